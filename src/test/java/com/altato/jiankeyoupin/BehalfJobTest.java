/*
 * Two tests of the proxy-pay job form. The first starts at the guide screen and moves through each
 * picker screen, feeding every picker's result back into the form with receiveResult. It then
 * checks that the agreement gates posting, that the server stored the right fields, and that the
 * app moves on to AddGrantPeopleActivity. The second fills the fields directly and checks that a
 * salary which is no number is refused before any post.
 */
package com.altato.jiankeyoupin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.altato.jiankeyoupin.activity.AddGrantPeopleActivity;
import com.altato.jiankeyoupin.activity.BehalfJobGuideActivity;
import com.altato.jiankeyoupin.activity.EntReleaseBehalfJobActivity;
import com.altato.jiankeyoupin.activity.SelJobClassActivity;
import com.altato.jiankeyoupin.activity.UserSelAreaActivity;
import com.altato.jiankeyoupin.bean.LocationInfoCitiesEntity;
import com.altato.jiankeyoupin.lib.LineTextView;
import com.altato.jiankeyoupin.lib.LineTextlayout;
import com.altato.server.FakeServer;
import com.altato.server.JobServices;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** A proxy-pay job from its guide (an orphan screen, started directly): class, title, salary, city, agreement, post. */
@RunWith(RobolectricTestRunner.class)
public class BehalfJobTest {
    @Test
    public void proxyPayJobIsPosted() throws Exception {
        FakeServer.Account account = TestSupport.logIn();
        BehalfJobGuideActivity guide = Robolectric.buildActivity(BehalfJobGuideActivity.class).setup().get();
        // The right-hand button of the top bar starts the form.
        guide.findViewById(R.id.line_top).findViewById(R.id.txt_right_by_line_top).performClick();
        EntReleaseBehalfJobActivity form = Robolectric.buildActivity(EntReleaseBehalfJobActivity.class,
                shadowOf(guide).getNextStartedActivity()).setup().get();

        form.findViewById(R.id.job_type_lay).performClick();
        Intent pick = shadowOf(form).getNextStartedActivity();
        SelJobClassActivity classes = Robolectric.buildActivity(SelJobClassActivity.class, pick).setup().get();
        // The class picker loads its list from the server before showing items.
        TestSupport.waitFor("shijianke_getJobClassifyInfoList", 1);
        ViewGroup items = classes.findViewById(R.id.container);
        // Nine classes are listed. The one at index 2 is 收银员.
        assertEquals(9, items.getChildCount());
        TextView cashier = items.getChildAt(2).findViewById(R.id.nameView);
        assertEquals("收银员", cashier.getText().toString());
        cashier.performClick();
        // The picker's result is handed back to the form under request code 60.
        shadowOf(form).receiveResult(pick, 60, shadowOf(classes).getResultIntent());
        assertEquals("收银员", ((LineTextlayout) form.findViewById(R.id.job_type_lay)).getText());
        ((LineTextView) form.findViewById(R.id.job_title_lay)).setEditText("超市收银日结");
        ((LineTextView) form.findViewById(R.id.salary_lay)).setEditText("150");
        ((LineTextView) form.findViewById(R.id.contacts_name_lay)).setEditText("王经理");

        form.findViewById(R.id.city_lay).performClick();
        Intent areaIntent = shadowOf(form).getNextStartedActivity();
        UserSelAreaActivity area = Robolectric.buildActivity(UserSelAreaActivity.class, areaIntent).setup().get();
        TestSupport.waitFor("shijianke_getCityList", 1);
        ListView cities = area.findViewById(R.id.lv_area);
        // Scans every adapter item and clicks only city entities named 厦门. Items of other types
        // are skipped.
        for (int i = 0; i < cities.getAdapter().getCount(); i++)
            if (cities.getAdapter().getItem(i) instanceof LocationInfoCitiesEntity
                    && "厦门".equals(((LocationInfoCitiesEntity) cities.getAdapter().getItem(i)).name))
                cities.performItemClick(cities.getAdapter().getView(i, null, cities), i, i);
        // The area screen's own result code and intent are passed back unchanged.
        shadowOf(form).receiveResult(areaIntent, shadowOf(area).getResultCode(), shadowOf(area).getResultIntent());

        // The agreement starts checked, so this first tap clears it. Submitting is then refused
        // with a toast, and no job reaches the server.
        form.findViewById(R.id.iv_agree).performClick();
        form.findViewById(R.id.job_submit_btn).performClick();
        assertEquals("须同意《兼客优聘岗位发布协议》才能发布岗位", ShadowToast.getTextOfLatestToast());
        assertTrue(JobServices.jobs(account.id).isEmpty());

        // A second tap checks the agreement again, so this submit posts the job.
        form.findViewById(R.id.iv_agree).performClick();
        form.findViewById(R.id.job_submit_btn).performClick();
        TestSupport.waitFor("shijianke_postParttimeJob", 1);
        JsonObject job = JobServices.jobs(account.id).get(0);
        assertEquals("超市收银日结", job.get("job_title").getAsString());
        assertEquals(3, job.get("job_type").getAsInt());
        // The type and city ids come from the picks in the earlier screens, not from typed text.
        assertEquals(103, job.get("job_type_id").getAsInt());
        assertEquals(212, job.get("city_id").getAsInt());
        assertEquals("150", job.getAsJsonObject("salary").get("value").getAsString());
        assertEquals("王经理", job.getAsJsonObject("contact").get("name").getAsString());
        // No phone number is typed into this form, yet the contact phone is expected on the posted
        // job.
        assertEquals("13800001111", job.getAsJsonObject("contact").get("phone_num").getAsString());

        // Runs the main looper's delayed tasks for 5 seconds, which lets the form start its next
        // screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Intent next = shadowOf(form).getNextStartedActivity();
        assertEquals(AddGrantPeopleActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(job.get("job_id").getAsInt(), next.getIntExtra("job_id", 0));
        // The next screen receives the new job's id and is flagged as a proxy-pay job.
        assertTrue(next.getBooleanExtra("isDaifaJob", false));
    }

    @Test
    public void salaryThatIsNoNumberIsAskedFor() throws Exception {
        FakeServer.Account account = TestSupport.logIn();
        // The form is built without the guide's intent. The picker rows are filled as plain text.
        EntReleaseBehalfJobActivity form = Robolectric.buildActivity(EntReleaseBehalfJobActivity.class).setup().get();
        ((LineTextlayout) form.findViewById(R.id.job_type_lay)).setEditText("收银员");
        ((LineTextView) form.findViewById(R.id.job_title_lay)).setEditText("超市收银日结");
        ((LineTextView) form.findViewById(R.id.salary_lay)).setEditText(".");
        ((LineTextView) form.findViewById(R.id.contacts_name_lay)).setEditText("王经理");
        ((LineTextlayout) form.findViewById(R.id.city_lay)).setEditText("厦门");
        form.findViewById(R.id.job_submit_btn).performClick();
        // A lone "." is refused as a salary, so nothing is posted.
        assertEquals("请输入薪资金额", ShadowToast.getTextOfLatestToast());
        assertTrue(JobServices.jobs(account.id).isEmpty());
    }
}
