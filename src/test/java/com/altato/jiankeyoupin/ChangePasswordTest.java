package com.altato.jiankeyoupin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;

import com.altato.jiankeyoupin.activity.CLoginActivity;
import com.altato.jiankeyoupin.activity.CSettingActivity;
import com.altato.jiankeyoupin.activity.CUpdatePassActivity;
import com.altato.jiankeyoupin.lib.LineEditView;
import com.altato.jiankeyoupin.utils.UserPrefs;
import com.altato.server.FakeServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** B7: change the login password (old + new, RSA-encrypted) after logging in; log out from the settings. */
@RunWith(RobolectricTestRunner.class)
public class ChangePasswordTest {
    private static final String PHONE = "13800003333";

    @Before
    public void logIn() throws Exception {
        System.setProperty("api.base.url", FakeServer.start(0));
        FakeServer.reset();
        FakeServer.addAccount(PHONE, "secret1", "李四");
        CLoginActivity login = Robolectric.buildActivity(CLoginActivity.class,
                new Intent().putExtra("MustLogin", true)).setup().get();
        ((LineEditView) login.findViewById(R.id.et_telephone)).setText(PHONE);
        ((LineEditView) login.findViewById(R.id.et_password)).setText("secret1");
        ((CheckBox) login.findViewById(R.id.chk_agreement)).setChecked(true);
        login.findViewById(R.id.tv_login).performClick();
        waitFor("shijianke_userLogin");
    }

    private static void waitFor(String service) throws InterruptedException {
        for (int i = 0; i < 200 && FakeServer.received(service).isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    private CUpdatePassActivity change(String oldPwd, String newPwd) throws InterruptedException {
        CUpdatePassActivity screen = Robolectric.buildActivity(CUpdatePassActivity.class).setup().get();
        ((LineEditView) screen.findViewById(R.id.etOldPass)).setText(oldPwd);
        ((LineEditView) screen.findViewById(R.id.etNewPass)).setText(newPwd);
        screen.findViewById(R.id.btnSave).performClick();
        waitFor("shijianke_modifyPassword");
        return screen;
    }

    @Test
    public void changesPassword() throws Exception {
        CUpdatePassActivity screen = change("secret1", "better22");
        assertEquals("better22", FakeServer.accountByPhone(PHONE).password);
        assertTrue(screen.isFinishing());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("密码修改成功"));
    }

    @Test
    public void wrongOldPasswordIsRefused() throws Exception {
        CUpdatePassActivity screen = change("wrong11", "better22");
        assertEquals(1, FakeServer.received("shijianke_modifyPassword").size());
        assertEquals("secret1", FakeServer.accountByPhone(PHONE).password);
        assertFalse(screen.isFinishing());
        assertEquals("原密码错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void logoutStartsAnonymousSessionAndOpensLogin() throws Exception {
        CSettingActivity settings = Robolectric.buildActivity(CSettingActivity.class).setup().get();
        String oldSession = UserPrefs.getSessionId(settings);
        int sessions = FakeServer.received("shijianke_createSession").size();
        settings.findViewById(R.id.llLoginOut).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        for (int i = 0; i < 200 && FakeServer.received("shijianke_createSession").size() == sessions; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        waitFor("shijianke_createSession");
        assertEquals(CLoginActivity.class.getName(),
                shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        String newSession = UserPrefs.getSessionId(settings);
        assertFalse(newSession.equals(oldSession));
        assertEquals(0, FakeServer.sessions.get(newSession).accountId);
        assertTrue(settings.isFinishing());
    }
}
