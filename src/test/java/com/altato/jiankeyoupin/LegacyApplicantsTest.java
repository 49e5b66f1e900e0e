package com.altato.jiankeyoupin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.altato.jiankeyoupin.activity.EntAddRecipientsActivity;
import com.altato.server.ApplicantServices;
import com.altato.server.FakeServer;
import com.google.gson.JsonObject;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** E1 (legacy applicant screens): the 'confirm to work' notice goes to the hired workers picked from the list. */
@RunWith(RobolectricTestRunner.class)
public class LegacyApplicantsTest {
    private static final int JOB = 801;

    @Before
    public void setUp() throws Exception {
        TestSupport.logIn();
    }

    private static String name(ListView list, int pos) {
        return ((TextView) list.getAdapter().getView(pos, null, list).findViewById(R.id.tvName)).getText().toString();
    }

    @Test
    public void confirmToWorkIsSentToTheChosenWorkers() throws Exception {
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

        screen.findViewById(R.id.txt_right_by_line_top).performClick();
        TestSupport.idle();
        assertEquals("请选择需要通知的兼客", ShadowToast.getTextOfLatestToast());
        assertTrue(FakeServer.received("shijianke_entSendConfirmWork").isEmpty());

        list.getAdapter().getView(1, null, list).findViewById(R.id.rlRoot).performClick();
        screen.findViewById(R.id.txt_right_by_line_top).performClick();
        TestSupport.waitFor("shijianke_entSendConfirmWork", 1);
        assertTrue(wang.has("confirm_work_sent_time"));
        assertFalse(chen.has("confirm_work_sent_time"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(69, shadowOf(screen).getResultCode());
        assertTrue(screen.isFinishing());
    }
}
