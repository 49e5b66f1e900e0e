// Small working replacement for pager2banner: a ViewPager2 banner that turns its pages automatically and shows an indicator.
package com.to.aboomy.pager2banner;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

public class Banner extends RelativeLayout {
    private static final long TURNING_TIME = 2500L;
    private final ViewPager2 viewPager2;
    private IndicatorView indicator;
    private ViewPager2.OnPageChangeCallback outerCallback;
    private boolean autoPlay = true;
    private final Runnable turning = new Runnable() {
        @Override
        public void run() {
            int count = getRealCount();
            if (count > 1) {
                // Past the last page this stub jumps back to the first without animation;
                // pager2banner, which loops endlessly by default, scrolls on to it seamlessly.
                int next = (viewPager2.getCurrentItem() + 1) % count;
                viewPager2.setCurrentItem(next, next != 0);
            }
            postDelayed(this, TURNING_TIME);
        }
    };
    private final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            if (indicator != null) indicator.initIndicatorCount(getRealCount(), viewPager2.getCurrentItem());
            if (isAttachedToWindow()) startTurning();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            onChanged();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            onChanged();
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager2 = new ViewPager2(context);
        addView(viewPager2, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (indicator != null) indicator.onPageScrolled(position, positionOffset);
                if (outerCallback != null) outerCallback.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                if (indicator != null) indicator.onPageSelected(position);
                if (outerCallback != null) outerCallback.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (outerCallback != null) outerCallback.onPageScrollStateChanged(state);
            }
        });
    }

    private int getRealCount() {
        RecyclerView.Adapter<?> adapter = viewPager2.getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    public ViewPager2 getViewPager2() {
        return viewPager2;
    }

    /**
     * The adapter goes to the ViewPager2 unwrapped, so page positions are the adapter's own;
     * pager2banner wraps it with extra edge pages for its endless loop.
     */
    public void setAdapter(@Nullable RecyclerView.Adapter adapter) {
        RecyclerView.Adapter<?> old = viewPager2.getAdapter();
        if (old != null) old.unregisterAdapterDataObserver(dataObserver);
        viewPager2.setAdapter(adapter);
        if (adapter != null) adapter.registerAdapterDataObserver(dataObserver);
        dataObserver.onChanged();
    }

    public void setCurrentItem(int item) {
        viewPager2.setCurrentItem(item);
    }

    public Banner setIndicator(IndicatorView indicatorView) {
        if (indicator != null) removeView(indicator);
        indicator = indicatorView;
        addView(indicatorView, indicatorView.getParams());
        indicatorView.initIndicatorCount(getRealCount(), viewPager2.getCurrentItem());
        return this;
    }

    public Banner setOrientation(int orientation) {
        viewPager2.setOrientation(orientation);
        return this;
    }

    public Banner setOuterPageChangeListener(ViewPager2.OnPageChangeCallback callback) {
        outerCallback = callback;
        return this;
    }

    /** Shows multiWidth px of the neighbouring pages on both sides, pages pageMargin px apart. */
    public Banner setPageMargin(int multiWidth, int pageMargin) {
        viewPager2.setPageTransformer(new MarginPageTransformer(Math.max(pageMargin, 0)));
        RecyclerView recyclerView = (RecyclerView) viewPager2.getChildAt(0);
        int padding = multiWidth + Math.abs(pageMargin);
        if (viewPager2.getOrientation() == ViewPager2.ORIENTATION_VERTICAL) {
            recyclerView.setPadding(recyclerView.getPaddingLeft(), padding, recyclerView.getPaddingRight(), padding);
        } else {
            recyclerView.setPadding(padding, recyclerView.getPaddingTop(), padding, recyclerView.getPaddingBottom());
        }
        recyclerView.setClipToPadding(false);
        return this;
    }

    public Banner setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        if (autoPlay && isAttachedToWindow()) startTurning();
        else stopTurning();
        return this;
    }

    public Banner setRoundCorners(float radius) {
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        setClipToOutline(true);
        return this;
    }

    public void startTurning() {
        stopTurning();
        if (autoPlay && getRealCount() > 1) postDelayed(turning, TURNING_TIME);
    }

    public void stopTurning() {
        removeCallbacks(turning);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) stopTurning();
        else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) startTurning();
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startTurning();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopTurning();
        super.onDetachedFromWindow();
    }
}
