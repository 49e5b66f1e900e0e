/*
 * Exercises the in-app web screen and the screens it hands off to, all against pages that
 * `FakeServer` serves from its `files` map. Bridge calls go through the `JKAPP` JavaScript
 * interface that the web view registers, and link handling goes through its `WebViewClient`. Each
 * resulting intent is read from the activity's shadow. Counting tests wait for a named server
 * request and then read `AdServices.pushClicks`, keyed by `"message_id:"` or `"content_id:"` plus
 * the id. Most tests call `TestSupport.logIn` first. Two instead start the server on port 0 and
 * pass its URL on before any screen is built.
 */
package com.altato.jiankeyoupin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.altato.jiankeyoupin.activity.CLoginActivity;
import com.altato.jiankeyoupin.activity.DescribeTeamRequirementsActivity;
import com.altato.jiankeyoupin.activity.MainAppActivityNew;
import com.altato.jiankeyoupin.activity.PJobDetailActivity;
import com.altato.jiankeyoupin.activity.UViewImgActivity;
import com.altato.jiankeyoupin.activity.UWebActivity;
import com.altato.jiankeyoupin.utils.UserPrefs;
import com.altato.server.AdServices;
import com.altato.server.FakeServer;
import com.netease.nimlib.NimStandIn;

import cc.ralvonia.messagelibrary.nim.activity.IMElaborateRecommendActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * A page from the replacement server in the web screen, its JS bridge, a notice's page and a
 * featured recommendation counting their taps, and the image viewer it opens; the server's pages the
 * app opens by path.
 */
@RunWith(RobolectricTestRunner.class)
public class WebPageTest {
    /**
     * The page's script calls the bridge with flag `'10'` and the same payload that the test later
     * passes to `callBridge` directly.
     */
    private static final String PAGE = "<html><body><script>"
            + "JKAPP.triggerAppMethod('10', JSON.stringify({param: {service_classify_id: 2, service_apply_id: 55, service_classify_name: '礼仪服务'}}));"
            + "</script></body></html>";

    /**
     * Invokes `triggerAppMethod` by reflection, because the bridge is only known as the object the
     * web view registered. It then idles so that any activity the call starts is recorded before
     * the caller reads it.
     */
    private static void callBridge(Object bridge, String flag, String value) throws Exception {
        Method m = bridge.getClass().getMethod("triggerAppMethod", String.class, String.class);
        // `setAccessible` lets `invoke` work even when the bridge's declaring class is not public.
        m.setAccessible(true);
        m.invoke(bridge, flag, value);
        TestSupport.idle();
    }

