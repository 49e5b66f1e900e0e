package com.altato.jiankeyoupin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.altato.jiankeyoupin.activity.PWalletActivity;
import com.altato.jiankeyoupin.dialog.PaypwdDialog;
import com.altato.server.FakeServer;
import com.altato.server.WalletServices;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** I1: the wallet shows the balance (0) and the records the server holds for the account. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    private FakeServer.Account account;

    @Before
    public void logIn() throws Exception {
        account = TestSupport.logIn();
    }

    private PWalletActivity openWallet() throws InterruptedException {
        PWalletActivity wallet = Robolectric.buildActivity(PWalletActivity.class).setup().get();
        TestSupport.waitFor("shijianke_queryAcctDetail_v2", 1);
        return wallet;
    }

    private void addRecord(String title, int amount, long time) {
        JsonObject r = new JsonObject();
        r.addProperty("account_money_detail_list_id", FakeServer.nextId());
        r.addProperty("money_detail_title", title);
        r.addProperty("money_detail_type", 1);
        r.addProperty("actual_amount", amount);
        r.addProperty("create_time", time);
        WalletServices.wallet(account.id).records.add(r);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void newAccountHasZeroBalanceAndNoRecords() throws Exception {
        PWalletActivity wallet = openWallet();
        assertEquals("0.00", ((TextView) wallet.findViewById(R.id.money)).getText().toString());
        assertEquals(0, ((ListView) wallet.findViewById(R.id.listview)).getAdapter().getCount());
        JsonObject q = FakeServer.received("shijianke_queryAcctDetail_v2").get(0).content.getAsJsonObject("query_param");
        assertEquals(1, q.get("page_num").getAsInt());
        assertEquals(30, q.get("page_size").getAsInt());
        assertEquals(0, WalletServices.wallet(account.id).balance);
    }

    @Test
    public void showsTheServersRecordsNewestFirstOnePageAtATime() throws Exception {
        long now = System.currentTimeMillis();
        for (int i = 0; i < 16; i++) {
            addRecord("在线充值", 500, now - 100000 + 2 * i);
            addRecord("支付岗位费用", -500, now - 100000 + 2 * i + 1);
        }
        PWalletActivity wallet = openWallet();
        assertEquals("0.00", ((TextView) wallet.findViewById(R.id.money)).getText().toString());
        ListView list = wallet.findViewById(R.id.listview);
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
