/*
 * Exercises the talent tab on the user's first login. It opens the main screen directly on the
 * TalentPool tab, then checks the recommend page's three talents in order along with the first
 * talent's activity label. Collecting the second talent must reach the server and flip its button
 * text. Switching to the collection page through EventBus should list only that talent. Opening
 * that row should start the resume page with the talent's resume id and page index 2, without the
 * client asking the server for resume contact details.
 */
package com.altato.jiankeyoupin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.altato.jiankeyoupin.activity.MainAppActivityNew;
import com.altato.jiankeyoupin.resume.activity.ResumeDetailActivity;
import com.altato.server.FakeServer;
import com.altato.server.TalentServices;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

/** At the first login, with no talent added, the talent tab lists the server's talents of the user's city with their last login, collects one, lists it under 收藏 and opens its resume. */
@RunWith(RobolectricTestRunner.class)
public class TalentSearchTest {

    /**
     * Measures and lays out the list each call so its view holders exist. Returns null when i is
     * at or past the item count: with three talents, row(page, 3) gives null, which lets the test
     * assert where the list ends.
     */
    static View row(Fragment page, int i) {
        RecyclerView list = page.getView().findViewById(R.id.recyclerView);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, list.getMeasuredHeight());
        return list.getAdapter().getItemCount() <= i ? null : list.findViewHolderForAdapterPosition(i).itemView;
    }

    static String name(View row) {
        return ((TextView) row.findViewById(R.id.userName)).getText().toString();
    }

    /** The talent tab's inner page at a position (ViewPager2 tags them f0, f1, f2). */
    static Fragment page(MainAppActivityNew main, int position) {
        return main.getSupportFragmentManager().findFragmentByTag("TalentPool")
                .getChildFragmentManager().findFragmentByTag("f" + position);
    }

    @Test
    public void listsCityTalentsAndCollects() throws Exception {
        FakeServer.Account account = TestSupport.logIn();
        // This talent's account_id and resume_id are the values the collect and open steps are
        // compared against.
        JsonObject lin = TalentServices.seeker("林峰", "13600000002"); // one of server-data.json's talents
        // The BottomClickEnum extra holding TalentPool's code makes the main screen start on the
        // talent tab.
        MainAppActivityNew main = Robolectric.buildActivity(MainAppActivityNew.class,
                new Intent().putExtra("BottomClickEnum", BottomTab.TalentPool.getCode())).setup().get();
        TestSupport.waitFor("shijianke_entQueryTalentList", 1);

        Fragment recommend = page(main, 0);
        assertEquals("陈晓", name(row(recommend, 0)));
        assertEquals("今天活跃", ((TextView) row(recommend, 0).findViewById(R.id.timer)).getText().toString());
        View second = row(recommend, 1);
        assertEquals("林峰", name(second));
        assertEquals("黄丽", name(row(recommend, 2)));
        // A null fourth row means the recommend page holds exactly the three talents checked
        // above.
        assertEquals(null, row(recommend, 3));
        assertEquals("收藏", ((TextView) second.findViewById(R.id.collect)).getText().toString());

        second.findViewById(R.id.collect).performClick();
        TestSupport.waitFor("shijianke_collectStudent", 1);
        // collected() returns the set of ids this account collected. A singleton means the click
        // collected only this talent.
        assertEquals(Collections.singleton(lin.get("account_id").getAsString()), TalentServices.collected(account.id));
        // The row is read again from the list rather than through second, so the assertion sees
        // the list's current binding after the collect.
        assertEquals("已收藏", ((TextView) row(recommend, 1).findViewById(R.id.collect)).getText().toString());

        // Posted on the default EventBus; the collection page, read below at position 2, loads its
        // list after this.
        EventBus.getDefault().post(new ChangeTabEvent(1, 2));
        TestSupport.waitFor("shijianke_getCollectedStudentList", 1);
        Fragment collection = page(main, 2);
        assertEquals("林峰", name(row(collection, 0)));
        assertEquals(null, row(collection, 1));
        // Showing the collection list must not trigger a resume-contact request.
        assertTrue(FakeServer.received("shijianke_entGetResumeContact").isEmpty());

        row(collection, 0).performClick();
        TestSupport.idle();
        Intent resume = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ResumeDetailActivity.class.getName(), resume.getComponent().getClassName());
        assertEquals(lin.get("resume_id").getAsLong(), resume.getLongExtra("resumeId", 0));
        // Read as a long extra. The value 2 matches the collection page's position in the pager.
        assertEquals(2, resume.getLongExtra("readResumePage", 0));
    }
}
