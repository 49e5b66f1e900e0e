package com.altato.jiankeyoupin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cc.ralvonia.messagelibrary.nim.activity.IMJobElectActivity;
import com.albevan.nim.uikit.business.session.activity.P2PMessageActivity;
import com.altato.jiankeyoupin.activity.MainAppActivityNew;
import com.altato.jiankeyoupin.activity.UserChatActivity;
import com.ralvonia.utillibrary.MainThreadExecutor;
import com.altato.server.JobManageServices;
import com.altato.server.MessageServices;
import com.altato.server.TalentServices;
import com.google.gson.JsonObject;
import com.netease.nimlib.NimStandIn;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;
import java.util.List;

/** A candidate's message shows in the message tab, and the employer answers in the chat (and in the old chat) and sends a job card. */
@RunWith(RobolectricTestRunner.class)
public class MessageTest {
    private String stu;

    @Before
    public void setUp() throws Exception {
        // Resetting first means IM users and messages from an earlier test can't add to the unread
        // badge or to the two-message history asserted later.
        NimStandIn.reset();
        long id = TestSupport.logIn().id;
        // The account check below only holds once the login has opened the IM function, so the
        // test waits for that first request.
        TestSupport.waitFor("shijianke_im_openImFunction", 1);
        assertEquals(String.valueOf(id), NimStandIn.account());
        stu = TalentServices.addTalent("李雷", 1, 22, "13900000001", 211, 5).get("account_id").getAsString();
        // The extension map carries the same account_id as the server's talent record, so the IM
        // profile and the server record name the same candidate.
        NimStandIn.putUser(stu, "李雷", null, Collections.<String, Object>singletonMap("account_id", stu));
        // This single incoming text gives the badge of 1 in the first test and makes a sent reply
        // the second history entry in the others.
        NimStandIn.receive(stu, "您好，请问还招人吗", null);
    }

    /**
     * Measures the list at exactly 480 pixels wide and at most 4000 high, then lays it out so the
     * RecyclerView binds view holders, and returns the item view at adapter position i. Position i
     * has to fit inside that height, or no holder exists for it.
     */
    private static View layOut(RecyclerView list, int i) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    /**
     * Depth-first search in child order that returns the first RecyclerView it meets, or null when
     * the subtree has none. A RecyclerView nested inside another is never reached, because the
     * outer one is returned first.
     */
    private static RecyclerView find(View v) {
        if (v instanceof RecyclerView)
            return (RecyclerView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            RecyclerView r = find(((ViewGroup) v).getChildAt(i));
            if (r != null)
                return r;
        }
        return null;
    }

