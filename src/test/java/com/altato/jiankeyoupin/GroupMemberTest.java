/*
 * Checks the group-member screen for a group that the logged-in account owns. The test seeds two
 * talent accounts and a group holding them, opens the screen and reads the member labels by
 * walking the member layout's view tree. Edit mode shows remove icons on the members only.
 * Removing a member and dismissing the group each pass through a confirm dialog, a server request
 * and a success dialog, and that dialog's callback runs only after the main looper's clock is
 * moved forward.
 */
package com.altato.jiankeyoupin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.altato.jiankeyoupin.activity.GroupMemberActivity;
import com.altato.jiankeyoupin.activity.MainAppActivityNew;
import com.altato.server.FakeServer;
import com.altato.server.MessageServices;
import com.altato.server.TalentServices;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The group owner sees the members, removes one, then dismisses the group and is back on the message tab. */
@RunWith(RobolectricTestRunner.class)
public class GroupMemberTest {

    /**
     * Depth-first walk that adds each view with the id that is itself visible, in tree order. It
     * still descends into hidden groups, which is why labels also checks the parent's visibility.
     */
    private static void collect(View v, int id, List<View> out) {
        if (v.getId() == id && v.getVisibility() == View.VISIBLE)
            out.add(v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++)
            collect(((ViewGroup) v).getChildAt(i), id, out);
    }

    /**
     * Reads the member names in the order the layout shows them. A label counts only when both the
     * text view and its direct parent are visible, so slots the screen has hidden are skipped.
     */
    private static List<String> labels(GroupMemberActivity screen) {
        List<View> views = new ArrayList<>();
        collect(screen.findViewById(R.id.memberLayout), R.id.tv_content, views);
        List<String> out = new ArrayList<>();
        for (View v : views)
            if (((View) v.getParent()).getVisibility() == View.VISIBLE)
                out.add(((TextView) v).getText().toString());
        return out;
    }

    /** The success dialog stays a moment before its callback runs. */
    private static void afterSuccessDialog() {
        // Robolectric's main looper is paused, so delayed work runs only when its clock is moved
        // forward. Three seconds covers the delay before the success dialog's callback.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    @Test
    public void ownerRemovesMemberAndDismisses() throws Exception {
        FakeServer.Account owner = TestSupport.logIn();
        JsonObject li = TalentServices.addTalent("李雷", 1, 22, "13900000001", 211, 5);
        JsonObject han = TalentServices.addTalent("韩梅梅", 0, 20, "13900000002", 211, 6);
        MessageServices.Group group = MessageServices.addGroup(owner, "周末促销群", li, han);

        GroupMemberActivity screen = Robolectric.buildActivity(GroupMemberActivity.class,
                new Intent().putExtra("groupId", group.id)).setup().get();
        TestSupport.waitFor("shijianke_im_getGroupInfo", 1);
        // The count covers the owner plus the two members added, so 1 + 2 = 3.
        assertEquals("群成员(3)", ((TextView) screen.findViewById(R.id.txt_title_by_line_top)).getText().toString());
        assertEquals(Arrays.asList("雇主—张三", "李雷", "韩梅梅"), labels(screen));

        screen.findViewById(R.id.txt_right_by_line_top).performClick();
        List<View> icons = new ArrayList<>();
        collect(screen.findViewById(R.id.memberLayout), R.id.icon_view, icons);
        List<View> removeIcons = new ArrayList<>();
        for (View icon : icons)
            if (icon.findViewById(R.id.icon_edit).getVisibility() == View.VISIBLE)
                removeIcons.add(icon.findViewById(R.id.icon_edit));
        // Three member icons are found, but only the two members get a visible remove icon; the
        // owner's own icon has none.
        assertEquals(2, removeIcons.size());
        // The first remove icon belongs to the first listed member, so afterwards only the owner
        // and the other member remain, in that order.
        removeIcons.get(0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        TestSupport.waitFor("shijianke_im_removeGroup", 1);
        afterSuccessDialog();
        assertEquals(Arrays.asList(owner.id, han.get("account_id").getAsLong()), group.memberIds());
        assertEquals(Arrays.asList("雇主—张三", "韩梅梅"), labels(screen));

        screen.findViewById(R.id.actionButton).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        TestSupport.waitFor("shijianke_im_dismissgroup", 1);
        afterSuccessDialog();
        assertTrue(MessageServices.groups.isEmpty());
        // The screen that opens after the group is dismissed is read from the application's shadow
        // rather than the activity's.
        Intent back = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainAppActivityNew.class.getName(), back.getComponent().getClassName());
        // The main screen is told which tab to show through the BottomClickEnum extra, which here
        // must be the message tab's code.
        assertEquals(BottomTab.Msg.getCode(), back.getIntExtra("BottomClickEnum", 0));
    }
}
