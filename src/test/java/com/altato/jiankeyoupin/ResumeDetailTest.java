/*
 * Opens the resume detail screen for talents added to the fake server and drives collect, contact
 * unlock, call and chat, then checks the work-experience dates. Unlocking a contact spends the
 * account's direct-chat points. The first talent uses the only point, so the second one gets a buy
 * prompt and no contact request. The counts passed to waitFor are totals over the test, which is
 * why the second screen waits for the fourth detail load.
 */
package com.altato.jiankeyoupin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.altato.jiankeyoupin.resume.activity.ResumeDetailActivity;
import com.albevan.nim.uikit.business.session.activity.P2PMessageActivity;
import com.altato.server.FakeServer;
import com.altato.server.TalentServices;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.GregorianCalendar;

/** The new resume page shows the talent, collects it, unlocks the contact for one point, then calls or chats. */
@RunWith(RobolectricTestRunner.class)
public class ResumeDetailTest {

    /**
     * The loads argument is the running total of detail requests expected so far in the test, not
     * a count for this screen alone.
     */
    private static ResumeDetailActivity open(JsonObject talent, int loads) throws InterruptedException {
        ResumeDetailActivity screen = Robolectric.buildActivity(ResumeDetailActivity.class, new Intent()
                .putExtra("accountId", talent.get("account_id").getAsString())
                .putExtra("resumeId", talent.get("resume_id").getAsLong())
                .putExtra("applyJobId", 1L).putExtra("readResumePage", 1L)).setup().get();
        TestSupport.waitFor("shijianke_entGetResumeDetail", loads);
        return screen;
    }

    private static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    @Test
    public void collectsAndUnlocksContact() throws Exception {
        FakeServer.Account account = TestSupport.logIn();
        // Only the first talent's name, gender flag 1, age 22 and phone are checked below. The
        // second talent is used only once the points have run out.
        JsonObject li = TalentServices.addTalent("李雷", 1, 22, "13900000001", 211, 5);
        JsonObject han = TalentServices.addTalent("韩梅梅", 0, 20, "13900000002", 211, 6);
        // One point allows exactly one contact unlock.
        TalentServices.grantPoints(account.id, 1);

        ResumeDetailActivity screen = open(li, 1);
        assertEquals("李雷", ((TextView) screen.findViewById(R.id.tv_name)).getText().toString());
        // Gender flag 1 is shown as male, followed by the age.
        assertEquals("男・22岁", ((TextView) screen.findViewById(R.id.tv_sexAgeAddress)).getText().toString());

        // The top-right image is the collect button, and afterwards the server holds this talent's
        // account id as the only one collected.
        screen.findViewById(R.id.img_right_by_line_top).performClick();
        TestSupport.waitFor("shijianke_collectStudent", 1);
        assertEquals(Collections.singleton(li.get("account_id").getAsString()), TalentServices.collected(account.id));

        // Contact first asks the server for a tip, then shows in a dialog what unlocking will
        // cost.
        screen.findViewById(R.id.tv_contact).performClick();
        TestSupport.waitFor("shijianke_subAccountContactResumeTip", 1);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("联系兼客需要消耗您1个【直聊点】资源！", text(confirm, R.id.tv_content));
        confirm.findViewById(R.id.tv_right).performClick();
        TestSupport.waitFor("shijianke_entGetResumeContact", 1);
        // Confirming unlocks the contact, which spends the point and records the resume id as
        // contacted.
        assertEquals(0, TalentServices.points(account.id));
        assertEquals(Collections.singleton(li.get("resume_id").getAsLong()), TalentServices.contacted(account.id));

        // the unlocked contact: call dials the candidate's number; asked again, chat opens the conversation
        Dialog ways = ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, ways.findViewById(R.id.ll_call).getVisibility());
        assertEquals(View.VISIBLE, ways.findViewById(R.id.ll_im).getVisibility());
        ways.findViewById(R.id.ll_call).performClick();
        // Choosing a way of contacting asks for the contact again, which makes the second contact
        // request.
        TestSupport.waitFor("shijianke_entGetResumeContact", 2);
        Intent dial = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000001", dial.getDataString());
        // The dialog is reopened for the chat choice, and this third request spends no further
        // point, as the balance check below shows.
        screen.findViewById(R.id.tv_contact).performClick();
        TestSupport.waitFor("shijianke_entGetResumeContact", 3);
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_im).performClick();
        assertEquals(P2PMessageActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, TalentServices.points(account.id));

        // no points left: the second talent gets the buy prompt, no contact request
        ResumeDetailActivity other = open(han, 4);
        other.findViewById(R.id.tv_contact).performClick();
        // This is the third tip request of the test, and its prompt now reports too few resources.
        TestSupport.waitFor("shijianke_subAccountContactResumeTip", 3);
        assertTrue(text(ShadowDialog.getLatestDialog(), R.id.tv_content).contains("资源不足"));
        // The contact request count stays at 3, so no contact request was made for the second
        // talent.
        assertEquals(3, FakeServer.received("shijianke_entGetResumeContact").size());
    }

    /** A past job of the resume shows from its begin date to its end date. */
    @Test
    public void workExperienceShowsBeginAndEndDates() throws Exception {
        TestSupport.logIn();
        JsonObject li = TalentServices.addTalent("李雷", 1, 22, "13900000001", 211, 5);
        JsonObject job = new JsonObject();
        job.addProperty("job_title", "超市促销员");
        job.addProperty("job_classify_name", "促销");
        // GregorianCalendar months are zero-based, so 5 is June and 7 is August. The screen prints
        // them 1-based without padding, as 2023.6.1-2023.8.31.
        job.addProperty("job_begin_time", new GregorianCalendar(2023, 5, 1).getTimeInMillis());
        job.addProperty("job_end_time", new GregorianCalendar(2023, 7, 31).getTimeInMillis());
        JsonArray jobs = new JsonArray();
        jobs.add(job);
        li.add("resume_experience_list", jobs);

        ResumeDetailActivity screen = open(li, 1);
        RecyclerView list = screen.findViewById(R.id.rv_workExperience);
        // The RecyclerView creates its view holders only after measure and layout, so it is given
        // a 480-pixel width and up to 4000 pixels of height before position 0 is read.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, list.getMeasuredHeight());
        assertEquals("2023.6.1-2023.8.31",
                ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.workTime)).getText().toString());
    }
}