    @Test
    public void serverPageLoadsAndItsBridgeOpensScreens() throws Exception {
        TestSupport.logIn();
        FakeServer.files.put("team.html", PAGE.getBytes(StandardCharsets.UTF_8));
        String url = FakeServer.url() + "/files/team.html";
        // Reads the page over HTTP first, to prove the server returns the stored bytes unchanged
        // before the web screen loads the same URL.
        try (InputStream in = new URL(url).openStream()) {
            assertEquals(PAGE, new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        UWebActivity web = Robolectric.buildActivity(UWebActivity.class, new Intent().putExtra("url", url)).setup().get();
        TestSupport.waitFor("shijianke_checkUserLogin", 1);
        WebView view = web.findViewById(R.id.webView1);
        String loaded = shadowOf(view).getLastLoadedUrl();
        // The screen loads the given URL with `?app_user_token=` and `&client=android` appended,
        // so an exact match would fail. Only the prefix and the client part are checked.
        assertTrue(loaded, loaded.startsWith(url + "?app_user_token=") && loaded.contains("&client=android"));

        Object bridge = shadowOf(view).getJavascriptInterface("JKAPP");
        // Flag `"10"` opens the team-requirements screen. `service_classify_id` 2 becomes the int
        // extra `TeamServiceType`, and `service_apply_id` 55 becomes a long extra.
        callBridge(bridge, "10", "{\"param\":{\"service_classify_id\":2,\"service_apply_id\":55,\"service_classify_name\":\"礼仪服务\"}}");
        Intent team = shadowOf(web).getNextStartedActivity();
        assertEquals(DescribeTeamRequirementsActivity.class.getName(), team.getComponent().getClassName());
        assertEquals(2, team.getIntExtra("TeamServiceType", 0));
        assertEquals(55, team.getLongExtra("service_apply_id", 0));

        // Flag `"7"` joins the `img_list` entries with commas into the single `imgUrl` extra:
        // `a.png` then `b.png` gives `"…/a.png,…/b.png"`.
        callBridge(bridge, "7", "{\"param\":{\"img_list\":[\"" + FakeServer.url() + "/files/a.png\",\"" + FakeServer.url() + "/files/b.png\"]}}");
        Intent images = shadowOf(web).getNextStartedActivity();
        assertEquals(UViewImgActivity.class.getName(), images.getComponent().getClassName());
        assertEquals(FakeServer.url() + "/files/a.png," + FakeServer.url() + "/files/b.png", images.getStringExtra("imgUrl"));
    }

    @Test
    public void aJobLinkOnAPageOpensTheJob() throws Exception {
        TestSupport.logIn();
        // The agreement flag is turned off before the web screen is built.
        UserPrefs.putBoolean(RuntimeEnvironment.getApplication(), "is_need_agreement", false);
        FakeServer.files.put("jobs.html", "<html><body>岗位</body></html>".getBytes(StandardCharsets.UTF_8));
        UWebActivity web = Robolectric.buildActivity(UWebActivity.class,
                new Intent().putExtra("url", FakeServer.url() + "/files/jobs.html")).setup().get();
        TestSupport.waitFor("shijianke_checkUserLogin", 1);
        WebView view = web.findViewById(R.id.webView1);
        // Returning true means the client consumed the link. A URL ending in `/job/a1b2c3` starts
        // the job detail screen with that last path segment as `job_uuid`.
        assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "http://m.x.example/job/a1b2c3"));
        Intent job = shadowOf(web).getNextStartedActivity();
        assertEquals(PJobDetailActivity.class.getName(), job.getComponent().getClassName());
        assertEquals("a1b2c3", job.getStringExtra("job_uuid"));
    }

    @Test
    public void agreementsAndHelpCentreShowTheirPages() throws Exception {
        // Starts the server on a free port (0) and sets `api.base.url` before the login screen
        // exists, since that screen is opened without logging in.
        System.setProperty("api.base.url", FakeServer.start(0));
        CLoginActivity login = Robolectric.buildActivity(CLoginActivity.class).setup().get();
        login.findViewById(R.id.tv_agreement).performClick();
        // `EntServicesTest.page` is given each started intent. Each page must contain its own
        // heading.
        assertTrue(EntServicesTest.page(shadowOf(login).getNextStartedActivity()).contains("<h3>用户协议</h3>"));
        login.findViewById(R.id.tv_privacy_link).performClick();
        assertTrue(EntServicesTest.page(shadowOf(login).getNextStartedActivity()).contains("<h3>隐私政策</h3>"));
        // Logging in happens only after the agreement links, because the help entry is on the main
        // screen's "me" tab, opened by the `isOpenMe` extra.
        TestSupport.logIn();
        MainAppActivityNew main = Robolectric.buildActivity(MainAppActivityNew.class, new Intent().putExtra("isOpenMe", true)).setup().get();
        main.findViewById(R.id.ltl_help).performClick();
        assertTrue(EntServicesTest.page(shadowOf(main).getNextStartedActivity()).contains("<h3>帮助中心</h3>"));
    }

    @Test
    public void aNoticesPageCountsItsTap() throws Exception {
        TestSupport.logIn();
        FakeServer.files.put("notice.html", "<html><body>系统公告</body></html>".getBytes(StandardCharsets.UTF_8));
        String url = FakeServer.url() + "/files/notice.html";
        // A notice hands its target as JSON in `ImContent`. Its `open_url` is what gets loaded,
        // and its `message_id` (31) becomes the click key `"message_id:31"`.
        UWebActivity web = Robolectric.buildActivity(UWebActivity.class, new Intent().putExtra("IsFromNotice", true)
                .putExtra("ImContent", "{\"open_url\":\"" + url + "\",\"message_id\":31}")).setup().get();
        TestSupport.waitFor("shijianke_noticeBoardPushLogClickRecord", 1);
        assertEquals(Integer.valueOf(1), AdServices.pushClicks.get("message_id:31"));
        assertTrue(shadowOf((WebView) web.findViewById(R.id.webView1)).getLastLoadedUrl().startsWith(url));
    }

