/*
 * Drives the forgot-password screen end to end against an in-process fake server. Before each test
 * the server is started, its URL is put in the api.base.url property, its state is cleared and one
 * account is seeded. resetWith fills in the phone, requests an SMS code, enters the sent code or a
 * different one plus a new password, and submits. The success test then signs in on the login
 * screen with the new password, while the failure test checks that the stored password is
 * unchanged.
 */
package com.altato.jiankeyoupin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;

import com.altato.jiankeyoupin.activity.CForgetPassActivity;
import com.altato.jiankeyoupin.activity.CLoginActivity;
import com.altato.jiankeyoupin.activity.MainAppActivityNew;
import com.altato.jiankeyoupin.lib.LineEditView;
import com.altato.server.AccountServices;
import com.altato.server.FakeServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Reset a forgotten login password by phone and SMS code; the server stores the new one. */
@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordTest {
    private static final String PHONE = "13800003333";

    @Before
    public void startServer() throws Exception {
        // The URL the fake server returns is set as a system property before any activity is
        // built, so every screen in the test talks to this server.
        System.setProperty("api.base.url", FakeServer.start(0));
        // Clears what earlier tests left behind before the one account both tests use is added.
        FakeServer.reset();
        FakeServer.addAccount(PHONE, "oldpass1", "李四");
    }

    /**
     * Returns the reset screen after the submit reply has been handled on the main thread. The
     * order matters: each waitFor blocks until the server has received the request, and only then
     * does idle let the main looper deliver the reply.
     */
    private CForgetPassActivity resetWith(boolean rightCode, String password) throws InterruptedException {
        CForgetPassActivity reset = Robolectric.buildActivity(CForgetPassActivity.class,
                new Intent().putExtra("isFrmLogin", true)).setup().get();
        LineEditView code = reset.findViewById(R.id.codeEdit);
        ((LineEditView) reset.findViewById(R.id.phoneEdit)).setText(PHONE);
        // The code field's right-hand button sends the request for an SMS code to the phone typed
        // above.
        code.findViewById(R.id.tv_right).performClick();
        TestSupport.waitFor("shijianke_getSmsAuthenticationCode", 1);
        TestSupport.idle();
        // The server recorded the code it sent for this phone; its first element is the code the
        // user would receive.
        String sent = AccountServices.smsCodes.get(PHONE)[0];
        // A wrong code is chosen so that it can never match the sent one: if "000000" was sent,
        // "111111" is typed; otherwise "000000" is typed.
        code.setText(rightCode ? sent : (sent.equals("000000") ? "111111" : "000000"));
        ((LineEditView) reset.findViewById(R.id.passwordEdit)).setText(password);
        reset.findViewById(R.id.btnSubmit).performClick();
        TestSupport.waitFor("shijianke_resetPasswordByPhoneNum", 1);
        TestSupport.idle();
        return reset;
    }

    @Test
    public void resetsPasswordAndLogsInWithIt() throws Exception {
        CForgetPassActivity reset = resetWith(true, "newpass2");
        assertEquals("2", FakeServer.received("shijianke_getSmsAuthenticationCode").get(0).content.get("opt_type").getAsString());
        // The password field in the request differs from the typed text, yet the account ends up
        // holding the typed text, so the app does not send it as entered.
        assertNotEquals("newpass2", FakeServer.received("shijianke_resetPasswordByPhoneNum").get(0).content.get("password").getAsString());
        assertEquals("newpass2", FakeServer.accountByPhone(PHONE).password);
        assertEquals("成功找回密码", ShadowToast.getTextOfLatestToast());
        // Besides the toast, the screen must set result code 17 for its caller and close.
        assertEquals(17, shadowOf(reset).getResultCode());
        assertTrue(reset.isFinishing());

        // The user must tick the agreement box before the login tap is accepted.
        CLoginActivity login = Robolectric.buildActivity(CLoginActivity.class,
                new Intent().putExtra("MustLogin", true)).setup().get();
        ((LineEditView) login.findViewById(R.id.et_telephone)).setText(PHONE);
        ((LineEditView) login.findViewById(R.id.et_password)).setText("newpass2");
        ((CheckBox) login.findViewById(R.id.chk_agreement)).setChecked(true);
        login.findViewById(R.id.tv_login).performClick();
        TestSupport.waitFor("shijianke_userLogin", 1);
        TestSupport.idle();
        // A successful login with the new password shows as the main screen being started next.
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MainAppActivityNew.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void wrongSmsCodeIsRefused() throws Exception {
        CForgetPassActivity reset = resetWith(false, "newpass2");
        assertEquals("oldpass1", FakeServer.accountByPhone(PHONE).password);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        // After a wrong code the screen stays open, so the user can try again.
        assertFalse(reset.isFinishing());
    }
}
