/*
 * Robolectric test of the company fans list against the fake server. Two fans are added
 * server-side; the test checks that the list shows them newest first, checks the page size it
 * requests, and checks that tapping the first row opens that fan's resume. The resume intent is
 * started only after background work, so the test idles and polls for it.
 */
package com.altato.jiankeyoupin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.altato.jiankeyoupin.activity.EntFansListActivity;
import com.altato.jiankeyoupin.resume.activity.ResumeDetailActivity;
import com.altato.server.EnterpriseServices;
import com.altato.server.FakeServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The company's fans, newest first; a tap opens the fan's resume, which the server holds. */
@RunWith(RobolectricTestRunner.class)
public class FansListTest {
    @Test
    public void fansAreListedNewestFirst() throws Exception {
        FakeServer.Account account = TestSupport.logIn();
        // 王芳 is added second, so she must be listed first.
        EnterpriseServices.addFan(account.id, "李四", 1);
        EnterpriseServices.addFan(account.id, "王芳", 2);
        EntFansListActivity screen = Robolectric.buildActivity(EntFansListActivity.class).setup().get();
        TestSupport.waitFor("shijianke_entQueryFocusFansList", 1);
        ListView list = screen.findViewById(R.id.lv_list);
        assertEquals(2, list.getAdapter().getCount());
        View first = list.getAdapter().getView(0, null, list);
        assertEquals("王芳", ((TextView) first.findViewById(R.id.nameTextView)).getText().toString());
        assertEquals("李四", ((TextView) list.getAdapter().getView(1, null, list).findViewById(R.id.nameTextView)).getText().toString());
        // The list request is expected to ask for pages of 30.
        assertEquals(30, FakeServer.received("shijianke_entQueryFocusFansList").get(0).content
                .getAsJsonObject("query_param").get("page_size").getAsInt());
        while (shadowOf(screen).getNextStartedActivity() != null) ;
        // Earlier intents were drained so that only the resume screen's start is found.
        list.performItemClick(first, 0, 0);
        Intent resume = null;
        // Polls up to 50 idle rounds; if nothing starts, resume stays null.
        for (int i = 0; i < 50 && resume == null; i++) {
            TestSupport.idle();
            resume = shadowOf(screen).getNextStartedActivity();
        }
        // The resume is opened with readResumePage 2.
        assertEquals(2, resume.getLongExtra("readResumePage", 0));
        // resumeId must match resume_id of the server's fan entry at index 0.
        assertEquals(EnterpriseServices.of(account.id).fans.get(0).get("resume_id").getAsLong(), resume.getLongExtra("resumeId", 0));
        ResumeDetailActivity detail = Robolectric.buildActivity(ResumeDetailActivity.class, resume).setup().get();
        TestSupport.waitFor("shijianke_entGetResumeDetail", 1);
        // The detail screen loads the resume from the server and shows the fan's name.
        assertEquals("王芳", ((TextView) detail.findViewById(R.id.tv_name)).getText().toString());
    }
}
