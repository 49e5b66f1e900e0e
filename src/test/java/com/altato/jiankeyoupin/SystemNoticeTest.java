/*
 * Covers the system-notice path from push to page. The test logs in and pushes three notices to
 * the user. It follows the chat entry activity's intent into the main screen and checks the
 * message tab's notice row: the list's name, the newest notice title, and a count of 3. Clicking
 * the row opens the notice list, where all three notices are expected and the stored ones are read
 * back from the Room database as read. Clicking the first two items should open the job page with
 * the pushed job id, then the special-jobs page.
 */
package com.altato.jiankeyoupin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.albevan.nim.uikit.ralvonia.common.roomdb.IMDatabase;
import com.albevan.nim.uikit.ralvonia.common.roomdb.bean.SystemNotificationMessage;
import com.altato.jiankeyoupin.activity.MainAppActivityNew;
import com.altato.jiankeyoupin.activity.UserJobSpecialActivity;
import com.altato.jiankeyoupin.post.activity.NewJobDetailActivity;
import com.altato.server.MessageServices;

import cc.ralvonia.messagelibrary.nim.activity.IMSystemNoticeActivity;
import cc.ralvonia.messagelibrary.nim.activity.IMTransferActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Notices pushed by the server show on the message tab (opened by the chat notification's entry) and in the notice list, and open their page. */
@RunWith(RobolectricTestRunner.class)
public class SystemNoticeTest {

    /**
     * Expects a row built as a LinearLayout of line LinearLayouts. For example, text(noticeRow, 1,
     * 1) reads the second view of the second line, which is the count "3". A changed layout makes
     * these casts throw ClassCastException.
     */
    private static String text(View row, int line, int item) {
        return ((TextView) ((LinearLayout) ((LinearLayout) row).getChildAt(line)).getChildAt(item)).getText().toString();
    }

    @Test
    public void noticesListAndOpenTheirPage() throws Exception {
        long id = TestSupport.logIn().id;
        // The notices are pushed only after the client has made this call.
        TestSupport.waitFor("shijianke_im_openImFunction", 1);
        // The last argument, 321, is what the job page later receives as the jobId extra. The
        // other two notices pass 0.
        MessageServices.pushNotice(id, 14, "岗位审核通过", "您发布的【周末促销员】已通过审核", 321);
        MessageServices.pushNotice(id, 111, "精选岗位", "为您推荐周末兼职", 0);
        MessageServices.pushNotice(id, 105, "工资到账提醒", "您的钱包收到一笔退款", 0);

        // This activity is built only for the intent it starts, which must point to
        // MainAppActivityNew.
        Robolectric.buildActivity(IMTransferActivity.class).setup();
        TestSupport.idle();
        Intent entry = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainAppActivityNew.class.getName(), entry.getComponent().getClassName());
        MainAppActivityNew main = Robolectric.buildActivity(MainAppActivityNew.class, entry).setup().get();
        TestSupport.idle();
        // The "Msg" fragment's first child fragment holds the tab's LinearLayout. Child 1 of that
        // layout is the system-notice row.
        LinearLayout tab = (LinearLayout) main.getSupportFragmentManager().findFragmentByTag("Msg")
                .getChildFragmentManager().getFragments().get(0).getView();
        View noticeRow = tab.getChildAt(1);
        assertEquals("系统通知", text(noticeRow, 0, 0));
        // The row shows the title of the last notice pushed, while the list below puts the first
        // pushed notice at position 0.
        assertEquals("工资到账提醒", text(noticeRow, 1, 0));
        assertEquals("3", text(noticeRow, 1, 1));

        noticeRow.performClick();
        TestSupport.idle();
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(IMSystemNoticeActivity.class.getName(), open.getComponent().getClassName());
        IMSystemNoticeActivity notices = Robolectric.buildActivity(IMSystemNoticeActivity.class, open).setup().get();
        TestSupport.idle();
        RecyclerView list = notices.findViewById(R.id.recyclerView);
        // A RecyclerView creates view holders only once measured and laid out. The 4000px AT_MOST
        // height leaves room for all three rows, so findViewHolderForAdapterPosition does not
        // return null for them.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, list.getMeasuredHeight());
        assertEquals(3, list.getAdapter().getItemCount());
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("岗位审核通过", ((TextView) first.findViewById(R.id.tv_title)).getText().toString());
        // blockingGet reads the stored notices synchronously, keyed by "1" and the user's id. The
        // first two are expected to be marked read once the list has been shown.
        List<SystemNotificationMessage> kept = IMDatabase.getInstance(notices).getSystemNotificationMessageDao()
                .getNotifications("1", String.valueOf(id)).blockingGet();
        assertEquals(1, kept.get(0).getAlreadyRead());
        assertEquals(1, kept.get(1).getAlreadyRead());

        // Clicks inside the item's R.id.bottom view, not on the item itself.
        first.findViewById(R.id.bottom).performClick();
        TestSupport.idle();
        Intent job = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NewJobDetailActivity.class.getName(), job.getComponent().getClassName());
        assertEquals(321, job.getIntExtra("jobId", 0));

        // The second item's bottom view opens UserJobSpecialActivity instead, as the final
        // assertion expects.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.bottom).performClick();
        TestSupport.idle();
        assertEquals(UserJobSpecialActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
