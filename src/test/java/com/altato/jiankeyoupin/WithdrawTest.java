/*
 * Covers withdrawal from the take-money screen, which receives the balance it shows as a float
 * extra. The screen compares the typed amount with that shown balance. Only if that check passes
 * does it ask for the wallet password in `BalancePwdDialog`, which `FakeServer` verifies against
 * `WalletServices`, and then collect payout details in `TakeoutDialog`. The server wallet's
 * balance is never raised here, so a payment that passes the password still meets the server's
 * balance refusal.
 */
package com.altato.jiankeyoupin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.altato.jiankeyoupin.activity.TakeMoneyActivity;
import com.altato.jiankeyoupin.dialog.BalancePwdDialog;
import com.altato.jiankeyoupin.dialog.TakeoutDialog;
import com.altato.jiankeyoupin.lib.LineEditView;
import com.altato.server.FakeServer;
import com.altato.server.WalletServices;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Withdrawing from a wallet whose balance is 0 is refused; the server checks the wallet password. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawTest {
    /**
     * Set in `logIn` before every test, so `WalletServices` can be looked up by this account's id.
     */
    private FakeServer.Account account;

    @Before
    public void logIn() throws Exception {
        account = TestSupport.logIn();
        // The only password the server accepts for this wallet in these tests.
        WalletServices.wallet(account.id).password = "246810";
    }

    /**
     * Builds the screen with `shownBalance` as the `"Ballance"` extra, types `amount` and taps
     * withdraw. This returns before any server round trip, so callers idle or wait themselves.
     */
    private static TakeMoneyActivity takeMoney(float shownBalance, String amount) {
        TakeMoneyActivity take = Robolectric.buildActivity(TakeMoneyActivity.class,
                new Intent().putExtra("Ballance", shownBalance)).setup().get();
        ((EditText) take.findViewById(R.id.et_count)).setText(amount);
        take.findViewById(R.id.btn_take).performClick();
        return take;
    }

    @Test
    public void emptyWalletCannotWithdraw() throws Exception {
        takeMoney(0f, "20");
        TestSupport.idle();
        assertEquals("取出金额不能大于余额，余额:\u00a50.0元", ShadowToast.getTextOfLatestToast());
        // With 20 against a shown balance of 0, the amount is refused on the device. The refusal
        // toast shows the balance as `0.0`, and no password check reaches the server.
        assertTrue(FakeServer.received("shijianke_userConfirmAccountMoneyPassword").isEmpty());
    }

    @Test
    public void serverChecksPasswordThenBalance() throws Exception {
        // The shown balance of 150 covers 120, so the password dialog opens. The server's own
        // balance stays 0.
        takeMoney(150f, "120");
        BalancePwdDialog pwd = (BalancePwdDialog) ShadowDialog.getLatestDialog();
        ((EditText) pwd.findViewById(R.id.edt_pwd)).setText("111111");
        pwd.findViewById(R.id.tv_ok).performClick();
        // First password check, with the wrong password `111111`. The same dialog stays in use for
        // the retry.
        TestSupport.waitFor("shijianke_userConfirmAccountMoneyPassword", 1);
        assertEquals("钱袋子密码错误", ShadowToast.getTextOfLatestToast());

        ((EditText) pwd.findViewById(R.id.edt_pwd)).setText("246810");
        pwd.findViewById(R.id.tv_ok).performClick();
        // The count of 2 waits for the second check, with the right password. Only after it does
        // the payout dialog become the latest dialog.
        TestSupport.waitFor("shijianke_userConfirmAccountMoneyPassword", 2);
        TakeoutDialog alipay = (TakeoutDialog) ShadowDialog.getLatestDialog();
        ((LineEditView) alipay.findViewById(R.id.takeout_edt1)).setText("zhang@example.com");
        ((LineEditView) alipay.findViewById(R.id.takeout_edt2)).setText("张三");
        alipay.findViewById(R.id.btnOk).performClick();
        TestSupport.waitFor("shijianke_alipayPaymentRequest", 1);
        // The amount is sent in cents: 120 becomes 12000.
        assertEquals(12000, FakeServer.received("shijianke_alipayPaymentRequest").get(0).content.get("payment_amount").getAsInt());
        assertEquals("账户余额不足", ShadowToast.getTextOfLatestToast());
        assertEquals(0, WalletServices.wallet(account.id).balance);
        // The server refuses for lack of funds and leaves the wallet unchanged, with balance 0 and
        // no records.
        assertTrue(WalletServices.wallet(account.id).records.isEmpty());
    }
}
