package com.altato.jiankeyoupin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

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
    private static final String PHONE = "13800001111";

    @Before
    public void logIn() throws Exception {
        TestSupport.logIn();
    }

    private CUpdatePassActivity change(String oldPwd, String newPwd) throws InterruptedException {
        CUpdatePassActivity screen = Robolectric.buildActivity(CUpdatePassActivity.class).setup().get();
        ((LineEditView) screen.findViewById(R.id.etOldPass)).setText(oldPwd);
        ((LineEditView) screen.findViewById(R.id.etNewPass)).setText(newPwd);
        screen.findViewById(R.id.btnSave).performClick();
        TestSupport.waitFor("shijianke_modifyPassword", 1);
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
        TestSupport.waitFor("shijianke_createSession", sessions + 1);
        assertEquals(CLoginActivity.class.getName(),
                shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        String newSession = UserPrefs.getSessionId(settings);
        assertFalse(newSession.equals(oldSession));
        assertEquals(0, FakeServer.sessions.get(newSession).accountId);
        assertTrue(settings.isFinishing());
    }
}
