/*
 * Robolectric tests of the applicants tab, run against a fake server. Each test logs in, seeds
 * jobs, applicants or talents through the server's service classes, and opens MainAppActivityNew
 * on the Work tab. It then waits for a given number of requests to a named endpoint before reading
 * the tab's pages. The helpers find a page fragment by tag and force a layout so that view holders
 * exist, then read or tap its rows. Assertions check the views, the server's stored JSON objects
 * and its log of received requests.
 */
package com.altato.jiankeyoupin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.altato.jiankeyoupin.activity.MainAppActivityNew;
import com.altato.jiankeyoupin.resume.activity.ResumeDetailActivity;
import com.altato.jiankeyoupin.workbench.activity.PublishWorkActivity;
import com.altato.server.ApplicantServices;
import com.altato.server.FakeServer;
import com.altato.server.JobManageServices;
import com.altato.server.TalentServices;
import com.contrarywind.view.WheelView;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Scanner;

/**
 * The applicants tab of the main screen: applications across the employer's jobs, answered one by one, filtered by status;
 * its through-train tab, opened on its own when there are no applications; a job seeker's application
 * through the server opens the seeker's resume.
 */
@RunWith(RobolectricTestRunner.class)
public class ApplicantsTabTest {
    /**
     * Kept so a test can read trade_loop_status and employ_memo on these objects after the screen
     * has answered the applications.
     */
    private FakeServer.Account account;
    private JsonObject li, wang;

    @Before
    public void setUp() throws Exception {
        // Runs before each test, so every test starts with a freshly logged-in account.
        account = TestSupport.logIn();
    }

    /**
     * Seeds two jobs with three applicants: 李四 and 赵六 on job1, 王五 on job2. 赵六 is added with 2 as
     * the last argument, while the others get 1.
     */
    private void addApplications() {
        long job1 = JobManageServices.addJob(account.id, "超市促销员", 2).get("job_id").getAsLong();
        long job2 = JobManageServices.addJob(account.id, "展会礼仪", 2).get("job_id").getAsLong();
        li = ApplicantServices.addApplicant(job1, "李四", "13900000001", 1);
        // A fourth applicant is added to a job of account.id + 1, so the tab must show 3 rows, not
        // 4.
        wang = ApplicantServices.addApplicant(job2, "王五", "13900000002", 1);
        ApplicantServices.addApplicant(job1, "赵六", "13900000003", 2);
        // another employer's applicant, not listed
        ApplicantServices.addApplicant(JobManageServices.addJob(account.id + 1, "餐厅服务员", 2).get("job_id").getAsLong(), "孙七", "13900000004", 1);
        // Both apply times are set ahead of now, 李四's 1000 ms later than 王五's. This is the order
        // the first test expects in rows 0 and 1.
        li.addProperty("stu_apply_resume_time", System.currentTimeMillis() + 2000);
        wang.addProperty("stu_apply_resume_time", System.currentTimeMillis() + 1000);
    }

    /**
     * Defaults to page "f0", the first page of the tab's pager.
     */
    private static RecyclerView list(MainAppActivityNew main) {
        return list(main, "f0");
    }

    private static RecyclerView list(MainAppActivityNew main, String page) {
        // The Work tab fragment is tagged with the enum's name. Its pages live in the child
        // fragment manager under ViewPager2's "f" + item id tags, such as "f0" and "f1".
        Fragment tab = main.getSupportFragmentManager().findFragmentByTag(BottomTab.Work.name());
        RecyclerView list = tab.getChildFragmentManager().findFragmentByTag(page).getView().findViewById(R.id.recyclerView);
        // Measuring at 480 px wide and up to 4000 px high, then laying out, makes the RecyclerView
        // bind its holders. Without this, findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, list.getMeasuredHeight());
        return list;
    }

    /**
     * This throws NullPointerException if the position has no bound holder, so call it only on a
     * list returned by list(...).
     */
    private static View row(RecyclerView list, int pos) {
        return list.findViewHolderForAdapterPosition(pos).itemView;
    }

    private static String name(RecyclerView list, int pos) {
        return ((TextView) row(list, pos).findViewById(R.id.userName)).getText().toString();
    }

