/*
 * Exercises the guide screens through simulated user input. The first-run guide is swiped with
 * touch events sent to the window's decor view, because that is how a finger reaches the pager;
 * small touches count as taps and large leftward drags turn pages. The usage, manage and reminder
 * overlays are driven by clicks on their controls and must finish when closed.
 */
package com.altato.jiankeyoupin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.altato.jiankeyoupin.activity.CGuideActivity;
import com.altato.jiankeyoupin.activity.JobReminderGuideActivity;
import com.altato.jiankeyoupin.activity.JobUseGuideActivity;
import com.altato.jiankeyoupin.activity.MainAppActivityNew;
import com.altato.jiankeyoupin.activity.ManageGuideActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The first-run guide's pages swipe and its last page ends in the main screen; the usage overlays page and close. */
@RunWith(RobolectricTestRunner.class)
public class GuideTest {

    /** A finger put down on the screen at (downX, 300), moved to upX in steps and lifted. */
    private static void touch(View screen, float downX, float upX) {
        // Every event sits on y = 300 and carries timestamps from 0 to 50 ms, so the gesture lasts
        // 50 ms.
        screen.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, downX, 300, 0));
        // Four moves, each a quarter of the way. For a drag from 280 to 40 the moves land on 220,
        // 160, 100 and 40.
        for (int i = 1; i <= 4; i++)
            screen.dispatchTouchEvent(MotionEvent.obtain(0, i * 10, MotionEvent.ACTION_MOVE, downX + (upX - downX) * i / 4, 300, 0));
        screen.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, upX, 300, 0));
    }

    @Test
    public void guidePagesSwipeAndTheLastOpensTheMainScreen() {
        CGuideActivity guide = Robolectric.buildActivity(CGuideActivity.class).setup().get();
        View screen = guide.getWindow().getDecorView();
        ViewPager pager = guide.findViewById(R.id.guidePager);
        assertEquals(4, pager.getAdapter().getCount());
        // The pager must take more than half of the window's height, so the touches at y = 300
        // land on it.
        assertTrue(pager.getHeight() > screen.getHeight() / 2);
        assertEquals("立即体验", ((TextView) guide.findViewById(R.id.btnToWrite)).getText().toString());
        // A 5-pixel drag on the first page acts as a tap and must not leave the guide.
        touch(screen, 200, 205);
        assertNull(shadowOf(guide).getNextStartedActivity());
        // Each 240-pixel leftward drag turns one page, so three drags reach page 3, the last of
        // the four pages.
        for (int page = 1; page <= 3; page++) {
            touch(screen, 280, 40);
            assertEquals(page, pager.getCurrentItem());
        }
        assertNull(shadowOf(guide).getNextStartedActivity());
        // The same tap-like touch on the last page opens the main screen and closes the guide.
        touch(screen, 200, 205);
        assertEquals(MainAppActivityNew.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        assertTrue(guide.isFinishing());
    }

    @Test
    public void overlaysPageAndClose() {
        JobUseGuideActivity use = Robolectric.buildActivity(JobUseGuideActivity.class).setup().get();
        // Moving to page 1 swaps the hint layouts: the page-two hint shows and the normal hint
        // hides. Going back hides the page-two hint again.
        use.findViewById(R.id.next_but).performClick();
        assertEquals(1, ((ViewPager) use.findViewById(R.id.viewpager)).getCurrentItem());
        // The indicator holds two dots, one per overlay page.
        assertEquals(2, ((ViewGroup) use.findViewById(R.id.indicator_layout)).getChildCount());
        assertEquals(View.VISIBLE, use.findViewById(R.id.pagetwo_hint_layout).getVisibility());
        assertEquals(View.GONE, use.findViewById(R.id.normal_hint_layout).getVisibility());
        use.findViewById(R.id.prev_but).performClick();
        assertEquals(View.GONE, use.findViewById(R.id.pagetwo_hint_layout).getVisibility());
        use.findViewById(R.id.back_image_layout).performClick();
        assertTrue(use.isFinishing());

        ManageGuideActivity manage = Robolectric.buildActivity(ManageGuideActivity.class).setup().get();
        manage.findViewById(R.id.jump_tv).performClick();
        assertTrue(manage.isFinishing());

        JobReminderGuideActivity reminder = Robolectric.buildActivity(JobReminderGuideActivity.class).setup().get();
        reminder.findViewById(R.id.no_guide_touch_layout).performClick();
        assertTrue(reminder.isFinishing());
    }
}
