/*
 * Tests of paying and insuring the workers of job 601, all ending at the older cashier and paid
 * from a balance held by the fake server. setUp logs in and adds three applicants, keeping the
 * first two to check what the server records for them. The wage and insurance screens pass the
 * total in cents as the salary extra and the items as a JSON string, which the tests parse. Each
 * payment first fails because the balance is set to 0 after the cashier has loaded, then succeeds
 * once the balance covers it. Screens reopened afterwards show what was paid.
 */
package com.altato.jiankeyoupin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.altato.jiankeyoupin.activity.AddGrantPeopleActivity;
import com.altato.jiankeyoupin.activity.AddInsurancePeopleActivity;
import com.altato.jiankeyoupin.activity.InsuranceDetailActivity;
import com.altato.jiankeyoupin.activity.InsuredPeopleActivity;
import com.altato.jiankeyoupin.activity.PWalletActivity;
import com.altato.jiankeyoupin.activity.PWalletDetailActivity;
import com.altato.jiankeyoupin.activity.PartTimeInsuranceActivity;
import com.altato.jiankeyoupin.activity.PurchaseInsuranceActivity;
import com.altato.jiankeyoupin.activity.PayOnlineActivity;
import com.altato.jiankeyoupin.activity.PayUserWageActivity;
import com.altato.jiankeyoupin.bean.StationDetailV2;
import com.altato.jiankeyoupin.bean.StationV2;
import com.altato.server.ApplicantServices;
import com.altato.server.FakeServer;
import com.altato.server.WalletServices;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Paying hired workers' wages, insuring them for their working days (part-time insurance by name
 * and ID number, PingAn policies of the hired workers); paid from the balance the server holds.
 */
@RunWith(RobolectricTestRunner.class)
public class PayWorkersTest {
    /**
     * The job id shared by the applicants from setUp and by every screen's intent.
     */
    private static final int JOB = 601;
    private FakeServer.Account account;
    /**
     * The server records of the first two applicants. Tests add work or apply dates to them, and
     * the server writes paid wages onto them.
     */
    private JsonObject li, wang;

    @Before
    public void setUp() throws Exception {
        account = TestSupport.logIn();
        li = ApplicantServices.addApplicant(JOB, "李四", "13900000001", 2);
        wang = ApplicantServices.addApplicant(JOB, "王五", "13900000002", 4);
        // The third applicant is not kept; the first wage test and the insurance test each show
        // two rows.
        ApplicantServices.addApplicant(JOB, "赵六", "13900000003", 1);
    }

