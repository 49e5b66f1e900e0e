/*
 * Tests that WXEntryActivity receives WeChat's answer, shows a toast for its result and finishes.
 * Sending an auth request through the SDK produces the answer intent. The plain reply and a copy
 * with error code −4 are then delivered, each to a new activity.
 */
package com.altato.jiankeyoupin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.altato.jiankeyoupin.utils.UserPrefs;
import com.altato.jiankeyoupin.wxapi.WXEntryActivity;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** WeChat's answer to a request reaches WXEntryActivity, which reports it and closes. */
@RunWith(RobolectricTestRunner.class)
public class WeChatEntryTest {

    /**
     * Builds the activity with the given answer and checks that it has finished right after setup.
     */
    private static WXEntryActivity answer(Intent intent) {
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, intent).setup().get();
        assertTrue(entry.isFinishing());
        return entry;
    }

    @Test
    public void reportsShareAndSignInAnswers() {
        Application app = RuntimeEnvironment.getApplication();
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        WXAPIFactory.createWXAPI(app, "YOUR_WX_APP_ID", false).sendReq(req);
        Intent reply = shadowOf(app).getNextStartedActivity();
        assertEquals(WXEntryActivity.class.getName(), reply.getComponent().getClassName());

        // The reply as sent, with no error code added, gives the send-cancelled toast.
        answer(reply);
        assertEquals("发送取消", ShadowToast.getTextOfLatestToast());

        UserPrefs.setWxLogin(app, true);
        // With the WeChat-login flag set, error code −4 gives the login-refused toast and clears
        // the flag.
        answer(new Intent(reply).putExtra("_wxapi_baseresp_errcode", -4));
        assertEquals("登录被拒绝", ShadowToast.getTextOfLatestToast());
        assertFalse(UserPrefs.isWxLogin(app));
    }
}