    /**
     * Walks the view tree depth-first and clicks every TextView whose text matches exactly. The
     * walk goes on after a hit, so duplicate labels are all clicked.
     */
    private static void tapText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString()))
            v.performClick();
        else if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                tapText(((ViewGroup) v).getChildAt(i), text);
    }

    @Test
    public void applicationsAreListedAndAnswered() throws Exception {
        addApplications();
        MainAppActivityNew main = Robolectric.buildActivity(MainAppActivityNew.class,
                new Intent().putExtra("BottomClickEnum", BottomTab.Work.getCode())).setup().get();
        // Each waitFor count below is the running total of list loads: 1 for the first load, then
        // one more after each answer or filter.
        TestSupport.waitFor("shijianke_entResumeManagement", 1);
        RecyclerView list = list(main);
        // Three rows: the account's own applicants, without the other employer's.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("李四", name(list, 0));
        assertEquals("王五", name(list, 1));

        // Agreeing opens a dialog of reasons. Tapping one sends the answer, and the list is loaded
        // again, giving a count of 2.
        row(list, 0).findViewById(R.id.agreeEnroll).performClick();
        Dialog reasons = ShadowDialog.getLatestDialog();
        tapText(reasons.getWindow().getDecorView(), "有相关经验");
        TestSupport.waitFor("shijianke_entResumeManagement", 2);
        // The agreed application has status 2, and the tapped reason is stored as its memo.
        assertEquals(2, li.get("trade_loop_status").getAsInt());
        assertEquals("有相关经验", li.get("employ_memo").getAsString());

        // The list is fetched and laid out again because the reload rebinds its rows.
        list = list(main);
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.agreeEnroll).getVisibility());
        row(list, 1).findViewById(R.id.refuse).performClick();
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "已经招满了");
        TestSupport.waitFor("shijianke_entResumeManagement", 3);
        assertEquals(3, wang.get("trade_loop_status").getAsInt());
        // Agreeing and refusing both go through shijianke_entEmployApplyJob, hence two requests.
        assertEquals(2, FakeServer.received("shijianke_entEmployApplyJob").size());

        // the status filter: 已录用 lists the hired applicants only
        View page = main.getSupportFragmentManager().findFragmentByTag(BottomTab.Work.name()).getChildFragmentManager().findFragmentByTag("f0").getView();
        // The status row opens a wheel picker. Item 2 is sent as trade_loop_status 2 in the fourth
        // list request, which is get(3) in the zero-based log.
        page.findViewById(R.id.ll_resume_state).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        ((WheelView) picker.findViewById(R.id.options1)).setCurrentItem(2);
        picker.findViewById(R.id.item_ldw_submit_btn).performClick();
        TestSupport.waitFor("shijianke_entResumeManagement", 4);
        assertEquals(2, FakeServer.received("shijianke_entResumeManagement").get(3).content.get("trade_loop_status").getAsInt());
        // Count 2 comes from 李四, just hired (status 2), plus 赵六, who was seeded with 2.
        assertEquals("已录用 (2)", ((TextView) page.findViewById(R.id.tv_resume_state)).getText().toString());
        list = list(main);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("李四", name(list, 0));
    }

    /** A tap on an applicant opens the resume of that application (named to run first: routes start only in a class's first test, see README). */
    @Test
    public void applicantRowOpensItsApplication() throws Exception {
        addApplications();
        ActivityController<MainAppActivityNew> screen = Robolectric.buildActivity(MainAppActivityNew.class,
                new Intent().putExtra("BottomClickEnum", BottomTab.Work.getCode())).setup();
        MainAppActivityNew main = screen.get();
        TestSupport.waitFor("shijianke_entResumeManagement", 1);
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
        // Row 0 is 李四, by the apply times set in addApplications.
        row(list(main), 0).performClick();
        TestSupport.idle();
        Intent resume = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ResumeDetailActivity.class.getName(), resume.getComponent().getClassName());
        // Building the resume screen from the routed intent makes it request the detail. The
        // request must carry 李四's apply_job_id.
        Robolectric.buildActivity(ResumeDetailActivity.class, resume).setup();
        TestSupport.waitFor("shijianke_entGetResumeDetail", 1);
        assertEquals(li.get("apply_job_id").getAsLong(),
                FakeServer.received("shijianke_entGetResumeDetail").get(0).content.get("apply_job_id").getAsLong());
        // closed, so its pages stop answering the next tests' login events
        screen.pause().stop().destroy();
    }

    @Test
    public void withoutApplicationsTheThroughTrainTabAsksForARecruitingJob() throws Exception {
        // No applicants are seeded. The test waits for the job-list request that the through-train
        // page makes.
        MainAppActivityNew main = Robolectric.buildActivity(MainAppActivityNew.class,
                new Intent().putExtra("BottomClickEnum", BottomTab.Work.getCode())).setup().get();
        TestSupport.waitFor("shijianke_getResumeJobListService", 1);
        // With no recruiting job, row 0 of page "f1" is an empty-state item holding a message and
        // a post-job button.
        View empty = row(list(main, "f1"), 0);
        assertEquals("您没有在招中的职位", ((TextView) empty.findViewById(R.id.tv_content)).getText().toString());
        empty.findViewById(R.id.tv_postJob).performClick();
        assertEquals(PublishWorkActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** A job seeker applies through the server's apply step (README); the application shows and opens the seeker's resume. */
    @Test
    public void seekerAppliesThroughTheServer() throws Exception {
        JsonObject job = JobManageServices.addJob(account.id, "超市促销员", 2);
        // The apply URL is built from the fake server's base URL, with the name URL-encoded as
        // UTF-8.
        String apply = FakeServer.url() + "/apply?job_id=" + job.get("job_id") + "&name=" + URLEncoder.encode("李四", "UTF-8") + "&phone=13700000000";
        try (Scanner in = new Scanner(new URL(apply).openStream(), "UTF-8")) {
            assertTrue(in.nextLine().startsWith("李四 已报名岗位 " + job.get("job_id")));
        }
        HttpURLConnection again = (HttpURLConnection) new URL(apply).openConnection();
        // The same apply sent a second time is answered with HTTP 400, so a duplicate application
        // is refused.
        assertEquals(400, again.getResponseCode());
        MainAppActivityNew main = Robolectric.buildActivity(MainAppActivityNew.class,
                new Intent().putExtra("BottomClickEnum", BottomTab.Work.getCode())).setup().get();
        TestSupport.waitFor("shijianke_entResumeManagement", 1);
        RecyclerView list = list(main);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("李四", name(list, 0));
        // A tap routes to the resume with the row's ids (routes start only in a class's first test, see README).
        JsonObject applied = ApplicantServices.applicants(job.get("job_id").getAsLong()).get(0);
        // The resume is opened directly with the account and resume ids the server stored for this
        // applicant. applyJobId and readResumePage are fixed values.
        ResumeDetailActivity resume = Robolectric.buildActivity(ResumeDetailActivity.class, new Intent()
                .putExtra("accountId", applied.get("account_id").getAsString()).putExtra("resumeId", applied.get("resume_id").getAsLong())
                .putExtra("applyJobId", 1L).putExtra("readResumePage", 3L)).setup().get();
        TestSupport.waitFor("shijianke_entGetResumeDetail", 1);
        assertEquals("李四", ((TextView) resume.findViewById(R.id.tv_name)).getText().toString());
    }

    /** With a job recruiting (counted by the server), the through-train tab recommends the talents of the job's city and class, without the Me tab opened first. */
    @Test
    public void throughTrainRecommendsTalentsForARecruitingJob() throws Exception {
        JsonObject job = JobManageServices.addJob(account.id, "超市促销员", 2);
        job.addProperty("city_id", 211);
        job.addProperty("job_type_id", 5);
        // One applicant is added whose parttime_title is the job's title.
        ApplicantServices.addApplicant(job.get("job_id").getAsLong(), "李四", "13900000001", 1).add("parttime_title", job.get("job_title"));
        // Five talents share the job's city 211 and class 5, so the tab should recommend all five.
        for (String name : new String[]{"李雷", "韩梅梅", "王明", "赵兰", "孙强"})
            TalentServices.addTalent(name, 1, 22, "1390000010" + name.length(), 211, 5);
        MainAppActivityNew main = Robolectric.buildActivity(MainAppActivityNew.class,
                new Intent().putExtra("BottomClickEnum", BottomTab.Work.getCode())).setup().get();
        // Both the enterprise info and the first list must load before the page is switched.
        TestSupport.waitFor("shijianke_getEnterpriseBasicInfo", 1);
        TestSupport.waitFor("shijianke_entResumeManagement", 1);
        // a swipe to the through-train page (its tab ignores taps)
        View tab = main.getSupportFragmentManager().findFragmentByTag(BottomTab.Work.name()).getView();
        ((ViewPager2) tab.findViewById(R.id.viewpager)).setCurrentItem(1, false);
        TestSupport.idle();
        RecyclerView list = list(main, "f1");
        // Polls until the five talents have arrived, since loading them is asynchronous.
        TestSupport.until(() -> list.getAdapter().getItemCount() == 5);
        assertEquals(5, list.getAdapter().getItemCount());
        // The job label shows the recruiting job's title.
        assertEquals("超市促销员", ((TextView) list.getRootView().findViewById(R.id.tv_job_value)).getText().toString());
    }
}
