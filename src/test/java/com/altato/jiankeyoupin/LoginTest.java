/*
 * Robolectric tests of phone-and-password login against a fake server holding one account,
 * checking where the app goes and that the server saw exactly one login request.
 */
package com.altato.jiankeyoupin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;

import com.altato.jiankeyoupin.activity.CLoginActivity;
import com.altato.jiankeyoupin.activity.MainAppActivityNew;
import com.altato.jiankeyoupin.lib.LineEditView;
import com.altato.server.FakeServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Log in with phone and password; the password is checked by the server. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Before
    public void startServer() throws Exception {
        // The fake server's base URL is published as the api.base.url property before any activity
        // is built; reset clears earlier state, so the one added account is the only one.
        System.setProperty("api.base.url", FakeServer.start(0));
        FakeServer.reset();
        FakeServer.addAccount("13800001111", "secret1", "张三");
    }

    private CLoginActivity loginWith(String phone, String password) {
        // Fills both fields and ticks the agreement box before tapping login, then returns the
        // activity so the test can inspect what it started.
        CLoginActivity login = Robolectric.buildActivity(CLoginActivity.class,
                new Intent().putExtra("MustLogin", true)).setup().get();
        ((LineEditView) login.findViewById(R.id.et_telephone)).setText(phone);
        ((LineEditView) login.findViewById(R.id.et_password)).setText(password);
        ((CheckBox) login.findViewById(R.id.chk_agreement)).setChecked(true);
        login.findViewById(R.id.tv_login).performClick();
        return login;
    }

    @Test
    public void rightPasswordOpensMainScreen() throws Exception {
        CLoginActivity login = loginWith("13800001111", "secret1");
        TestSupport.waitFor("shijianke_userLogin", 1);
        // A correct password leads the login screen to start the main screen, recorded as its next
        // started intent.
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MainAppActivityNew.class.getName(), next.getComponent().getClassName());
        assertEquals(1, FakeServer.received("shijianke_userLogin").size());
    }

    @Test
    public void wrongPasswordStaysWithMessage() throws Exception {
        CLoginActivity login = loginWith("13800001111", "wrong");
        TestSupport.waitFor("shijianke_userLogin", 1);
        // A wrong password starts nothing, yet the request still reached the server, so the
        // password check is the server's, and some toast is shown.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals(1, FakeServer.received("shijianke_userLogin").size());
        assertEquals(false, ShadowToast.getTextOfLatestToast() == null);
    }
}
