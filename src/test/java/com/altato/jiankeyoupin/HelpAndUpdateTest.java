/*
 * Covers the update, feedback and customer-service flows for a logged-in account. The update test
 * publishes a release on the fake server and follows the version check into the upgrade dialog. It
 * grants the install permission by calling the permission screen's result callback directly, then
 * polls until an install intent appears whose file holds the published bytes. The feedback tests
 * check the default type, the refusal of empty text, choosing a type from a dialog list and the
 * trimming of the sent text. The last test follows the Me tab's service entry to the service page
 * and reads its text lines.
 */
package com.altato.jiankeyoupin;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.altato.jiankeyoupin.activity.AndroidOPermissionActivity;
import com.altato.jiankeyoupin.activity.CFeedbackActivity;
import com.altato.jiankeyoupin.activity.CFeedbackMainActivity;
import com.altato.jiankeyoupin.activity.CSettingActivity;
import com.altato.jiankeyoupin.activity.MainAppActivityNew;
import com.altato.server.EnterpriseServices;
import com.altato.server.FakeServer;
import com.altato.server.SettingsServices;
import com.google.gson.JsonObject;
import com.qiyukf.unicorn.api.ServicePageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;

/** Update check and install; feedback and customer service. */
@RunWith(RobolectricTestRunner.class)
public class HelpAndUpdateTest {
    /**
     * Kept from setup so a test can look up what the server stored for this account's enterprise.
     */
    private FakeServer.Account account;

    @Before
    public void logIn() throws Exception {
        account = TestSupport.logIn();
    }

    @Test
    public void newerReleaseIsDownloadedFromTheServerAndInstalled() throws Exception {
        byte[] apk = "PK-release-2.0.0".getBytes();
        // The given bytes are served as the release's APK, and the final check compares the
        // installed file against them.
        SettingsServices.publishRelease(99999, "2.0.0", "修复若干问题", apk);
        CSettingActivity settings = Robolectric.buildActivity(CSettingActivity.class).setup().get();
        // The settings screen may already run version checks while it starts, so the count is
        // taken first and the test waits for one more. That extra request is the one the tap
        // caused.
        int checks = FakeServer.received("shijianke_getClientGlobalInfo309").size();
        settings.findViewById(R.id.llVersion).performClick();
        TestSupport.waitFor("shijianke_getClientGlobalInfo309", checks + 1);
        assertEquals("V2.0.0", ((TextView) ShadowDialog.getLatestDialog().findViewById(com.altato.user.R.id.tv_version)).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(com.altato.user.R.id.ok).performClick();

        // Accepting the update first opens the permission screen instead of installing at once.
        Intent ask = shadowOf(settings).getNextStartedActivity();
        assertEquals(AndroidOPermissionActivity.class.getName(), ask.getComponent().getClassName());
        AndroidOPermissionActivity permission = Robolectric.buildActivity(AndroidOPermissionActivity.class, ask).setup().get();
        // Request code 1 with a single granted result is passed straight to the callback, standing
        // for the user's approval.
        permission.onRequestPermissionsResult(1, new String[]{Manifest.permission.REQUEST_INSTALL_PACKAGES},
                new int[]{PackageManager.PERMISSION_GRANTED});
        Intent install = null;
        // The download finishes off the main thread, so the looper is idled up to 100 times until
        // the settings screen has started the install intent.
        for (int i = 0; i < 100 && install == null; i++) {
            TestSupport.idle();
            install = shadowOf(settings).getNextStartedActivity();
        }
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The intent's data path points at a local file, and its bytes must equal the published
        // APK.
        assertArrayEquals(apk, Files.readAllBytes(Paths.get(install.getData().getPath())));
    }

    @Test
    public void feedbackIsSentWithItsType() throws Exception {
        CFeedbackMainActivity main = Robolectric.buildActivity(CFeedbackMainActivity.class).setup().get();
        while (shadowOf(main).getNextStartedActivity() != null) ;
        main.findViewById(R.id.btnToMyFeedback).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(CFeedbackActivity.class.getName(), next.getComponent().getClassName());
        CFeedbackActivity screen = Robolectric.buildActivity(CFeedbackActivity.class, next).setup().get();
        assertEquals("其他问题", ((TextView) screen.findViewById(R.id.classify_text)).getText().toString());
        screen.findViewById(R.id.submit_btn).performClick();
        // Submitting with no text is refused with a toast, before any request is made.
        assertEquals("反馈内容不能为空", ShadowToast.getTextOfLatestToast());

        screen.findViewById(R.id.classify_list).performClick();
        ListView types = ShadowDialog.getLatestDialog().findViewById(R.id.listview);
        // The first entry of the type list is the suggestion type, which the server receives as
        // feedback_classify 1.
        types.performItemClick(null, 0, 0);
        assertEquals("功能建议", ((TextView) screen.findViewById(R.id.classify_text)).getText().toString());
        ((EditText) screen.findViewById(R.id.other_reason_Edit)).setText("  希望能按城市筛选简历  ");
        screen.findViewById(R.id.submit_btn).performClick();
        TestSupport.waitFor("shijianke_submitFeedback_v2", 1);
        assertEquals("已反馈，感谢您的意见和建议", ShadowToast.getTextOfLatestToast());
        JsonObject sent = EnterpriseServices.of(account.id).feedbacks.get(0);
        assertEquals("希望能按城市筛选简历", sent.get("desc").getAsString());
        assertEquals(1, sent.get("feedback_classify").getAsInt());
    }

    @Test
    public void feedbackOpensWhenTheConfigListsNoTypes() throws Exception {
        // Global config is static, so it is emptied before the screen is built. With no types
        // listed, the screen still falls back to the default type label.
        GlobalState.globalConfig.feedback_classify_list = new ArrayList<>();
        CFeedbackActivity screen = Robolectric.buildActivity(CFeedbackActivity.class).setup().get();
        assertEquals("其他问题", ((TextView) screen.findViewById(R.id.classify_text)).getText().toString());
    }

    /** 联系客服 → 在线客服 on the Me tab: the service can't be reached, its stand-in's page tells where it was asked from. */
    @Test
    public void onlineServiceOpensItsPage() throws Exception {
        // isOpenMe opens the Me tab. The account-balance request is awaited as a sign that the tab
        // has loaded.
        ActivityController<MainAppActivityNew> main = Robolectric.buildActivity(MainAppActivityNew.class,
                new Intent().putExtra("isOpenMe", true)).setup();
        TestSupport.waitFor("shijianke_queryAccountMoney", 1);
        main.get().findViewById(R.id.ltl_service).performClick();
        // The dialog's right-hand button picks online service, which starts the service page.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_right).performClick();
        ServicePageActivity page = Robolectric.buildActivity(ServicePageActivity.class,
                shadowOf(main.get()).getNextStartedActivity()).setup().get();
        ViewGroup lines = (ViewGroup) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("客服", ((TextView) lines.getChildAt(0)).getText().toString());
        assertEquals("来自：我的页面-客服图标（jkyp/me_service_icon）", ((TextView) lines.getChildAt(2)).getText().toString());
        // The main activity is destroyed at the end of the test.
        main.destroy();
    }
}
