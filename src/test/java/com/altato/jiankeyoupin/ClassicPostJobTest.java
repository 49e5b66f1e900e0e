/*
 * Robolectric tests for posting and managing jobs on the classic form. A class is picked on
 * JobTypeSelActivity, then StationReleaseActivity is filled and released through the
 * dialog_post_type fragment. The fake server's JobServices store is read back to check the job.
 * Sub-screens such as the conditions, area and template pickers are built from the intent the form
 * started. Their result intents are handed back through receiveResult with a fixed request code,
 * since Robolectric does not pass results between separately built activities. Before each test a
 * fresh account logs in and GlobalState.enterpriseInfo is cleared. Waits on request counts at the
 * fake server keep the background calls and the assertions in order.
 */
package com.altato.jiankeyoupin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.altato.jiankeyoupin.activity.EntSuccPostJobActivity;
import com.altato.jiankeyoupin.activity.JobConditionChooseActivity;
import com.altato.jiankeyoupin.activity.JobTemplateActivity;
import com.altato.jiankeyoupin.activity.MainAppActivityNew;
import com.altato.jiankeyoupin.activity.PJobDetailActivity;
import com.altato.jiankeyoupin.activity.JobTypeSelActivity;
import com.altato.jiankeyoupin.activity.PostJobSuccessActivity;
import com.altato.jiankeyoupin.activity.StationReleaseActivity;
import com.altato.jiankeyoupin.activity.UserSelAreaActivity;
import com.altato.jiankeyoupin.post.activity.NewJobDetailActivity;
import com.altato.jiankeyoupin.widget.CommonItemEntView;
import com.altato.jiankeyoupin.workbench.activity.PushJobStepSecondActivity;
import com.altato.server.FakeServer;
import com.altato.server.JobManageServices;
import com.altato.server.JobServices;
import com.altato.server.ProfileServices;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** A full-time job posted on the classic form (with apply limits and welfare tags), the success page with suggested talents and the post tab; the reviewed job's detail; editing; templates and company jobs. */
@RunWith(RobolectricTestRunner.class)
public class ClassicPostJobTest {
    /**
     * The logged-in account; its id keys the jobs the tests seed and read back.
     */
    private FakeServer.Account account;

    @Before
    public void logIn() throws Exception {
        account = TestSupport.logIn();
        // Cleared so each test starts without enterprise info stored by an earlier one.
        GlobalState.enterpriseInfo = null;
    }

    /** The class screen's list, laid out tall enough to hold every row. */
    private static RecyclerView classList(JobTypeSelActivity sel) {
        RecyclerView rv = sel.findViewById(R.id.linkage_listview).findViewById(R.id.rvProduct);
        // The width is fixed at 480 and the height is capped at 4000 so that layout binds every
        // row, and findViewHolderForAdapterPosition then finds a holder for each.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 480, rv.getMeasuredHeight());
        return rv;
    }

