/*
 * Tests for the screen that edits the WeChat number library: rows are typed, added and deleted,
 * saved to the fake server, and read back when the screen is reopened. openWeChatLibrary builds
 * the screen with the WeChat type and waits on its query count. row lays out the list and returns
 * one row's text field. After each save, the tests check the request the fake server received and
 * the lists NumberLibraryServices stores.
 */
package com.altato.jiankeyoupin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.altato.jiankeyoupin.activity.EditNumberLibActivity;
import com.altato.jiankeyoupin.activity.SetNumberLibActivity;
import com.altato.server.FakeServer;
import com.altato.server.NumberLibraryServices;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** The WeChat number library is saved on the server and listed again when reopened. */
@RunWith(RobolectricTestRunner.class)
public class NumberLibTest {
    /**
     * The logged-in account, whose id keys the number lists stored on the server.
     */
    private FakeServer.Account account;

    @Before
    public void logIn() throws Exception {
        account = TestSupport.logIn();
    }

    /**
     * queries is the running total of library queries in the test, so a second opening passes 2.
     */
    private SetNumberLibActivity openWeChatLibrary(int queries) throws InterruptedException {
        SetNumberLibActivity screen = Robolectric.buildActivity(SetNumberLibActivity.class,
                new Intent().putExtra("type", SetNumberLibActivity.TYPE_WECHAT)).setup().get();
        TestSupport.waitFor("shijianke_queryNumberLibrary", queries);
        return screen;
    }

    /**
     * Laying out at 480 pixels by up to 4000 pixels makes the RecyclerView bind holders, so row i
     * must fit inside that height for its holder to exist.
     */
    private static EditText row(SetNumberLibActivity screen, int i) {
        RecyclerView list = screen.findViewById(R.id.rv_number_list);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.et_number);
    }

    /**
     * Focuses the field before setting its text, as a tap followed by typing would.
     */
    private static void type(EditText field, String text) {
        field.requestFocus();
        field.setText(text);
    }

    @Test
    public void savedNumbersAreKeptAndListedAgain() throws Exception {
        SetNumberLibActivity screen = openWeChatLibrary(1);
        // A new library starts with three empty rows.
        assertEquals(3, screen.adapter.getData().size());
        type(row(screen, 0), "wx_first");
        type(row(screen, 1), " wx_second ");
        // Adds a fourth row. Rows 2 and 3 then get text, and row 2 is removed with the delete icon
        // next to its field.
        screen.findViewById(R.id.tv_add_more_number).performClick();
        type(row(screen, 2), "wx_gone");
        type(row(screen, 3), "wx_third");
        row(screen, 2);
        ((View) row(screen, 2).getParent()).findViewById(R.id.img_delete).performClick();
        screen.findViewById(R.id.txt_right_by_line_top).performClick();
        TestSupport.waitFor("shijianke_editNumberLibrary", 1);

        // The sent string joins the kept rows with commas, in order. Surrounding spaces are
        // trimmed (" wx_second " is sent as wx_second), and the deleted row is left out.
        assertEquals("wx_first,wx_second,wx_third",
                FakeServer.received("shijianke_editNumberLibrary").get(0).content.get("number_strings").getAsString());
        assertEquals(Arrays.asList("wx_first", "wx_second", "wx_third"),
                NumberLibraryServices.numbers(account.id, SetNumberLibActivity.TYPE_WECHAT));
        // Saving WeChat numbers leaves the QQ list untouched and empty.
        assertTrue(NumberLibraryServices.numbers(account.id, SetNumberLibActivity.TYPE_QQ).isEmpty());
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());

        SetNumberLibActivity again = openWeChatLibrary(2);
        // Reopening lists exactly the three saved numbers, in the order they were saved.
        assertEquals(3, again.adapter.getData().size());
        assertEquals("wx_first", row(again, 0).getText().toString());
        assertEquals("wx_second", row(again, 1).getText().toString());
        assertEquals("wx_third", row(again, 2).getText().toString());

        EditNumberLibActivity counts = Robolectric.buildActivity(EditNumberLibActivity.class).setup().get();
        TestSupport.waitFor("shijianke_queryNumberLibrary", 8);
        // The counts screen reports the three saved WeChat numbers and no QQ numbers.
        assertEquals("微信号码库：3个", ((TextView) counts.findViewById(R.id.tv_wechat_number_count)).getText().toString());
        assertEquals("QQ号码库：0个", ((TextView) counts.findViewById(R.id.tv_qq_number_count)).getText().toString());
    }

    @Test
    public void blankRowsAreNotSent() throws Exception {
        SetNumberLibActivity screen = openWeChatLibrary(1);
        // A row of spaces only counts as blank. Saving is refused with a prompt to fill in at
        // least one number, no edit request reaches the server, and nothing is stored.
        type(row(screen, 0), "   ");
        screen.findViewById(R.id.txt_right_by_line_top).performClick();
        TestSupport.idle();
        assertEquals("请至少填写1个联系号码", ShadowToast.getTextOfLatestToast());
        assertTrue(FakeServer.received("shijianke_editNumberLibrary").isEmpty());
        assertTrue(NumberLibraryServices.numbers(account.id, SetNumberLibActivity.TYPE_WECHAT).isEmpty());
    }
}
