package com.altato.jiankeyoupin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.altato.jiankeyoupin.pay.activity.OrderInfoActivity;
import com.altato.jiankeyoupin.workbench.activity.MyVipActivity;
import com.altato.jiankeyoupin.workbench.activity.VipCenterActivity;
import com.altato.server.FakeServer;
import com.altato.server.OrderServices;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** H1: the VIP centre lists the server's packages for the city; opening VIP makes an unpaid order, nothing is granted. */
@RunWith(RobolectricTestRunner.class)
public class VipCenterTest {
    private FakeServer.Account account;

    @Before
    public void logIn() throws Exception {
        account = TestSupport.logIn();
    }

    static View row(RecyclerView list, int i) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    static VipCenterActivity openVipCentre() throws InterruptedException {
        VipCenterActivity vip = Robolectric.buildActivity(VipCenterActivity.class).setup().get();
        TestSupport.waitFor("shijianke_getVipPackageEntryList", 1);
        return vip;
    }

    static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void choosingAPriceOrdersThatPackage() throws Exception {
        VipCenterActivity vip = openVipCentre();
        assertEquals(211, FakeServer.received("shijianke_getVipPackageEntryList").get(0).content.get("city_id").getAsInt());
        assertEquals(2, vip.getCardAdapter().getData().size());
        assertEquals("黄金会员套餐", vip.getCardAdapter().getData().get(0).package_name);
        assertEquals("1999.00", text(vip, R.id.tv_money));
        RecyclerView prices = vip.findViewById(R.id.rv_selectPrice);
        assertEquals(2, prices.getAdapter().getItemCount());
        row(prices, 1).performClick();
        assertEquals("5999.00", text(vip, R.id.tv_money));

        vip.findViewById(R.id.btn_openVip).performClick();
        TestSupport.waitFor("shijianke_rechargeVipPackage", 1);
        List<OrderServices.Order> orders = OrderServices.orders(account.id);
        assertEquals(1, orders.size());
        assertEquals("黄金会员套餐", orders.get(0).title);
        assertEquals(599900, orders.get(0).amount);
        assertFalse(orders.get(0).paid);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(OrderInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(String.valueOf(orders.get(0).id), next.getStringExtra("orderId"));
        assertEquals(599900, next.getIntExtra("salary", 0));

        MyVipActivity mine = Robolectric.buildActivity(MyVipActivity.class).setup().get();
        TestSupport.waitFor("shijianke_queryAccountVipInfoV2", 1);
        assertEquals(View.VISIBLE, mine.findViewById(R.id.ll_empty).getVisibility());
    }
}