    /** Picks "前台" on the class screen (full-time tab) and opens the form as the publish button does. */
    private StationReleaseActivity openForm() throws Exception {
        JobTypeSelActivity sel = Robolectric.buildActivity(JobTypeSelActivity.class).setup().get();
        TestSupport.waitFor("shijianke_getJobClassifyFirstSecondList", 1);
        RecyclerView rv = classList(sel);
        // rows: [行政], 前台, 文员 (classify_type 3 lists 餐饮, 销售, 行政)
        int row = -1;
        // Scans every bound row's text for "前台". The last match wins, and row stays -1 if none
        // matched.
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(i);
            if (h != null && text(h.itemView).contains("前台"))
                row = i;
        }
        rv.findViewHolderForAdapterPosition(row).itemView.performClick();
        sel.findViewById(R.id.publish_button).performClick();
        Intent next = shadowOf(sel).getNextStartedActivity();
        assertEquals(StationReleaseActivity.class.getName(), next.getComponent().getClassName());
        // Choosing the 前台 row and publishing passes 401 as job_type_id, the value the stored job
        // is checked against later.
        assertEquals(401, next.getIntExtra("job_type_id", 0));
        StationReleaseActivity form = Robolectric.buildActivity(StationReleaseActivity.class, next).setup().get();
        // Waits for the form's startup request so its response is not still arriving while the
        // test fills fields.
        TestSupport.waitFor("shijianke_entGetPrivilegeService", 1);
        return form;
    }

    /**
     * Returns a TextView's text, or the text of every TextView under a ViewGroup joined depth
     * first; any other view gives an empty string.
     */
    private static String text(View v) {
        if (v instanceof TextView)
            return ((TextView) v).getText().toString();
        StringBuilder sb = new StringBuilder();
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++)
                sb.append(text(((android.view.ViewGroup) v).getChildAt(i)));
        return sb.toString();
    }

    @Test
    public void onlineClassListIsDrawn() throws Exception {
        JobTypeSelActivity sel = Robolectric.buildActivity(JobTypeSelActivity.class).setup().get();
        TestSupport.waitFor("shijianke_getJobClassifyFirstSecondList", 1);
        sel.findViewById(R.id.online_tab).performClick();
        // The online tab fetches the class list again, so the second request is awaited.
        TestSupport.waitFor("shijianke_getJobClassifyFirstSecondList", 2);
        RecyclerView rv = classList(sel);
        // rows: [线上], 打字录入, 问卷调查 (classify_type 1), fewer than the header decoration's look-ahead
        assertEquals(3, rv.getAdapter().getItemCount());
        // Drawing into an offscreen 480 by 800 bitmap runs the list's item decorations; the test
        // passes as long as drawing does not throw.
        rv.draw(new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888)));
    }

    @Test
    public void groupHeaderIsNoJobClass() throws Exception {
        JobTypeSelActivity sel = Robolectric.buildActivity(JobTypeSelActivity.class).setup().get();
        TestSupport.waitFor("shijianke_getJobClassifyFirstSecondList", 1);
        RecyclerView rv = classList(sel);
        // row 0 is the header [行政]
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        sel.findViewById(R.id.publish_button).performClick();
        TestSupport.idle();
        assertNull(shadowOf(sel).getNextStartedActivity());
        assertEquals("请选择要发布的职位分类", ShadowToast.getTextOfLatestToast());
    }

    /** The fields a person fills for the front-desk job that the posting tests post. */
    private static void fillFrontDeskJob(StationReleaseActivity form) {
        // The description is long enough to pass the form's 20-character minimum, which
        // shortDescriptionIsRefused checks with a shorter one.
        fill(form, R.id.job_title_item, "酒店前台接待");
        fill(form, R.id.recruit_num_item, "2");
        ((EditText) form.findViewById(R.id.etSalaryMin)).setText("4000");
        ((EditText) form.findViewById(R.id.etSalaryMax)).setText("5000");
        ((EditText) form.findViewById(R.id.description)).setText("负责酒店前台接待、入住登记与退房结算，需要耐心细致。");
        fill(form, R.id.working_place, "鼓楼区五四路100号");
        fill(form, R.id.contactName, "张经理");
    }

    private static void fill(StationReleaseActivity f, int id, String s) {
        ((CommonItemEntView) f.findViewById(id)).setEditText(s);
    }

    @Test
    public void postedJobIsStoredAndSuccessPageShown() throws Exception {
        StationReleaseActivity form = openForm();
        fillFrontDeskJob(form);

        form.findViewById(R.id.jobCondition).performClick();
        Intent limits = shadowOf(form).getNextStartedActivity();
        JobConditionChooseActivity cond = Robolectric.buildActivity(JobConditionChooseActivity.class, limits).setup().get();
        // ll_all is clicked in the high-salary and b-screen sections, then the result is handed
        // back with request code 62, and the row reads "已限制".
        cond.findViewById(R.id.layout_highsalary_more).findViewById(R.id.ll_all).performClick();
        cond.findViewById(R.id.layout_bscreen_more).findViewById(R.id.ll_all).performClick();
        cond.finish();
        shadowOf(form).receiveResult(limits, 62, shadowOf(cond).getResultIntent());
        assertEquals("已限制", ((CommonItemEntView) form.findViewById(R.id.jobCondition)).getInputText());

        form.findViewById(R.id.welfare_item).performClick();
        TestSupport.waitFor("shijianke_getJobTagList", 1);
        Dialog welfare = ShadowDialog.getLatestDialog();
        ListView tags = welfare.findViewById(R.id.lv_welfare);
        // Tag rows 0 and 3 are clicked through freshly made adapter views. The form joins the
        // chosen titles with "、" in row order.
        for (int i : new int[]{0, 3})
            tags.getAdapter().getView(i, null, tags).findViewById(R.id.ll_content).performClick();
        welfare.findViewById(R.id.tv_ok).performClick();
        assertEquals("包吃、周末双休", ((CommonItemEntView) form.findViewById(R.id.welfare_item)).getInputText());

        form.findViewById(R.id.selectAddressLayout).performClick();
        Intent areaPick = shadowOf(form).getNextStartedActivity();
        UserSelAreaActivity area = Robolectric.buildActivity(UserSelAreaActivity.class, areaPick).setup().get();
        ListView places = area.findViewById(R.id.lv_area);
        // The first list load and the city request after picking 福州 are each awaited by polling
        // the adapter count; 5 rows are expected once 福州's areas are listed.
        TestSupport.until(() -> places.getAdapter().getCount() > 1);
        EmployerProfileTest.pickRow(places, R.id.txt_content, "福州");
        TestSupport.waitFor("shijianke_getCityInfo", 1);
        TestSupport.until(() -> places.getAdapter().getCount() == 5);
        EmployerProfileTest.pickRow(places, R.id.txt_content, "鼓楼区");
        shadowOf(form).receiveResult(areaPick, 3, shadowOf(area).getResultIntent());
        assertEquals("福州鼓楼区", ((CommonItemEntView) form.findViewById(R.id.selectAddressLayout)).getInputText());

        form.findViewById(R.id.releaseBtn).performClick();
        TestSupport.idle();
        androidx.fragment.app.Fragment type = form.getSupportFragmentManager().findFragmentByTag("dialog_post_type");
        // The latest toast is the failure message, so a refused form shows why the post-type
        // fragment is missing. img_common picks the common post type.
        assertNotNull(ShadowToast.getTextOfLatestToast(), type);
        type.getView().findViewById(R.id.img_common).performClick();
        TestSupport.waitFor("shijianke_postParttimeJobNew", 1);
        // Advances the main looper by five seconds so delayed steps after posting run before the
        // started activities are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        List<JsonObject> jobs = JobServices.jobs(account.id);
        assertEquals(1, jobs.size());
        JsonObject job = jobs.get(0);
        assertEquals("酒店前台接待", job.get("job_title").getAsString());
        assertEquals(401, job.get("job_type_id").getAsInt());
        assertEquals("鼓楼区五四路100号", job.get("working_place").getAsString());
        assertEquals("鼓楼区", job.get("address_area_name").getAsString());
        assertEquals("4000", job.getAsJsonObject("salary").get("value").getAsString());
        assertEquals(2, job.getAsJsonArray("job_tags").size());
        assertEquals("周末双休", job.getAsJsonArray("job_tags").get(1).getAsJsonObject().get("tag_title").getAsString());
        // The limits chosen on the conditions screen show up as these flags: two are 1 and
        // life_photo stays 0.
        assertEquals(1, job.get("rel_name_verify").getAsInt());
        assertEquals(1, job.get("health_cer").getAsInt());
        assertEquals(0, job.get("life_photo").getAsInt());
        assertEquals("张经理", job.getAsJsonObject("contact").get("name").getAsString());
        // The contact number is the logged-in phone, not a value the test typed.
        assertEquals("13800001111", job.getAsJsonObject("contact").get("contact_num").getAsString());

        Intent success;
        // getNextStartedActivity removes intents from the front of the queue, so earlier started
        // activities are skipped until the success page's intent is reached.
        do
            success = shadowOf(form).getNextStartedActivity();
        while (!PostJobSuccessActivity.class.getName().equals(success.getComponent().getClassName()));
        assertEquals(job.get("job_id").getAsInt(), success.getIntExtra("job_id", 0));
        // The form also sets result code 53 for the screen that opened it.
        assertEquals(53, shadowOf(form).getResultCode());
        PostJobSuccessActivity page = Robolectric.buildActivity(PostJobSuccessActivity.class, success).setup().get();
        TestSupport.waitFor("shijianke_getEnterpriseBasicInfo", 1);
        assertEquals("岗位创建成功，已提交审核", ((TextView) page.findViewById(R.id.tv_success_info)).getText().toString());
        assertEquals(View.VISIBLE, page.findViewById(R.id.btnApproveLayout).getVisibility());
        TestSupport.waitFor("shijianke_entQueryTalentList", 1);
        ListView talents = page.findViewById(R.id.listView);
        assertEquals(1, talents.getAdapter().getCount());
        View talent = talents.getAdapter().getView(0, null, talents);
        assertEquals("黄丽", ((TextView) talent.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("今天活跃", ((TextView) talent.findViewById(R.id.tv_last_login)).getText().toString());

        // Counts list requests before opening the main screen, so the waits target the new ones:
        // one on start and one after selecting tab 1.
        int lists = FakeServer.received("shijianke_getEnterpriseSelfJobList_v2").size();
        MainAppActivityNew main = Robolectric.buildActivity(MainAppActivityNew.class).setup().get();
        TestSupport.waitFor("shijianke_getEnterpriseSelfJobList_v2", lists + 1);
        ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(1).select();
        TestSupport.waitFor("shijianke_getEnterpriseSelfJobList_v2", lists + 2);
        assertEquals(List.of("酒店前台接待"), JobManageTest.rows(main));
    }

    /** The platform's review step passes the posted job; its detail shows what was posted and pauses, refreshes, edits and closes it. */
    @Test
    public void reviewedJobIsManagedFromItsDetail() throws Exception {
        StationReleaseActivity form = openForm();
        fillFrontDeskJob(form);
        form.findViewById(R.id.releaseBtn).performClick();
        TestSupport.idle();
        form.getSupportFragmentManager().findFragmentByTag("dialog_post_type").getView().findViewById(R.id.img_common).performClick();
        TestSupport.waitFor("shijianke_postParttimeJobNew", 1);
        JsonObject job = JobServices.jobs(account.id).get(0);
        assertEquals(1, job.get("status").getAsInt());

        // Fetching the fake server's /review page passes the pending job and returns a first line
        // with the count passed.
        try (java.util.Scanner in = new java.util.Scanner(new java.net.URL(FakeServer.url() + "/review").openStream(), "UTF-8")) {
            assertEquals("1 个岗位已通过审核", in.nextLine());
        }
        MainAppActivityNew main = Robolectric.buildActivity(MainAppActivityNew.class).setup().get();
        TestSupport.waitFor("shijianke_getEnterpriseSelfJobList_v2", 1);
        assertEquals(List.of("酒店前台接待", ""), JobManageTest.rows(main)); // with the in-progress list's placeholder row

        NewJobDetailActivity detail = Robolectric.buildActivity(NewJobDetailActivity.class,
                new Intent().putExtra("jobId", job.get("job_id").getAsInt())).setup().get();
        TestSupport.waitFor("shijianke_getJobDetail", 1);
        assertEquals("4000-5000元/月 完工结", ((TextView) detail.findViewById(R.id.tv_service_salary)).getText().toString());
        // Pausing refetches the detail. job is the stored object itself, so its display_status can
        // be read right after.
        detail.findViewById(R.id.tv_pause).performClick();
        TestSupport.waitFor("shijianke_getJobDetail", 2);
        assertEquals(0, job.get("display_status").getAsInt());
        detail.findViewById(R.id.ll_job_refresh).performClick();
        TestSupport.idle();
        // Refresh with no resources left shows a dialog instead of sending a request. The dialog
        // is dismissed before the next action.
        assertEquals("您当前的【刷新】资源不足，可以前往资源加油站购买！",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).getText().toString());
        ShadowDialog.getLatestDialog().dismiss();
        detail.findViewById(R.id.tv_modify).performClick();
        assertEquals(PushJobStepSecondActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        detail.findViewById(R.id.tv_finish_job).performClick();
        // Closing asks for confirmation. tv_left confirms, and closeJob sets the stored status to
        // 3.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_left).performClick();
        TestSupport.waitFor("shijianke_closeJob", 1);
        assertEquals(3, job.get("status").getAsInt());
    }

    /**
     * Reads each row's titleText through the adapter's getView, so rows are made without laying
     * out the ListView.
     */
    private static List<String> titles(ListView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++)
            out.add(((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.titleText)).getText().toString());
        return out;
    }

    @Test
    public void templatesAndCompanyJobsComeFromTheStore() throws Exception {
        // Three jobs are seeded and the third is also given job_type 3. The template list shows
        // only the other two, in reverse of the order they were added.
        JobManageServices.addJob(account.id, "超市促销员", 2);
        JobManageServices.addJob(account.id, "展会礼仪", 3);
        JobManageServices.addJob(account.id, "代发日结工", 2).addProperty("job_type", 3);
        StationReleaseActivity form = openForm();
        form.findViewById(R.id.txt_right_by_line_top).performClick();
        Intent pick = shadowOf(form).getNextStartedActivity();
        JobTemplateActivity templates = Robolectric.buildActivity(JobTemplateActivity.class, pick).setup().get();
        TestSupport.waitFor("shijianke_getEnterpriseSelfJobList_v2", 1);
        ListView list = templates.findViewById(R.id.list);
        assertEquals(List.of("展会礼仪", "超市促销员"), titles(list));
        list.getAdapter().getView(0, null, list).findViewById(R.id.jobLayout).performClick();
        // Handed back with request code 74; the form then copies the chosen template's title.
        shadowOf(form).receiveResult(pick, 74, shadowOf(templates).getResultIntent());
        assertEquals("展会礼仪", ((CommonItemEntView) form.findViewById(R.id.job_title_item)).getInputText());

        FakeServer.Account other = FakeServer.addAccount("13900002222", "secret2", "赵六");
        // The other account's company page lists its two status-2 jobs in reverse order and leaves
        // out 收银员, whose status is 1.
        JobManageServices.addJob(other.id, "餐厅服务员", 2);
        JobManageServices.addJob(other.id, "传菜员", 2);
        JobManageServices.addJob(other.id, "收银员", 1);
        EntSuccPostJobActivity posted = Robolectric.buildActivity(EntSuccPostJobActivity.class, new Intent()
                .putExtra("ent_id", ProfileServices.profile(other.id).get("enterprise_id").getAsLong())).setup().get();
        TestSupport.waitFor("shijianke_getEnterpriseSelfJobList_v2", 2);
        assertEquals(List.of("传菜员", "餐厅服务员"), titles(posted.findViewById(R.id.list_view)));
    }

    @Test
    public void jobEditedFromLegacyDetailIsUpdated() throws Exception {
        JsonObject job = JobManageServices.addJob(account.id, "酒店前台", 0);
        // Gives the seeded job the class, description, place, city, salary and contact the form
        // reads when editing, so the post can be checked against them.
        job.addProperty("job_classify_type", 3);
        job.addProperty("job_type_id", 401);
        job.addProperty("job_classfie_name", "前台");
        job.addProperty("job_desc", "负责酒店前台接待、入住登记与退房结算，需要耐心细致。");
        job.addProperty("working_place", "鼓楼区五四路100号");
        job.addProperty("city_id", 211);
        job.addProperty("city_name", "福州");
        job.getAsJsonObject("salary").addProperty("value", "4000");
        job.getAsJsonObject("salary").addProperty("value_max", "5000");
        JsonObject contact = new JsonObject();
        contact.addProperty("name", "张经理");
        job.add("contact", contact);
        PJobDetailActivity detail = Robolectric.buildActivity(PJobDetailActivity.class,
                new Intent().putExtra("jobId", job.get("job_id").getAsInt())).setup().get();
        TestSupport.waitFor("shijianke_getJobDetail", 1);
        detail.findViewById(R.id.detail_relAction).performClick();
        ListView menu = ShadowDialog.getLatestDialog().findViewById(R.id.list);
        // Item 0 of the action menu opens the form filled from the job's data.
        menu.performItemClick(menu.getAdapter().getView(0, null, menu), 0, 0);
        StationReleaseActivity form = Robolectric.buildActivity(StationReleaseActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        TestSupport.waitFor("shijianke_entGetPrivilegeService", 1);
        assertEquals("酒店前台", ((CommonItemEntView) form.findViewById(R.id.job_title_item)).getInputText());
        fill(form, R.id.job_title_item, "酒店前台主管");
        ((EditText) form.findViewById(R.id.etSalaryMax)).setText("6000");
        form.findViewById(R.id.releaseBtn).performClick();
        TestSupport.idle();
        form.getSupportFragmentManager().findFragmentByTag("dialog_post_type").getView().findViewById(R.id.img_common).performClick();
        TestSupport.waitFor("shijianke_postParttimeJobNew", 1);
        // Still one job: posting the edit changed the stored object in place, updating the title
        // and top salary and keeping the working place.
        assertEquals(1, JobServices.jobs(account.id).size());
        assertEquals("酒店前台主管", job.get("job_title").getAsString());
        assertEquals("6000", job.getAsJsonObject("salary").get("value_max").getAsString());
        assertEquals("鼓楼区五四路100号", job.get("working_place").getAsString());
    }

    @Test
    public void shortDescriptionIsRefused() throws Exception {
        StationReleaseActivity form = openForm();
        fill(form, R.id.job_title_item, "酒店前台");
        fill(form, R.id.recruit_num_item, "1");
        ((EditText) form.findViewById(R.id.etSalaryMin)).setText("4000");
        ((EditText) form.findViewById(R.id.etSalaryMax)).setText("5000");
        ((EditText) form.findViewById(R.id.description)).setText("前台接待");
        form.findViewById(R.id.releaseBtn).performClick();
        TestSupport.idle();
        assertEquals("请输入至少20个字的职位描述", ShadowToast.getTextOfLatestToast());
        // The form refuses before any post request reaches the server.
        assertTrue(FakeServer.received("shijianke_postParttimeJobNew").isEmpty());
        assertTrue(JobServices.jobs(account.id).isEmpty());
    }
}
