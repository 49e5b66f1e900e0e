package com.altato.jiankeyoupin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.BitmapDrawable;
import android.provider.MediaStore;
import android.widget.ImageView;

import com.altato.server.EnterpriseServices;
import com.altato.server.FakeServer;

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
        IMWeChatBindGuideActivity guide = Robolectric.buildActivity(IMWeChatBindGuideActivity.class).setup().get();
        while (shadowOf(guide).getNextStartedActivity() != null) ;
        guide.findViewById(R.id.tv_open_we_chat_notice).performClick();
        Intent next = null;
        for (int i = 0; i < 50 && next == null; i++) {
            TestSupport.idle();
            next = shadowOf(guide).getNextStartedActivity();
        }
        assertEquals(IMBindWeChatNoticeActivity.class.getName(), next.getComponent().getClassName());
        IMBindWeChatNoticeActivity screen = Robolectric.buildActivity(IMBindWeChatNoticeActivity.class, next).setup().get();
        TestSupport.waitFor("shijianke_getBindWechatPublicQrCode", 1);
        assertNotNull(EnterpriseServices.of(account.id).wechatTicket);
        ImageView qr = screen.findViewById(R.id.iv_qr);
        assertTrue(qr.getDrawable() instanceof BitmapDrawable);
        assertTrue(((BitmapDrawable) qr.getDrawable()).getBitmap().getWidth() > 0);

        qr.performClick();
        TestSupport.idle();
        assertEquals(1, FakeServer.received("shijianke_getBindWechatPublicQrCode").size());
        screen.findViewById(R.id.tv_save_qr_code).performClick();
        TestSupport.idle();
        assertEquals("已保存到相册！", ShadowToast.getTextOfLatestToast());
        try (Cursor album = screen.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)) {
            assertEquals(1, album.getCount());
        }
        assertEquals("com.tencent.mm", shadowOf(screen).getNextStartedActivity().getComponent().getPackageName());
    }
}
