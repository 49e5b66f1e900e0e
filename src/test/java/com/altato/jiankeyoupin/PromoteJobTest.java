/*
 * Drives the job top-promotion flow through three screens as a user would. Each next activity
 * starts from the intent the previous one recorded with Robolectric, and the test waits on the
 * fake server's request log between steps. The first test moves from the default top package to a
 * second one, goes into the cashier, and checks the order the server stored for the given job. The
 * second test picks a job from the company's list, fails a balance payment, pays it, then reopens
 * the promotion screen to see the job marked. Each payment later types the wallet password set up
 * front.
 */
package com.altato.jiankeyoupin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.altato.jiankeyoupin.activity.JobVaServiceActivity;
import com.altato.jiankeyoupin.activity.PaidPromotionActivity;
import com.altato.jiankeyoupin.activity.PayOnlineActivity;
import com.altato.jiankeyoupin.activity.SelOnPostActivity;
import com.altato.server.FakeServer;
import com.altato.server.JobManageServices;
import com.altato.server.OrderServices;
import com.altato.server.WalletServices;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Topping a job: the server's top packages, the chosen one ordered for the job through the legacy
 * cashier, unpaid; a published job picked from the company's own, topped once paid from the balance.
 */
@RunWith(RobolectricTestRunner.class)
public class PromoteJobTest {
    @Test
    public void chosenTopPackageIsOrderedForTheJob() throws Exception {
        // Logging in first gives the fake server an account, whose id then keys the wallet, orders
        // and jobs used below.
        FakeServer.Account account = TestSupport.logIn();
        WalletServices.wallet(account.id).password = "135790";
        PaidPromotionActivity promotion = Robolectric.buildActivity(PaidPromotionActivity.class, new Intent()
                .putExtra("job_id", 4321).putExtra("job_title", "周末促销员").putExtra("job_status", 1)).setup().get();
        // The promotion screen loads its service info on start, so waiting for that first request
        // keeps the click below from racing the load.
        TestSupport.waitFor("shijianke_queryJobVasInfo", 1);
        promotion.findViewById(R.id.layout_top).findViewById(R.id.promote).performClick();
        Intent toVas = shadowOf(promotion).getNextStartedActivity();
        assertEquals(JobVaServiceActivity.class.getName(), toVas.getComponent().getClassName());
        JobVaServiceActivity vas = Robolectric.buildActivity(JobVaServiceActivity.class, toVas).setup().get();
        // The server offers two top packages, and before any row is clicked the pay button shows
        // the first one's price, ¥8.00.
        TestSupport.waitFor("shijianke_queryJobVasList", 1);
        ListView list = vas.findViewById(R.id.listView);
        assertEquals(2, list.getAdapter().getCount());
        TextView pay = vas.findViewById(R.id.Pay_btn);
        assertEquals("去付款 ¥8.00", pay.getText().toString());
        // Clicking row 1 switches the selection, and once the looper idles the button shows the
        // second package's ¥20.00.
        list.getAdapter().getView(1, null, list).performClick();
        TestSupport.idle();
        assertEquals("去付款 ¥20.00", pay.getText().toString());
        pay.performClick();

        Intent toPay = shadowOf(vas).getNextStartedActivity();
        // The amount travels in cents, so ¥20.00 arrives as 2000 in the salary extra.
        assertEquals(2000, toPay.getIntExtra("salary", 0));
        PayOnlineActivity cashier = Robolectric.buildActivity(PayOnlineActivity.class, toPay).setup().get();
        TestSupport.waitFor("shijianke_queryAccountMoney", 1);
        // The form button is pressed with no password step. The pay request still reaches the
        // server and creates the order, which the assertions below expect to stay unpaid.
        cashier.findViewById(R.id.payFormButton).performClick();
        TestSupport.waitFor("shijianke_payJobVasOrder", 1);
        OrderServices.Order order = OrderServices.orders(account.id).get(0);
        assertEquals("置顶推广3天", order.title);
        assertEquals(4321, order.request.get("job_id").getAsInt());
        JsonObject paid = FakeServer.received("shijianke_payJobVasOrder").get(0).content;
        // The pay request names the order by the id the server assigned, sent as a string.
        assertEquals(String.valueOf(order.id), paid.get("job_vas_order_id").getAsString());
        assertFalse(order.paid);
    }

