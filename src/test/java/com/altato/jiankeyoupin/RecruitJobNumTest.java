/*
 * Buys posting quota through the info, purchase and cashier screens, reading prices from the
 * labels and choosing counts and months on wheel dialogs. The first test stops at an unpaid order
 * and checks its title and amount. The second pays from the balance after one refused attempt,
 * then opens the records list, checks the dated row and renews it for another month. The counts
 * given to waitFor are totals since the test began, so later waits for the same request use higher
 * numbers.
 */
package com.altato.jiankeyoupin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.altato.jiankeyoupin.activity.JobDetailsRenewalActivity;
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
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Posting quota: the server's counts (none bought), a priced quota order for the city left unpaid;
 * paid from the balance the server holds, it is listed with its time and renewed.
 */
@RunWith(RobolectricTestRunner.class)
public class RecruitJobNumTest {
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Clicking a row opens a wheel dialog, and setting the wheel's index and confirming applies
     * that choice to the purchase screen.
     */
    private static void pick(Activity a, int row, int index) {
        a.findViewById(row).performClick();
        PayPromotionVipDialog dialog = (PayPromotionVipDialog) ShadowDialog.getLatestDialog();
        ((WheelView) dialog.findViewById(R.id.wheelView)).setCurrentItem(index);
        dialog.findViewById(R.id.tv_ensure).performClick();
    }

