/*
 * Exercises the screens an employer uses to manage workers on job 501: the hub, the hired list,
 * day scheduling, adding workers by hand or by link, group notices and punch requests. `setUp`
 * gives the job three applicants, of whom only the two added with status 2 (`li`, `wang`) show in
 * the hired lists. Each test drives a screen, waits for the named request at `FakeServer`, then
 * reads the resulting state back from `ApplicantServices` or `JobManageServices`. `li` and `wang`
 * are the live JSON objects the services hold, so tests change them before a screen loads and
 * inspect them after a request.
 */
package com.altato.jiankeyoupin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.altato.jiankeyoupin.activity.GroupSendActivity;
import com.altato.jiankeyoupin.activity.LinksMakeupActivity;
import com.altato.jiankeyoupin.activity.ManualMakeupActivity;
import com.altato.jiankeyoupin.activity.MoreManagerActivity;
import com.altato.jiankeyoupin.activity.PersonnelSchedulingActivity;
import com.altato.jiankeyoupin.activity.PunchManagerActivity;
import com.altato.jiankeyoupin.activity.UserPunchClockActivity;
import com.altato.jiankeyoupin.activity.WorkManageActivity;
import com.altato.jiankeyoupin.bean.StationDetailV2;
import com.altato.jiankeyoupin.bean.StationV2;
import com.altato.server.ApplicantServices;
import com.altato.server.FakeServer;
import com.altato.server.JobManageServices;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneId;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Worker hub, scheduling hired workers for a day, adding workers by hand and by the make-up link, group notice, punch (attendance) requests, a worker punched in, on a job with two hired workers. */
@RunWith(RobolectricTestRunner.class)
public class WorkforceTest {
    /**
     * Job id shared by every test. `JOB + 1` is used as a job with no applicants.
     */
    private static final int JOB = 501;
    private FakeServer.Account account;
    private JsonObject li, wang;

    @Before
    public void setUp() throws Exception {
        account = TestSupport.logIn();
        // The last argument is the applicant's status. `li` and `wang` use 2, and `赵六` uses 1.
        li = ApplicantServices.addApplicant(JOB, "李四", "13900000001", 2);
        wang = ApplicantServices.addApplicant(JOB, "王五", "13900000002", 2);
        ApplicantServices.addApplicant(JOB, "赵六", "13900000003", 1);
    }

