/*
 * Robolectric tests that host the talent-pool fragment in the main activity and work its lists
 * against a fake server preloaded with talents. Rows are read after a forced layout pass, with
 * header views skipped. One test collects a talent, finds it under the my-talent tab's collected
 * list, and uncollects it there through a confirm dialog. After each step it checks the server's
 * collected set. The other test reads the area menu's labels and opens a tapped talent's resume
 * from the recorded intent.
 */
package com.altato.jiankeyoupin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.altato.jiankeyoupin.activity.MainAppActivityNew;
import com.altato.jiankeyoupin.activity.UserResumeActivityNew;
import com.altato.jiankeyoupin.fragments.TalentMatchFragment;
import com.altato.server.FakeServer;
import com.altato.server.TalentServices;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

/** The legacy talent pool, hosted in the main screen, lists talents, collects one, shows it under my talents and uncollects it there. */
@RunWith(RobolectricTestRunner.class)
public class LegacyTalentPoolTest {

    /**
     * Lays the list out tall enough that several rows get views, then skips the header views; it
     * returns null when row i has no view, which is how the collected list is shown to hold a
     * single row.
     */
    private static View row(View page, int listId, int i) {
        ListView list = page.findViewById(listId);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        return list.getChildAt(list.getHeaderViewsCount() + i);
    }

    private static String name(View row) {
        return ((TextView) row.findViewById(R.id.tv_name)).getText().toString();
    }

    @Test
    public void listsCollectsAndShowsCollected() throws Exception {
        FakeServer.Account me = TestSupport.logIn();
        JsonObject lin = TalentServices.seeker("林峰", "13600000002"); // one of server-data.json's talents
        MainAppActivityNew main = Robolectric.buildActivity(MainAppActivityNew.class).setup().get();
        TalentMatchFragment pool = new TalentMatchFragment();
        main.getSupportFragmentManager().beginTransaction().add(R.id.main_tab_container, pool).commitNow();
        TestSupport.waitFor("shijianke_entQueryTalentList", 1);
        View find = pool.getView();
        assertEquals("陈晓", name(row(find, R.id.lv_juhe, 0)));
        assertEquals("林峰", name(row(find, R.id.lv_juhe, 1)));

        // Collects the second row, 林峰; the server's collected set must then hold only that
        // talent's account id.
        row(find, R.id.lv_juhe, 1).findViewById(R.id.btn_collect).performClick();
        TestSupport.waitFor("shijianke_collectStudent", 1);
        assertEquals(Collections.singleton(lin.get("account_id").getAsString()), TalentServices.collected(me.id));

        // Switching to the my-talent tab and then to its collected sub-tab is what sends the
        // collected-list request awaited below.
        pool.getView().findViewById(R.id.tab_my_talent).performClick();
        TestSupport.idle();
        pool.getView().findViewById(R.id.job_ready_for_collection_tab).performClick();
        TestSupport.waitFor("shijianke_getCollectedStudentList", 1);
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast()); // 我的人才 toasts no error
        View mine = pool.getView().findViewById(R.id.fl_fragment_container);
        assertEquals("林峰", name(row(mine, R.id.list_view, 0)));
        assertEquals(null, row(mine, R.id.list_view, 1));

        // On the collected list the same button uncollects, but only after its confirm dialog is
        // accepted.
        row(mine, R.id.list_view, 0).findViewById(R.id.btn_collect).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        TestSupport.waitFor("shijianke_cancelCollectedStudent", 1);
        assertTrue(TalentServices.collected(me.id).isEmpty());
    }

    /**
     * Flattens a view tree into text: a TextView gives its text, and a ViewGroup joins its
     * children's results, each followed by '|'. Other views give an empty string. Example: a group
     * holding TextViews "全福州" and "不限" gives "全福州|不限|".
     */
    private static String texts(View v) {
        if (v instanceof TextView)
            return ((TextView) v).getText().toString();
        StringBuilder sb = new StringBuilder();
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                sb.append(texts(((ViewGroup) v).getChildAt(i))).append('|');
        return sb.toString();
    }

    @Test
    public void areaTabNamesTheCityAndATappedTalentOpens() throws Exception {
        TestSupport.logIn();
        JsonObject chen = TalentServices.seeker("陈晓", "13600000001"); // one of server-data.json's talents
        MainAppActivityNew main = Robolectric.buildActivity(MainAppActivityNew.class).setup().get();
        TalentMatchFragment pool = new TalentMatchFragment();
        main.getSupportFragmentManager().beginTransaction().add(R.id.main_tab_container, pool).commitNow();
        TestSupport.waitFor("shijianke_entQueryTalentList", 1);
        // The trailing '|' makes the first label exactly 全福州, the city name, not merely text that
        // starts with it.
        assertTrue(texts(pool.getView().findViewById(R.id.drop_down_menu)).startsWith("全福州|"));

        ListView list = pool.getView().findViewById(R.id.lv_juhe);
        View row = row(pool.getView(), R.id.lv_juhe, 0);
        // Item positions count the header views, so row 0 of the talents is at the header count.
        list.performItemClick(row, list.getHeaderViewsCount(), 0);
        Intent open = shadowOf(main).getNextStartedActivity();
        // The resumeId extra must be the seeded talent's resume_id; 0 is only the default when the
        // extra is missing.
        assertEquals(chen.get("resume_id").getAsLong(), open.getLongExtra("resumeId", 0));
        UserResumeActivityNew resume = Robolectric.buildActivity(UserResumeActivityNew.class, open).setup().get();
        TestSupport.waitFor("shijianke_entGetResumeDetail", 1);
        assertEquals("陈晓", ((TextView) resume.findViewById(R.id.memberNameView)).getText().toString());
    }
}