    /**
     * Taps the price cell on a freshly built row pos, types the amount in yuan into the dialog and
     * confirms; the asserts then read the amounts back in cents.
     */
    private static void setAmount(ListView list, int pos, String yuan) {
        list.getAdapter().getView(pos, null, list).findViewById(R.id.tv_price).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.edit_price)).setText(yuan);
        d.findViewById(R.id.btn_ok).performClick();
    }

    @Test
    public void wagesGoToTheCashierWhichRefusesAnEmptyWallet() throws Exception {
        StationDetailV2 job = new StationDetailV2();
        job.parttime_job = new StationV2();
        job.parttime_job.job_id = JOB;
        job.parttime_job.is_accurate_job = 1;
        // day is today's local midnight in milliseconds, used as both the start and the end of the
        // job's working window.
        long day = java.time.LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
        job.parttime_job.working_time_start_date = job.parttime_job.working_time_end_date = day;
        // stu_work_time takes seconds, hence day / 1000, while the on_board_date sent later holds
        // milliseconds equal to day.
        li.add("stu_work_time", JsonParser.parseString("[" + day / 1000 + "]"));
        PayUserWageActivity pay = Robolectric.buildActivity(PayUserWageActivity.class,
                new Intent().putExtra("jobId", JOB).putExtra("jobData", job)).setup().get();
        TestSupport.waitFor("shijianke_entQueryPaySalaryStuList", 1);
        ListView list = pay.findViewById(R.id.listView1);
        // Two of the three applicants are listed, with li first.
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("李四", ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.tv_item_user_name)).getText().toString());

        // Select-all with no amounts entered is refused because the total is 0.
        pay.findViewById(R.id.ck_sel_all).performClick();
        TestSupport.idle();
        pay.findViewById(R.id.btn_ok).performClick();
        TestSupport.idle();
        assertEquals("支付金额不能为0", ShadowToast.getTextOfLatestToast());

        setAmount(list, 0, "150");
        setAmount(list, 1, "80.5");
        TestSupport.idle();
        pay.findViewById(R.id.btn_ok).performClick();
        Intent intent = shadowOf(pay).getNextStartedActivity();
        assertEquals(PayOnlineActivity.class.getName(), intent.getComponent().getClassName());
        // 150 + 80.5 yuan = 230.50 yuan, sent as 23050 cents. Each payment_list entry carries the
        // applicant's apply_job_id, a salary_num in cents (15000 for li) and the worked day.
        assertEquals(23050, intent.getIntExtra("salary", 0));
        JsonArray sent = JsonParser.parseString(intent.getStringExtra("payArrayStr")).getAsJsonObject().getAsJsonArray("payment_list");
        assertEquals(li.get("apply_job_id").getAsLong(), sent.get(0).getAsJsonObject().get("apply_job_id").getAsLong());
        assertEquals(15000, sent.get(0).getAsJsonObject().get("salary_num").getAsInt());
        assertEquals(wang.get("apply_job_id").getAsLong(), sent.get(1).getAsJsonObject().get("apply_job_id").getAsLong());
        assertEquals(day, sent.get(0).getAsJsonObject().getAsJsonArray("on_board_date").get(0).getAsLong());

        PayOnlineActivity cashier = Robolectric.buildActivity(PayOnlineActivity.class, intent).setup().get();
        TestSupport.idle();
        // This cashier loaded with a balance of 0, so tapping balance pay is refused with a toast
        // and the balance is untouched.
        cashier.findViewById(R.id.balancePayLayout).performClick();
        TestSupport.idle();
        assertEquals("账户余额不足,请选择其他支付方式!", ShadowToast.getTextOfLatestToast());
        assertEquals(0, WalletServices.wallet(account.id).balance);

        // The balance covers the total while a new cashier makes the second balance query, then
        // drops to 0. The first payFromBalance is therefore refused, and li gets no
        // ent_pay_salary.
        WalletServices.Wallet w = WalletServices.wallet(account.id);
        w.password = "135790";
        w.balance = 23050;
        cashier = Robolectric.buildActivity(PayOnlineActivity.class, intent).setup().get();
        TestSupport.waitFor("shijianke_queryAccountMoney", 2);
        w.balance = 0;
        TestSupport.payFromBalance(cashier, "135790", "shijianke_entPayforStu290", 1);
        assertEquals("账户余额不足", ShadowToast.getTextOfLatestToast());
        assertFalse(li.has("ent_pay_salary"));
        w.balance = 23050;
        // With the balance restored, both workers are paid, 15000 and 8050 cents, and the balance
        // of 23050 is used up.
        TestSupport.payFromBalance(cashier, "135790", "shijianke_entPayforStu290", 2);
        assertEquals(0, w.balance);
        assertEquals(15000, li.get("ent_pay_salary").getAsInt());
        assertEquals(8050, wang.get("ent_pay_salary").getAsInt());
        // Reopening with the same intent queries the list a second time; li's one working day now
        // shows as paid, and the detail dialog ends with the 150.00 paid.
        pay = Robolectric.buildActivity(PayUserWageActivity.class, pay.getIntent()).setup().get();
        TestSupport.waitFor("shijianke_entQueryPaySalaryStuList", 2);
        ListView rows = pay.findViewById(R.id.listView1);
        View row = rows.getAdapter().getView(0, null, rows);
        assertEquals("已支付1天，待支付0天", ((TextView) row.findViewById(R.id.tv_pay_status)).getText().toString());
        row.findViewById(R.id.tv_pay_detail_btn).performClick();
        TextView desc = ShadowDialog.getLatestDialog().findViewById(R.id.tv_datepicker_desc);
        assertTrue(desc.getText().toString().endsWith("已支付 ¥ 150.00"));

        PWalletActivity wallet = Robolectric.buildActivity(PWalletActivity.class).setup().get();
        TestSupport.waitFor("shijianke_queryAcctDetail_v2", 1);
        ListView records = wallet.findViewById(R.id.listview);
        // The record list gets its adapter only after the query answer, so the test waits for it
        // before reading rows.
        TestSupport.until(() -> records.getAdapter() != null);
        View record = records.getAdapter().getView(0, null, records);
        assertEquals("工资发放", ((TextView) record.findViewById(R.id.titleTextView)).getText().toString());
        // The newest record is the wage payment, shown as −230.50 yuan, matching the 23050 cents
        // paid.
        assertEquals("-230.50", ((TextView) record.findViewById(R.id.amountTextView)).getText().toString());
        record.performClick();
        // Opening the record lists the two paid workers, with li first and marked as paid out.
        PWalletDetailActivity paid = Robolectric.buildActivity(PWalletDetailActivity.class, shadowOf(wallet).getNextStartedActivity()).setup().get();
        TestSupport.waitFor("shijianke_queryAcctDetailItem_v3", 1);
        ListView workers = paid.findViewById(R.id.listview);
        assertEquals(2, workers.getAdapter().getCount());
        View first = workers.getAdapter().getView(0, null, workers);
        assertEquals("李四", ((TextView) first.findViewById(R.id.name)).getText().toString());
        assertEquals("已发放", ((TextView) first.findViewById(R.id.npstatus)).getText().toString());
    }

    /** The pay calendar shows its number on a day of the job that the worker had off. */
    @Test
    public void payCalendarShowsTheNumberOfADayOff() throws Exception {
        // The calendar shows today's month, so the job runs on its first three days.
        java.time.LocalDate first = java.time.LocalDate.now().withDayOfMonth(1), off = first.plusDays(1);
        long day = first.atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
        StationDetailV2 job = new StationDetailV2();
        job.parttime_job = new StationV2();
        job.parttime_job.job_id = JOB;
        job.parttime_job.working_time_start_date = day;
        // The job runs from the 1st to the 3rd of the current month: the end is the start plus two
        // days in milliseconds.
        job.parttime_job.working_time_end_date = day + 2 * 86400000L;
        // li's work times, given in seconds, cover the 1st and the 3rd, which leaves off, the 2nd,
        // as a day off inside the job.
        li.add("stu_work_time", JsonParser.parseString("[" + day / 1000 + "," + (day / 1000 + 2 * 86400) + "]"));
        PayUserWageActivity pay = Robolectric.buildActivity(PayUserWageActivity.class,
                new Intent().putExtra("jobId", JOB).putExtra("jobData", job)).setup().get();
        TestSupport.waitFor("shijianke_entQueryPaySalaryStuList", 1);
        ListView list = pay.findViewById(R.id.listView1);
        list.getAdapter().getView(0, null, list).findViewById(R.id.tv_pay_detail_btn).performClick();
        ViewGroup calendar = ShadowDialog.getLatestDialog().findViewById(R.id.calendar2);
        // Cell index in a Sunday-first grid: getValue gives Monday 1 through Sunday 7, and % 7
        // maps Sunday to 0, so the 1st sits in that column and off one cell later. For example, a
        // month starting on a Saturday gives 6 + 1 = 7, which is row 1, column 0.
        int cell = first.getDayOfWeek().getValue() % 7 + (int) java.time.temporal.ChronoUnit.DAYS.between(first, off);
        // Child 1 of the calendar's child 0 holds the week rows; the test picks row cell / 7, then
        // column cell % 7 within that row.
        ViewGroup row = (ViewGroup) ((ViewGroup) ((ViewGroup) calendar.getChildAt(0)).getChildAt(1)).getChildAt(cell / 7);
        TextView number = ((ViewGroup) row.getChildAt(cell % 7)).getChildAt(0).findViewById(R.id.calendar_view_item_date_tv);
        assertEquals(String.valueOf(off.getDayOfMonth()), number.getText().toString());
    }

    /** Adds one person on the wage screen's add page. */
    private static void addPerson(PayUserWageActivity pay, String name, String phone) {
        pay.findViewById(R.id.txt_add).performClick();
        Intent toAdd = shadowOf(pay).getNextStartedActivity();
        AddGrantPeopleActivity add = Robolectric.buildActivity(AddGrantPeopleActivity.class, toAdd).setup().get();
        ((EditText) add.findViewById(R.id.true_name_edit)).setText(name);
        ((EditText) add.findViewById(R.id.telphone_edit)).setText(phone);
        ((EditText) add.findViewById(R.id.salary_edit)).setText("50");
        add.findViewById(R.id.tv_confirm).performClick();
        // The add screen's result code and intent are handed to the wage screen by hand, because
        // separately built Robolectric activities don't deliver results to each other.
        shadowOf(pay).receiveResult(toAdd, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
    }

    @Test
    public void anAddedPersonKeepsTheAmountWhenAnotherIsAdded() throws Exception {
        // Unlike the other wage tests, no jobData extra is passed here.
        PayUserWageActivity pay = Robolectric.buildActivity(PayUserWageActivity.class,
                new Intent().putExtra("jobId", JOB)).setup().get();
        TestSupport.waitFor("shijianke_entQueryPaySalaryStuList", 1);
        ListView list = pay.findViewById(R.id.listView1);
        addPerson(pay, "孙七", "13900000007");
        TestSupport.idle();
        setAmount(list, 0, "100");
        addPerson(pay, "周八", "13900000008");
        TestSupport.idle();
        // After the first row is set to 100 and a second person is added, the button total still
        // reads 100.00.
        assertEquals("确认支付 ¥100.00", ((TextView) pay.findViewById(R.id.btn_ok)).getText().toString());
    }

    @Test
    public void aWageWithCentsIsSentToTheCent() throws Exception {
        StationDetailV2 job = new StationDetailV2();
        job.parttime_job = new StationV2();
        job.parttime_job.job_id = JOB;
        PayUserWageActivity pay = Robolectric.buildActivity(PayUserWageActivity.class,
                new Intent().putExtra("jobId", JOB).putExtra("jobData", job)).setup().get();
        TestSupport.waitFor("shijianke_entQueryPaySalaryStuList", 1);
        ListView list = pay.findViewById(R.id.listView1);
        pay.findViewById(R.id.ck_sel_all).performClick();
        setAmount(list, 0, "4.20");
        setAmount(list, 1, "2.10");
        TestSupport.idle();
        pay.findViewById(R.id.btn_ok).performClick();
        Intent intent = shadowOf(pay).getNextStartedActivity();
        // 4.20 + 2.10 yuan = 6.30 yuan must arrive as exactly 630 cents, and the first entry as
        // 420; an amount off by a cent fails these asserts.
        assertEquals(630, intent.getIntExtra("salary", 0));
        JsonArray sent = JsonParser.parseString(intent.getStringExtra("payArrayStr")).getAsJsonObject().getAsJsonArray("payment_list");
        assertEquals(420, sent.get(0).getAsJsonObject().get("salary_num").getAsInt());
    }

    @Test
    public void workersAreInsuredForTheirComingWorkDays() throws Exception {
        // day is one day in milliseconds. first rounds the current time down to a UTC midnight and
        // adds two days, so both apply dates lie ahead.
        long day = 24 * 3600 * 1000L, first = System.currentTimeMillis() / day * day + 2 * day;
        li.addProperty("id_card_no", "110101199003071233");
        li.add("apply_date_list", JsonParser.parseString("[" + first + "," + (first + day) + "]"));
        wang.addProperty("id_card_no", "350102199505122345");
        wang.add("apply_date_list", JsonParser.parseString("[" + first + "," + (first + day) + "]"));
        // wang's first day is already insured, which leaves one day to insure for him.
        ApplicantServices.insuredDays.put("350102199505122345", java.util.Arrays.asList(first));

        AddInsurancePeopleActivity screen = Robolectric.buildActivity(AddInsurancePeopleActivity.class,
                new Intent().putExtra("isNeedPost", true).putExtra("jobId", JOB)).setup().get();
        TestSupport.waitFor("shijianke_entQueryCanInsureApplyResumeList", 1);
        LinearLayout items = screen.findViewById(R.id.item_container_linearlayout);
        assertEquals(2, items.getChildCount());
        // The label shows 9.0 yuan for three person-days: li's two and wang's one.
        assertEquals("确认投保\u00a5  9.0", ((TextView) screen.findViewById(R.id.confirm_add_btn)).getText().toString());

        // Adds an empty third row. Confirming with it is refused because its phone number is
        // empty, and removing it lets the next confirm go on.
        screen.findViewById(R.id.add_or_remove_people_btn).performClick();
        TestSupport.idle();
        screen.findViewById(R.id.confirm_add_btn).performClick();
        TestSupport.idle();
        assertEquals("电话号码不能为空", ShadowToast.getTextOfLatestToast());
        items.getChildAt(2).findViewById(R.id.wRemove).performClick();

        screen.findViewById(R.id.confirm_add_btn).performClick();
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(PayOnlineActivity.class.getName(), intent.getComponent().getClassName());
        // 9.0 yuan is 900 cents. li's policy lists both dates, while wang's lists only first +
        // day.
        assertEquals(900, intent.getIntExtra("salary", 0));
        JsonArray policies = JsonParser.parseString(intent.getStringExtra("pratTimeInsuranceArraystr"))
                .getAsJsonObject().getAsJsonArray("insurance_policy_list");
        assertEquals("110101199003071233", policies.get(0).getAsJsonObject().get("insured_id_card_num").getAsString());
        assertEquals(2, policies.get(0).getAsJsonObject().getAsJsonArray("insurance_date_list").size());
        assertEquals(JsonParser.parseString("[" + (first + day) + "]"), policies.get(1).getAsJsonObject().get("insurance_date_list"));
        assertEquals("王五", policies.get(1).getAsJsonObject().get("insured_true_name").getAsString());

        WalletServices.Wallet w = WalletServices.wallet(account.id);
        w.password = "135790";
        PayOnlineActivity cashier = Robolectric.buildActivity(PayOnlineActivity.class, intent).setup().get();
        TestSupport.waitFor("shijianke_queryAccountMoney", 1);
        // The cashier loaded with a balance of 0, so the balance option is refused with a toast.
        cashier.findViewById(R.id.balancePayLayout).performClick();
        TestSupport.idle();
        assertEquals("账户余额不足,请选择其他支付方式!", ShadowToast.getTextOfLatestToast());
        // As in the wage test, the balance covers 900 during the second balance query, is 0 for
        // the refused attempt, and is restored for the paying one.
        w.balance = 900;
        cashier = Robolectric.buildActivity(PayOnlineActivity.class, intent).setup().get();
        TestSupport.waitFor("shijianke_queryAccountMoney", 2);
        w.balance = 0;
        TestSupport.payFromBalance(cashier, "135790", "shijianke_payInsurancePolicy", 1);
        assertEquals("账户余额不足", ShadowToast.getTextOfLatestToast());
        w.balance = 900;
        TestSupport.payFromBalance(cashier, "135790", "shijianke_payInsurancePolicy", 2);
        assertEquals(0, w.balance);
        // Afterwards li has 2 insured days, and wang has 1 + 1 = 2.
        assertEquals(2, ApplicantServices.insuredDays.get("110101199003071233").size());
        assertEquals(2, ApplicantServices.insuredDays.get("350102199505122345").size());

        PartTimeInsuranceActivity records = Robolectric.buildActivity(PartTimeInsuranceActivity.class).setup().get();
        TestSupport.waitFor("shijianke_queryInsuranceRecordList", 1);
        ListView list = records.findViewById(R.id.listView);
        // The purchase makes one insurance record, and its detail lists the two insured people.
        assertEquals(1, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        list.performItemClick(row, 0, 0);
        InsuredPeopleActivity people = Robolectric.buildActivity(InsuredPeopleActivity.class, shadowOf(records).getNextStartedActivity()).setup().get();
        TestSupport.waitFor("shijianke_queryInsuranceRecordDetailList", 1);
        ListView insured = people.findViewById(R.id.vip_order_list);
        assertEquals(2, insured.getAdapter().getCount());

        PWalletActivity wallet = Robolectric.buildActivity(PWalletActivity.class).setup().get();
        TestSupport.waitFor("shijianke_queryAcctDetail_v2", 1);
        ListView trades = wallet.findViewById(R.id.listview);
        TestSupport.until(() -> trades.getAdapter() != null);
        // The newest wallet trade opens the policy detail, which lists 3 entries, one per insured
        // person-day.
        trades.getAdapter().getView(0, null, trades).performClick();
        InsuranceDetailActivity detail = Robolectric.buildActivity(InsuranceDetailActivity.class, shadowOf(wallet).getNextStartedActivity()).setup().get();
        TestSupport.waitFor("shijianke_queryInsurancePolicyDetail", 1);
        ListView days = detail.findViewById(R.id.list_view);
        TestSupport.until(() -> days.getAdapter() != null);
        assertEquals(3, days.getAdapter().getCount());
    }

    @Test
    public void hiredWorkersGetPingAnPoliciesForTheirUninsuredDays() throws Exception {
        long day = 24 * 3600 * 1000L, first = System.currentTimeMillis() / day * day + 2 * day;
        li.addProperty("id_card_no", "110101199003071233");
        li.add("apply_date_list", JsonParser.parseString("[" + first + "," + (first + day) + "]"));
        // li's first date is already insured, so only first + day is left to insure.
        ApplicantServices.insuredDays.put("110101199003071233", java.util.Arrays.asList(first));
        WalletServices.Wallet w = WalletServices.wallet(account.id);
        w.password = "135790";
        PurchaseInsuranceActivity screen = Robolectric.buildActivity(PurchaseInsuranceActivity.class, new Intent().putExtra("job_id", JOB)
                .putExtra("work_time_start", first).putExtra("work_time_end", first + day)).setup().get();
        TestSupport.waitFor("shijianke_entQueryPayPingAnInsurancePolicyStuList", 1);
        TextView submit = screen.findViewById(R.id.btn_submit_apply);
        // The label is only set once the list answer arrives, so the test waits for 3.00 yuan, the
        // price of that one person-day; the cashier then receives 300 cents.
        TestSupport.until(() -> submit.getText().toString().equals("确认投保 ¥3.00"));
        assertEquals("确认投保 ¥3.00", submit.getText().toString());
        submit.performClick();
        TestSupport.idle();
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(300, intent.getIntExtra("salary", 0));

        // The cashier queries the balance while it covers the 300 cents, then the balance drops to
        // 0 for a refused attempt and is restored for the paying one.
        w.balance = 300;
        PayOnlineActivity cashier = Robolectric.buildActivity(PayOnlineActivity.class, intent).setup().get();
        TestSupport.waitFor("shijianke_queryAccountMoney", 1);
        w.balance = 0;
        TestSupport.payFromBalance(cashier, "135790", "shijianke_entPayInsurancePolicyForStu290", 1);
        assertEquals("账户余额不足", ShadowToast.getTextOfLatestToast());
        w.balance = 300;
        TestSupport.payFromBalance(cashier, "135790", "shijianke_entPayInsurancePolicyForStu290", 2);
        assertEquals(0, w.balance);
        // The newly insured day is added after the day that was already insured.
        assertEquals(java.util.Arrays.asList(first, first + day), ApplicantServices.insuredDays.get("110101199003071233"));
    }
}
