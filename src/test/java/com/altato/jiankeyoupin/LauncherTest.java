/*
 * Walks the launcher through a first start and a second start against a FakeServer that is started
 * once for the class. firstStart() accepts the agreement dialog and returns the intent the
 * launcher starts next. The second test goes through it again, logs in, then times the start-page
 * ad's countdown on the main looper and follows it to the main screen's banner.
 */
package com.altato.jiankeyoupin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.altato.jiankeyoupin.activity.CLoginActivity;
import com.altato.jiankeyoupin.activity.MainAppActivityNew;
import com.altato.jiankeyoupin.activity.MainLoadingActivity;
import com.altato.jiankeyoupin.post.adapter.ADImageAdapter;
import com.altato.server.FakeServer;
import com.to.aboomy.pager2banner.Banner;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The first start shows the privacy agreement, then the login screen with the global config loaded; a second start shows the start-page ad. */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 goes to FakeServer.start, and the address it returns is stored as the
        // api.base.url system property before any activity is built.
        System.setProperty("api.base.url", FakeServer.start(0));
    }

    /** Starts the launcher, accepts the agreement and returns the screen it opens next. */
    private static Intent firstStart() {
        MainLoadingActivity launcher = Robolectric.buildActivity(MainLoadingActivity.class).setup().get();
        // The dialog only appears after the main looper runs, so the looper is idled before the
        // fragment is looked up by its tag.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment agreement = (DialogFragment) launcher.getSupportFragmentManager().findFragmentByTag("AgreementDialog");
        assertTrue(agreement.getDialog().isShowing());

        // Clicking tv_end accepts. Idling again lets the launcher act on the click before its
        // started intent is read.
        agreement.getDialog().findViewById(R.id.tv_end).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(launcher).getNextStartedActivity();
    }

    @Test
    public void firstRunShowsAgreementThenLogin() throws Exception {
        Intent next = firstStart();
        assertEquals(CLoginActivity.class.getName(), next.getComponent().getClassName());
        // With no session, the launcher sends the user to login with MustLogin set to true.
        assertTrue(next.getBooleanExtra("MustLogin", false));

        Robolectric.buildActivity(CLoginActivity.class, next).setup();
        // After the login screen's global-info request and an idle, globalConfig must be filled in
        // and no toast must have been shown.
        TestSupport.waitFor("shijianke_getClientGlobalInfo309", 1);
        TestSupport.idle();
        assertTrue(GlobalState.globalConfig != null);
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void secondStartShowsTheServersStartPageAd() throws Exception {
        firstStart();
        TestSupport.waitFor("shijianke_getAdvertisementsService", 2);
        TestSupport.logIn();
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;

        MainLoadingActivity launcher = Robolectric.buildActivity(MainLoadingActivity.class).setup().get();
        // After 100 ms the countdown shows 5, and two more seconds bring it to 3, so it drops by
        // one each second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        TextView countDown = launcher.findViewById(R.id.id_count_down);
        assertEquals(View.VISIBLE, countDown.getVisibility());
        assertEquals("5", countDown.getText().toString());
        // Gives the ad image up to 20 rounds of a real 50 ms sleep plus an idle, about one second
        // in all, to reach card_view.
        for (int i = 0; i < 20 && ((ImageView) launcher.findViewById(R.id.card_view)).getDrawable() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(((ImageView) launcher.findViewById(R.id.card_view)).getDrawable());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("3", countDown.getText().toString());
        // At 3 nothing has been started yet. Three more seconds, five in all, and the main screen
        // is started.
        assertNull(shadowOf(launcher).getNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent main = shadowOf(launcher).getNextStartedActivity();
        assertEquals(MainAppActivityNew.class.getName(), main.getComponent().getClassName());
        MainAppActivityNew screen = Robolectric.buildActivity(MainAppActivityNew.class, main).setup().get();
        // The banner shows the single ad the server holds, and the assert below checks its name.
        TestSupport.waitFor("shijianke_getEnterpriseSelfJobListCount", 1);
        Banner banner = screen.findViewById(R.id.banner);
        assertEquals(View.VISIBLE, banner.getVisibility());
        ADImageAdapter ads = (ADImageAdapter) banner.getViewPager2().getAdapter();
        assertEquals(1, ads.getData().size());
        assertEquals("VIP会员限时优惠", ads.getData().get(0).adName);
    }
}
