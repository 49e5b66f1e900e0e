/*
 * Tests the employer's job management against the fake server, with jobs seeded per test through
 * JobManageServices. On the post tab, rows and row lay out the visible job list by hand so its
 * rows can be read and tapped. next follows multi-screen flows by building whatever screen the
 * previous one started. The job-detail tests run each quick edit through its dialog, and each
 * accepted edit is followed by a reload whose detail-request count the test waits for. Further
 * tests cover buying and using refreshes, mailing the applicant list and sharing.
 */
package com.altato.jiankeyoupin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.altato.jiankeyoupin.activity.MainAppActivityNew;
import com.altato.jiankeyoupin.post.activity.NewJobDetailActivity;
import com.altato.jiankeyoupin.post.fragment.JobReleaseFragment;
import com.altato.jiankeyoupin.workbench.activity.ExposureEnhancementActivity;
import com.altato.server.ApplicantServices;
import com.altato.server.FakeServer;
import com.altato.server.JobManageServices;
import com.altato.server.OrderServices;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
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

/** The post tab's job lists per state and its rows' actions; the job detail's quick edits and mailing its applicants; sharing a job. */
@RunWith(RobolectricTestRunner.class)
public class JobManageTest {
    /**
     * Set in setup; every job, order and export the tests create belongs to this account.
     */
    private FakeServer.Account account;

    @Before
    public void logIn() throws Exception {
        account = TestSupport.logIn();
    }

