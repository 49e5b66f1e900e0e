/*
 * Adds applicants on the FakeServer, either to a fixed job or to a job added for the logged-in
 * account, then opens the legacy applicant screens for that job. Each test drives a row's button
 * and its confirm dialog, waits for the named request, and then reads the fields the server has
 * written into the JsonObject that addApplicant returned. Row checks read views built fresh from
 * the adapter, not the ones on screen.
 */
package com.altato.jiankeyoupin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.altato.jiankeyoupin.activity.EntAddRecipientsActivity;
import com.altato.jiankeyoupin.activity.PartTimeManagementActivityNew;
import com.altato.jiankeyoupin.activity.ResumeMgrActivityNew;
import com.altato.jiankeyoupin.activity.UserApplyActivity;
import com.altato.jiankeyoupin.activity.WorkManageActivity;
import com.altato.server.ApplicantServices;
import com.altato.server.FakeServer;
import com.altato.server.JobManageServices;
import com.google.gson.JsonObject;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Legacy applicant screens: the 'confirm to work' notice goes to the hired workers picked from the list; applicants listed, answered from their rows, work confirmed done and commented. */
@RunWith(RobolectricTestRunner.class)
public class LegacyApplicantsTest {
    /**
     * Job id used by the tests that add applicants without adding a job first.
     */
    private static final int JOB = 801;
    private FakeServer.Account account;

    @Before
    public void setUp() throws Exception {
        account = TestSupport.logIn();
    }

    /**
     * Builds a fresh view for pos and reads its tvName. No header offset is applied.
     */
    private static String name(ListView list, int pos) {
        return ((TextView) list.getAdapter().getView(pos, null, list).findViewById(R.id.tvName)).getText().toString();
    }

