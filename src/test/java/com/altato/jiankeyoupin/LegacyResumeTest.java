/*
 * Robolectric tests that open the resume screen of a seeded talent and act on it while a fake
 * server records each request. A screen is started through startByAccount; Robolectric records the
 * intent instead of launching it, so each test takes that intent and builds the activity from it
 * by hand. Each action waits for its named request, then checks the fake server's state (collected
 * talents, group members, received requests) or the views. The last test recreates the screen and
 * checks the state of the restored notice dialogs.
 */
package com.altato.jiankeyoupin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altato.jiankeyoupin.activity.UserResumeActivityNew;
import com.altato.jiankeyoupin.activity.UserWorkResumeActivity;
import com.altato.jiankeyoupin.dialog.DayRedEnvelopesDialog;
import com.altato.server.ApplicantServices;
import com.altato.server.FakeServer;
import com.altato.server.JobManageServices;
import com.altato.server.MessageServices;
import com.altato.server.TalentServices;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Collections;

/** The legacy resume of a group member: collect, contact refused without resume points, removal from the group; the work done it lists. */
@RunWith(RobolectricTestRunner.class)
public class LegacyResumeTest {

    @Test
    public void collectsChecksPointsAndRemovesFromGroup() throws Exception {
        FakeServer.Account owner = TestSupport.logIn();
        // Seeds a talent; its account_id is what the resume screen is opened with and what the
        // server later records.
        JsonObject li = TalentServices.addTalent("李雷", 1, 22, "13900000001", 211, 5);
        String liId = li.get("account_id").getAsString();
        // The group starts with the owner and the talent; after the removal only the owner is
        // left.
        MessageServices.Group group = MessageServices.addGroup(owner, "周末促销群", li);

        UserResumeActivityNew.startByAccount(RuntimeEnvironment.getApplication(), liId, 4, group.id);
        // The intent was recorded on the application by startByAccount; building from it gives the
        // activity its extras.
        UserResumeActivityNew screen = Robolectric.buildActivity(UserResumeActivityNew.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        TestSupport.waitFor("shijianke_entGetResumeDetail", 1);
        assertEquals("李雷", ((TextView) screen.findViewById(R.id.memberNameView)).getText().toString());
        // Confirms that the detail request carried the talent's account id from the intent.
        assertEquals(liId, FakeServer.received("shijianke_entGetResumeDetail").get(0).content.get("account_id").getAsString());

        screen.findViewById(R.id.collectIcon).performClick();
        TestSupport.waitFor("shijianke_collectStudent", 1);
        assertEquals(Collections.singleton(liId), TalentServices.collected(owner.id));

        // With no resume points left, the tap asks the tip endpoint and shows a buy dialog instead
        // of fetching the contact, which is why the contact request list must stay empty.
        screen.findViewById(R.id.getContactButton).performClick();
        TestSupport.waitFor("shijianke_subAccountContactResumeTip", 1);
        Dialog buy = ShadowDialog.getLatestDialog();
        assertEquals("剩余简历数不足，无法获取兼客联系方式，请先购买简历数。", ((TextView) buy.findViewById(R.id.tv_content)).getText().toString());
        assertTrue(FakeServer.received("shijianke_entGetResumeContact").isEmpty());

        screen.findViewById(R.id.remove_from_group).performClick();
        TestSupport.waitFor("shijianke_im_removeGroup", 1);
        assertEquals(Collections.singletonList(owner.id), group.memberIds());
    }

    @Test
    public void listsTheWorkDone() throws Exception {
        FakeServer.Account owner = TestSupport.logIn();
        JsonObject li = TalentServices.addTalent("李雷", 1, 22, "13900000001", 211, 5);
        JsonObject job = JobManageServices.addJob(owner.id, "展会礼仪", 2);
        // Gives the talent one job under the same name and phone; this is the one entry the work
        // list is expected to show.
        ApplicantServices.addApplicant(job.get("job_id").getAsLong(), "李雷", "13900000001", 4).addProperty("stu_absent_type", 0);
        UserResumeActivityNew.startByAccount(RuntimeEnvironment.getApplication(), li.get("account_id").getAsString(), 4, 0);
        UserResumeActivityNew screen = Robolectric.buildActivity(UserResumeActivityNew.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        TestSupport.waitFor("shijianke_entGetResumeDetail", 1);
        screen.findViewById(R.id.descLayoutMore).performClick();
        // The "more" link starts the work-history screen; its intent is recorded on the resume
        // activity, not on the application.
        UserWorkResumeActivity work = Robolectric.buildActivity(UserWorkResumeActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        TestSupport.waitFor("shijianke_stuQueryWorkExperice_v2", 1);
        // Advancing the main looper clock by one second lets tasks posted with a delay of up to a
        // second run before the list is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestSupport.idle();
        ListView list = work.findViewById(R.id.listView);
        assertEquals(1, list.getAdapter().getCount());
        // getView with a null convert view builds row 0 directly from the adapter, so no layout
        // pass is needed.
        assertEquals("展会礼仪", ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.textView_title)).getText().toString());
    }

    /** The free-resume notice keeps its number when the screen is re-created, as on a rotation. */
    @Test
    public void freeResumeNoticeKeepsItsNumberOnRecreate() throws Exception {
        TestSupport.logIn();
        JsonObject li = TalentServices.addTalent("李雷", 1, 22, "13900000001", 211, 5);
        // The talent's free-resume count of 3 is the number the notice must show both before and
        // after recreation.
        li.addProperty("ent_get_free_resume_num", 3);
        UserResumeActivityNew.startByAccount(RuntimeEnvironment.getApplication(), li.get("account_id").getAsString(), 4, 0);
        ActivityController<UserResumeActivityNew> screen = Robolectric.buildActivity(UserResumeActivityNew.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        TestSupport.waitFor("shijianke_entGetResumeDetail", 1);
        TestSupport.idle();
        // Recreation rebuilds the activity and restores its dialog fragments from saved state.
        screen.recreate();
        int notices = 0;
        // Every restored notice must show 3; the count checked after the loop makes sure at least
        // one was found, so the loop cannot pass empty.
        for (Fragment f : screen.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof DayRedEnvelopesDialog) {
                notices++;
                assertEquals("3", ((TextView) ((DayRedEnvelopesDialog) f).getDialog().findViewById(R.id.num)).getText().toString());
            }
        }
        assertTrue(notices > 0);
    }
}
