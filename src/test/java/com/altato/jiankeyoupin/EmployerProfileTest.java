/*
 * Robolectric test of the two-step first-time employer profile, run against the in-process fake
 * server. Step one collects the real name, city and industry and posts them; its next started
 * intent is used to build step two. Step two uploads, browses and deletes company photos, then
 * posts the name, short name, address and description. The helpers drive lists the way a tap would
 * and throw AssertionError when no row matches; pickIndustry is also called from
 * CompanyProfileTest. Saved state is checked through the profile JsonObject held by
 * ProfileServices and the FakeServer.files map.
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
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.altato.jiankeyoupin.activity.LifePhotosBrowseActivity;
import com.altato.jiankeyoupin.activity.MainAppActivityNew;
import com.altato.jiankeyoupin.activity.PartTimeBasicInfoRegister2Activity;
import com.altato.jiankeyoupin.activity.PartTimeBasicInfoRegisterActivity;
import com.altato.jiankeyoupin.city.activity.CitySelectActivity;
import com.altato.jiankeyoupin.lib.LineEditView;
import com.altato.jiankeyoupin.lib.LineTextView;
import com.altato.jiankeyoupin.lib.LineTextlayout;
import com.altato.server.FakeServer;
import com.altato.server.ProfileServices;
import com.google.gson.JsonObject;
import com.ralvonia.widgetlibrary.widget.MyGridView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;

/** The first-time employer profile, both steps with company photos, saved on the server. */
@RunWith(RobolectricTestRunner.class)
public class EmployerProfileTest {
    private FakeServer.Account account;

    @Before
    public void logIn() throws Exception {
        account = TestSupport.logIn();
    }

    /**
     * LineTextlayout.getText returns the row's shown value as a String.
     */
    private static String text(View parent, int id) {
        return ((LineTextlayout) parent.findViewById(id)).getText();
    }

