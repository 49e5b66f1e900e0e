/*
 * Two tests of the older cashier, PayOnlineActivity, reached from the wallet and from a job's
 * detail menu. The recharge path checks the typed amount and refuses when WeChat isn't installed.
 * It then creates a recharge order that the WeChat callback answers as cancelled. The deposit path
 * takes the amount from the job, opens the cashier with it and pays from the balance. There, the
 * balance is covered while the cashier loads and then changed before each payFromBalance call, so
 * the server's own balance check decides each outcome.
 */
package com.altato.jiankeyoupin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.altato.jiankeyoupin.activity.PJobDetailActivity;
import com.altato.jiankeyoupin.activity.PWalletActivity;
import com.altato.jiankeyoupin.activity.PayOnlineActivity;
import com.altato.jiankeyoupin.wxapi.WXPayEntryActivity;
import com.altato.server.FakeServer;
import com.altato.server.JobManageServices;
import com.altato.server.OrderServices;
import com.altato.server.WalletServices;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The legacy cashier recharging the wallet: amount checks, a WeChat recharge order left unpaid; a
 * published job's deposit paid from the balance the server holds.
 */
@RunWith(RobolectricTestRunner.class)
public class PayOnlineTest {
    @Test
    public void walletRechargeByWeChatEndsUnpaid() throws Exception {
        FakeServer.Account account = TestSupport.logIn();
        WalletServices.wallet(account.id).password = "135790";
        PWalletActivity wallet = Robolectric.buildActivity(PWalletActivity.class).setup().get();
        TestSupport.waitFor("shijianke_queryAcctDetail_v2", 1);
        // The payhistory entry starts the cashier; its intent is checked and then used to build
        // the cashier.
        wallet.findViewById(R.id.payhistory).performClick();
        Intent toPay = shadowOf(wallet).getNextStartedActivity();
        assertEquals(PayOnlineActivity.class.getName(), toPay.getComponent().getClassName());
        PayOnlineActivity cashier = Robolectric.buildActivity(PayOnlineActivity.class, toPay).setup().get();
        TestSupport.waitFor("shijianke_queryAccountMoney", 1);

        EditText amount = cashier.findViewById(R.id.amountEdit);
        // An empty field asks for an amount, 0.5 asks for at least 1 yuan, and 88 without WeChat
        // installed asks for the app.
        cashier.findViewById(R.id.payFormButton).performClick();
        TestSupport.idle();
        assertEquals("请填写充值金额", ShadowToast.getTextOfLatestToast());
        amount.setText("0.5");
        cashier.findViewById(R.id.payFormButton).performClick();
        TestSupport.idle();
        assertEquals("充值金额至少1元", ShadowToast.getTextOfLatestToast());
        amount.setText("88");
        cashier.findViewById(R.id.payFormButton).performClick();
        TestSupport.idle();
        assertEquals("请先安装微信客户端", ShadowToast.getTextOfLatestToast());
        // None of the refusals above creates an order on the server.
        assertTrue(OrderServices.orders(account.id).isEmpty());

        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(cashier.getPackageManager()).installPackage(weChat);
        cashier.findViewById(R.id.payFormButton).performClick();
        TestSupport.waitFor("shijianke_youpinWechatRecharge", 1);
        OrderServices.Order order = OrderServices.orders(account.id).get(0);
        // 88 yuan is stored on the order as 8800 cents.
        assertEquals(8800, order.amount);
        Intent answer = shadowOf(cashier).getNextStartedActivity();
        assertEquals(WXPayEntryActivity.class.getName(), answer.getComponent().getClassName());
        // The callback answers "cancelled", so the order stays unpaid and the balance stays at 0.
        Robolectric.buildActivity(WXPayEntryActivity.class, answer).setup();
        assertEquals("支付已取消", ShadowToast.getTextOfLatestToast());
        assertFalse(order.paid);
        assertEquals(0, WalletServices.wallet(account.id).balance);
    }

    /**
     * Tapping the action area opens a dialog; its list holds the job's actions.
     */
    private static ListView menu(PJobDetailActivity detail) {
        detail.findViewById(R.id.detail_relAction).performClick();
        return ShadowDialog.getLatestDialog().findViewById(R.id.list);
    }

    /**
     * Builds row i afresh with a null convert view and reads its label.
     */
    private static String item(ListView menu, int i) {
        return ((TextView) menu.getAdapter().getView(i, null, menu).findViewById(R.id.tv_deal_item)).getText().toString();
    }

    @Test
    public void depositOfAPublishedJobIsPaidFromTheBalance() throws Exception {
        FakeServer.Account account = TestSupport.logIn();
        WalletServices.Wallet w = WalletServices.wallet(account.id);
        w.password = "135790";
        JsonObject job = JobManageServices.addJob(account.id, "展会礼仪", 2);
        // The deposit amount written on the job record, 20000 cents, is what the detail screen
        // passes on as the salary extra.
        job.addProperty("guarante_amount_pay_money", 20000);
        PJobDetailActivity detail = Robolectric.buildActivity(PJobDetailActivity.class,
                new Intent().putExtra("jobId", job.get("job_id").getAsInt())).setup().get();
        TestSupport.waitFor("shijianke_getJobDetail", 1);
        ListView menu = menu(detail);
        // While the deposit is unpaid, paying it is the first action in the menu.
        assertEquals(PhotoSourceType.PayDeposit.getDesc(), item(menu, 0));
        View deposit = menu.getAdapter().getView(0, null, menu);
        menu.performItemClick(deposit, 0, 0);
        Intent toPay = shadowOf(detail).getNextStartedActivity();
        assertEquals(20000, toPay.getIntExtra("salary", 0));

        // The cashier queries the balance while it is 20000. The balance is then dropped to 0, so
        // the first payment is refused for insufficient balance and the job gets no guarantee
        // status.
        w.balance = 20000;
        PayOnlineActivity cashier = Robolectric.buildActivity(PayOnlineActivity.class, toPay).setup().get();
        TestSupport.waitFor("shijianke_queryAccountMoney", 1);
        w.balance = 0;
        TestSupport.payFromBalance(cashier, "135790", "shijianke_payGuaranteeAmount", 1);
        assertEquals("账户余额不足", ShadowToast.getTextOfLatestToast());
        assertFalse(job.has("guarantee_amount_status"));
        // With the balance restored, the second payment goes through: 20000 − 20000 leaves 0, and
        // the job's guarantee status becomes 1.
        w.balance = 20000;
        TestSupport.payFromBalance(cashier, "135790", "shijianke_payGuaranteeAmount", 2);
        assertEquals(0, w.balance);
        assertEquals(1, job.get("guarantee_amount_status").getAsInt());

        PJobDetailActivity again = Robolectric.buildActivity(PJobDetailActivity.class,
                new Intent().putExtra("jobId", job.get("job_id").getAsInt())).setup().get();
        TestSupport.waitFor("shijianke_getJobDetail", 2);
        // Once the deposit is paid, a reopened detail screen lists sharing the job first instead
        // of paying the deposit.
        assertEquals(PhotoSourceType.ShareJob.getDesc(), item(menu(again), 0));
    }
}
