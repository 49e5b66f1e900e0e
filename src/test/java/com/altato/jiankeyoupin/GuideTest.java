package com.altato.jiankeyoupin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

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

/** A4: the first-run guide ends in the main screen; the usage overlays page and close. */
@RunWith(RobolectricTestRunner.class)
public class GuideTest {

    private static void tap(View v, float downX, float upX) {
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, downX, 100, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, upX, 100, 0));
    }

    @Test
    public void guideEndsInMainScreenOnLastPage() {
        CGuideActivity guide = Robolectric.buildActivity(CGuideActivity.class).setup().get();
        ViewPager pager = guide.findViewById(R.id.guidePager);
        assertEquals(4, pager.getAdapter().getCount());
        tap(pager, 200, 205);
        assertNull(shadowOf(guide).getNextStartedActivity());
        pager.setCurrentItem(3);
        tap(pager, 200, 205);
        assertEquals(MainAppActivityNew.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        assertTrue(guide.isFinishing());
    }

    @Test
    public void overlaysPageAndClose() {
        JobUseGuideActivity use = Robolectric.buildActivity(JobUseGuideActivity.class).setup().get();
        use.findViewById(R.id.next_but).performClick();
        assertEquals(1, ((ViewPager) use.findViewById(R.id.viewpager)).getCurrentItem());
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
