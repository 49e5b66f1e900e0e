/*
 * Tests of enterprise and personal certification. The licence test and the real-name test both
 * enter through the verification overview, which loads the latest verify info once before the next
 * screen loads it again. The licence test picks a real PNG from the gallery and checks the upload
 * and the stored licence fields. The Alipay test checks that a second tap after a reload only
 * shows a toast.
 */
package com.altato.jiankeyoupin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.altato.jiankeyoupin.activity.EntCertificationDetailsActivity;
import com.altato.jiankeyoupin.activity.EnterprisCertificationActivity;
import com.altato.jiankeyoupin.activity.UserAuthenticationActivity;
import com.altato.jiankeyoupin.lib.LineEditView;
import com.altato.jiankeyoupin.my.EntCertificationTransferActivity;
import com.altato.server.EnterpriseServices;
import com.altato.server.FakeServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/** Business licence and Alipay certification; personal real-name authentication. */
@RunWith(RobolectricTestRunner.class)
public class CertificationTest {
    private FakeServer.Account account;

    @Before
    public void logIn() throws Exception {
        // Each test starts with a freshly logged-in account, whose statuses the tests read from
        // EnterpriseServices.
        account = TestSupport.logIn();
    }

    /** Opens the verification overview and taps one of its two entries. */
    private Intent tapOnDetails(int entry) throws Exception {
        // The overview loads the verify info once before its entries are tapped. The screen opened
        // next loads it again, hence the later count of 2.
        EntCertificationDetailsActivity details = Robolectric.buildActivity(EntCertificationDetailsActivity.class).setup().get();
        TestSupport.waitFor("shijianke_getLatestVerifyInfo", 1);
        details.findViewById(entry).performClick();
        return shadowOf(details).getNextStartedActivity();
    }

    @Test
    public void licenceIsUploadedAndSubmittedForReview() throws Exception {
        Intent next = tapOnDetails(R.id.buttonbaiuo);
        assertEquals(EnterprisCertificationActivity.class.getName(), next.getComponent().getClassName());
        EnterprisCertificationActivity screen = Robolectric.buildActivity(EnterprisCertificationActivity.class, next).setup().get();
        TestSupport.waitFor("shijianke_getLatestVerifyInfo", 2);

        // Both permissions are granted first, so the photo chooser opens without a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        screen.findViewById(R.id.businessLicensePhotoWrapper).performClick();
        ListView sources = ShadowDialog.getLatestDialog().findViewById(R.id.list);
        // Item 1 of the source dialog is the gallery, which starts an ACTION_PICK.
        sources.performItemClick(null, 1, 1);
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // A real 40×30 PNG is written to the cache directory, so the screen can read and show the
        // picked image.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "licence.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.imgBusinessLicense).getVisibility());

        screen.findViewById(R.id.btn_submit).performClick();
        // With no company name filled in, submitting stops with this toast before any request.
        assertEquals("请填写公司名称", ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.editCompanyName)).setText("福州星河科技有限公司");
        ((EditText) screen.findViewById(R.id.edit_registNum)).setText("91350100MA2XYZ1234");
        screen.findViewById(R.id.btn_submit).performClick();
        TestSupport.waitFor("shijianke_entLicenseInfoVerify", 1);

        EnterpriseServices.Enterprise ent = EnterpriseServices.of(account.id);
        // The licence is under review (status 2). The upload reached the server, since the file
        // name at the end of the stored URL is among the server's files.
        assertEquals(2, ent.verifyStatus);
        assertEquals("福州星河科技有限公司", ent.licence.get("enterprise_name").getAsString());
        String url = ent.licence.get("business_licence_url").getAsString();
        assertTrue(FakeServer.files.containsKey(url.substring(url.lastIndexOf('/') + 1)));
        assertTrue(screen.isFinishing());
        // The screen finishes with result code 14.
        assertEquals(14, shadowOf(screen).getResultCode());
    }

    @Test
    public void alipayCertificationIsStartedOnce() throws Exception {
        ActivityController<EntCertificationTransferActivity> c = Robolectric.buildActivity(EntCertificationTransferActivity.class).setup();
        EntCertificationTransferActivity screen = c.get();
        TestSupport.waitFor("shijianke_getEnterpriseBasicInfo", 1);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.clAlipay).getVisibility());
        while (shadowOf(screen).getNextStartedActivity() != null) ;
        screen.findViewById(R.id.clAlipay).performClick();
        TestSupport.waitFor("shijianke_epCertificationApply", 1);
        EnterpriseServices.Enterprise ent = EnterpriseServices.of(account.id);
        // Applying sets the Alipay status to 2. The view intent's URL contains the server's biz
        // number.
        assertEquals(2, ent.alipayStatus);
        Intent alipay = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, alipay.getAction());
        assertTrue(alipay.getDataString().contains(ent.alipayBizNo));

        // Counts the loads so far, because resuming reloads the info once more.
        int loads = FakeServer.received("shijianke_getEnterpriseBasicInfo").size();
        c.pause().resume();
        TestSupport.waitFor("shijianke_getEnterpriseBasicInfo", loads + 1);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tvAlipayVer).getVisibility());
        screen.findViewById(R.id.clAlipay).performClick();
        // Once the info shows the check in progress, a tap only shows a toast. The server still
        // has exactly one apply request.
        assertEquals("支付宝企业认证中", ShadowToast.getTextOfLatestToast());
        assertEquals(1, FakeServer.received("shijianke_epCertificationApply").size());
    }

    @Test
    public void realNameIsCheckedThenVerified() throws Exception {
        Intent next = tapOnDetails(R.id.buttonid);
        UserAuthenticationActivity screen = Robolectric.buildActivity(UserAuthenticationActivity.class, next).setup().get();
        TestSupport.waitFor("shijianke_getLatestVerifyInfo", 2);
        ((LineEditView) screen.findViewById(R.id.etTrueName)).setText("王小明");
        ((LineEditView) screen.findViewById(R.id.etIDCardNumber)).setText("350102199003074012");
        // The two ID numbers differ only in their last character. The server rejects the first,
        // and the status stays at 1.
        screen.findViewById(R.id.eyps_tv_submit).performClick();
        TestSupport.waitFor("shijianke_realNameAuthentication", 1);
        assertEquals("身份证号码不正确", ShadowToast.getTextOfLatestToast());
        assertEquals(1, EnterpriseServices.of(account.id).idCardStatus);

        ((LineEditView) screen.findViewById(R.id.etIDCardNumber)).setText("350102199003074013");
        screen.findViewById(R.id.eyps_tv_submit).performClick();
        TestSupport.waitFor("shijianke_realNameAuthentication", 2);
        assertEquals("实名认证成功", ShadowToast.getTextOfLatestToast());
        // Success sets result code 46 and status 3, and the true name is stored on the account.
        assertEquals(46, shadowOf(screen).getResultCode());
        assertEquals(3, EnterpriseServices.of(account.id).idCardStatus);
        assertEquals("王小明", account.trueName);
    }
}
