/*
 * Walks the job-posting wizard from the publish home through its five step screens, and checks
 * individual steps on their own. Each step is started from the intent the previous step launched.
 * Standalone steps are given a `PostJobBean` in the `"data"` extra instead. The final tap posts
 * the job, and the stored job is read back from `JobServices` as JSON. `clickRow` and `next` lay
 * out lists and start screens; other tests in this package also call `clickRow`.
 * `TestSupport.waitFor` pauses on the named server requests each step makes on opening.
 */
package com.altato.jiankeyoupin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.altato.jiankeyoupin.workbench.activity.PublishWorkActivity;
import com.altato.jiankeyoupin.workbench.activity.PushJobStepFiveActivity;
import com.altato.jiankeyoupin.workbench.activity.PushJobStepFourActivity;
import com.altato.jiankeyoupin.workbench.activity.PushJobStepSecondActivity;
import com.altato.jiankeyoupin.workbench.bean.PostJobBean;
import com.altato.server.FakeServer;
import com.altato.server.JobServices;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A full-time job posted through the five-step wizard; no wizard once the free job numbers are used. */
@RunWith(RobolectricTestRunner.class)
public class WizardPostJobTest {
    /**
     * Set in `logIn` before each test. `JobServices` lists and seeds the jobs posted under this
     * account's id.
     */
    private FakeServer.Account account;

    @Before
    public void logIn() throws Exception {
        account = TestSupport.logIn();
    }

    /** Starts the screen the previous one opened. */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> T next(Activity from) throws Exception {
        // Takes the most recent activity start recorded by the shadow. The caller must tap
        // something that starts a screen first; otherwise `i` is null.
        Intent i = shadowOf(from).getNextStartedActivity();
        // Uses the component's class name to build the activity with the same intent, so its
        // extras, such as the bean, carry over.
        T a = (T) Robolectric.buildActivity((Class<T>) Class.forName(i.getComponent().getClassName()), i).setup().get();
        TestSupport.idle();
        return a;
    }

