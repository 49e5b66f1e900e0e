/*
 * Robolectric tests of the employer services screen against the fake server. The first test blanks
 * the account's real name, so tapping the banner fetches basic info and opens a name dialog; a
 * valid name is posted before the post-type screen starts. The second test follows each demand
 * button's web intent and reads the HTML that the page helper fetches from its url.
 */
package com.altato.jiankeyoupin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.altato.jiankeyoupin.activity.EntServicesActivity;
import com.altato.jiankeyoupin.activity.SelectNewPostTypeActivity;
import com.altato.jiankeyoupin.activity.UWebActivity;
import com.altato.server.FakeServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * The services page asks a nameless employer for a real name before the post-type choice; its
 * demand buttons and personal-service tiles open the server's pages.
 */
@RunWith(RobolectricTestRunner.class)
public class EntServicesTest {
    /**
     * Fills and confirms whichever dialog was opened last, then idles so the screen handles the
     * click.
     */
    private static void enterName(String name) throws InterruptedException {
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.dialog_edit)).setText(name);
        d.findViewById(R.id.tv_dialog_ok).performClick();
        TestSupport.idle();
    }

    @Test
    public void realNameIsAskedThenPostTypeOpens() throws Exception {
        FakeServer.Account account = TestSupport.logIn();
        // A blank real name is what makes the banner ask for a name first.
        account.trueName = "";
        EntServicesActivity screen = Robolectric.buildActivity(EntServicesActivity.class).setup().get();
        screen.findViewById(R.id.img_background).performClick();
        TestSupport.waitFor("shijianke_getEnterpriseBasicInfo", 1);
        enterName("李");
        // One character is refused under the 2-10 rule, and no post-type screen is expected yet.
        assertEquals("姓名为2-10个汉字或字母", ShadowToast.getTextOfLatestToast());

        // The banner is tapped again to reopen the name dialog.
        screen.findViewById(R.id.img_background).performClick();
        TestSupport.idle();
        enterName("李四");
        // The valid name is saved through the resume-info post, which updates account.trueName.
        TestSupport.waitFor("shijianke_postResumeInfo_V1", 1);
        assertEquals("李四", account.trueName);
        assertEquals(SelectNewPostTypeActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    static String page(Intent web) throws Exception {
        // Every demand button must open UWebActivity; the helper then reads the page at its url
        // extra as UTF-8 text.
        assertEquals(UWebActivity.class.getName(), web.getComponent().getClassName());
        try (InputStream in = new URL(web.getStringExtra("url")).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void demandButtonsOpenTheServersPages() throws Exception {
        TestSupport.logIn();
        // The global-info call must finish before the screen is built.
        TestSupport.waitFor("shijianke_getClientGlobalInfo309", 1);
        EntServicesActivity screen = Robolectric.buildActivity(EntServicesActivity.class).setup().get();
        screen.findViewById(R.id.img_tg_need).performClick();
        assertTrue(page(shadowOf(screen).getNextStartedActivity()).contains("<h3>推广需求</h3>"));
        screen.findViewById(R.id.img_zhaolaoban_call).performClick();
        assertTrue(page(shadowOf(screen).getNextStartedActivity()).contains("<h3>众包需求</h3>"));
        // The personal-service tile tagged "1" must add service_type=1 to the url it opens.
        screen.findViewById(R.id.line_index_personal_service).findViewWithTag("1").performClick();
        Intent web = shadowOf(screen).getNextStartedActivity();
        assertTrue(web.getStringExtra("url").contains("service_type=1"));
        assertTrue(page(web).contains("<h3>找服务者</h3>"));
    }
}
