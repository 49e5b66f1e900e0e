/*
 * Robolectric test of the exposure-boost purchase screen and the quota dialog against the fake
 * server. Started intents are read from the application shadow, whose getNextStartedActivity
 * returns the most recent intent first, so the queue is emptied after login. Each card page lists
 * packs from the server; choosing one and tapping open posts a recharge request, which creates an
 * unpaid order and starts an order screen. The quota dialog's buy button is then checked to open
 * the same screen on the boutique-job card.
 */
package com.altato.jiankeyoupin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.altato.jiankeyoupin.pay.activity.OrderInfoActivity;
import com.altato.jiankeyoupin.workbench.activity.ExposureEnhancementActivity;
import com.altato.server.FakeServer;
import com.altato.server.OrderServices;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Boost exposure lists the server's single packs per card; a chosen pack becomes an unpaid order. */
@RunWith(RobolectricTestRunner.class)
public class ExposureTest {
    /**
     * Reads the application-wide queue, so it also sees starts that come from no activity.
     */
    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void chosenPacksBecomeOrders() throws Exception {
        FakeServer.Account account = TestSupport.logIn();
        while (nextStarted() != null) ;
        // The queue was emptied just before, so the next intent read is this screen's start.
        ExposureEnhancementActivity.Companion.startActivity(ExposureEnhancementActivity.TYPE_EXPOSURE, -1);
        TestSupport.idle();
        Intent start = nextStarted();
        assertEquals(ExposureEnhancementActivity.class.getName(), start.getComponent().getClassName());
        ExposureEnhancementActivity page = Robolectric.buildActivity(ExposureEnhancementActivity.class, start).setup().get();
        TestSupport.waitFor("shijianke_getVipSinglePackageList", 1);
        // The first pack-list request is expected to carry search_type 1.
        assertEquals(1, FakeServer.received("shijianke_getVipSinglePackageList").get(0).content.get("search_type").getAsInt());
        TextView amount = page.findViewById(R.id.tv_amt);
        // The first card's first pack shows ￥30; tapping its second row changes it to ￥80.
        assertEquals("￥30", amount.getText().toString());
        VipCenterTest.row((RecyclerView) page.findViewById(R.id.rv_amt), 1).performClick();
        assertEquals("￥80", amount.getText().toString());
        page.findViewById(R.id.open_btn).performClick();
        TestSupport.waitFor("shijianke_entRechargeSingleVas", 1);

        ((ViewPager) page.findViewById(R.id.viewpager)).setCurrentItem(1);
        // Moving to the second card reloads the amount from that card's first pack, ￥50.
        TestSupport.idle();
        assertEquals("￥50", amount.getText().toString());
        page.findViewById(R.id.open_btn).performClick();
        TestSupport.waitFor("shijianke_entRechargeSingleVas", 2);

        // Orders are in creation order: the ￥80 refresh pack as 8000, then the ￥50 top pack as
        // 5000.
        List<OrderServices.Order> orders = OrderServices.orders(account.id);
        assertEquals(2, orders.size());
        assertEquals("刷新卡10次,3个月", orders.get(0).title);
        assertEquals(8000, orders.get(0).amount);
        assertEquals("置顶卡5次,1个月", orders.get(1).title);
        assertEquals(5000, orders.get(1).amount);
        assertFalse(orders.get(1).paid);
        // The newest intent comes out first, so the second order's screen is read before the
        // first.
        Intent top = nextStarted();
        assertEquals(OrderInfoActivity.class.getName(), top.getComponent().getClassName());
        assertEquals(String.valueOf(orders.get(1).id), top.getStringExtra("orderId"));
        assertEquals(5000, top.getIntExtra("salary", 0));
        Intent refresh = nextStarted();
        assertEquals(String.valueOf(orders.get(0).id), refresh.getStringExtra("orderId"));
        // The refresh order's screen gets its own title text and singlePackageType 1.
        assertEquals("刷新卡,有效期:3个月", refresh.getStringExtra("orderTitle"));
        assertEquals(1, refresh.getIntExtra("singlePackageType", 0));

        // Out of accurate jobs (type 2): the buy button opens the station on the boutique job card.
        DialogHelper.showQuotaDialog(page, new Handler(Looper.getMainLooper()), 2, page.getSupportFragmentManager());
        TestSupport.idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.idle();
        // The buy button in the quota dialog must open the exposure screen on the boutique-job
        // card.
        Intent station = nextStarted();
        assertEquals(ExposureEnhancementActivity.TYPE_EXPOSURE, station.getIntExtra("type", 0));
        assertEquals(ExposureType.BOUTIQUE_JOB.getCode(), station.getIntExtra("cardType", 0));
    }
}
