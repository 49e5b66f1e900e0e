/*
 * Keeps a vertical layout of a header, a sticky view and a ViewPager in step with touch, scrolling
 * the whole layout by up to the header's measured height so the header slides away while the
 * sticky view and pager stay. During a vertical drag, onInterceptTouchEvent checks the current
 * page's inner scroll view (found by id R.id.mScrollView in the current fragment) and the pinned
 * flag to decide whether this layout or the page gets the gesture. onTouchEvent then scrolls by
 * the finger delta and, on release, starts an OverScroller fling that computeScroll plays out
 * frame by frame. Every scroll passes through scrollTo, which clamps to 0..maxScrollY and
 * recomputes pinned. updateHeights must run after measuring, because maxScrollY and the pager
 * height come from measured sizes.
 */
package com.altato.jiankeyoupin.lib;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.OverScroller;
import android.widget.ScrollView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.altato.jiankeyoupin.R;

/**
 * 粘性导航
 */

@SuppressLint("NewApi")
public class StickyNavLayout extends LinearLayout {
    /**
     * Obtained once in the constructor and cleared on each ACTION_DOWN and ACTION_UP, so each
     * gesture's fling velocity comes only from its own events.
     */
    private VelocityTracker velocityTracker;
    private OverScroller scroller;
    /**
     * Shared by the intercept and touch handlers as the reference Y for the next move delta.
     */
    private float lastTouchY;
    private int touchSlop;
    /**
     * Set once a move passes touchSlop and cleared on ACTION_UP or ACTION_CANCEL.
     */
    private boolean dragging;
    private int maxFlingVelocity, minFlingVelocity;
    //可滚动的子View
    private ViewGroup innerScrollView;
    //吸顶的View
    private View stickyView;
    //滚动顶部的头部view，即HeaderView
    private View headerView;
    private ViewPager viewPager;
    //最大的偏移量，是一个正值，即头部View的高度
    private int maxScrollY;
    /**
     * True only while scrollY equals maxScrollY, that is, the header is fully scrolled out;
     * recomputed on every scrollTo.
     */
    private boolean pinned = false;

