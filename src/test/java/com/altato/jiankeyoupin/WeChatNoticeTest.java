/*
 * Drives a logged-in account from the WeChat bind guide to the notice-account screen, then checks
 * the QR code that screen shows and what happens when it is saved. `TestSupport` handles login and
 * idling, and `FakeServer` records requests and holds the ticket in `EnterpriseServices`.
 * Robolectric shadows supply the started intents, toasts and the media content resolver. The first
 * save must succeed before the failing save is set up, because the failing stream is keyed on the
 * id that the first image was given.
 */
package com.altato.jiankeyoupin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.BitmapDrawable;
import android.provider.MediaStore;
import android.widget.ImageView;

import com.altato.server.EnterpriseServices;
import com.altato.server.FakeServer;

import java.io.IOException;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cc.ralvonia.messagelibrary.nim.activity.IMBindWeChatNoticeActivity;
import cc.ralvonia.messagelibrary.nim.activity.IMWeChatBindGuideActivity;

/** From the guide, the QR code for the notice account is made from the server's ticket and saved to the album. */
@RunWith(RobolectricTestRunner.class)
public class WeChatNoticeTest {

    @Test
    public void qrCodeIsShownAndSaved() throws Exception {
        FakeServer.Account account = TestSupport.logIn();
        // Building the guide can start other screens. The loop after this drains them, so the poll
        // below sees only the screen that the tap starts.
        IMWeChatBindGuideActivity guide = Robolectric.buildActivity(IMWeChatBindGuideActivity.class).setup().get();
        while (shadowOf(guide).getNextStartedActivity() != null) ;
        guide.findViewById(R.id.tv_open_we_chat_notice).performClick();
        Intent next = null;
        // Polls up to 50 idle rounds, because the next screen may be started only after queued
        // work has run. If no start is seen in that time, `next` stays null.
        for (int i = 0; i < 50 && next == null; i++) {
            TestSupport.idle();
            next = shadowOf(guide).getNextStartedActivity();
        }
        assertEquals(IMBindWeChatNoticeActivity.class.getName(), next.getComponent().getClassName());
        IMBindWeChatNoticeActivity screen = Robolectric.buildActivity(IMBindWeChatNoticeActivity.class, next).setup().get();
        // The QR code comes from this request. The ticket asserted next is what the server stored
        // while answering it.
        TestSupport.waitFor("shijianke_getBindWechatPublicQrCode", 1);
        assertNotNull(EnterpriseServices.of(account.id).wechatTicket);
        ImageView qr = screen.findViewById(R.id.iv_qr);
        assertTrue(qr.getDrawable() instanceof BitmapDrawable);
        // A width above zero shows that a real bitmap was decoded, not just an empty drawable.
        assertTrue(((BitmapDrawable) qr.getDrawable()).getBitmap().getWidth() > 0);

        qr.performClick();
        TestSupport.idle();
        // The request count is still 1 after the image is tapped, so tapping the QR code does not
        // fetch it again.
        assertEquals(1, FakeServer.received("shijianke_getBindWechatPublicQrCode").size());
        screen.findViewById(R.id.tv_save_qr_code).performClick();
        TestSupport.idle();
        assertEquals("已保存到相册！", ShadowToast.getTextOfLatestToast());
        long saved;
        // The album must hold exactly the one image just saved. Its `_ID` is kept so the failing
        // write below can target the next id.
        try (Cursor album = screen.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)) {
            assertEquals(1, album.getCount());
            album.moveToFirst();
            saved = album.getLong(album.getColumnIndexOrThrow(MediaStore.Images.Media._ID));
        }
        // After a successful save, the screen also launches an activity in the `com.tencent.mm`
        // package.
        assertEquals("com.tencent.mm", shadowOf(screen).getNextStartedActivity().getComponent().getPackageName());

        // A second save that the album cannot write (the storage is full) says so and opens nothing.
        shadowOf(screen.getContentResolver()).registerOutputStream(
                ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, saved + 1), new OutputStream() {
                    // Every write to the image at `saved + 1` throws. This relies on the second
                    // insert taking the id right after the first image's id.
                    @Override
                    public void write(int b) throws IOException {
                        throw new IOException("No space left on device");
                    }
                });
        Thread.sleep(1000);
        screen.findViewById(R.id.tv_save_qr_code).performClick();
        TestSupport.idle();
        assertEquals("保存失败", ShadowToast.getTextOfLatestToast());
        // After the failed save, no activity is launched.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
