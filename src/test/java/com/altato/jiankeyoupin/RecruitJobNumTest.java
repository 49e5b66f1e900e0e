package com.altato.jiankeyoupin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.altato.jiankeyoupin.activity.JobPostDetailNumActivity;
import com.altato.jiankeyoupin.activity.JobRechargeRecruitJobNumActivity;
import com.altato.jiankeyoupin.activity.PayOnlineActivity;
import com.altato.jiankeyoupin.dialog.PayPromotionVipDialog;
import com.altato.server.FakeServer;
import com.altato.server.OrderServices;
import com.altato.server.WalletServices;
import com.gghl.view.wheelview.WheelView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** H7: posting quota: the server's counts (none bought), a priced quota order for the city left unpaid. */
@RunWith(RobolectricTestRunner.class)
public class RecruitJobNumTest {
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void pick(Activity a, int row, int index) {
        a.findViewById(row).performClick();
        PayPromotionVipDialog dialog = (PayPromotionVipDialog) ShadowDialog.getLatestDialog();
        ((WheelView) dialog.findViewById(R.id.wheelView)).setCurrentItem(index);
        dialog.findViewById(R.id.tv_ensure).performClick();
    }

    @Test
    public void quotaForTheCityIsPricedAndOrdered() throws Exception {
        FakeServer.Account account = TestSupport.logIn();
        TestSupport.waitFor("shijianke_getClientGlobalInfo309", 1);
        WalletServices.wallet(account.id).password = "135790";
        JobPostDetailNumActivity info = Robolectric.buildActivity(JobPostDetailNumActivity.class).setup().get();
        TestSupport.waitFor("shijianke_entQueryRecruitJobNumInfo_v2", 1);
        assertEquals("您拥有的全国普通岗位数为：0", text(info, R.id.tvAllJobsNum));
        info.findViewById(R.id.llAdd).performClick();
        Intent toBuy = shadowOf(info).getNextStartedActivity();
        JobRechargeRecruitJobNumActivity buy = Robolectric.buildActivity(JobRechargeRecruitJobNumActivity.class, toBuy).setup().get();
        TestSupport.idle();
        assertEquals("福州", text(buy, R.id.cityText));
        assertEquals("普通岗位数单价：10元/个/月", text(buy, R.id.unitPriceText));
        pick(buy, R.id.job_num_lt, 2);
        pick(buy, R.id.recruit_time_length_lt, 1);
        TestSupport.idle();
        assertEquals("总计：60元", text(buy, R.id.totalText));
        buy.findViewById(R.id.payButton).performClick();

        Intent toPay = shadowOf(buy).getNextStartedActivity();
        assertEquals(6000, toPay.getIntExtra("salary", 0));
        PayOnlineActivity cashier = Robolectric.buildActivity(PayOnlineActivity.class, toPay).setup().get();
        TestSupport.waitFor("shijianke_queryAccountMoney", 1);
        cashier.findViewById(R.id.payFormButton).performClick();
        TestSupport.waitFor("shijianke_payRecruitJobNumOrder", 1);
        OrderServices.Order order = OrderServices.orders(account.id).get(0);
        assertEquals("福州普通岗位3个,2个月", order.title);
        assertEquals(6000, order.amount);
        assertFalse(order.paid);
    }
}
