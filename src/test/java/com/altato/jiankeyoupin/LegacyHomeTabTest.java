/*
 * Robolectric tests that drive the home-tab fragment inside the main activity against a fake
 * server seeded with jobs for the logged-in account. Before each tap that refetches the job list,
 * the test counts the list requests the server has received. After the tap it waits for one more
 * request before reading the rows, so assertions see the refreshed adapter and not the previous
 * one. The helpers unwrap the header adapter and force a layout pass so row views exist to read.
 * The second test checks that a dialog fragment is not kept across an activity recreation.
 */
package com.altato.jiankeyoupin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.altato.jiankeyoupin.activity.MainAppActivityNew;
import com.altato.jiankeyoupin.fragments.YouPinMainFragment;
import com.altato.jiankeyoupin.utils.UserPrefs;
import com.altato.server.FakeServer;
import com.altato.server.JobManageServices;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The legacy home tab, hosted in the main screen, lists the jobs per state, counts and narrows the recruiting ones by quality, and closes one. */
@RunWith(RobolectricTestRunner.class)
public class LegacyHomeTabTest {
    /**
     * Request name the fake server records for every job-list fetch; waits and counts are taken on
     * its entries.
     */
    private static final String LIST = "shijianke_getEnterpriseSelfJobList_v2";

    /**
     * The list carries header views, so getAdapter returns a HeaderViewListAdapter; the wrapped
     * adapter counts job rows only, without headers.
     */
    private static ListAdapter rows(ListView list) {
        return ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
    }

    private static String firstTitle(ListView list) {
        // Robolectric does no layout pass by itself, so the list is measured and laid out at a
        // fixed screen size to create its row views; findViewById then returns the first row view
        // in view order holding that id.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return ((TextView) list.findViewById(R.id.titleTextView)).getText().toString();
    }

    /** Taps a quality chip of the recruiting list; the list then holds one job, whose title is returned. */
    private static String onlyJobOf(View chip, ListView list) throws Exception {
        // Counted before the click so the wait below targets the request this click sends: with 3
        // received so far, it waits for the 4th.
        int sent = FakeServer.received(LIST).size();
        chip.performClick();
        TestSupport.waitFor(LIST, sent + 1);
        assertEquals(1, rows(list).getCount());
        return firstTitle(list);
    }

    @Test
    public void listsJobsPerStateAndClosesPendingJob() throws Exception {
        FakeServer.Account me = TestSupport.logIn();
        // The last argument puts jobs in lists: the two jobs given 2 form the recruiting list and
        // the one given 1 is the only pending job, as the later assertions show.
        JobManageServices.addJob(me.id, "周末促销员", 2);
        // Setting shelf_mode to 2 makes this job the one boutique (精品) job; the other recruiting
        // job counts as common.
        JobManageServices.addJob(me.id, "展会礼仪", 2).addProperty("shelf_mode", 2);
        JobManageServices.addJob(me.id, "仓库分拣", 1);
        YouPinMainFragment home = new YouPinMainFragment();
        MainAppActivityNew main = Robolectric.buildActivity(MainAppActivityNew.class).setup().get();
        // Setting up the activity already sends one list request; waiting for it first means the
        // second request awaited below is the fragment's own load.
        TestSupport.waitFor(LIST, 1);
        main.getSupportFragmentManager().beginTransaction().add(R.id.main_tab_container, home).commitNow();
        TestSupport.waitFor(LIST, 2);
        ListView list = main.findViewById(R.id.lv_ent_job_list);
        assertEquals(2, rows(list).getCount());
        assertEquals("展会礼仪", firstTitle(list));
        View tabs = main.findViewById(R.id.floating_tab);
        // Each tab label carries its count in parentheses, and the total of 2 is the 1 boutique
        // plus the 1 common job.
        assertEquals("全部岗位(2)", ((TextView) tabs.findViewById(R.id.total_tab)).getText().toString());
        assertEquals("精品岗位(1)", ((TextView) tabs.findViewById(R.id.boutique_tab)).getText().toString());
        assertEquals("普通岗位(1)", ((TextView) tabs.findViewById(R.id.common_tab)).getText().toString());
        assertEquals("展会礼仪", onlyJobOf(tabs.findViewById(R.id.boutique_tab), list));
        assertEquals("周末促销员", onlyJobOf(tabs.findViewById(R.id.common_tab), list));

        int lists = FakeServer.received(LIST).size();
        main.findViewById(R.id.floating_tab).findViewById(R.id.pending_layout).performClick();
        TestSupport.waitFor(LIST, lists + 1);
        assertEquals(1, rows(list).getCount());
        assertEquals("仓库分拣", firstTitle(list));
        // The row's operate icon opens a bottom menu fragment tagged dialog_bottom in the home
        // fragment's child manager; idling lets it attach and create its view.
        list.findViewById(R.id.operateIcon).performClick();
        TestSupport.idle();
        ListView menu = home.getChildFragmentManager().findFragmentByTag("dialog_bottom").getView().findViewById(R.id.lv_data);
        assertEquals(2, menu.getCount());
        // Position 1 is the second menu entry, the one that leads to the close confirmation.
        menu.performItemClick(null, 1, 1);
        Dialog confirm = ShadowDialog.getLatestDialog();
        // Re-counted just before confirming so the wait below targets the refresh that follows the
        // close.
        lists = FakeServer.received(LIST).size();
        // Clicking this button is what sends the shijianke_closeJob request awaited next.
        confirm.findViewById(R.id.btn_cancle).performClick();
        TestSupport.waitFor("shijianke_closeJob", 1);
        // Index 2 is the third job added, 仓库分拣; after the close its status is 3.
        assertEquals(3, JobManageServices.jobs(me.id).get(2).get("status").getAsInt());
        TestSupport.waitFor(LIST, lists + 1);
        assertEquals(0, rows(list).getCount());
    }

    /** The agreement dialog, re-created with the screen as on a rotation, closes instead of staying blank with buttons that do nothing. */
    @Test
    public void recreatedAgreementDialogCloses() throws Exception {
        TestSupport.logIn();
        ActivityController<MainAppActivityNew> main = Robolectric.buildActivity(MainAppActivityNew.class).setup();
        TestSupport.waitFor(LIST, 1);
        // With this preference set to 1, adding the home fragment shows the agreement dialog
        // tagged dialog_header, as the assertion below checks.
        UserPrefs.setLoginPopAgreement(main.get(), 1);
        // Tagged so the fragment can be found again after recreation, which restores a new
        // instance.
        main.get().getSupportFragmentManager().beginTransaction().add(R.id.main_tab_container, new YouPinMainFragment(), "home").commitNow();
        TestSupport.idle();
        YouPinMainFragment home = (YouPinMainFragment) main.get().getSupportFragmentManager().findFragmentByTag("home");
        assertNotNull(home.getChildFragmentManager().findFragmentByTag("dialog_header"));
        // Recreation destroys and rebuilds the activity, and the fragment managers restore saved
        // fragments, dialogs included; the fragment must be looked up again afterwards.
        main.recreate();
        TestSupport.idle();
        home = (YouPinMainFragment) main.get().getSupportFragmentManager().findFragmentByTag("home");
        assertNull(home.getChildFragmentManager().findFragmentByTag("dialog_header"));
    }
}