    @Test
    public void aRecommendationsTapIsCounted() throws Exception {
        long id = TestSupport.logIn().id;
        // The notice below is pushed only after the IM function request, so the IM side is ready
        // to receive it.
        TestSupport.waitFor("shijianke_im_openImFunction", 1);
        // A system notice for this user carrying one featured message whose `configure_id` is 9.
        // Tapping it is later counted under `"content_id:9"`.
        NimStandIn.command("{\"system_notice\":{\"id\":41,\"account_login_type\":\"1\",\"user_id\":\"" + id + "\",\"time\":1,"
                + "\"carefully_chosencs\":{\"carefully_chosencs_id\":5,\"message_list\":[{\"configure_id\":9,\"ad_type\":1,\"title\":\"暑期招聘攻略\",\"open_url\":\"" + FakeServer.url() + "/files/tips.html\"}]}}}");
        IMElaborateRecommendActivity featured = Robolectric.buildActivity(IMElaborateRecommendActivity.class).setup().get();
        TestSupport.idle();
        RecyclerView list = featured.findViewById(R.id.recyclerView);
        // A RecyclerView creates view holders only during layout. The list is measured 480 px wide
        // and up to 4000 px tall so the first row exists before it is looked up.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, list.getMeasuredHeight());
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.v_first_item).performClick();
        TestSupport.waitFor("shijianke_graphicPushLogClickRecord", 1);
        assertEquals(Integer.valueOf(1), AdServices.pushClicks.get("content_id:9"));
    }

    /** A recommendation bound again into its row shows its own sub rows once. */
    @Test
    public void aReboundRecommendationKeepsItsSubRows() throws Exception {
        long id = TestSupport.logIn().id;
        TestSupport.waitFor("shijianke_im_openImFunction", 1);
        // Three messages in one featured group. The first fills the main item, so the remaining
        // two are the sub rows asserted below.
        NimStandIn.command("{\"system_notice\":{\"id\":42,\"account_login_type\":\"1\",\"user_id\":\"" + id + "\",\"time\":1,"
                + "\"carefully_chosencs\":{\"carefully_chosencs_id\":6,\"message_list\":[{\"configure_id\":1,\"title\":\"暑期招聘攻略\"},"
                + "{\"configure_id\":2,\"title\":\"面试技巧\"},{\"configure_id\":3,\"title\":\"薪资行情\"}]}}}");
        IMElaborateRecommendActivity featured = Robolectric.buildActivity(IMElaborateRecommendActivity.class).setup().get();
        TestSupport.idle();
        RecyclerView list = featured.findViewById(R.id.recyclerView);
        // Without an item animator, each `notifyItemChanged` rebinds the same row in place.
        list.setItemAnimator(null);
        // Binds row 0 twice more. If a bind appended sub rows without clearing old ones, `ll_sub`
        // would hold 4 or 6 children instead of 2.
        for (int i = 0; i < 2; i++) {
            list.getAdapter().notifyItemChanged(0);
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 480, list.getMeasuredHeight());
        }
        LinearLayout sub = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_sub);
        assertEquals(2, sub.getChildCount());
    }

    @Test
    public void imagesArePagedFromTheGivenIndex() throws Exception {
        // The viewer needs only file URLs, so the server is started without logging in.
        String base = FakeServer.start(0) + "/files/";
        UViewImgActivity viewer = Robolectric.buildActivity(UViewImgActivity.class, new Intent()
                .putExtra("imgUrl", base + "a.png," + base + "b.png," + base + "c.png").putExtra("index", 1)).setup().get();
        TestSupport.idle();
        ViewPager pager = viewer.findViewById(R.id.pager);
        TextView indicator = viewer.findViewById(R.id.indicator);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        // The indicator is one-based: index 1 of 3 shows `"< 2 of 3 >"`.
        assertEquals("< 2 of 3 >", indicator.getText().toString());
        pager.setCurrentItem(2);
        // `setCurrentItem` updates the indicator during the call, with no idle needed.
        assertEquals("< 3 of 3 >", indicator.getText().toString());
    }
}
