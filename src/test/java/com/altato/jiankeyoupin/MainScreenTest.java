/*
 * Robolectric tests of the main activity's bottom tabs and its loading dialog. The first test
 * opens on a tab named by an intent extra. It then switches tabs by a tap and by an EventBus
 * event, idling the main looper after each step so posted fragment work runs. The second test
 * shows and closes a tab's loading dialog back to back and checks that no progress dialog stays
 * showing.
 */
package com.altato.jiankeyoupin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;

import com.altato.jiankeyoupin.activity.BaseFragment;
import com.altato.jiankeyoupin.activity.MainAppActivityNew;
import com.altato.jiankeyoupin.fragments.WyIMMsgFragment;
import com.altato.jiankeyoupin.search.fragment.SearchFragment;
import com.altato.server.FakeServer;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The main screen opens on the tab its caller names and switches by taps and by events; after login no loading dialog stays over it. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Before
    public void startServer() throws Exception {
        // Only the server URL is set here; the first test runs without logging in.
        System.setProperty("api.base.url", FakeServer.start(0));
    }

    @Test
    public void opensNamedTabAndSwitches() {
        MainAppActivityNew main = Robolectric.buildActivity(MainAppActivityNew.class,
                new Intent().putExtra("BottomClickEnum", BottomTab.Msg.getCode())).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(BottomTab.Msg, main.getCurrentTab());
        // Tab fragments are tagged with the enum constant's name, so this lookup finds the
        // fragment for the Msg tab.
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("Msg") instanceof WyIMMsgFragment);

        main.findViewById(R.id.main_tab_talent).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(BottomTab.TalentPool, main.getCurrentTab());
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("TalentPool") instanceof SearchFragment);

        // Posted on the default bus; the activity switches tabs while it is subscribed to it.
        EventBus.getDefault().post(new ChangeTabEvent(BottomTab.EntIndex.getCode()));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(BottomTab.EntIndex, main.getCurrentTab());
    }

    @Test
    public void aCloseRightAfterAPostedShowLeavesNoDialog() throws Exception {
        TestSupport.logIn();
        MainAppActivityNew main = Robolectric.buildActivity(MainAppActivityNew.class).setup().get();
        TestSupport.waitFor("shijianke_getAdvertisementsService", 1);
        BaseFragment tab = (BaseFragment) main.getSupportFragmentManager().findFragmentByTag(BottomTab.EntIndex.name());
        // The post tab's order when its ad answer comes before the await suspends.
        tab.showLoadDialog("加载中…");
        // The close comes before the looper runs anything the show posted; after idling, any
        // ProgressDialog left showing fails the check below.
        tab.closeLoadDialog();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof ProgressDialog && d.isShowing()));
    }
}