    /** Picks a row of the city list the way a tap does. */
    static void pickCity(CitySelectActivity cities, String name) throws InterruptedException {
        // The city list arrives from the server, so the RecyclerView has no items until this call
        // is done.
        TestSupport.waitFor("shijianke_getCityList", 1);
        RecyclerView list = cities.findViewById(R.id.rv_city);
        // A RecyclerView only creates child views during layout, so it is measured 480 wide and up
        // to 8000 tall; only rows that fit in that height exist as children and can be matched.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, list.getMeasuredHeight());
        // Scans the laid-out children and clicks the first whose city text equals name.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(R.id.tv_item_city);
            if (t != null && name.equals(t.getText().toString())) {
                list.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no city " + name);
    }

    /** Picks a row of the industry dialog that the screen opened. */
    static void pickIndustry(String name) {
        // The latest dialog is the industry chooser the screen opened; its rows show their names
        // in tv_content.
        pickRow(ShadowDialog.getLatestDialog().findViewById(R.id.listview), R.id.tv_content, name);
    }

    /** Taps the row of list whose textId view shows name. */
    static void pickRow(ListView list, int textId, String name) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Each row is built fresh through getView, so this works on a list that was never laid
            // out, and that row is passed to performItemClick so listeners receive a real view.
            View row = list.getAdapter().getView(i, null, list);
            TextView t = row.findViewById(textId);
            if (t != null && name.equals(t.getText().toString())) {
                list.performItemClick(row, i, i);
                return;
            }
        }
        throw new AssertionError("no row " + name);
    }

    /** Adds a company photo: the add cell, "from album", a picked image, its crop written by the cropper. */
    private static void addPhoto(PartTimeBasicInfoRegister2Activity step2, int n) throws Exception {
        // The add cell is the last grid entry; tapping it opens the source-choice dialog.
        MyGridView grid = step2.findViewById(R.id.photoWall);
        int last = grid.getAdapter().getCount() - 1;
        grid.performItemClick(grid.getAdapter().getView(last, null, grid), last, last);
        TestSupport.idle();
        ((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.list)).performItemClick(null, 1, 1);
        // Position 1 of that dialog is "from album", which starts an image-pick intent.
        Intent pick = shadowOf(step2).getNextStartedActivity();
        // Replies with a content URI ending in n; the screen answers by starting a crop intent.
        shadowOf(step2).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/" + n)));
        Intent crop = shadowOf(step2).getNextStartedActivity();
        // No cropper runs, so the test writes a 60×40 JPEG to the output path named in the crop
        // intent before returning RESULT_OK.
        try (FileOutputStream out = new FileOutputStream(((Uri) crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath())) {
            Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(step2).receiveResult(crop, Activity.RESULT_OK, null);
        // n also serves as the running upload count, so photos must be added in order 1, 2 and so
        // on.
        TestSupport.waitFor("shijianke_entUploadPhoto", n);
    }

    @Test
    public void bothStepsSaveTheProfile() throws Exception {
        PartTimeBasicInfoRegisterActivity step1 = Robolectric.buildActivity(PartTimeBasicInfoRegisterActivity.class).setup().get();
        TestSupport.waitFor("shijianke_getEnterpriseShowNameEnum", 1);
        // Before any choice, the display-name row shows 真实姓名.
        assertEquals("真实姓名", text(step1.getWindow().getDecorView(), R.id.tl_show_name));
        ((LineEditView) step1.findViewById(R.id.le_true_name)).setText("李四");

        step1.findViewById(R.id.tl_city).performClick();
        Intent cityIntent = shadowOf(step1).getNextStartedActivity();
        // No activity result is fed back here; after idling, step one already shows the picked
        // city.
        pickCity(Robolectric.buildActivity(CitySelectActivity.class, cityIntent).setup().get(), "厦门");
        TestSupport.idle();
        assertEquals("厦门", text(step1.getWindow().getDecorView(), R.id.tl_city));

        step1.findViewById(R.id.tl_industry).performClick();
        TestSupport.waitFor("shijianke_getIndustryInfoList", 1);
        // Choosing 其他行业 is what brings the free-text industry description into play.
        pickIndustry("其他行业");
        ((LineTextView) step1.findViewById(R.id.le_industry_desc)).setEditText("会展服务");
        step1.findViewById(R.id.tv_submit).performClick();
        TestSupport.waitFor("shijianke_postEnterpriseBasicInfo_V1", 1);

        // Step one's next started intent opens step two and is reused to build it.
        Intent next = shadowOf(step1).getNextStartedActivity();
        assertEquals(PartTimeBasicInfoRegister2Activity.class.getName(), next.getComponent().getClassName());
        assertEquals("李四", account.trueName);
        JsonObject profile = ProfileServices.profile(account.id);
        assertEquals("212", profile.get("city_id").getAsString());
        assertEquals("99", profile.get("industry_id").getAsString());
        assertEquals("会展服务", profile.get("industry_desc").getAsString());
        // The untouched display-name choice is stored as "1".
        assertEquals("1", profile.get("show_name_type").getAsString());

        PartTimeBasicInfoRegister2Activity step2 = Robolectric.buildActivity(PartTimeBasicInfoRegister2Activity.class, next).setup().get();
        // Camera and storage permissions are granted before the photo cells are tapped.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        addPhoto(step2, 1);
        addPhoto(step2, 2);
        // Two photos plus the add cell make three grid entries.
        assertEquals(3, ((MyGridView) step2.findViewById(R.id.photoWall)).getAdapter().getCount());
        assertEquals(2, profile.getAsJsonArray("photos").size());
        // Keys under the wap/ prefix are skipped; the two that remain are the uploaded photos.
        assertEquals(2, FakeServer.files.keySet().stream().filter(k -> !k.startsWith("wap/")).count());
        // a tapped photo opens the browser, whose delete removes it on the server and from the wall
        MyGridView wall = step2.findViewById(R.id.photoWall);
        // Tapping the first photo starts the photo browser.
        wall.performItemClick(wall.getAdapter().getView(0, null, wall), 0, 0);
        Intent browse = shadowOf(step2).getNextStartedActivity();
        LifePhotosBrowseActivity browser = Robolectric.buildActivity(LifePhotosBrowseActivity.class, browse).setup().get();
        browser.findViewById(R.id.img_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Confirming the delete dialog sends the delete request; the wait ensures the server
        // removed the photo.
        TestSupport.waitFor("shijianke_entDeletePhoto", 1);
        TestSupport.idle();
        browser.findViewById(R.id.backImg).performClick();
        // The browser's result is handed back by hand so step two drops the deleted photo, leaving
        // one photo plus the add cell.
        shadowOf(step2).receiveResult(browse, 82, shadowOf(browser).getResultIntent());
        assertEquals(1, profile.getAsJsonArray("photos").size());
        assertEquals(2, wall.getAdapter().getCount());
        ((EditText) step2.findViewById(R.id.nameInput)).setText("厦门会展服务有限公司");
        ((EditText) step2.findViewById(R.id.shortNameInput)).setText("厦门会展");
        ((EditText) step2.findViewById(R.id.addressInput)).setText("思明区展览路1号");
        ((EditText) step2.findViewById(R.id.descInput)).setText("承办各类展会，长期招聘展会兼职人员。");
        // Only the description changes between the two submits: the 18-character first one is
        // refused under the 20 minimum named in the toast, and the 26-character one passes.
        step2.findViewById(R.id.btnSubmit).performClick();
        TestSupport.idle();
        assertEquals("请输入20~500个字的公司简称！", ShadowToast.getTextOfLatestToast());
        ((EditText) step2.findViewById(R.id.descInput)).setText("承办各类展会与论坛，长期招聘展会兼职人员，待遇从优。");
        step2.findViewById(R.id.btnSubmit).performClick();
        // The count is 2 because step one already posted once.
        TestSupport.waitFor("shijianke_postEnterpriseBasicInfo_V1", 2);

        assertEquals(MainAppActivityNew.class.getName(), shadowOf(step2).getNextStartedActivity().getComponent().getClassName());
        assertEquals("厦门会展服务有限公司", profile.get("enterprise_name").getAsString());
        assertEquals("厦门会展", profile.get("ent_short_name").getAsString());
        assertEquals("思明区展览路1号", profile.get("company_address").getAsString());
        assertTrue(profile.get("desc").getAsString().startsWith("承办各类展会与论坛"));
        // The city set in step one is still stored after the step-two post.
        assertEquals("212", profile.get("city_id").getAsString());
    }
}
