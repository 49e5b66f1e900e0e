/*
 * Tests the VIP centre's whole purchase flow in one test: listing packages, choosing a price,
 * creating the order, paying it from the balance, reading my VIP, and paying for an application
 * pack. Each step checks three things: the screen, the requests FakeServer recorded, and the order
 * and wallet objects held by OrderServices and WalletServices. The wallet's balance is changed
 * directly between UI actions. The first pay attempt therefore meets an empty balance and is
 * refused, and the retry succeeds. TestSupport.logIn runs before each test, so every run starts
 * with a fresh server and a logged-in account.
 */
package com.altato.jiankeyoupin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.altato.jiankeyoupin.pay.activity.OrderInfoActivity;
import com.altato.jiankeyoupin.workbench.activity.MyVipActivity;
import com.altato.jiankeyoupin.workbench.activity.VipCenterActivity;
import com.altato.server.FakeServer;
import com.altato.jiankeyoupin.activity.PayOnlineActivity;
import com.altato.server.OrderServices;
import com.altato.server.WalletServices;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import java.util.List;

/**
 * The VIP centre lists the server's packages for the city; opening VIP makes an unpaid order, nothing
 * is granted until it is paid from the balance the server holds; then my VIP shows its city and end
 * date, and application packs add to it.
 */
@RunWith(RobolectricTestRunner.class)
public class VipCenterTest {
    /**
     * The account logged in by logIn(). Its id is used to look up this account's orders and wallet
     * on the server.
     */
    private FakeServer.Account account;

    @Before
    public void logIn() throws Exception {
        account = TestSupport.logIn();
    }

    /**
     * A RecyclerView binds view holders only during layout, so the list is measured and laid out
     * first. Width is exactly 480 px and height at most 4000 px, enough for every row to be laid
     * out. Without this pass, findViewHolderForAdapterPosition finds no holder and the itemView
     * read fails.
     */
    static View row(RecyclerView list, int i) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    /**
     * Returns the centre only after its package-list request has reached the server, so the card
     * adapter and price list can be filled.
     */
    static VipCenterActivity openVipCentre() throws InterruptedException {
        VipCenterActivity vip = Robolectric.buildActivity(VipCenterActivity.class).setup().get();
        TestSupport.waitFor("shijianke_getVipPackageEntryList", 1);
        return vip;
    }