    private static Intent started(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    /**
     * Builds a fresh row from the adapter with no recycled view, so no list layout is needed to
     * read its text.
     */
    private static String rowText(ListView list, int pos, int id) {
        return ((TextView) list.getAdapter().getView(pos, null, list).findViewById(id)).getText().toString();
    }

    /**
     * Taps a button in the most recently shown dialog, so the dialog must have been opened just
     * before.
     */
    private static void clickDialogButton(int id) throws InterruptedException {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
    }

    @Test
    public void hubOpensWorkManagementListingHiredWorkers() throws Exception {
        StationDetailV2 job = new StationDetailV2();
        job.parttime_job = new StationV2();
        job.parttime_job.job_id = JOB;
        MoreManagerActivity hub = Robolectric.buildActivity(MoreManagerActivity.class,
                new Intent().putExtra("jobEntity", job)).setup().get();
        GridView grid = hub.findViewById(R.id.gridview);
        // Item 0 of the hub grid opens work management.
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        Intent intent = started(hub);
        assertEquals(WorkManageActivity.class.getName(), intent.getComponent().getClassName());
        TestSupport.waitFor("shijianke_recordPageVisitLog", 1);
        // The hub also records one page visit, with value 1.
        assertEquals(java.util.Arrays.asList(1L), ApplicantServices.pageVisits);

        WorkManageActivity work = Robolectric.buildActivity(WorkManageActivity.class, intent).setup().get();
        TestSupport.waitFor("shijianke_entQueryApplyJobList", 1);
        // The hired list is requested with `list_type` 2, and only the two status-2 applicants
        // come back.
        assertEquals(2, FakeServer.received("shijianke_entQueryApplyJobList").get(0).content.get("list_type").getAsInt());
        ListView list = work.findViewById(R.id.list_view);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("李四", rowText(list, 0, R.id.resume_name));
        assertEquals("王五", rowText(list, 1, R.id.resume_name));
    }

    @Test
    public void hiredWorkersAreScheduledForADay() throws Exception {
        // Tomorrow at local midnight, in milliseconds. The server side keeps work days in seconds,
        // hence `day / 1000`.
        long day = LocalDate.now().plusDays(1).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        JsonArray works = new JsonArray();
        works.add(day / 1000);
        // `li` is already on that day, so only `wang` is listed as a worker whose on-board date
        // can be moved.
        li.add("stu_work_time", works);
        PersonnelSchedulingActivity plan = Robolectric.buildActivity(PersonnelSchedulingActivity.class,
                new Intent().putExtra("jobId", JOB).putExtra("on_board_date", day)).setup().get();
        TestSupport.waitFor("shijianke_entQueryCanChangeOnBoardDateStuList", 1);
        ListView list = plan.findViewById(R.id.listView);
        assertEquals(1, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("王五", ((TextView) row.findViewById(R.id.nameText)).getText().toString());
        row.findViewById(R.id.checkArea).performClick();
        plan.findViewById(R.id.confirm).performClick();
        TestSupport.waitFor("shijianke_entChangeOnBoardDateStu", 1);
        assertEquals(day / 1000, wang.getAsJsonArray("stu_work_time").get(0).getAsLong());
        // After confirming, the screen finishes with result code 71.
        assertEquals(71, shadowOf(plan).getResultCode());
    }

    /**
     * A null name leaves the name field as it is, so a name filled in from an account lookup is
     * kept.
     */
    private static void fillRow(LinearLayout rows, int i, String phone, String name) {
        ((EditText) rows.getChildAt(i).findViewById(R.id.telphone_edit)).setText(phone);
        if (name != null)
            ((EditText) rows.getChildAt(i).findViewById(R.id.true_name_edit)).setText(name);
    }

    @Test
    public void workersAddedByHandAreHired() throws Exception {
        FakeServer.addAccount("13900000009", "pw0001", "孙八");
        ManualMakeupActivity add = Robolectric.buildActivity(ManualMakeupActivity.class,
                new Intent().putExtra("job_id", JOB)).setup().get();
        LinearLayout rows = add.findViewById(R.id.itemContainer);
        fillRow(rows, 0, "13900000009", null);
        TestSupport.waitFor("shijianke_queryAccountInfo", 1);
        // Typing the phone of a known account looks it up and fills the name masked: `孙八` shows as
        // `*八`.
        assertEquals("*八", ((EditText) rows.getChildAt(0).findViewById(R.id.true_name_edit)).getText().toString());
        add.findViewById(R.id.addItemButton).performClick();
        fillRow(rows, 1, "1390000", "周九");
        add.findViewById(R.id.submitButton).performClick();
        TestSupport.idle();
        // A seven-digit number is refused on the device with this toast, and nothing is sent.
        assertEquals(" 请填写11位正确手机号码", ShadowToast.getTextOfLatestToast());

        fillRow(rows, 1, "13900000010", "周九");
        // Correcting the second row sends a second account lookup before the submit.
        TestSupport.waitFor("shijianke_queryAccountInfo", 2);
        add.findViewById(R.id.submitButton).performClick();
        TestSupport.waitFor("shijianke_entMakeupStuBySelf", 1);
        assertEquals(5, ApplicantServices.applicants(JOB).size());
        // Three from `setUp` plus two added gives five, with the new rows at indexes 3 and 4. The
        // first new row stores the account's full name, not the masked one shown.
        assertEquals("孙八", ApplicantServices.applicants(JOB).get(3).get("true_name").getAsString());
        assertEquals("周九", ApplicantServices.applicants(JOB).get(4).get("true_name").getAsString());
        // A worker added by hand gets the same status 2 as the hired workers from `setUp`.
        assertEquals(2, ApplicantServices.applicants(JOB).get(4).get("trade_loop_status").getAsInt());
    }

    @Test
    public void aNameTypedForAChangedNumberIsTheOneSent() throws Exception {
        FakeServer.addAccount("13900000009", "pw0001", "孙八");
        ManualMakeupActivity add = Robolectric.buildActivity(ManualMakeupActivity.class,
                new Intent().putExtra("job_id", JOB)).setup().get();
        LinearLayout rows = add.findViewById(R.id.itemContainer);
        fillRow(rows, 0, "13900000009", null);
        TestSupport.waitFor("shijianke_queryAccountInfo", 1);
        assertEquals("*八", ((EditText) rows.getChildAt(0).findViewById(R.id.true_name_edit)).getText().toString());
        // The last digit is deleted and another typed; that number has no account, so the name is typed.
        fillRow(rows, 0, "1390000001", null);
        // The final number `13900000010` has no account, so the name typed for it is the one sent.
        fillRow(rows, 0, "13900000010", "周九");
        TestSupport.waitFor("shijianke_queryAccountInfo", 2);
        add.findViewById(R.id.submitButton).performClick();
        TestSupport.waitFor("shijianke_entMakeupStuBySelf", 1);
        // Index 3 is the first applicant after the three from `setUp`. It carries the new number
        // and the typed name, not `孙八`.
        assertEquals("13900000010", ApplicantServices.applicants(JOB).get(3).get("telphone").getAsString());
        assertEquals("周九", ApplicantServices.applicants(JOB).get(3).get("true_name").getAsString());
    }

    @Test
    public void linksMakeupShowsWhatItsCodeAndLinkDo() throws Exception {
        // Creates a job whose title appears in the make-up text below.
        JsonObject job = JobManageServices.addJob(account.id, "超市促销员", 2);
        LinksMakeupActivity links = Robolectric.buildActivity(LinksMakeupActivity.class,
                new Intent().putExtra("job_id", job.get("job_id").getAsInt())).setup().get();
        TestSupport.waitFor("shijianke_createMakeupUrl", 1);
        assertEquals("兼客扫描下方二维码或打开链接，即可报名「超市促销员」\n", ((TextView) links.findViewById(R.id.tv_makeup_info)).getText().toString());
        // The link is the server URL plus `/apply?job_id=` and the job id. `JsonElement.toString`
        // prints the number as is.
        assertEquals(FakeServer.url() + "/apply?job_id=" + job.get("job_id"), ((TextView) links.findViewById(R.id.tv_makeup_url)).getText().toString());
    }

    @Test
    public void groupNoticeGoesToHiredWorkers() throws Exception {
        WorkManageActivity work = Robolectric.buildActivity(WorkManageActivity.class,
                new Intent().putExtra("jobId", JOB)).setup().get();
        TestSupport.waitFor("shijianke_entQueryApplyJobList", 1);
        // `tv_week_list` opens the group send screen with the job's intent.
        work.findViewById(R.id.tv_week_list).performClick();
        GroupSendActivity send = Robolectric.buildActivity(GroupSendActivity.class, started(work)).setup().get();
        send.findViewById(R.id.btn_send).performClick();
        TestSupport.idle();
        // An empty message is refused on the device.
        assertEquals("请输入消息内容", ShadowToast.getTextOfLatestToast());

        ((EditText) send.findViewById(R.id.et_content)).setText(" 明天八点集合 ");
        send.findViewById(R.id.btn_send).performClick();
        TestSupport.waitFor("shijianke_entNoticeToStu", 1);
        assertEquals(1, ApplicantServices.notices.size());
        JsonObject n = ApplicantServices.notices.get(0);
        assertEquals("明天八点集合", n.get("notice_content").getAsString());
        assertEquals(JOB, n.get("job_id").getAsInt());
        // Only the two hired workers receive the notice. `赵六`, with status 1, is not included.
        assertEquals(2, n.getAsJsonArray("account_ids").size());
        assertTrue(n.getAsJsonArray("account_ids").contains(li.get("account_id")));
        assertTrue(n.getAsJsonArray("account_ids").contains(wang.get("account_id")));
        ListView list = send.findViewById(R.id.list_view);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("明天八点集合", rowText(list, 0, R.id.tv_content));
        // The sent notice is listed, and the input box is cleared.
        assertEquals("", ((EditText) send.findViewById(R.id.et_content)).getText().toString());
    }

    @Test
    public void punchRequestIsIssuedListedAndClosed() throws Exception {
        PunchManagerActivity punch = Robolectric.buildActivity(PunchManagerActivity.class,
                new Intent().putExtra("jobId", JOB)).setup().get();
        TestSupport.waitFor("shijianke_entQueryPunchRequestList", 1);
        punch.findViewById(R.id.tv_punch).performClick();
        clickDialogButton(R.id.btn_confirm);
        TestSupport.waitFor("shijianke_entIssuePunchRequest", 1);
        // Advances the main looper clock 5 seconds so the delayed list refresh runs and sends the
        // second list query.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        TestSupport.waitFor("shijianke_entQueryPunchRequestList", 2);
        assertEquals(1, ApplicantServices.punchRequests(JOB).size());
        ListView list = punch.findViewById(R.id.listView);
        // Idles up to 100 rounds until the adapter holds at least two entries.
        for (int i = 0; i < 100 && list.getAdapter().getCount() < 2; i++)
            TestSupport.idle();
        // Nobody has punched yet, out of two hired workers.
        assertEquals("签到人数：0/2", rowText(list, 0, R.id.tvSignCount));

        // This row view is kept and used again below to close the request.
        View row = list.getAdapter().getView(0, null, list);
        row.findViewById(R.id.llAction).performClick();
        UserPunchClockActivity records = Robolectric.buildActivity(UserPunchClockActivity.class, started(punch)).setup().get();
        TestSupport.waitFor("shijianke_entQueryStuPunchTheClockRecord", 1);
        ListView people = records.findViewById(R.id.wlistview);
        assertEquals(2, people.getAdapter().getCount());
        assertEquals("李四", rowText(people, 0, R.id.tv_name));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        // Permissions and this property give the punch a fixed location. The property is cleared
        // after the punch so later tests do not see it.
        System.setProperty("amap.location", "26.08,119.30,0591,福州,鼓楼区,福州市鼓楼区五四路100号");
        people.getAdapter().getView(0, null, people).findViewById(R.id.action_view).performClick();
        TestSupport.waitFor("shijianke_stuPunchTheClock", 1);
        System.clearProperty("amap.location");
        JsonObject punched = ApplicantServices.punchRequests(JOB).get(0);
        assertEquals(1, punched.get("has_punch_count").getAsInt());
        // One punch is recorded, and the first record has status 1.
        assertEquals(1, punched.getAsJsonArray("records").get(0).getAsJsonObject().get("punch_the_clock_status").getAsInt());

        row.findViewById(R.id.btnPunch).performClick();
        clickDialogButton(R.id.btn_confirm);
        TestSupport.waitFor("shijianke_entClosePunchRequest", 1);
        // Closing the request sets its `request_status` to 2.
        assertEquals(2, ApplicantServices.punchRequests(JOB).get(0).get("request_status").getAsInt());
    }

    @Test
    public void punchRequestNeedsHiredWorkers() throws Exception {
        PunchManagerActivity punch = Robolectric.buildActivity(PunchManagerActivity.class,
                new Intent().putExtra("jobId", JOB + 1)).setup().get();
        TestSupport.waitFor("shijianke_entQueryPunchRequestList", 1);
        punch.findViewById(R.id.tv_punch).performClick();
        clickDialogButton(R.id.btn_confirm);
        TestSupport.waitFor("shijianke_entIssuePunchRequest", 1);
        // The issue request still reaches the server, but no punch request is stored.
        assertTrue(ApplicantServices.punchRequests(JOB + 1).isEmpty());
        TextView msg = ShadowDialog.getLatestDialog().findViewById(R.id.tv_content);
        // The dialog explains that no worker is due at work today.
        assertEquals("今天没有需要上岗的兼客", msg.getText().toString());
    }
}
