/*
 * Robolectric test of buying enrollment forms against the in-process fake server, covering the
 * forms screen, the buy screen, the online cashier and the used-forms list. The test sets the
 * wallet's pay password and balance directly in WalletServices, so it decides each payment outcome
 * itself. Money is compared in the integer unit the intents and orders carry, where ¥60.0 appears
 * as 6000.
 */
package com.altato.jiankeyoupin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.altato.jiankeyoupin.activity.BuyEntryFormActivity;
import com.altato.jiankeyoupin.activity.EnrollFormActivity;
import com.altato.jiankeyoupin.activity.EntUsedEnrollFormActivity;
import com.altato.jiankeyoupin.activity.PayOnlineActivity;
import com.altato.server.FakeServer;
import com.altato.server.OrderServices;
import com.altato.server.WalletServices;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Enrollment forms: counts from the server, the server's price and minimum, an unpaid order for the
 * forms; paid from the balance the server holds, they are counted; the used ones listed (none yet).
 */
@RunWith(RobolectricTestRunner.class)
public class EnrollFormTest {
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void formsBelowTheMinimumAreRefusedOthersOrdered() throws Exception {
        FakeServer.Account account = TestSupport.logIn();
        // The pay password is set on the server so payFromBalance can type it into the cashier.
        WalletServices.wallet(account.id).password = "135790";
        EnrollFormActivity forms = Robolectric.buildActivity(EnrollFormActivity.class).setup().get();
        TestSupport.waitFor("shijianke_queryEnrollFormInfo", 1);
        assertEquals("0", text(forms, R.id.tv_remaining_count));
        assertEquals("0", text(forms, R.id.tv_used_count));
        forms.findViewById(R.id.tv_upgrade).performClick();
        Intent toBuy = shadowOf(forms).getNextStartedActivity();
        BuyEntryFormActivity buy = Robolectric.buildActivity(BuyEntryFormActivity.class, toBuy).setup().get();
        TestSupport.waitFor("shijianke_queryEnrollFormPriceInfo", 1);
        // The buy count starts at 10, the same minimum that the refusal toast names.
        assertEquals("10", text(buy, R.id.count_edit));
        EditText count = buy.findViewById(R.id.count_edit);
        count.setText("5");
        buy.findViewById(R.id.submit_view).performClick();
        // A count of 5 is below the minimum and is refused with a toast.
        assertEquals("请输入≥10的整数", ShadowToast.getTextOfLatestToast());
        count.setText("12");
        // 12 forms cost ¥60.0, i.e. 5 each; the label updates as the text changes, before any tap.
        assertEquals("去付款 ¥60.0", text(buy, R.id.submit_view));
        buy.findViewById(R.id.submit_view).performClick();

        Intent toPay = shadowOf(buy).getNextStartedActivity();
        // The salary extra holds 6000 for ¥60.0.
        assertEquals(6000, toPay.getIntExtra("salary", 0));
        PayOnlineActivity cashier = Robolectric.buildActivity(PayOnlineActivity.class, toPay).setup().get();
        TestSupport.waitFor("shijianke_queryAccountMoney", 1);
        // The first pay tap creates an order but leaves it unpaid; pay_channel 7 is the value the
        // cashier sends.
        cashier.findViewById(R.id.payFormButton).performClick();
        TestSupport.waitFor("shijianke_payEnrollFormOrder", 1);
        OrderServices.Order order = OrderServices.orders(account.id).get(0);
        assertEquals("报名单12份", order.title);
        assertEquals(6000, order.amount);
        assertFalse(order.paid);
        assertTrue(FakeServer.received("shijianke_payEnrollFormOrder").get(0).content.get("pay_channel").getAsInt() == 7);

        WalletServices.Wallet w = WalletServices.wallet(account.id);
        w.balance = 6000;
        // The cashier is rebuilt after the balance is set to 6000 so its second money query shows
        // enough funds.
        cashier = Robolectric.buildActivity(PayOnlineActivity.class, toPay).setup().get();
        TestSupport.waitFor("shijianke_queryAccountMoney", 2);
        // Zeroing the server balance after the screen loaded means the payment is refused with
        // 账户余额不足 even though the screen showed 6000.
        w.balance = 0;
        TestSupport.payFromBalance(cashier, "135790", "shijianke_payEnrollFormOrder", 2);
        assertEquals("账户余额不足", ShadowToast.getTextOfLatestToast());
        w.balance = 6000;
        // With the balance restored, the payment goes through and takes the whole 6000.
        TestSupport.payFromBalance(cashier, "135790", "shijianke_payEnrollFormOrder", 3);
        assertEquals(0, w.balance);
        forms = Robolectric.buildActivity(EnrollFormActivity.class).setup().get();
        TestSupport.waitFor("shijianke_queryEnrollFormInfo", 2);
        // A fresh forms screen now counts the 12 paid forms as remaining.
        assertEquals("12", text(forms, R.id.tv_remaining_count));
        forms.findViewById(R.id.rl_used_count).performClick();
        EntUsedEnrollFormActivity used = Robolectric.buildActivity(EntUsedEnrollFormActivity.class,
                shadowOf(forms).getNextStartedActivity()).setup().get();
        TestSupport.waitFor("shijianke_queryEnrollFormUsedList", 1);
        // No forms have been used, so the list shows its empty message.
        assertEquals("暂时还没有消耗的报名单哦", text(used, R.id.txt_loading_err));
    }
}