    @Test
    public void quotaForTheCityIsPricedAndOrdered() throws Exception {
        FakeServer.Account account = TestSupport.logIn();
        // Waits until the global info request that follows login has reached the server before any
        // screen is opened.
        TestSupport.waitFor("shijianke_getClientGlobalInfo309", 1);
        WalletServices.wallet(account.id).password = "135790";
        JobPostDetailNumActivity info = Robolectric.buildActivity(JobPostDetailNumActivity.class).setup().get();
        TestSupport.waitFor("shijianke_entQueryRecruitJobNumInfo_v2", 1);
        assertEquals("您拥有的全国普通岗位数为：0", text(info, R.id.tvAllJobsNum));
        info.findViewById(R.id.llAdd).performClick();
        Intent toBuy = shadowOf(info).getNextStartedActivity();
        JobRechargeRecruitJobNumActivity buy = Robolectric.buildActivity(JobRechargeRecruitJobNumActivity.class, toBuy).setup().get();
        TestSupport.idle();
        // The city and the 10-yuan unit price come from the server. With 3 posts for 2 months the
        // total is 10 × 3 × 2 = 60 yuan.
        assertEquals("福州", text(buy, R.id.cityText));
        assertEquals("普通岗位数单价：10元/个/月", text(buy, R.id.unitPriceText));
        // Wheel index 2 is the third option, 3 posts, and index 1 on the length wheel is 2 months,
        // as the order title below confirms.
        pick(buy, R.id.job_num_lt, 2);
        pick(buy, R.id.recruit_time_length_lt, 1);
        TestSupport.idle();
        assertEquals("总计：60元", text(buy, R.id.totalText));
        buy.findViewById(R.id.payButton).performClick();

        Intent toPay = shadowOf(buy).getNextStartedActivity();
        // The 60-yuan total reaches the cashier as 6000 cents.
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

    private static View record(JobDetailsRenewalActivity screen) throws InterruptedException {
        ListView list = screen.findViewById(R.id.listview);
        // Data rows start after any header views, so the first record sits at the header count.
        int first = list.getHeaderViewsCount();
        // Polls until the adapter holds at least one row beyond headers and footers. With one
        // header and no footer that means a count of 2, and position 1 is returned.
        TestSupport.until(() -> list.getAdapter() != null && list.getAdapter().getCount() > first + list.getFooterViewsCount());
        return list.getAdapter().getView(first, null, list);
    }

    /**
     * Builds the expected period text from today and today plus the given months, both as
     * yyyy/MM/dd, joined by the separator the screen uses.
     */
    private static String until(int months) {
        Calendar c = Calendar.getInstance();
        String from = new SimpleDateFormat("yyyy/MM/dd").format(c.getTime());
        c.add(Calendar.MONTH, months);
        return from + " 至 " + new SimpleDateFormat("yyyy/MM/dd").format(c.getTime());
    }

    @Test
    public void quotaPaidFromTheBalanceIsListedAndRenewed() throws Exception {
        FakeServer.Account account = TestSupport.logIn();
        TestSupport.waitFor("shijianke_getClientGlobalInfo309", 1);
        WalletServices.Wallet w = WalletServices.wallet(account.id);
        w.password = "135790";
        // 6000 cents is exactly the 60-yuan order, so a successful payment leaves the balance at
        // zero.
        w.balance = 6000;
        JobPostDetailNumActivity info = Robolectric.buildActivity(JobPostDetailNumActivity.class).setup().get();
        TestSupport.waitFor("shijianke_entQueryRecruitJobNumInfo_v2", 1);
        info.findViewById(R.id.llAdd).performClick();
        JobRechargeRecruitJobNumActivity buy = Robolectric.buildActivity(JobRechargeRecruitJobNumActivity.class,
                shadowOf(info).getNextStartedActivity()).setup().get();
        TestSupport.idle();
        pick(buy, R.id.job_num_lt, 2);
        pick(buy, R.id.recruit_time_length_lt, 1);
        TestSupport.idle();
        buy.findViewById(R.id.payButton).performClick();
        PayOnlineActivity cashier = Robolectric.buildActivity(PayOnlineActivity.class, shadowOf(buy).getNextStartedActivity()).setup().get();
        TestSupport.waitFor("shijianke_queryAccountMoney", 1);
        // The cashier has already read a balance of 6000, so clearing it now makes the first pay
        // request fail with the toast checked below.
        w.balance = 0;
        TestSupport.payFromBalance(cashier, "135790", "shijianke_payRecruitJobNumOrder", 1);
        assertEquals("账户余额不足", ShadowToast.getTextOfLatestToast());
        w.balance = 6000;
        TestSupport.payFromBalance(cashier, "135790", "shijianke_payRecruitJobNumOrder", 2);
        assertEquals(0, w.balance);

        JobDetailsRenewalActivity records = Robolectric.buildActivity(JobDetailsRenewalActivity.class).setup().get();
        View row = record(records);
        assertEquals("福州普通岗位3个,2个月", ((TextView) row.findViewById(R.id.tvTitle)).getText().toString());
        // A 2-month purchase made today runs from today to two months on.
        assertEquals(until(2), ((TextView) row.findViewById(R.id.tvTime)).getText().toString());
        row.findViewById(R.id.tvDetail).performClick();
        JobRechargeRecruitJobNumActivity renew = Robolectric.buildActivity(JobRechargeRecruitJobNumActivity.class,
                shadowOf(records).getNextStartedActivity()).setup().get();
        TestSupport.idle();
        // The renewal screen opens with the record's 3 posts already filled in, so only the length
        // is chosen.
        assertEquals("3个", text(renew, R.id.job_num));
        // Index 0 is 1 month, so the price is 10 × 3 × 1 = 30 yuan, or 3000 cents.
        pick(renew, R.id.recruit_time_length_lt, 0);
        TestSupport.idle();
        renew.findViewById(R.id.payButton).performClick();
        Intent toPay = shadowOf(renew).getNextStartedActivity();
        assertEquals(3000, toPay.getIntExtra("salary", 0));
        w.balance = 3000;
        cashier = Robolectric.buildActivity(PayOnlineActivity.class, toPay).setup().get();
        // This is the second balance query of the test, the first having come from the earlier
        // cashier.
        TestSupport.waitFor("shijianke_queryAccountMoney", 2);
        TestSupport.payFromBalance(cashier, "135790", "shijianke_payRecruitJobNumOrder", 3);
        assertEquals(0, w.balance);
        assertEquals("福州普通岗位3个,续费1个月", OrderServices.orders(account.id).get(2).title);
        // Renewing adds one month to the end of the period, so a fresh records screen shows today
        // to three months on.
        assertEquals(until(3), ((TextView) record(Robolectric.buildActivity(JobDetailsRenewalActivity.class).setup().get())
                .findViewById(R.id.tvTime)).getText().toString());
    }
}
