/*
 * Opens the quick-reply editor, adds phrases through its dialog, and checks that leaving the
 * screen posts them to the account's custom info and that they come back when the screen opens
 * again. The open helper counts earlier info loads, so one test can use it more than once.
 */
package com.altato.jiankeyoupin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.altato.jiankeyoupin.activity.EditComLanguageActivity;
import com.altato.jiankeyoupin.bean.QuickReplyInfo;
import com.altato.server.FakeServer;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The employer's quick-reply phrases are edited and kept in the server's custom info. */
@RunWith(RobolectricTestRunner.class)
public class QuickReplyTest {
    private FakeServer.Account account;

    @Before
    public void logIn() throws Exception {
        account = TestSupport.logIn();
    }

    private EditComLanguageActivity open() throws InterruptedException {
        // Counting earlier loads lets each call wait for its own request: the first open waits for
        // a total of 1, the reopen for 2.
        int loads = FakeServer.received("shijianke_getClientCustomInfo").size();
        EditComLanguageActivity screen = Robolectric.buildActivity(EditComLanguageActivity.class).setup().get();
        TestSupport.waitFor("shijianke_getClientCustomInfo", loads + 1);
        return screen;
    }

    private static void addPhrase(EditComLanguageActivity screen, String text) {
        screen.findViewById(R.id.btnAddQuickReply).performClick();
        // The add button opens a dialog, and the latest dialog is the one just shown.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.dialog_edit)).setText(text);
        dialog.findViewById(R.id.tv_dialog_ok).performClick();
    }

    @Test
    public void addedPhrasesAreSavedAndShownAgain() throws Exception {
        EditComLanguageActivity screen = open();
        ListAdapter adapter = ((ListView) screen.findViewById(R.id.dragListView1)).getAdapter();
        assertEquals(3, adapter.getCount());
        // A phrase of two spaces is refused with a toast and leaves the dialog open, so the test
        // dismisses it by hand before the next add.
        addPhrase(screen, "  ");
        assertEquals("请填写常用语", ShadowToast.getTextOfLatestToast());
        ShadowDialog.getLatestDialog().dismiss();
        addPhrase(screen, "明天上午10点面试，请准时到达");
        addPhrase(screen, "工资日结，当天发放");
        TestSupport.idle();
        // The server starts with three phrases, so adding two makes five, appended at positions 3
        // and 4.
        assertEquals(5, adapter.getCount());
        // Leaving the screen is what posts the phrases, and the screen finishes once the post is
        // sent.
        screen.onBackPressed();
        TestSupport.waitFor("shijianke_postClientCustomInfo", 1);
        assertTrue(screen.isFinishing());

        // Entry 1 of the account's custom info holds the quick replies as JSON, which is parsed
        // here into the app's bean.
        QuickReplyInfo saved = new Gson().fromJson(account.customInfo.get(1), QuickReplyInfo.class);
        assertEquals(5, saved.ent_quick_reply.size());
        assertEquals("明天上午10点面试，请准时到达", saved.ent_quick_reply.get(3));
        assertEquals("工资日结，当天发放", saved.ent_quick_reply.get(4));

        ListView again = open().findViewById(R.id.dragListView1);
        assertEquals(5, again.getAdapter().getCount());
        assertEquals("工资日结，当天发放", ((TextView) again.getAdapter().getView(4, null, again)
                .findViewById(R.id.bj_name)).getText().toString());
    }
}
