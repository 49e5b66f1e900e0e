/*
 * Checks the resume-pack purchase. The server lists the packs, choosing one updates the pay
 * button, and the cashier creates an order for the chosen pack. The cashier refuses balance
 * payment when the balance is too low, pays through the WeChat path, and the order stays unpaid.
 */
package com.altato.jiankeyoupin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.altato.jiankeyoupin.activity.EntBuyResumesActivity;
import com.altato.jiankeyoupin.activity.PayOnlineActivity;
import com.altato.jiankeyoupin.wxapi.WXPayEntryActivity;
import com.altato.server.FakeServer;
import com.altato.server.OrderServices;
import com.altato.server.WalletServices;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Resume packs listed by the server; the chosen one is ordered through the legacy cashier and left unpaid. */
@RunWith(RobolectricTestRunner.class)
public class BuyResumesTest {
    @Test
    public void chosenResumePackIsOrderedUnpaid() throws Exception {
        FakeServer.Account account = TestSupport.logIn();
        WalletServices.wallet(account.id).password = "135790";
        EntBuyResumesActivity page = Robolectric.buildActivity(EntBuyResumesActivity.class).setup().get();
        TestSupport.waitFor("shijianke_queryAccountResumeNumPackageList", 1);
        ListView list = page.findViewById(R.id.listview);
        // Two packs are listed. The button shows the first pack's price until another is chosen.
        assertEquals(2, list.getAdapter().getCount());
        TextView pay = page.findViewById(R.id.pay_button);
        assertEquals("去付款 ¥68.00", pay.getText().toString());
        // Clicks the view the adapter builds for pack 1. The label then moves to ¥298.00.
        list.getAdapter().getView(1, null, list).performClick();
        TestSupport.idle();
        assertEquals("去付款 ¥298.00", pay.getText().toString());

        pay.performClick();
        Intent toPay = shadowOf(page).getNextStartedActivity();
        // The amount is passed in hundredths: ¥298.00 × 100 = 29800.
        assertEquals(29800, toPay.getIntExtra("salary", 0));
        PayOnlineActivity cashier = Robolectric.buildActivity(PayOnlineActivity.class, toPay).setup().get();
        TestSupport.waitFor("shijianke_queryAccountMoney", 1);
        // After the balance query, balance payment is refused with a toast about the low balance.
        cashier.findViewById(R.id.balancePayLayout).performClick();
        TestSupport.idle();
        assertEquals("账户余额不足,请选择其他支付方式!", ShadowToast.getTextOfLatestToast());
        cashier.findViewById(R.id.payFormButton).performClick();
        // The pay request carries the new order's id, read back from the server's log below.
        TestSupport.waitFor("shijianke_payResumeNumOrder", 1);

        OrderServices.Order order = OrderServices.orders(account.id).get(0);
        assertEquals("简历包100份", order.title);
        assertEquals(29800, order.amount);
        assertEquals(String.valueOf(order.id),
                FakeServer.received("shijianke_payResumeNumOrder").get(0).content.get("resume_num_order_id").getAsString());
        assertEquals(WXPayEntryActivity.class.getName(), shadowOf(cashier).getNextStartedActivity().getComponent().getClassName());
        // The WeChat pay screen is started, but the order is not marked paid.
        assertFalse(order.paid);
    }
}
