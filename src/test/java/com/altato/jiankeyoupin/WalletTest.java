/*
 * Tests the wallet screens against the wallet that WalletServices holds for the logged-in account.
 * Tests put records, reward items, balance and password straight into that wallet. They then open
 * PWalletActivity and its detail screens and compare the rows with that data and with FakeServer's
 * recorded requests. The agency-wage test runs the full payroll path: fill rows, pay from the
 * balance, then open the payroll record to correct one unclaimed payment and withdraw another.
 * Each change is followed by waiting for the server call and its list refresh.
 */
package com.altato.jiankeyoupin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.altato.jiankeyoupin.activity.AddGrantPeopleActivity;
import com.altato.jiankeyoupin.activity.MoneyRewardActivity;
import com.altato.jiankeyoupin.activity.PWalletActivity;
import com.altato.jiankeyoupin.activity.PWalletDetailActivity;
import com.altato.jiankeyoupin.activity.PayOnlineActivity;
import com.altato.jiankeyoupin.dialog.PaypwdDialog;
import com.altato.server.FakeServer;
import com.altato.server.JobManageServices;
import com.altato.server.WalletServices;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * The wallet shows the balance (0) and the records the server holds for the account; wages paid by
 * agency, an unclaimed one corrected or taken back; the rewards of a reward record.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    /**
     * Filled by logIn() before each test. Its id selects the server wallet that the tests change.
     */
    private FakeServer.Account account;

    @Before
    public void logIn() throws Exception {
        account = TestSupport.logIn();
    }

    /**
     * Returns only after the first record-page request has reached the server.
     */
    private PWalletActivity openWallet() throws InterruptedException {
        PWalletActivity wallet = Robolectric.buildActivity(PWalletActivity.class).setup().get();
        TestSupport.waitFor("shijianke_queryAcctDetail_v2", 1);
        return wallet;
    }

    /**
     * Builds a record of type 1 with a fresh server id and appends it to the account's server-side
     * records. The record is returned so a caller can change its type or key reward items by its
     * id.
     */
    private JsonObject addRecord(String title, int amount, long time) {
        JsonObject r = new JsonObject();
        r.addProperty("account_money_detail_list_id", FakeServer.nextId());
        r.addProperty("money_detail_title", title);
        r.addProperty("money_detail_type", 1);
        r.addProperty("actual_amount", amount);
        r.addProperty("create_time", time);
        WalletServices.wallet(account.id).records.add(r);
        return r;
    }

    /**
     * Fills one payroll row's phone, name and amount in yuan.
     */
    private static void fill(View row, String phone, String name, String yuan) {
        ((EditText) row.findViewById(R.id.telphone_edit)).setText(phone);
        ((EditText) row.findViewById(R.id.true_name_edit)).setText(name);
        ((EditText) row.findViewById(R.id.salary_edit)).setText(yuan);
    }

    /**
     * Waits until the list holds more than i rows. getView is called without a recycled view, so
     * each call builds a fresh row from the adapter's current data. That lets the test read a
     * status again after a refresh.
     */
    private static View payroll(PWalletDetailActivity screen, int i) throws InterruptedException {
        ListView list = screen.findViewById(R.id.listview);
        TestSupport.until(() -> list.getAdapter() != null && list.getAdapter().getCount() > i);
        return list.getAdapter().getView(i, null, list);
    }

    @Test
    public void agencyWagesGoToWhoIsRegisteredAnUnclaimedOneIsCorrectedOrTakenBack() throws Exception {
        // Only the first and third phones used in the rows below belong to registered accounts.
        // The 0009 account is paid directly. The unregistered 0008 payment is later redirected to
        // the registered 0007 account.
        FakeServer.addAccount("13900000009", "x123456", "王小明");
        FakeServer.addAccount("13900000007", "x123456", "钱七");
        int jobId = (int) JobManageServices.addJob(account.id, "代发岗位", 2).get("job_id").getAsLong();
        WalletServices.Wallet w = WalletServices.wallet(account.id);
        w.password = "135790";
        w.balance = 60000;
        AddGrantPeopleActivity grant = Robolectric.buildActivity(AddGrantPeopleActivity.class,
                new Intent().putExtra("isDaifaJob", true).putExtra("job_id", jobId)).setup().get();
        // The container starts with one row, and each tv_add click appends one, so three rows
        // exist before confirming.
        LinearLayout rows = grant.findViewById(R.id.ll_container);
        fill(rows.getChildAt(0), "13900000009", "王小明", "100");
        grant.findViewById(R.id.tv_add).performClick();
        fill(rows.getChildAt(1), "13900000008", "赵小六", "200");
        grant.findViewById(R.id.tv_add).performClick();
        fill(rows.getChildAt(2), "13900000006", "孙八", "300");
        TestSupport.idle();
        grant.findViewById(R.id.tv_confirm).performClick();
        Intent toPay = shadowOf(grant).getNextStartedActivity();
        // The rows ask for 100 + 200 + 300 yuan = 600 yuan, which is 60000 in hundredths. This
        // matches the balance, so paying leaves 0.
        assertEquals(60000, toPay.getIntExtra("salary", 0));
        PayOnlineActivity cashier = Robolectric.buildActivity(PayOnlineActivity.class, toPay).setup().get();
        TestSupport.waitFor("shijianke_queryAccountMoney", 1);
        TestSupport.payFromBalance(cashier, "135790", "shijianke_entPayforStuByAgency", 1);
        assertEquals(0, w.balance);

        PWalletActivity wallet = openWallet();
        ListView records = wallet.findViewById(R.id.listview);
        TestSupport.until(() -> records.getAdapter() != null);
        // The wallet's first record is the payroll just paid.
        View record = records.getAdapter().getView(0, null, records);
        assertEquals("工资代发", text(record, R.id.titleTextView));
        record.performClick();
        Intent toItems = shadowOf(wallet).getNextStartedActivity();
        PWalletDetailActivity items = Robolectric.buildActivity(PWalletDetailActivity.class, toItems).setup().get();
        // Row 0 is a registered account and shows issued. Row 1 names a phone with no account, so
        // it shows unclaimed and its name is marked unregistered.
        assertEquals("已发放", text(payroll(items, 0), R.id.npstatus));
        assertEquals("未领取", text(payroll(items, 1), R.id.npstatus));
        assertEquals("赵小六  (未注册)", text(payroll(items, 1), R.id.name));

        // Clicking an unclaimed row opens a dialog. Its positive button redirects the payment to
        // the given name and phone. After the change call, the list is requested again, the second
        // queryAcctDetailItem_v3 call, and row 1 now shows issued.
        payroll(items, 1).findViewById(R.id.rootlayout).performClick();
        Dialog fix = ShadowDialog.getLatestDialog();
        ((EditText) fix.findViewById(R.id.edt_name)).setText("钱七");
        ((EditText) fix.findViewById(R.id.edt_telNum)).setText("13900000007");
        fix.findViewById(R.id.tv_pasitive).performClick();
        TestSupport.waitFor("shijianke_entChangeSalaryUnConfirmStu", 1);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        TestSupport.waitFor("shijianke_queryAcctDetailItem_v3", 2);
        assertEquals("已发放", text(payroll(items, 1), R.id.npstatus));

        // The negative button withdraws row 2's unclaimed 300 yuan. After the refresh it shows
        // withdrawn, and 30000 is back in the balance.
        payroll(items, 2).findViewById(R.id.rootlayout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_negative).performClick();
        TestSupport.waitFor("shijianke_entCancelUnConfirmStuSalary", 1);
        assertEquals("撤回成功", ShadowToast.getTextOfLatestToast());
        TestSupport.waitFor("shijianke_queryAcctDetailItem_v3", 3);
        assertEquals("已撤回", text(payroll(items, 2), R.id.npstatus));
        assertEquals(30000, w.balance);
    }

    @Test
    public void aRewardRecordListsItsRewards() throws Exception {
        // The record's type is changed to 6 after creation. Its two reward items of 750 each add
        // up to its 1500. They are stored under the record's id, which is the key the reward
        // screen's request reads from.
        JsonObject r = addRecord("推广奖励", 1500, System.currentTimeMillis() - 1000);
        r.addProperty("money_detail_type", 6);
        List<JsonObject> rewards = new ArrayList<>();
        for (String name : new String[]{"周一", "吴二"}) {
            JsonObject reward = new JsonObject();
            reward.addProperty("true_name", name);
            reward.addProperty("actual_amount", 750);
            reward.addProperty("create_time", System.currentTimeMillis() - 1000);
            rewards.add(reward);
        }
        WalletServices.wallet(account.id).items.put(r.get("account_money_detail_list_id").getAsLong(), rewards);
        PWalletActivity wallet = openWallet();
        ListView records = wallet.findViewById(R.id.listview);
        TestSupport.until(() -> records.getAdapter() != null);
        records.getAdapter().getView(0, null, records).performClick();
        MoneyRewardActivity screen = Robolectric.buildActivity(MoneyRewardActivity.class, shadowOf(wallet).getNextStartedActivity()).setup().get();
        TestSupport.waitFor("shijianke_queryAcctSocialActivistReward", 1);
        ListView list = screen.findViewById(R.id.lv_MoneyReward);
        // The reward list fills after the response is handled, so the test idles until both
        // rewards are shown.
        TestSupport.until(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        assertEquals(2, list.getAdapter().getCount());
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void newAccountHasZeroBalanceAndNoRecords() throws Exception {
        PWalletActivity wallet = openWallet();
        assertEquals("0.00", ((TextView) wallet.findViewById(R.id.money)).getText().toString());
        assertEquals(0, ((ListView) wallet.findViewById(R.id.listview)).getAdapter().getCount());
        // The first record page asks for page 1 with 30 records per page.
        JsonObject q = FakeServer.received("shijianke_queryAcctDetail_v2").get(0).content.getAsJsonObject("query_param");
        assertEquals(1, q.get("page_num").getAsInt());
        assertEquals(30, q.get("page_size").getAsInt());
        assertEquals(0, WalletServices.wallet(account.id).balance);
    }

    @Test
    public void showsTheServersRecordsNewestFirstOnePageAtATime() throws Exception {
        long now = System.currentTimeMillis();
        // Sixteen pairs make 32 records. Each pair's payment is 1 ms newer than its top-up, and
        // the newest record is the last payment, at offset 31. Only 30 records fit the first page.
        // Newest first, the payment −500 shows as −5.00, then its top-up as +5.00.
        for (int i = 0; i < 16; i++) {
            addRecord("在线充值", 500, now - 100000 + 2 * i);
            addRecord("支付岗位费用", -500, now - 100000 + 2 * i + 1);
        }
        PWalletActivity wallet = openWallet();
        assertEquals("0.00", ((TextView) wallet.findViewById(R.id.money)).getText().toString());
        ListView list = wallet.findViewById(R.id.listview);
        TestSupport.until(() -> list.getAdapter() != null);
        ListAdapter adapter = list.getAdapter();
        assertEquals(30, adapter.getCount());
        View first = adapter.getView(0, null, list);
        assertEquals("支付岗位费用", text(first, R.id.titleTextView));
        assertEquals("-5.00", text(first, R.id.amountTextView));
        View second = adapter.getView(1, null, list);
        assertEquals("在线充值", text(second, R.id.titleTextView));
        assertEquals("+5.00", text(second, R.id.amountTextView));
    }

    @Test
    public void walletPasswordIsAskedForAndKeptByTheServer() throws Exception {
        // A wallet without a password makes the wallet screen ask for one. Confirming two matching
        // entries sends it to the server, which stores it.
        openWallet();
        assertTrue(ShadowDialog.getLatestDialog() instanceof PaypwdDialog);
        PaypwdDialog dialog = (PaypwdDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edt_pwd)).setText("246810");
        ((EditText) dialog.findViewById(R.id.edt_confirm_pwd)).setText("246810");
        dialog.findViewById(R.id.tv_confirm).performClick();
        TestSupport.waitFor("shijianke_installMoneyBagPassword", 1);
        assertEquals("246810", WalletServices.wallet(account.id).password);
    }
}