    @SuppressLint("Recycle")
    public StickyNavLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(LinearLayout.VERTICAL);
        scroller = new OverScroller(context);
        velocityTracker = VelocityTracker.obtain();
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        maxFlingVelocity = ViewConfiguration.get(context).getScaledMaximumFlingVelocity();
        minFlingVelocity = ViewConfiguration.get(context).getScaledMinimumFlingVelocity();
    }

    /**
     * Looks up the fragment for the current page through the adapter and takes its
     * R.id.mScrollView child; with any other adapter type innerScrollView keeps its previous
     * value.
     */
    private void updateInnerScrollView() {
        int currentItem = viewPager.getCurrentItem();
        PagerAdapter pagerAdapter = viewPager.getAdapter();
        if (pagerAdapter instanceof FragmentPagerAdapter) {
            FragmentPagerAdapter adapter = (FragmentPagerAdapter) pagerAdapter;
            Fragment fragment = adapter.getItem(currentItem);
            innerScrollView = (ViewGroup) fragment.getView().findViewById(R.id.mScrollView);
        } else if (pagerAdapter instanceof FragmentStatePagerAdapter) {
            FragmentStatePagerAdapter adapter = (FragmentStatePagerAdapter) pagerAdapter;
            Fragment fragment = adapter.getItem(currentItem);
            innerScrollView = (ViewGroup) fragment.getView().findViewById(R.id.mScrollView);
        }
    }

    /**
     * Example: layout 1000 px, header 300, sticky 100 gives maxScrollY 300 and pager height 900,
     * so at full scroll the sticky view and pager exactly fill the 1000 px viewport.
     */
    private void updateHeights() {
        if (isInEditMode()) return;
        int headerHeight = headerView.getMeasuredHeight();
        int stickyHeight = stickyView.getMeasuredHeight();

        maxScrollY = headerHeight;

        int vpHeight = getMeasuredHeight() - stickyHeight;
        ViewGroup.LayoutParams params = viewPager.getLayoutParams();
        // The LayoutParams object is changed in place; no layout is requested here.
        params.height = vpHeight;
    }

    /**
     * Scroll Y is limited to 0..maxScrollY during the fling; the caller passes the negated finger
     * velocity, because an upward swipe must increase scrollY.
     */
    public void fling(int velocityY) {
        scroller.fling(0, getScrollY(), 0, velocityY, 0, 0, 0, maxScrollY);
        invalidate();
    }

    @Override
    public void computeScroll() {
        // Applies the scroller's next position and invalidates again so computeScroll keeps being
        // called until the fling ends.
        if (scroller.computeScrollOffset()) {
            scrollTo(0, scroller.getCurrY());
            invalidate();
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        float y = ev.getY();
        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                lastTouchY = y;
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                float dy = y - lastTouchY;
                updateInnerScrollView();
                if (Math.abs(dy) > touchSlop) {
                    dragging = true;
                    if (innerScrollView instanceof ScrollView) {
                        // With the header still visible (not pinned), this layout takes the drag;
                        // once pinned, it takes it back only when the inner ScrollView is at its
                        // top and the finger moves down, so the header can be pulled back in.
                        if (!pinned || (innerScrollView.getScrollY() == 0 && pinned && dy > 0)) {
                            return true;
                        }
                    } else if (innerScrollView instanceof ListView) {
                        ListView lv = (ListView) innerScrollView;
                        View child = lv.getChildAt(lv.getFirstVisiblePosition());
                        // For a ListView, the drag goes to the list when its child at index
                        // getFirstVisiblePosition() sits at top 0, this layout is unscrolled and
                        // the finger moves down; otherwise this layout takes it when not pinned,
                        // or when pinned with that child at top 0 and a downward move.
                        if (!(child != null && child.getTop() == 0 && getScrollY() == 0 && dy > 0)
                                && (!pinned || (child != null && child.getTop() == 0 && pinned && dy > 0))) {
                            return true;
                        }
                    }
                }
                break;
            }
        }
        // Reached on ACTION_DOWN, below-slop moves and drags left to the page.
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Runs after super so the measured heights it reads are current.
        updateHeights();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateHeights();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        velocityTracker.addMovement(e);
        int action = e.getAction();
        float y = e.getY();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // A new touch stops a running fling, so the finger holds the content where it is.
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }
                velocityTracker.clear();
                velocityTracker.addMovement(e);
                lastTouchY = y;
                // Returning true on ACTION_DOWN keeps the following move and up events coming to
                // this view.
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = y - lastTouchY;
                if (!dragging && Math.abs(dy) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    // A finger moving up gives a negative dy and so a larger scrollY; e.g.
                    // lastTouchY 500 and y 480 give dy -20 and scrollBy(0, 20). lastTouchY only
                    // advances while dragging, so the slop check compares against the down
                    // position.
                    scrollBy(0, (int) -dy);
                    lastTouchY = y;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }
                break;
            case MotionEvent.ACTION_UP:
                dragging = false;
                // Velocity is in pixels per second, capped at maxFlingVelocity; slower releases do
                // not fling.
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                int velocityY = (int) velocityTracker.getYVelocity();
                if (Math.abs(velocityY) > minFlingVelocity) {
                    fling(-velocityY);
                }
                velocityTracker.clear();
                break;
        }
        return super.onTouchEvent(e);
    }

    @Override
    public void scrollTo(int x, int y) {
        // scrollBy, computeScroll and fling frames all reach this override. Example: maxScrollY
        // 300 and y 350 give 300; y -10 gives 0.
        if (y < 0) {
            y = 0;
        }
        if (y > maxScrollY) {
            y = maxScrollY;
        }
        if (y != getScrollY()) {
            super.scrollTo(x, y);
        }
        // Recomputed even when the position did not change, so pinned stays in step with
        // maxScrollY.
        pinned = getScrollY() == maxScrollY;
    }
}