    static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void choosingAPriceOrdersThatPackageWhichTheBalancePays() throws Exception {
        VipCenterActivity vip = openVipCentre();
        // The package-list request carries city id 211. The server's two packages fill the card
        // adapter, and the first price, 1999.00, shows before anything is chosen.
        assertEquals(211, FakeServer.received("shijianke_getVipPackageEntryList").get(0).content.get("city_id").getAsInt());
        assertEquals(2, vip.getCardAdapter().getData().size());
        assertEquals("黄金会员套餐", vip.getCardAdapter().getData().get(0).package_name);
        assertEquals("1999.00", text(vip, R.id.tv_money));
        RecyclerView prices = vip.findViewById(R.id.rv_selectPrice);
        assertEquals(2, prices.getAdapter().getItemCount());
        // Clicking the second price row changes the amount shown to 5999.00.
        row(prices, 1).performClick();
        assertEquals("5999.00", text(vip, R.id.tv_money));

        // Opening VIP only creates an order through shijianke_rechargeVipPackage. Its amount is in
        // hundredths: 5999.00 × 100 = 599900. It stays unpaid. The intent that starts the cashier
        // carries the order id as a string and the same 599900 as salary.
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

        // Before payment the server returns no VIP, so my VIP shows its empty view.
        MyVipActivity empty = Robolectric.buildActivity(MyVipActivity.class).setup().get();
        TestSupport.waitFor("shijianke_queryAccountVipInfoV2", 1);
        assertEquals(View.VISIBLE, empty.findViewById(R.id.ll_empty).getVisibility());

        // paid from the balance the server holds: refused while it falls short
        WalletServices.Wallet w = WalletServices.wallet(account.id);
        w.password = "135790";
        w.balance = 599900;
        OrderServices.Order order = orders.get(0);
        OrderInfoActivity cashier = Robolectric.buildActivity(OrderInfoActivity.class, next).setup().get();
        TestSupport.waitFor("shijianke_queryAccountMoney", 1);
        assertEquals("余额支付", ((TextView) cashier.getBinding().widgetAccountPay.findViewById(R.id.tv_text)).getText().toString());
        assertEquals("微信支付", ((TextView) cashier.getBinding().widgetWxpay.findViewById(R.id.tv_text)).getText().toString());
        cashier.getBinding().widgetAccountPay.performClick();
        w.balance = 0;
        // Attempt 1 pays with balance 0: the insufficient-balance toast appears and the order
        // stays unpaid. The balance is then restored to 599900. Attempt 2 pays, leaving 599900 −
        // 599900 = 0.
        for (int i = 1; i <= 2; i++) {
            cashier.getBinding().btnPay.performClick();
            ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_password)).setText("135790");
            TestSupport.waitFor("shijianke_payVipOrder", i);
            if (i == 1) {
                assertEquals("账户余额不足", ShadowToast.getTextOfLatestToast());
                assertFalse(order.paid);
                w.balance = 599900;
            }
        }
        assertTrue(order.paid);
        assertEquals(0, w.balance);

        MyVipActivity mine = Robolectric.buildActivity(MyVipActivity.class).setup().get();
        TestSupport.waitFor("shijianke_queryAccountVipInfoV2", 2);
        // The card adapter fills after the response is handled on the main looper, so the test
        // idles until it holds one card.
        TestSupport.until(() -> mine.getCardAdapter().getData().size() == 1);
        // A holder is created and bound by hand, so the card's texts can be read without laying
        // out a list.
        BaseViewHolder card = mine.getCardAdapter().createViewHolder(new FrameLayout(mine), 0);
        mine.getCardAdapter().bindViewHolder(card, 0);
        assertEquals("服务城市：福州", ((TextView) card.itemView.findViewById(R.id.tvCity)).getText().toString());
        // The paid price grants twelve months, so the end date is today's date plus 12 months,
        // formatted as yyyy-MM-dd.
        Calendar end = Calendar.getInstance();
        end.add(Calendar.MONTH, 12);
        assertEquals("到期时间: " + new SimpleDateFormat("yyyy-MM-dd").format(end.getTime()),
                ((TextView) card.itemView.findViewById(R.id.tvDeadline)).getText().toString());

        // the application packs of the VIP (EntBuyApplicationsActivity's order, paid on the legacy cashier)
        Intent pack = new Intent(RuntimeEnvironment.getApplication(), PayOnlineActivity.class)
                .putExtra("salary", 4900).putExtra("PayBusinessEnum", 15)
                .putExtra("jsonObjectStr", "{\"total_amount\":4900,\"package_id\":111,\"vip_order_id\":" + order.id + "}");
        w.balance = 4900;
        PayOnlineActivity legacy = Robolectric.buildActivity(PayOnlineActivity.class, pack).setup().get();
        TestSupport.waitFor("shijianke_queryAccountMoney", 2);
        w.balance = 0;
        TestSupport.payFromBalance(legacy, "135790", "shijianke_payVipApplyJobNumOrder", 1);
        assertEquals("账户余额不足", ShadowToast.getTextOfLatestToast());
        w.balance = 4900;
        TestSupport.payFromBalance(legacy, "135790", "shijianke_payVipApplyJobNumOrder", 2);
        assertEquals(0, w.balance);
        MyVipActivity again = Robolectric.buildActivity(MyVipActivity.class).setup().get();
        TestSupport.waitFor("shijianke_queryAccountVipInfoV2", 3);
        TestSupport.until(() -> again.getCardAdapter().getData().size() == 1);
        // After the pack is paid, the VIP's remaining application count reads 50.
        assertEquals(50, again.getCardAdapter().getData().get(0).vip_apply_job_num_obj.left_apply_job_num);
    }
}
