/*
 * Robolectric tests that drive the account and settings screens against FakeServer. Each test logs
 * in first, then fills a screen's fields and clicks its save or confirm control. It then waits
 * until the fake server has received the named request a set number of times, and only then checks
 * the stored data, the latest toast and whether the screen is finishing. FakeServer and its
 * service classes keep static data that the tests seed before a screen opens and read back
 * afterwards. The account returned by logIn is the same object the server changes, so the tests
 * can read it directly.
 */
package com.altato.jiankeyoupin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.altato.jiankeyoupin.activity.CLoginActivity;
import com.altato.jiankeyoupin.activity.CSettingActivity;
import com.altato.jiankeyoupin.activity.CUpdatePassActivity;
import com.altato.jiankeyoupin.activity.CUpdatePhoneActivity;
import com.altato.jiankeyoupin.lib.LineTextlayout;
import com.altato.jiankeyoupin.lib.LineEditView;
import com.altato.jiankeyoupin.utils.LoginUtils;
import com.altato.jiankeyoupin.utils.UserPrefs;
import com.altato.server.AccountServices;
import com.altato.server.FakeServer;
import com.altato.server.SettingsServices;
import com.altato.server.WalletServices;

import androidx.fragment.app.DialogFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Change the login password (old + new, RSA-encrypted) after logging in, the wallet password, the
 * bound phone number; unbind WeChat notices and log out from the settings.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangePasswordTest {
    /**
     * The tests expect this phone's account to be the one TestSupport.logIn signs into, with
     * "secret1" as its starting password.
     */
    private static final String PHONE = "13800001111";

    /**
     * Set anew before each test. The wallet, phone and WeChat tests look up their fake-server data
     * by its id.
     */
    private FakeServer.Account account;

    @Before
    public void logIn() throws Exception {
        account = TestSupport.logIn();
    }

    /**
     * Opens the login-password screen, types both passwords and saves. It returns only after the
     * first shijianke_modifyPassword request has reached the server, so callers check the outcome
     * after the background call rather than during it.
     */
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
        // With the right old password, the stored password becomes the new one and the screen
        // closes. startsWith allows the success toast to carry more text after its opening phrase.
        CUpdatePassActivity screen = change("secret1", "better22");
        assertEquals("better22", FakeServer.accountByPhone(PHONE).password);
        assertTrue(screen.isFinishing());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("密码修改成功"));
    }

    @Test
    public void wrongOldPasswordIsRefused() throws Exception {
        // The request is still sent once. The server refuses it, so the password stays "secret1"
        // and the screen stays open for another try.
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
        // Counts createSession requests before logging out, so the wait below looks for one new
        // request rather than one sent earlier by logIn.
        int sessions = FakeServer.received("shijianke_createSession").size();
        settings.findViewById(R.id.llLoginOut).performClick();
        // Logging out asks for confirmation first; only this dialog's confirm button goes on with
        // the logout.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        TestSupport.waitFor("shijianke_createSession", sessions + 1);
        assertEquals(CLoginActivity.class.getName(),
                shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        String newSession = UserPrefs.getSessionId(settings);
        assertFalse(newSession.equals(oldSession));
        // The replacement session carries account id 0, which is what makes it the anonymous
        // session the test name describes.
        assertEquals(0, FakeServer.sessions.get(newSession).accountId);
        assertTrue(settings.isFinishing());
    }

    @Test
    public void accountRowsShowAgainAfterLoggingInFromSettings() throws Exception {
        // Starts logged out, so the settings screen first hides the account rows.
        LoginUtils.logout(RuntimeEnvironment.getApplication());
        ActivityController<CSettingActivity> settings = Robolectric.buildActivity(CSettingActivity.class).setup();
        assertFalse(settings.get().findViewById(R.id.button_show).isShown());
        TestSupport.logIn();
        // Pausing and resuming the same activity makes it re-check the login state, so the rows
        // reappear without the screen being rebuilt.
        settings.pause().resume();
        assertTrue(settings.get().findViewById(R.id.button_show).isShown());
        assertTrue(settings.get().findViewById(R.id.llLoginOut).isShown());
    }

    @Test
    public void changesWalletPassword() throws Exception {
        // The wallet password is set directly on the fake wallet, so the first attempt with
        // "111111" is a wrong old password.
        WalletServices.wallet(account.id).password = "135790";
        // The isPackage extra turns the screen into the wallet-password form, which also fills
        // etPassAgain and sends shijianke_modifyMoneyBagPassword.
        CUpdatePassActivity screen = Robolectric.buildActivity(CUpdatePassActivity.class,
                new android.content.Intent().putExtra("isPackage", true)).setup().get();
        ((LineEditView) screen.findViewById(R.id.etOldPass)).setText("111111");
        ((LineEditView) screen.findViewById(R.id.etNewPass)).setText("246800");
        ((LineEditView) screen.findViewById(R.id.etPassAgain)).setText("246800");
        screen.findViewById(R.id.btnSave).performClick();
        TestSupport.waitFor("shijianke_modifyMoneyBagPassword", 1);
        assertEquals("原密码错误", ShadowToast.getTextOfLatestToast());
        assertEquals("135790", WalletServices.wallet(account.id).password);

        ((LineEditView) screen.findViewById(R.id.etOldPass)).setText("135790");
        // Only the old password was corrected. The new and repeat fields keep "246800", and the
        // wait now expects the second wallet request.
        screen.findViewById(R.id.btnSave).performClick();
        TestSupport.waitFor("shijianke_modifyMoneyBagPassword", 2);
        assertEquals("钱袋子密码修改成功！", ShadowToast.getTextOfLatestToast());
        assertEquals("246800", WalletServices.wallet(account.id).password);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void changesBoundPhone() throws Exception {
        CUpdatePhoneActivity screen = Robolectric.buildActivity(CUpdatePhoneActivity.class).setup().get();
        ((LineEditView) screen.findViewById(R.id.passwordfield)).setText("secret1");
        ((LineEditView) screen.findViewById(R.id.telfield)).setText("13900002222");
        LineEditView code = screen.findViewById(R.id.codefield);
        // The code field's tv_right view asks for an SMS code. The fake server records the codes
        // sent to each phone, and the first one is typed back below.
        code.findViewById(R.id.tv_right).performClick();
        TestSupport.waitFor("shijianke_getSmsAuthenticationCode", 1);
        code.setText(AccountServices.smsCodes.get("13900002222")[0]);
        screen.findViewById(R.id.completeBtn).performClick();
        TestSupport.waitFor("shijianke_updatePhoneNum", 1);
        assertEquals("手机号码修改成功", ShadowToast.getTextOfLatestToast());
        // account is the object the server updated, so its phone changed in place. The phone the
        // app keeps in UserPrefs is checked as well.
        assertEquals("13900002222", account.phone);
        assertEquals("13900002222", UserPrefs.getUserPhone(screen));
    }

    @Test
    public void unbindsWeChatNotices() throws Exception {
        // Marks the account as bound before the screen opens, so its first bind-info request
        // reports "已绑定".
        SettingsServices.wechatPublicBound.add(account.id);
        CSettingActivity settings = Robolectric.buildActivity(CSettingActivity.class).setup().get();
        TestSupport.waitFor("shijianke_getAccountThirdPlatBindInfo", 1);
        LineTextlayout row = settings.findViewById(R.id.llWechatBind);
        assertEquals("已绑定", ((TextView) row.findViewById(R.id.txt_r)).getText().toString());
        settings.findViewById(R.id.llBindWechat).performClick();
        // Lets the click add the tip dialog fragment before it is looked up by tag.
        TestSupport.idle();
        DialogFragment dialog = (DialogFragment) settings.getSupportFragmentManager().findFragmentByTag("closeWechatTipDialog");
        // In this dialog, btn_start_default_cancel is the control that goes ahead with unbinding.
        dialog.getView().findViewById(R.id.btn_start_default_cancel).performClick();
        TestSupport.waitFor("shijianke_unBandingWechatUser", 1);
        assertEquals("解绑成功！", ShadowToast.getTextOfLatestToast());
        assertFalse(SettingsServices.wechatPublicBound.contains(account.id));
        // The same row view now reads "未绑定", so the screen updates the row in place after
        // unbinding.
        assertEquals("未绑定", ((TextView) row.findViewById(R.id.txt_r)).getText().toString());
    }
}
