/*
 * Robolectric test of the chat common-word screens. The list screen loads quick replies, and its
 * top-bar text opens the add screen, which rejects an empty word and saves a filled one. The list
 * then reloads when it receives the add screen's RESULT_OK. The new row's edit icon opens the add
 * screen again with the word filled in, and destroying the list sends the saved order of word ids.
 * These screens are started on another thread, so nextStarted idles repeatedly before reading the
 * started intent.
 */
package com.altato.jiankeyoupin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.altato.server.EnterpriseServices;
import com.altato.server.FakeServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import cc.ralvonia.messagelibrary.nim.activity.IMAddCommonWordActivity;
import cc.ralvonia.messagelibrary.nim.activity.IMSetCommonWordActivity;

/** Chat screens: a common word is added on the server, listed, and the order kept on leaving. */
@RunWith(RobolectricTestRunner.class)
public class ChatCommonWordTest {

    private static void tapEndText(Activity screen) {
        // Clicks the first child of the back bar's third child, which is the text at the bar's
        // right end; this relies on the bar keeping that child order.
        ViewGroup bar = screen.findViewById(R.id.app_back_bar);
        ((ViewGroup) bar.getChildAt(2)).getChildAt(0).performClick();
    }

    /** Idles until the screen has started the next activity (routes start it from the interceptor's thread). */
    private static Intent nextStarted(Activity screen) throws InterruptedException {
        Intent next = null;
        // Gives up after 50 idle rounds and returns null if no activity was started by then.
        for (int i = 0; i < 50 && next == null; i++) {
            TestSupport.idle();
            next = shadowOf(screen).getNextStartedActivity();
        }
        return next;
    }

    @Test
    public void addedWordIsListedAndOrderSaved() throws Exception {
        FakeServer.Account account = TestSupport.logIn();
        ActivityController<IMSetCommonWordActivity> list = Robolectric.buildActivity(IMSetCommonWordActivity.class).setup();
        TestSupport.waitFor("shijianke_getQuickReply", 1);
        tapEndText(list.get());
        Intent add = nextStarted(list.get());
        assertEquals(IMAddCommonWordActivity.class.getName(), add.getComponent().getClassName());

        IMAddCommonWordActivity screen = Robolectric.buildActivity(IMAddCommonWordActivity.class, add).setup().get();
        tapEndText(screen);
        // An empty word is refused with a toast and the screen stays open.
        assertEquals("常用语不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.edit_common_word)).setText("你好，明天上午可以来面试吗？");
        tapEndText(screen);
        TestSupport.waitFor("shijianke_updateAccountCommonWord", 1);
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // Keeps the id the fake server gave the saved word, which later appears in the order
        // request.
        long id = EnterpriseServices.of(account.id).commonWords.get(0).get("id").getAsLong();

        // Robolectric does not pass results between separately built activities, so RESULT_OK is
        // handed to the list by hand. The list reloads, which is why the wait is for a second
        // getQuickReply.
        shadowOf(list.get()).receiveResult(add, Activity.RESULT_OK, null);
        TestSupport.waitFor("shijianke_getQuickReply", 2);
        RecyclerView rows = list.get().findViewById(R.id.rl_common_word);
        assertEquals(1, rows.getAdapter().getItemCount());
        // Measuring at 480 wide with up to 2000 tall, then laying out, makes the RecyclerView bind
        // a view holder for position 0.
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 480, rows.getMeasuredHeight());
        assertEquals("你好，明天上午可以来面试吗？", ((TextView) rows.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.tv_content)).getText().toString());

        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_edit_common_word).performClick();
        Intent edit = nextStarted(list.get());
        IMAddCommonWordActivity editing = Robolectric.buildActivity(IMAddCommonWordActivity.class, edit).setup().get();
        assertEquals("你好，明天上午可以来面试吗？",
                ((EditText) editing.findViewById(R.id.edit_common_word)).getText().toString());

        // Destroying the list screen sends the order as common_words_desc, a JSON array of ids;
        // with one word the array is "[id]".
        list.pause().stop().destroy();
        TestSupport.waitFor("shijianke_updateAccountCommonWord", 2);
        assertEquals("[" + id + "]", FakeServer.received("shijianke_updateAccountCommonWord").get(1).content
                .get("common_words_desc").getAsString());
    }
}