    /** Titles of the rows the visible job list shows (blank for the through-train ad row). */
    static List<String> rows(MainAppActivityNew main) {
        List<String> out = new ArrayList<>();
        for (Fragment f : main.getSupportFragmentManager().findFragmentByTag("EntIndex").getChildFragmentManager().getFragments()) {
            if (!(f instanceof JobReleaseFragment) || !f.isResumed())
                continue;
            RecyclerView list = f.getView().findViewById(R.id.recyclerView);
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 480, list.getMeasuredHeight());
            for (int i = 0; i < list.getChildCount(); i++) {
                View title = list.getChildAt(i).findViewById(R.id.role_des_view);
                out.add(title instanceof TextView ? ((TextView) title).getText().toString() : "");
            }
        }
        return out;
    }

    /**
     * Tabs use a custom view, so the label with its count is read from that view's tvTabText
     * rather than from the tab's own text.
     */
    private static String tab(TabLayout tabs, int i) {
        return ((TextView) tabs.getTabAt(i).getCustomView().findViewById(R.id.tvTabText)).getText().toString();
    }

    @Test
    public void postTabListsJobsPerState() throws Exception {
        // Statuses 2, 2, 1 and 3 give two recruiting jobs, one under review and one ended, which
        // is where the counts 2, 1 and 1 on the tabs come from.
        JobManageServices.addJob(account.id, "超市促销员", 2);
        JobManageServices.addJob(account.id, "餐厅服务员", 2);
        JobManageServices.addJob(account.id, "家教老师", 1);
        JobManageServices.addJob(account.id, "展会礼仪", 3);
        MainAppActivityNew main = Robolectric.buildActivity(MainAppActivityNew.class).setup().get();
        TestSupport.waitFor("shijianke_getEnterpriseSelfJobList_v2", 1);
        TabLayout tabs = main.findViewById(R.id.tabLayout);
        assertEquals("招聘中(2)", tab(tabs, 0));
        assertEquals("待审核(1)", tab(tabs, 1));
        assertEquals("已结束(1)", tab(tabs, 2));
        // The later-added job comes first, and the ad row sits at index 1 between the two
        // recruiting jobs.
        assertEquals(List.of("餐厅服务员", "", "超市促销员"), rows(main));
        row(main, 1).findViewById(R.id.tbTv).performClick();
        // The ad row's button starts a screen whose url extra names the page to open.
        assertEquals("OpenThroughTrainPage", shadowOf(main).getNextStartedActivity().getStringExtra("url"));

        // Selecting the ended tab triggers a second list request; after it, only the status-3 job
        // is shown.
        tabs.getTabAt(2).select();
        TestSupport.waitFor("shijianke_getEnterpriseSelfJobList_v2", 2);
        TestSupport.idle();
        assertEquals(List.of("展会礼仪"), rows(main));
    }

    /** The visible list's row i, laid out as rows() does. */
    private static View row(MainAppActivityNew main, int i) {
        rows(main);
        for (Fragment f : main.getSupportFragmentManager().findFragmentByTag("EntIndex").getChildFragmentManager().getFragments())
            if (f instanceof JobReleaseFragment && f.isResumed())
                return ((RecyclerView) f.getView().findViewById(R.id.recyclerView)).getChildAt(i);
        return null;
    }

    /** Starts the screen the previous one opened. */
    private static Activity next(Activity from) throws Exception {
        // Builds the class named by the last started intent and passes it that intent, then idles
        // for its startup requests. With nothing started, the intent is null and the call throws.
        Intent i = shadowOf(from).getNextStartedActivity();
        Activity a = Robolectric.buildActivity(Class.forName(i.getComponent().getClassName()).asSubclass(Activity.class), i).setup().get();
        TestSupport.idle();
        return a;
    }

    @Test
    public void publishedJobIsPausedRefreshedAndEditedFromItsRow() throws Exception {
        // a published full-time job with the fields a posted job carries, which the edit form reads back
        JsonObject job = JobManageServices.addJob(account.id, "行政文员", 2);
        // Without these fields the edit flow could not read the job back into its form.
        job.addProperty("job_classify_type", 3);
        job.addProperty("job_type_id", 402);
        job.addProperty("job_classfie_name", "文员");
        job.addProperty("job_desc", "整理文件，接听电话，协助办公室日常事务。");
        job.addProperty("working_place", "台江区工业路8号");
        job.addProperty("city_id", 211);
        job.addProperty("city_name", "福州");
        job.addProperty("job_classify_id_list", "");
        job.add("job_tags", new JsonArray());
        job.getAsJsonObject("salary").addProperty("value_max", "200");
        job.getAsJsonObject("salary").addProperty("unit_value", "元/天");
        job.getAsJsonObject("salary").addProperty("settlement", 1);
        JsonObject contact = new JsonObject();
        contact.addProperty("name", "李经理");
        contact.addProperty("contact_type", 1);
        job.add("contact", contact);
        job.add("working_time_period", new JsonObject());
        MainAppActivityNew main = Robolectric.buildActivity(MainAppActivityNew.class).setup().get();
        TestSupport.waitFor("shijianke_getEnterpriseSelfJobList_v2", 1);

        // Pausing from the row sets display_status to 0 and refetches the list, after which the
        // row offers a restart hint.
        row(main, 0).findViewById(R.id.postTv).performClick();
        TestSupport.waitFor("shijianke_getEnterpriseSelfJobList_v2", 2);
        assertEquals(0, job.get("display_status").getAsInt());
        assertEquals("暂停岗位成功", ShadowToast.getTextOfLatestToast());
        assertEquals("重新开始招聘～", ((TextView) row(main, 0).findViewById(R.id.tv_recruit_tip)).getText().toString());

        // The account has no refresh resources, so refreshing only shows a shortage dialog. It is
        // dismissed so later dialog lookups get new dialogs.
        row(main, 0).findViewById(R.id.refreshTv).performClick();
        TestSupport.idle();
        assertEquals("您当前的【刷新】资源不足，可以前往资源加油站购买！", text(ShadowDialog.getLatestDialog(), R.id.tv_content));
        ShadowDialog.getLatestDialog().dismiss();

        // Editing runs through four more screens, each opened by the previous one's next-step
        // button; the last one posts the job.
        row(main, 0).findViewById(R.id.changeJobTv).performClick();
        Activity two = next(main);
        assertEquals("行政文员", ((EditText) two.findViewById(R.id.edit_title)).getText().toString());
        ((EditText) two.findViewById(R.id.edit_title)).setText("行政主管");
        two.findViewById(R.id.tv_next_step).performClick();
        Activity three = next(two);
        three.findViewById(R.id.tv_next_step).performClick();
        Activity four = next(three);
        four.findViewById(R.id.tvNextStep).performClick();
        Activity five = next(four);
        five.findViewById(R.id.tvNextStep).performClick();
        TestSupport.waitFor("shijianke_postParttimeJobNew", 1);
        // The repost updates the existing job in place: there is still one job, now carrying the
        // new title.
        assertEquals(1, JobManageServices.jobs(account.id).size());
        assertEquals("行政主管", job.get("job_title").getAsString());
    }

    @Test
    public void refreshCardRefreshesAPublishedJob() throws Exception {
        JobManageServices.addJob(account.id, "超市促销员", 2);
        // buys the first refresh pack (10 refreshes) on boost exposure and pays it
        ExposureEnhancementActivity page = Robolectric.buildActivity(ExposureEnhancementActivity.class,
                new Intent().putExtra("type", ExposureEnhancementActivity.TYPE_EXPOSURE)).setup().get();
        TestSupport.waitFor("shijianke_getVipSinglePackageList", 1);
        // Opening the pack sends the recharge request, which creates an order.
        page.findViewById(R.id.open_btn).performClick();
        TestSupport.waitFor("shijianke_entRechargeSingleVas", 1);
        // The order is marked paid directly on the server, without any payment step, so the
        // account then has the pack's 10 refreshes.
        OrderServices.orders(account.id).get(0).paid = true;
        MainAppActivityNew main = Robolectric.buildActivity(MainAppActivityNew.class).setup().get();
        TestSupport.waitFor("shijianke_getEnterpriseSelfJobList_v2", 1);

        row(main, 0).findViewById(R.id.refreshTv).performClick();
        TestSupport.idle();
        Dialog refresh = ShadowDialog.getLatestDialog();
        assertEquals("您当前剩余刷新数：10次", text(refresh, R.id.tv_title));
        assertEquals("消耗刷新数：1次", text(refresh, R.id.tv_consume_num));
        // Using one refresh sends vip_spread_num 1, matching the single refresh the dialog says it
        // will consume.
        refresh.findViewById(R.id.tv_refresh).performClick();
        TestSupport.waitFor("shijianke_entUseJobVipSpread", 1);
        assertEquals("1", FakeServer.received("shijianke_entUseJobVipSpread").get(0).content.get("vip_spread_num").getAsString());
        assertEquals("刷新成功！", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Looks the id up in a Dialog or else in an Activity; any other object throws
     * ClassCastException, as does a view that is not a TextView.
     */
    private static String text(Object screen, int id) {
        View v = screen instanceof Dialog ? ((Dialog) screen).findViewById(id) : ((android.app.Activity) screen).findViewById(id);
        return ((TextView) v).getText().toString();
    }

    @Test
    public void jobDetailQuickEdits() throws Exception {
        JsonObject job = JobManageServices.addJob(account.id, "超市促销员", 2);
        NewJobDetailActivity detail = Robolectric.buildActivity(NewJobDetailActivity.class,
                new Intent().putExtra("jobId", job.get("job_id").getAsInt())).setup().get();
        TestSupport.waitFor("shijianke_getJobDetail", 1);
        assertEquals("超市促销员", text(detail, R.id.tv_job_title));
        assertEquals("暂停招聘", text(detail, R.id.tv_pause));

        // Each accepted quick edit is followed by a detail reload, so the awaited detail-request
        // count rises by one each time, from 2 to 5.
        detail.findViewById(R.id.tv_pause).performClick();
        TestSupport.waitFor("shijianke_getJobDetail", 2);
        assertEquals(0, job.get("display_status").getAsInt());
        assertEquals("恢复招聘", text(detail, R.id.tv_pause));

        detail.findViewById(R.id.ll_modify_sex).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(R.id.llGirl).performClick();
        d.findViewById(R.id.tv_Action).performClick();
        TestSupport.waitFor("shijianke_getJobDetail", 3);
        assertEquals(Gender.girl.getCode(), job.get("sex").getAsInt());

        detail.findViewById(R.id.ll_modify_age).performClick();
        d = ShadowDialog.getLatestDialog();
        // Turning off the unlimited-age switch lets the min and max fields take effect. A minimum
        // of 30 above a maximum of 20 is refused with a toast and no request.
        d.findViewById(R.id.iv_age_limit).performClick();
        ((EditText) d.findViewById(R.id.edit_min_age)).setText("30");
        ((EditText) d.findViewById(R.id.edit_max_age)).setText("20");
        d.findViewById(R.id.tv_Action).performClick();
        assertEquals("最小年龄大于最大年龄", ShadowToast.getTextOfLatestToast());
        ((EditText) d.findViewById(R.id.edit_min_age)).setText("18");
        ((EditText) d.findViewById(R.id.edit_max_age)).setText("35");
        d.findViewById(R.id.tv_Action).performClick();
        TestSupport.waitFor("shijianke_getJobDetail", 4);
        // Only one age update reaches the server, which proves the refused attempt sent nothing.
        assertEquals(1, FakeServer.received("shijianke_updateJobAge").size());
        // Joining the three JSON values gives "0/18/35": ages limited, from 18 to 35.
        assertEquals("0/18/35", job.get("age_unlimited") + "/" + job.get("age_low") + "/" + job.get("age_high"));

        // Pinning and refreshing both lack resources here, and each shows a shortage dialog whose
        // text ends the same way.
        for (int id : new int[]{R.id.ll_stick_top, R.id.ll_job_refresh}) {
            detail.findViewById(id).performClick();
            TestSupport.idle();
            assertTrue(text(ShadowDialog.getLatestDialog(), R.id.tv_content).endsWith("资源不足，可以前往资源加油站购买！"));
            ShadowDialog.getLatestDialog().dismiss();
        }

        detail.findViewById(R.id.tv_finish_job).performClick();
        // The dialog's left button confirms ending the job. The job moves to status 3 and the
        // detail then offers a republish button.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_left).performClick();
        TestSupport.waitFor("shijianke_getJobDetail", 5);
        assertEquals(3, job.get("status").getAsInt());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_republish_job).getVisibility());
    }

    @Test
    public void ageEditKeepsTheStoredRange() throws Exception {
        // A stored range of 18–35 must be pre-filled in the age dialog. Confirming it unchanged
        // then saves the same range back.
        JsonObject job = JobManageServices.addJob(account.id, "超市促销员", 2);
        job.addProperty("age_unlimited", 0);
        job.addProperty("age_low", 18);
        job.addProperty("age_high", 35);
        NewJobDetailActivity detail = Robolectric.buildActivity(NewJobDetailActivity.class,
                new Intent().putExtra("jobId", job.get("job_id").getAsInt())).setup().get();
        TestSupport.waitFor("shijianke_getJobDetail", 1);
        detail.findViewById(R.id.ll_modify_age).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals("18", ((EditText) d.findViewById(R.id.edit_min_age)).getText().toString());
        d.findViewById(R.id.tv_Action).performClick();
        TestSupport.waitFor("shijianke_getJobDetail", 2);
        assertEquals("0/18/35", job.get("age_unlimited") + "/" + job.get("age_low") + "/" + job.get("age_high"));
    }

    @Test
    public void unlimitedAgeIsConfirmedWithoutStoredAges() throws Exception {
        // With no stored ages, confirming the dialog unchanged saves the job as open to any age
        // (age_unlimited 1).
        JsonObject job = JobManageServices.addJob(account.id, "超市促销员", 2);
        NewJobDetailActivity detail = Robolectric.buildActivity(NewJobDetailActivity.class,
                new Intent().putExtra("jobId", job.get("job_id").getAsInt())).setup().get();
        TestSupport.waitFor("shijianke_getJobDetail", 1);
        detail.findViewById(R.id.ll_modify_age).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_Action).performClick();
        TestSupport.waitFor("shijianke_getJobDetail", 2);
        assertEquals(1, job.get("age_unlimited").getAsInt());
    }

    @Test
    public void applicantListIsMailed() throws Exception {
        JsonObject job = JobManageServices.addJob(account.id, "超市促销员", 2);
        // One applicant is added, so the export must report 1 applicant.
        ApplicantServices.addApplicant(job.get("job_id").getAsLong(), "李四", "13900000001", 1);
        NewJobDetailActivity detail = Robolectric.buildActivity(NewJobDetailActivity.class,
                new Intent().putExtra("jobId", job.get("job_id").getAsInt())).setup().get();
        TestSupport.waitFor("shijianke_getJobDetail", 1);
        // The export flow first fetches the enterprise's basic info and then opens the mail
        // dialog.
        detail.findViewById(R.id.ll_export_resume).performClick();
        TestSupport.waitFor("shijianke_getEnterpriseBasicInfo", 1);
        Dialog mail = ShadowDialog.getLatestDialog();
        ((EditText) mail.findViewById(R.id.edit_email)).setText("hr@example.com");
        mail.findViewById(R.id.tv_ok).performClick();
        TestSupport.waitFor("shijianke_entExportJobApplyDetailToEmail", 1);
        // Exactly one export is recorded, holding the typed address and the applicant count.
        assertEquals(1, JobManageServices.exports.size());
        assertEquals("hr@example.com", JobManageServices.exports.get(0).get("ent_email").getAsString());
        assertEquals(1, JobManageServices.exports.get(0).get("applicants").getAsInt());
    }

    @Test
    public void sharesAJobToSocialApps() throws Exception {
        JsonObject job = JobManageServices.addJob(account.id, "餐厅服务员", 2);
        NewJobDetailActivity detail = Robolectric.buildActivity(NewJobDetailActivity.class,
                new Intent().putExtra("jobId", job.get("job_id").getAsInt())).setup().get();
        TestSupport.waitFor("shijianke_getJobDetail", 1);
        detail.findViewById(R.id.img_right_by_line_top).performClick();
        Dialog share = ShadowDialog.getLatestDialog();
        GridView grid = share.findViewById(R.id.girdview);
        // The share grid lists four apps, the first of which is WeChat.
        assertEquals(4, grid.getAdapter().getCount());
        View weChat = grid.getAdapter().getView(0, null, grid);
        assertEquals("微信", ((TextView) weChat.findViewById(R.id.share_app_name)).getText().toString());
        weChat.findViewById(R.id.share_app_layout).performClick();
        // Without WeChat installed, choosing it shows a toast and closes the share dialog.
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());
        assertFalse(share.isShowing());
    }
}