    @Test
    public void confirmToWorkIsSentToTheChosenWorkers() throws Exception {
        // Two applicants are added with 2 and one with 1. Only the two appear on the
        // confirm-to-work list, with the later-added one first.
        JsonObject wang = ApplicantServices.addApplicant(JOB, "王五", "13900000002", 2);
        JsonObject chen = ApplicantServices.addApplicant(JOB, "陈七", "13900000004", 2);
        ApplicantServices.addApplicant(JOB, "赵六", "13900000003", 1);
        EntAddRecipientsActivity screen = Robolectric.buildActivity(EntAddRecipientsActivity.class,
                new Intent().putExtra("jobId", JOB)).setup().get();
        TestSupport.waitFor("shijianke_queryConfirmToWorkStuList", 1);
        ListView list = screen.findViewById(R.id.listview_hrrs);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("陈七", name(list, 0));
        assertEquals("王五", name(list, 1));

        // Sending with nobody picked only shows a toast, and no send request reaches the server.
        screen.findViewById(R.id.txt_right_by_line_top).performClick();
        TestSupport.idle();
        assertEquals("请选择需要通知的兼客", ShadowToast.getTextOfLatestToast());
        assertTrue(FakeServer.received("shijianke_entSendConfirmWork").isEmpty());

        // Row 1 is 王五. Clicking its root picks it, so only that applicant gets
        // confirm_work_sent_time.
        list.getAdapter().getView(1, null, list).findViewById(R.id.rlRoot).performClick();
        screen.findViewById(R.id.txt_right_by_line_top).performClick();
        TestSupport.waitFor("shijianke_entSendConfirmWork", 1);
        assertTrue(wang.has("confirm_work_sent_time"));
        assertFalse(chen.has("confirm_work_sent_time"));
        // Two seconds after the send, the screen sets result code 69 and finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(69, shadowOf(screen).getResultCode());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void applicantsListedAndWorkConfirmedAndCommented() throws Exception {
        ApplicantServices.addApplicant(JOB, "王五", "13900000002", 2);
        JsonObject chen = ApplicantServices.addApplicant(JOB, "陈七", "13900000004", 2);
        ApplicantServices.addApplicant(JOB, "赵六", "13900000003", 1);
        // The applied list shows all three applicants, whatever number each was added with, with
        // 陈七 in position 1.
        UserApplyActivity applied = Robolectric.buildActivity(UserApplyActivity.class, new Intent().putExtra("jobId", JOB)).setup().get();
        TestSupport.waitFor("shijianke_queryApplyJobResumeList", 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestSupport.idle();
        ListView all = applied.findViewById(R.id.lvMyApply);
        assertEquals(3, all.getAdapter().getCount());
        assertEquals("陈七", ((TextView) all.getAdapter().getView(1, null, all).findViewById(R.id.userNameText)).getText().toString());

        WorkManageActivity work = Robolectric.buildActivity(WorkManageActivity.class, new Intent().putExtra("jobId", JOB)).setup().get();
        TestSupport.waitFor("shijianke_entQueryApplyJobList", 1);
        ListView list = work.findViewById(R.id.list_view);
        // The work list holds the two applicants added with 2. Row 1 is 陈七, whose join button,
        // once confirmed, sends the work-complete request.
        assertEquals(2, list.getAdapter().getCount());
        list.getAdapter().getView(1, null, list).findViewById(R.id.resume_join_btn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        TestSupport.waitFor("shijianke_entConfirmWorkComplete", 1);
        assertEquals(4, chen.get("trade_loop_status").getAsInt());
        assertEquals(0, chen.get("stu_absent_type").getAsInt());

        // A new view for the same row now offers a comment, and its text changes from 去评价 to 已评价
        // once the comment is saved.
        TextView comment = list.getAdapter().getView(1, null, list).findViewById(R.id.resume_call_btn);
        assertEquals("去评价", comment.getText().toString());
        comment.performClick();
        Dialog evaluate = ShadowDialog.getLatestDialog();
        ((EditText) evaluate.findViewById(R.id.dialog_edit)).setText("准时到岗，工作认真");
        evaluate.findViewById(R.id.tv_ok).performClick();
        TestSupport.waitFor("shijianke_entCommetStuApplyJob", 1);
        assertEquals("准时到岗，工作认真", chen.get("ent_evalu_content").getAsString());
        assertEquals("已评价", ((TextView) list.getAdapter().getView(1, null, list).findViewById(R.id.resume_call_btn)).getText().toString());
    }

    /**
     * Unlike name(), this skips the list's header views.
     */
    private static android.view.View row(ListView list, int i) {
        return list.getAdapter().getView(list.getHeaderViewsCount() + i, null, list);
    }

    @Test
    public void pendingApplicantsAreAnsweredFromTheirRows() throws Exception {
        // Both applicants start with 1 on a job owned by the logged-in account.
        int job = JobManageServices.addJob(account.id, "超市促销员", 2).get("job_id").getAsInt();
        JsonObject wang = ApplicantServices.addApplicant(job, "王五", "13900000002", 1);
        JsonObject chen = ApplicantServices.addApplicant(job, "陈七", "13900000004", 1);
        PartTimeManagementActivityNew manage = Robolectric.buildActivity(PartTimeManagementActivityNew.class,
                new Intent().putExtra("jobId", job)).setup().get();
        TestSupport.waitFor("shijianke_entQueryApplyJobList", 1);
        // Row 0's shareButton answers 王五. Confirming tv_resure sends the employ request, which
        // sets status 3 with the memo 已经招满了.
        row(manage.findViewById(R.id.listView), 0).findViewById(R.id.shareButton).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_resure).performClick();
        TestSupport.waitFor("shijianke_entEmployApplyJob", 1);
        assertEquals(3, wang.get("trade_loop_status").getAsInt());
        assertEquals("已经招满了", wang.get("employ_memo").getAsString());

        ResumeMgrActivityNew resumes = Robolectric.buildActivity(ResumeMgrActivityNew.class,
                new Intent().putExtra("job_id", job)).setup().get();
        TestSupport.waitFor("shijianke_entQueryApplyJobList", 3);
        ListView list = resumes.findViewById(R.id.lvList);
        // In the resume screen 陈七 is row 1 past the header views. Its confirm button and dialog
        // send a second employ request, which sets status 2.
        assertEquals("陈七", ((TextView) row(list, 1).findViewById(R.id.tv_name)).getText().toString());
        row(list, 1).findViewById(R.id.btn_confirm).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        TestSupport.waitFor("shijianke_entEmployApplyJob", 2);
        assertEquals(2, chen.get("trade_loop_status").getAsInt());
    }

    @Test
    public void refusedApplicantRowOffersNoAnswer() throws Exception {
        int job = JobManageServices.addJob(account.id, "超市促销员", 2).get("job_id").getAsInt();
        ApplicantServices.addApplicant(job, "王五", "13900000002", 1);
        // 王五 stays pending with 1, and 陈七, added with 3, is the one the rejected tab lists.
        ApplicantServices.addApplicant(job, "陈七", "13900000004", 3);
        PartTimeManagementActivityNew manage = Robolectric.buildActivity(PartTimeManagementActivityNew.class,
                new Intent().putExtra("jobId", job)).setup().get();
        TestSupport.waitFor("shijianke_entQueryApplyJobList", 1);
        ListView list = manage.findViewById(R.id.listView);
        View pendingRow = row(list, 0);
        // Switching to the rejected tab triggers this test's second list request.
        manage.findViewById(R.id.rejected_layout).performClick();
        TestSupport.waitFor("shijianke_entQueryApplyJobList", 2);
        // the list hands the pending row's view to the first row of the rejected tab
        View refusedRow = list.getAdapter().getView(list.getHeaderViewsCount(), pendingRow, list);
        assertEquals("陈七", ((TextView) refusedRow.findViewById(R.id.nameText)).getText().toString());
        // The refused row hides actionLayout even though its view came from a pending row, so
        // binding sets that visibility for each row rather than keeping the old one.
        assertEquals(View.GONE, refusedRow.findViewById(R.id.actionLayout).getVisibility());
    }
}
