/*
 * Checks the phone-binding step after a WeChat login. An SMS code is requested, a wrong code is
 * refused, and the right code binds the phone's account to the login's oauth id. On success the
 * account's id is stored and the screen finishes with a result.
 */
package com.altato.jiankeyoupin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.altato.jiankeyoupin.activity.UserPerfectActivity;
import com.altato.jiankeyoupin.lib.LineEditView;
import com.altato.jiankeyoupin.utils.UserPrefs;
import com.altato.server.AccountServices;
import com.altato.server.FakeServer;
import com.altato.server.ProfileServices;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** After a third-party login the phone is verified by SMS code and bound to that login. */
@RunWith(RobolectricTestRunner.class)
public class BindPhoneTest {

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the fake server take any free port. The app reads the server's URL from this
        // system property, and reset clears any state left by earlier tests.
        System.setProperty("api.base.url", FakeServer.start(0));
        FakeServer.reset();
    }

    @Test
    public void smsCodeBindsPhone() throws Exception {
        UserPerfectActivity screen = Robolectric.buildActivity(UserPerfectActivity.class,
                new Intent().putExtra("loginType", "wechat").putExtra("oauth_id", 4321)).setup().get();
        LineEditView phone = screen.findViewById(R.id.phoneNumberEdit);
        LineEditView code = screen.findViewById(R.id.codeEdit);
        phone.setText("13700003333");
        // The field's right-hand text asks for a code and then shows a countdown.
        code.findViewById(R.id.tv_right).performClick();
        TestSupport.waitFor("shijianke_getSmsAuthenticationCode", 1);
        String sent = AccountServices.smsCodes.get("13700003333")[0];
        assertEquals("59秒后重试", ((TextView) code.findViewById(R.id.tv_right)).getText().toString());
        assertEquals("5", FakeServer.received("shijianke_getSmsAuthenticationCode").get(0).content.get("opt_type").getAsString());

        // Picks whichever of two codes differs from the one sent, so this submit always fails.
        code.setText(sent.equals("000000") ? "111111" : "000000");
        screen.findViewById(R.id.loginButton).performClick();
        TestSupport.waitFor("shijianke_postPerfectUserInfo", 1);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        // A failed code leaves no binding behind.
        assertTrue(ProfileServices.oauthBindings.isEmpty());

        code.setText(sent);
        screen.findViewById(R.id.loginButton).performClick();
        TestSupport.waitFor("shijianke_postPerfectUserInfo", 2);
        FakeServer.Account bound = FakeServer.accountByPhone("13700003333");
        // The oauth id 4321 now maps to the account created for the phone.
        assertEquals(Long.valueOf(bound.id), ProfileServices.oauthBindings.get(4321L));
        // The screen finishes with result code 21, passes the login type back and stores the user
        // id.
        assertEquals(21, shadowOf(screen).getResultCode());
        assertEquals("wechat", shadowOf(screen).getResultIntent().getStringExtra("loginType"));
        assertEquals(String.valueOf(bound.id), UserPrefs.getUserId(screen));
        assertTrue(screen.isFinishing());
    }
}