    @Test
    public void pickedPublishedJobIsToppedOncePaidFromTheBalance() throws Exception {
        FakeServer.Account account = TestSupport.logIn();
        WalletServices.Wallet w = WalletServices.wallet(account.id);
        w.password = "135790";
        // This status-1 job is there to prove the picker leaves it out; only the status-2 job
        // should be listed, as the count of one below checks.
        JobManageServices.addJob(account.id, "待审核岗位", 1);
        JsonObject job = JobManageServices.addJob(account.id, "周末促销员", 2);
        PaidPromotionActivity start = Robolectric.buildActivity(PaidPromotionActivity.class).setup().get();
        start.findViewById(R.id.layout_top).findViewById(R.id.promote).performClick();
        JobVaServiceActivity vas = Robolectric.buildActivity(JobVaServiceActivity.class,
                shadowOf(start).getNextStartedActivity()).setup().get();
        TestSupport.waitFor("shijianke_queryJobVasList", 1);
        vas.findViewById(R.id.Layout_to_post).performClick();
        // The service screen requests the company's job list once when the row is clicked, and the
        // picker's own load is the second request waited for next.
        TestSupport.waitFor("shijianke_getEnterpriseSelfJobList_v2", 1);
        Intent toPick = shadowOf(vas).getNextStartedActivity();
        SelOnPostActivity picker = Robolectric.buildActivity(SelOnPostActivity.class, toPick).setup().get();
        TestSupport.waitFor("shijianke_getEnterpriseSelfJobList_v2", 2);
        ListView jobs = picker.findViewById(R.id.listView);
        // The adapter is set only after the list response arrives, so the test waits for it before
        // counting rows.
        TestSupport.until(() -> jobs.getAdapter() != null);
        assertEquals(1, jobs.getAdapter().getCount());
        View row = jobs.getAdapter().getView(0, null, jobs);
        assertEquals("周末促销员", ((TextView) row.findViewById(R.id.tvTitle)).getText().toString());
        jobs.performItemClick(row, 0, 0);
        assertTrue(picker.isFinishing());
        // Robolectric does not deliver activity results by itself, so the picker's result is
        // handed to the service screen by hand, and that screen then shows the chosen title.
        shadowOf(vas).receiveResult(toPick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("周末促销员", ((TextView) vas.findViewById(R.id.Tv_job_title)).getText().toString());

        // 800 cents covers the default ¥8.00 package, and it is set before the cashier opens so
        // its balance query sees enough money.
        w.balance = 800;
        vas.findViewById(R.id.Pay_btn).performClick();
        PayOnlineActivity cashier = Robolectric.buildActivity(PayOnlineActivity.class, shadowOf(vas).getNextStartedActivity()).setup().get();
        TestSupport.waitFor("shijianke_queryAccountMoney", 1);
        // Emptying the wallet after the cashier has read its balance makes the server refuse the
        // first payment, which shows as the toast asserted below.
        w.balance = 0;
        TestSupport.payFromBalance(cashier, "135790", "shijianke_payJobVasOrder", 1);
        assertEquals("账户余额不足", ShadowToast.getTextOfLatestToast());
        w.balance = 800;
        // With the balance restored, the second pay request spends all 800 cents, and the job
        // object returned by addJob is then read back to see stick set to 1.
        TestSupport.payFromBalance(cashier, "135790", "shijianke_payJobVasOrder", 2);
        assertEquals(0, w.balance);
        assertEquals(1, job.get("stick").getAsInt());

        PaidPromotionActivity promotion = Robolectric.buildActivity(PaidPromotionActivity.class, new Intent()
                .putExtra("job_id", job.get("job_id").getAsInt()).putExtra("job_title", "周末促销员").putExtra("job_status", 2)).setup().get();
        TestSupport.waitFor("shijianke_queryJobVasInfo", 1);
        // The label changes only once the info response is applied, so the test polls for it
        // instead of asserting straight after the request.
        TestSupport.until(() -> "已推广".equals(((TextView) promotion.findViewById(R.id.layout_top).findViewById(R.id.promote)).getText().toString()));
        assertEquals("已推广", ((TextView) promotion.findViewById(R.id.layout_top).findViewById(R.id.promote)).getText().toString());
    }
}