    /**
     * Lays the list out so rows get view holders, then clicks the first row whose `tv_detail` text
     * equals `name`. It throws `AssertionError` if no row matches.
     */
    static void clickRow(RecyclerView rv, String name) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 480, rv.getMeasuredHeight());
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            TextView t = rv.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_detail);
            // Rows without `tv_detail` are skipped. `contentEquals` compares the text even when it
            // is a non-String `CharSequence`.
            if (t != null && name.contentEquals(t.getText())) {
                rv.findViewHolderForAdapterPosition(i).itemView.performClick();
                return;
            }
        }
        throw new AssertionError("no row " + name);
    }

    private static void type(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    @Test
    public void fullTimeJobIsPostedThroughFiveSteps() throws Exception {
        PublishWorkActivity home = Robolectric.buildActivity(PublishWorkActivity.class).setup().get();
        TestSupport.waitFor("shijianke_queryAccountVipInfoV2", 1);
        home.findViewById(R.id.llTabFullTimeJob).performClick();

        Activity one = next(home);
        TestSupport.waitFor("shijianke_getJobClassifyFirstSecondList", 1);
        // The category list sits inside the `llvContent` container, so the row list is looked up
        // within it.
        clickRow(one.findViewById(R.id.llvContent).findViewById(R.id.rvProduct), "文员");

        Activity two = next(one);
        // Step two shows the category picked in step one, so the choice travelled in the intent.
        assertEquals("文员", ((TextView) two.findViewById(R.id.tv_jobClass)).getText().toString());
        type(two, R.id.edit_title, "行政文员");
        type(two, R.id.edit_peopelNum, "3");
        type(two, R.id.edit_jobDescription, "整理文件，接听电话");
        two.findViewById(R.id.tv_next_step).performClick();

        Activity three = next(two);
        TestSupport.waitFor("shijianke_getJobTagList", 1);
        type(three, R.id.edit_minSalary, "3500");
        type(three, R.id.edit_maxSalary, "4500");
        ((ViewGroup) three.findViewById(R.id.flow_settlementMethod)).getChildAt(2).performClick();
        ViewGroup welfare = three.findViewById(R.id.flow_welfare);
        // Selects the second and third welfare tags. The post below must carry exactly two tags,
        // and the first one's title is `"包住"`.
        welfare.getChildAt(1).performClick();
        welfare.getChildAt(2).performClick();
        type(three, R.id.edit_area, "台江区工业路8号");
        three.findViewById(R.id.tv_next_step).performClick();

        Activity four = next(three);
        // Step four is passed with its defaults.
        four.findViewById(R.id.tvNextStep).performClick();

        Activity five = next(four);
        TestSupport.waitFor("shijianke_getEnterpriseBasicInfo", 1);
        // Step five pre-fills the contact phone from the enterprise info request awaited above.
        // Only the contact name is typed.
        assertEquals("13800001111", ((EditText) five.findViewById(R.id.editPhoneNum)).getText().toString());
        type(five, R.id.editName, "李经理");
        five.findViewById(R.id.tvNextStep).performClick();
        TestSupport.waitFor("shijianke_postParttimeJobNew", 1);

        assertEquals(1, JobServices.jobs(account.id).size());
        JsonObject job = JobServices.jobs(account.id).get(0);
        assertEquals("行政文员", job.get("job_title").getAsString());
        assertEquals(402, job.get("job_type_id").getAsInt());
        assertEquals(3, job.get("recruitment_num").getAsInt());
        assertEquals(3, job.get("job_classify_type").getAsInt());
        assertEquals("台江区工业路8号", job.get("working_place").getAsString());
        assertEquals("4500", job.getAsJsonObject("salary").get("value_max").getAsString());
        // The third settlement option posts as `SettlementType.MonthPay`.
        assertEquals(SettlementType.MonthPay.getCode(), job.getAsJsonObject("salary").get("settlement").getAsInt());
        assertEquals("包住", job.getAsJsonArray("job_tags").get(0).getAsJsonObject().get("tag_title").getAsString());
        assertEquals(2, job.getAsJsonArray("job_tags").size());
        assertEquals("李经理", job.getAsJsonObject("contact").get("name").getAsString());
    }

    @Test
    public void deletedWorkHoursAreNotPosted() throws Exception {
        // All times are relative to now, in milliseconds. The work period is 24 to 48 hours ahead,
        // with three daily slots starting 8, 12 and 16 hours ahead.
        long now = System.currentTimeMillis(), hour = 3600L * 1000;
        PostJobBean bean = new PostJobBean();
        bean.setPostType(WorkType.PartTime);
        bean.setPostTitle("超市理货员");
        bean.setStartDate(now + 24 * hour);
        bean.setEndDate(now + 48 * hour);
        bean.setFirst_srart_time(now + 8 * hour);
        bean.setFirst_end_time(now + 10 * hour);
        bean.setSecond_srart_time(now + 12 * hour);
        bean.setSecond_end_time(now + 14 * hour);
        bean.setThree_srart_time(now + 16 * hour);
        bean.setThree_end_time(now + 18 * hour);
        Activity four = Robolectric.buildActivity(PushJobStepFourActivity.class,
                new Intent().putExtra("data", bean)).setup().get();
        ViewGroup hours = four.findViewById(R.id.llWorkHours);
        // Deletes the second slot (12 to 14 h), leaving two rows.
        hours.getChildAt(1).findViewById(R.id.del_iv).performClick();
        assertEquals(2, hours.getChildCount());
        four.findViewById(R.id.tvNextStep).performClick();

        Activity five = next(four);
        TestSupport.waitFor("shijianke_getEnterpriseBasicInfo", 1);
        type(five, R.id.editName, "李经理");
        five.findViewById(R.id.tvNextStep).performClick();
        TestSupport.waitFor("shijianke_postParttimeJobNew", 1);
        JsonObject period = JobServices.jobs(account.id).get(0).getAsJsonObject("working_time_period");
        // The remaining slots are renumbered: the third slot (start at 16 h) is posted as
        // `s_start`, and no `t_start` is sent.
        assertEquals(now + 16 * hour, period.get("s_start").getAsLong());
        assertFalse(period.has("t_start"));
    }

    @Test
    public void failedEnterpriseInfoClosesTheLoadingDialog() throws Exception {
        PostJobBean bean = new PostJobBean();
        bean.setPostType(WorkType.FullTime);
        // The server is stopped before step five opens, so its enterprise info request fails.
        FakeServer.stop();
        Robolectric.buildActivity(PushJobStepFiveActivity.class, new Intent().putExtra("data", bean)).setup();
        // Waits until any toast appears.
        TestSupport.until(() -> ShadowToast.shownToastCount() > 0);
        assertEquals("~>_<~  网络不稳定耶", ShadowToast.getTextOfLatestToast());
        // The loading dialog shown for the request is no longer showing after the failure.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void shortTitleIsRefused() throws Exception {
        PostJobBean bean = new PostJobBean();
        bean.setPostType(WorkType.FullTime);
        Activity two = Robolectric.buildActivity(PushJobStepSecondActivity.class,
                new Intent().putExtra("data", bean)).setup().get();
        // A one-character title fails the 2~10 character rule named in the toast.
        type(two, R.id.edit_title, "文");
        type(two, R.id.edit_peopelNum, "3");
        type(two, R.id.edit_jobDescription, "整理文件，接听电话");
        two.findViewById(R.id.tv_next_step).performClick();
        TestSupport.idle();
        assertEquals("请输入2~10字的职位标题！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void usedUpJobNumberOffersPurchase() throws Exception {
        // Seeds three posted jobs for this account.
        for (int i = 0; i < 3; i++) {
            JsonObject posted = new JsonObject();
            posted.addProperty("job_id", FakeServer.nextId());
            JobServices.jobs(account.id).add(posted);
        }
        PublishWorkActivity home = Robolectric.buildActivity(PublishWorkActivity.class).setup().get();
        TestSupport.waitFor("shijianke_queryAccountVipInfoV2", 1);
        home.findViewById(R.id.llTabPartTimeJob).performClick();
        TestSupport.idle();
        TextView tip = ShadowDialog.getLatestDialog().findViewById(R.id.tv_content);
        // With those three jobs, tapping a job type opens a dialog suggesting a purchase of job
        // numbers instead of starting the wizard.
        assertEquals("您当前无可用职位数，建议直接购买职位数！", tip.getText().toString());
    }
}