    /**
     * True when any TextView in the subtree shows exactly the given text. contentEquals compares
     * characters only, so a partial match counts as false.
     */
    private static boolean shows(View v, String text) {
        if (v instanceof TextView)
            return text.contentEquals(((TextView) v).getText());
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++)
            if (shows(((ViewGroup) v).getChildAt(i), text))
                return true;
        return false;
    }

    /**
     * Unlike shows, this walk doesn't stop at a match: every TextView in the subtree whose text
     * matches gets performClick.
     */
    private static void click(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()))
            v.performClick();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++)
            click(((ViewGroup) v).getChildAt(i), text);
    }

    private static String line(View row, int line, int item) {
        return ((TextView) ((LinearLayout) ((LinearLayout) row).getChildAt(line)).getChildAt(item)).getText().toString();
    }

    @Test
    public void messageTabListsChatAndOpensIt() throws Exception {
        // The BottomClickEnum extra opens the main screen on the message tab, whose fragment is
        // then looked up by the tag "Msg".
        MainAppActivityNew main = Robolectric.buildActivity(MainAppActivityNew.class,
                new Intent().putExtra("BottomClickEnum", BottomTab.Msg.getCode())).setup().get();
        TestSupport.idle();
        // The unread badge reads 1, from the single text delivered in setUp.
        assertEquals("1", ((TextView) main.findViewById(R.id.main_msg_unread)).getText().toString());
        View row = layOut(find(main.getSupportFragmentManager().findFragmentByTag("Msg").getView()), 0);
        assertEquals("李雷", line(row, 0, 0));
        assertEquals("您好，请问还招人吗", line(row, 1, 0));
        assertEquals("1", line(row, 1, 1));

        // Tapping the row starts the chat; the intent is read from the application's shadow, which
        // records activity starts from any context.
        row.performClick();
        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(P2PMessageActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(stu, chat.getStringExtra("account"));
    }

    /** A chat opened for another candidate over the open one shows that candidate. */
    @Test
    public void chatOpenedForAnotherCandidateShowsThem() throws Exception {
        String other = TalentServices.addTalent("韩梅梅", 2, 21, "13900000002", 211, 5).get("account_id").getAsString();
        NimStandIn.putUser(other, "韩梅梅", null, Collections.<String, Object>singletonMap("account_id", other));
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        AdHelper.startChat(caller, stu);
        ActivityController<P2PMessageActivity> chat = Robolectric.buildActivity(P2PMessageActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup();
        TestSupport.waitFor("shijianke_im_getStuPublicInfo", 1);
        AdHelper.startChat(caller, other);
        // newIntent hands the second candidate's intent to the same activity instance, so the
        // second profile request must replace the header name.
        chat.newIntent(shadowOf(caller).getNextStartedActivity());
        TestSupport.waitFor("shijianke_im_getStuPublicInfo", 2);
        assertEquals("韩梅梅", ((TextView) chat.get().findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void chatShowsCandidateAndSendsReply() throws Exception {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        AdHelper.startChat(caller, stu);
        P2PMessageActivity chat = Robolectric.buildActivity(P2PMessageActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        // The header name and the sex and age line come from the student public info request; the
        // age 22 given to addTalent shows as 22岁.
        TestSupport.waitFor("shijianke_im_getStuPublicInfo", 1);
        assertEquals("李雷", ((TextView) chat.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("男·22岁", ((TextView) chat.findViewById(R.id.tv_student_sex)).getText().toString());

        ViewGroup root = (ViewGroup) chat.getMessageFragment().getView();
        // The message fragment's last child is the input bar: child 0 is the text field and child
        // 1 is the send button.
        ViewGroup input = (ViewGroup) root.getChildAt(root.getChildCount() - 1);
        ((EditText) input.getChildAt(0)).setText("明天上午来面试吧");
        input.getChildAt(1).performClick();
        TestSupport.idle();

        // The local history holds two messages: index 0 is the text received in setUp and index 1
        // is the reply, outgoing and marked as sent.
        List<IMMessage> kept = NIMClient.getService(MsgService.class).queryMessageListBySessionBlock(stu, SessionTypeEnum.P2P);
        assertEquals(2, kept.size());
        assertEquals("明天上午来面试吧", kept.get(1).getContent());
        assertEquals(MsgDirectionEnum.Out, kept.get(1).getDirect());
        assertEquals(MsgStatusEnum.success, kept.get(1).getStatus());
        RecyclerView list = find(root);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(true, shows(layOut(list, 1), "明天上午来面试吧"));
    }

    /** The old in-house chat (UserChatActivity, opened from job pages and the old message list) keeps sent messages. */
    @Test
    public void legacyChatKeepsSentMessage() throws Exception {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // Opens the older chat through its own startChat, with a main-thread executor and a job
        // title; idle runs the posted work before the started intent is read.
        UserChatActivity.startChat(caller, new MainThreadExecutor(), null, stu, ChatType.RalvoNia, "周末促销员", 0);
        TestSupport.idle();
        Intent open = shadowOf(caller).getNextStartedActivity();
        UserChatActivity chat = Robolectric.buildActivity(UserChatActivity.class, open).setup().get();
        // This screen's title comes from the user public info request, not the student request the
        // newer chat uses.
        TestSupport.waitFor("shijianke_im_getUserPublicInfo", 1);
        assertEquals("李雷", ((TextView) chat.findViewById(R.id.txt_title_by_line_top)).getText().toString());

        ((EditText) chat.findViewById(R.id.et_sendmessage)).setText("周六九点到店");
        chat.findViewById(R.id.img_send).performClick();
        TestSupport.idle();
        ListView list = chat.findViewById(R.id.lvData);
        assertEquals(1, list.getAdapter().getCount());

        // A second instance built from the same intent reads the message back, which shows the
        // text was kept beyond the first activity.
        UserChatActivity again = Robolectric.buildActivity(UserChatActivity.class, open).setup().get();
        TestSupport.idle();
        ListView kept = again.findViewById(R.id.lvData);
        assertEquals(1, kept.getAdapter().getCount());
        // getView with a null convert view builds row 0 afresh, so the text is read from a newly
        // bound row.
        assertEquals(true, shows(kept.getAdapter().getView(0, null, kept), "周六九点到店"));
    }

    /** In the old chat, the face panel's delete key after a typed "]" with no "[" before it takes off that one character. */
    @Test
    public void faceDeleteAfterALoneClosingBracketTakesOneCharacter() throws Exception {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        UserChatActivity.startChat(caller, new MainThreadExecutor(), null, stu, ChatType.RalvoNia, "周末促销员", 0);
        TestSupport.idle();
        UserChatActivity chat = Robolectric.buildActivity(UserChatActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        TestSupport.waitFor("shijianke_im_getUserPublicInfo", 1);
        EditText input = chat.findViewById(R.id.et_sendmessage);
        // The text ends in "]" with no "[" before it, so there is no bracketed face code for the
        // delete key to remove as one unit.
        input.setText("到店时间9点]");
        input.setSelection(input.length());
        chat.findViewById(R.id.btn_face).performClick();
        TestSupport.idle();
        // Child 0 of the face pager is a grid page whose last adapter item is the delete key.
        GridView faces = (GridView) ((ViewGroup) chat.findViewById(R.id.vp_contains)).getChildAt(0);
        int delete = faces.getAdapter().getCount() - 1;
        faces.performItemClick(null, delete, delete);
        assertEquals("到店时间9点", input.getText().toString());
    }

    /** The employer picks a published job for the chat's job card; the server sends the card into the chat. */
    @Test
    public void jobCardIsSentInTheChat() throws Exception {
        // The job belongs to the logged-in employer, whose numeric id is the IM account.
        JsonObject job = JobManageServices.addJob(Long.parseLong(NimStandIn.account()), "周末促销员", 2);
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        AdHelper.startChat(caller, stu);
        P2PMessageActivity chat = Robolectric.buildActivity(P2PMessageActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        TestSupport.waitFor("shijianke_im_getStuPublicInfo", 1);
        // After the tap, the test waits for the job card request and then expects the job picker
        // to have been started, carrying the job list in its data extra.
        chat.findViewById(IdRes3.v_post_job).performClick();
        TestSupport.waitFor("shijianke_entPushParttimeJobCard", 1);
        Intent pick = shadowOf(chat).getNextStartedActivity();
        assertEquals(IMJobElectActivity.class.getName(), pick.getComponent().getClassName());
        assertTrue(pick.getStringExtra("data").contains("周末促销员"));

        IMJobElectActivity picker = Robolectric.buildActivity(IMJobElectActivity.class, pick).setup().get();
        RecyclerView jobs = find(picker.getWindow().getDecorView());
        View row = layOut(jobs, 0);
        assertTrue(shows(row, "周末促销员"));
        // Tapping the row selects the job, and then every TextView reading 确定 is clicked to
        // confirm the choice.
        row.performClick();
        click(picker.getWindow().getDecorView(), "确定");
        // After confirming, the test waits for the push request, then expects the picker to be
        // finishing and the fake server to hold one card with the chosen job's id.
        TestSupport.waitFor("shijianke_pushApplyJobIm", 1);
        assertTrue(picker.isFinishing());
        assertEquals(1, MessageServices.jobCards.size());
        assertEquals(job.get("job_id"), MessageServices.jobCards.get(0).get("job_id"));
        // The card appears in the chat as item 1, after setUp's text, and its view shows the job
        // title.
        RecyclerView list = find((ViewGroup) chat.getMessageFragment().getView());
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(shows(layOut(list, 1), "周末促销员"));
    }
}
