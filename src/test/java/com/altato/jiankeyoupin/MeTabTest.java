/*
 * Robolectric tests of the Me tab, opened in the main activity after a fake-server login. openMe
 * builds the activity and keeps its controller, which the teardown destroys, so each test must
 * call openMe. Server-side records are changed before opening so the first load shows them. The
 * settings test then drives a Flutter page whose rendered children are a title followed by one
 * TextView button per event name, and checks the update dialog, the phone-change screen and the
 * logout.
 */
package com.altato.jiankeyoupin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.altato.jiankeyoupin.activity.BaseFlutterActivity;
import com.altato.jiankeyoupin.activity.CLoginActivity;
import com.altato.jiankeyoupin.activity.CUpdatePhoneActivity;
import com.altato.jiankeyoupin.activity.EntFansListActivity;
import com.altato.jiankeyoupin.activity.MainAppActivityNew;
import com.altato.jiankeyoupin.my.EntCertificationTransferActivity;
import com.altato.jiankeyoupin.utils.LoginUtils;
import com.altato.server.EnterpriseServices;
import com.altato.server.FakeServer;
import com.altato.server.SettingsServices;
import com.altato.server.WalletServices;
import com.netease.nimlib.NimStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The Me tab shows the profile, VIP badge and wallet, and opens the fans, certification and settings pages. */
@RunWith(RobolectricTestRunner.class)
public class MeTabTest {
    private FakeServer.Account account;

    /**
     * Assigned only by openMe and destroyed after each test.
     */
    private ActivityController<MainAppActivityNew> main;

    @Before
    public void logIn() throws Exception {
        account = TestSupport.logIn();
    }

    /** The Me tab listens for the Flutter pages' events until it is gone. */
    @After
    public void closeMain() {
        main.destroy();
    }

    private MainAppActivityNew openMe() throws Exception {
        main = Robolectric.buildActivity(MainAppActivityNew.class, new Intent().putExtra("isOpenMe", true)).setup();
        // The wallet-money request is awaited as the sign that the Me tab has loaded.
        TestSupport.waitFor("shijianke_queryAccountMoney", 1);
        return main.get();
    }

    @Test
    public void meTabShowsProfileVerificationVipAndWallet() throws Exception {
        // The enterprise record is changed before the activity opens, so the first profile load
        // already returns these values.
        EnterpriseServices.Enterprise ent = EnterpriseServices.of(account.id);
        ent.name = "福州星河科技有限公司";
        ent.vipType = 2;
        ent.idCardStatus = 3;
        MainAppActivityNew main = openMe();
        assertEquals(BottomTab.Me, main.getCurrentTab());
        assertEquals("张三", text(main, R.id.tv_name));
        assertEquals("福州星河科技有限公司", text(main, R.id.tv_enterprise_name));
        assertEquals(View.VISIBLE, main.findViewById(R.id.iv_vip).getVisibility());
        // A wallet balance of 0 shows as ¥0.00.
        assertEquals("¥0.00", ((TextView) main.findViewById(R.id.ltl_wallet).findViewById(R.id.label_end)).getText().toString());
        assertEquals(0, WalletServices.wallet(account.id).balance);
        main.findViewById(R.id.ltl_favorite).performClick();
        assertEquals(EntFansListActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.tv_enterprise_verify).performClick();
        assertEquals(EntCertificationTransferActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** From the Flutter settings page: an update check offers the new release, updatePhone opens the phone change, logging out signs out of the app and chat. */
    @Test
    public void settingsPageChecksForUpdateAndLogsOut() throws Exception {
        // Publishes a release for the update check to offer; the dialog later shows its version as
        // V2.0.0.
        SettingsServices.publishRelease(99999, "2.0.0", "修复若干问题", "PK".getBytes());
        MainAppActivityNew main = openMe();
        assertEquals(String.valueOf(account.id), NimStandIn.account());
        main.findViewById(R.id.ll_setting).performClick();
        BaseFlutterActivity settings = Robolectric.buildActivity(BaseFlutterActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        // The content view's first child holds the page; its first child in turn holds a TextView
        // naming the page, followed by the event buttons.
        ViewGroup page = (ViewGroup) ((ViewGroup) settings.findViewById(android.R.id.content)).getChildAt(0);
        page = (ViewGroup) page.getChildAt(0);
        assertEquals("SettingPage", ((TextView) page.getChildAt(0)).getText().toString());

        int checks = FakeServer.received("shijianke_getClientGlobalInfo309").size();
        button(page, "checkUpdate").performClick();
        TestSupport.waitFor("shijianke_getClientGlobalInfo309", checks + 1);
        // The version view comes from the com.altato.user resources.
        assertEquals("V2.0.0", ((TextView) ShadowDialog.getLatestDialog().findViewById(com.altato.user.R.id.tv_version)).getText().toString());

        button(page, "updatePhone").performClick();
        assertEquals(CUpdatePhoneActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());

        // Logging out sends a new createSession request; after it the app is a visitor, the chat
        // account is cleared and the login screen is started.
        int sessions = FakeServer.received("shijianke_createSession").size();
        button(page, "logout").performClick();
        TestSupport.waitFor("shijianke_createSession", sessions + 1);
        assertTrue(LoginUtils.isVisitor(main));
        assertNull(NimStandIn.account());
        assertEquals(CLoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Scans from index 1 to skip the page title, treats every other child as a TextView and
     * returns the one whose text equals the event name; if none matches, the test fails with an
     * AssertionError.
     */
    static View button(ViewGroup page, String event) {
        for (int i = 1; i < page.getChildCount(); i++)
            if (event.contentEquals(((TextView) page.getChildAt(i)).getText()))
                return page.getChildAt(i);
        throw new AssertionError("no button for " + event);
    }

    private static String text(MainAppActivityNew main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }
}
