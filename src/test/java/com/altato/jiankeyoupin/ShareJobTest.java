/*
 * Shares jobs to chat groups through the share screen and shows a job's QR code. The share tests
 * pick the first managed group, then read the local message list database to check the chat row
 * written for that group. The QR test checks the code shown and that a refresh changes the code
 * the server stores.
 */
package com.altato.jiankeyoupin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.altato.jiankeyoupin.activity.CreateQRCodeActivity;
import com.altato.jiankeyoupin.activity.ShareToGroupActivity;
import com.altato.jiankeyoupin.activity.UserChatActivity;
import com.altato.jiankeyoupin.bean.StationV2;
import com.altato.jiankeyoupin.bean.MsgListEntity;
import com.altato.server.FakeServer;
import com.altato.server.JobManageServices;
import com.altato.server.LegacyServices;
import com.altato.server.MessageServices;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** A job is shared to a group one manages, and its QR code is shown and renewed. */
@RunWith(RobolectricTestRunner.class)
public class ShareJobTest {

    @Test
    public void sharesJobToManagedGroup() throws Exception {
        FakeServer.Account me = TestSupport.logIn();
        StationV2 job = new Gson().fromJson(JobManageServices.addJob(me.id, "周末促销员", 2), StationV2.class);
        // Another account's group is added so the list can prove that only groups this account
        // manages are offered.
        MessageServices.addGroup(FakeServer.addAccount("13800002222", "secret2", "李四"), "别人的群");
        MessageServices.Group mine = MessageServices.addGroup(me, "促销员群");
        ShareToGroupActivity share = Robolectric.buildActivity(ShareToGroupActivity.class,
                new Intent().putExtra("jobData", job)).setup().get();
        TestSupport.waitFor("shijianke_im_getMgrGroups", 1);
        ListView list = share.findViewById(R.id.listview);
        assertEquals(1, list.getAdapter().getCount());
        // Measure specs of 0 mean unspecified, and layout creates the rows, so getChildAt(0)
        // returns the first group's view for the click.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.performItemClick(list.getChildAt(0), 0, 0);
        // The sleep gives work done off the main looper time to finish before idle runs whatever
        // it posted back.
        Thread.sleep(800);
        TestSupport.idle();
        // Rows are matched by owner account and group id, and the content is the job title with a
        // job prefix.
        List<MsgListEntity> chats = new MsgListDao(share).queryList("OwnUserId=? and GroupId=?",
                new String[]{String.valueOf(me.id), String.valueOf(mine.id)});
        assertEquals("[岗位]周末促销员", chats.get(0).Content);
        assertTrue(share.isFinishing());
        assertEquals(UserChatActivity.class.getName(), shadowOf(share).getNextStartedActivity().getComponent().getClassName());
    }

    /** Sharing to the same group again updates its chat row instead of adding a second one. */
    @Test
    public void sharingAgainKeepsOneGroupChat() throws Exception {
        FakeServer.Account me = TestSupport.logIn();
        MessageServices.Group mine = MessageServices.addGroup(me, "促销员群");
        ShareToGroupActivity share = null;
        // Two different jobs are shared to the same group, one after the other.
        for (String title : new String[]{"周末促销员", "展会礼仪"}) {
            StationV2 job = new Gson().fromJson(JobManageServices.addJob(me.id, title, 2), StationV2.class);
            share = Robolectric.buildActivity(ShareToGroupActivity.class, new Intent().putExtra("jobData", job)).setup().get();
            // Each share screen waits for one more groups request than the server has already
            // received.
            TestSupport.waitFor("shijianke_im_getMgrGroups", FakeServer.received("shijianke_im_getMgrGroups").size() + 1);
            ListView list = share.findViewById(R.id.listview);
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
            list.performItemClick(list.getChildAt(0), 0, 0);
            Thread.sleep(800);
            TestSupport.idle();
        }
        List<MsgListEntity> chats = new MsgListDao(share).queryList("OwnUserId=? and GroupId=?",
                new String[]{String.valueOf(me.id), String.valueOf(mine.id)});
        // One row remains, and it holds the later share's text.
        assertEquals(1, chats.size());
        assertEquals("[岗位]展会礼仪", chats.get(0).Content);
    }

    @Test
    public void showsAndRenewsJobQrCode() throws Exception {
        FakeServer.Account me = TestSupport.logIn();
        long jobId = JobManageServices.addJob(me.id, "展会礼仪", 2).get("job_id").getAsLong();
        // The job id extra is read as an int, so the long id is narrowed.
        CreateQRCodeActivity qr = Robolectric.buildActivity(CreateQRCodeActivity.class,
                new Intent().putExtra("job_id", (int) jobId)).setup().get();
        TestSupport.waitFor("shijianke_entRefreshJobQrCode", 1);
        TextView status = qr.findViewById(R.id.tv_status_desc);
        // After the first refresh request the screen shows the auto-renew note and a bitmap in the
        // image view.
        assertEquals("每5分钟自动更新", status.getText().toString());
        assertNotNull(((BitmapDrawable) ((ImageView) qr.findViewById(R.id.iv_qrcode_image)).getDrawable()).getBitmap());
        String first = LegacyServices.qrCodes.get(jobId);

        qr.findViewById(R.id.ll_refresh_layout).performClick();
        TestSupport.waitFor("shijianke_entRefreshJobQrCode", 2);
        assertEquals("已更新", status.getText().toString());
        // Tapping refresh sends a second request, marks the status as updated, and leaves the
        // server storing a different code for the job.
        assertNotEquals(first, LegacyServices.qrCodes.get(jobId));
    }
}
