/*
 * Draws a horizontally scrolling strip of text tabs above a ViewPager and keeps the two in step.
 * setupTabs must be called first: it stores the TabInfo list, sizes the underline indicator,
 * builds one TextView per tab, registers a page listener on the pager and selects the starting
 * tab. Pager drags then flow through updateScroll, which moves the indicator and scrolls the
 * strip. Page selections and tab clicks both end in setCurrentTab, which highlights the chosen
 * title, notifies the callback and calls the tab fragment's initData through reflection. The tabs
 * list, currentTab and the scroll-suppression pair scrollAllowed and pendingTab are shared by all
 * these paths.
 */
package com.altato.jiankeyoupin.fragment.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ralvonia.utillibrary.DateUtils;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.bean.TabTimeEntity;
import com.altato.jiankeyoupin.utils.AppUtils;
import com.altato.jiankeyoupin.utils.ReflectUtils;

import java.lang.reflect.Method;
import java.util.Calendar;
import java.util.List;

public class TitleIndicators extends HorizontalScrollView {
    /**
     * Assigned in bindPager; setCurrentTab and the click listeners dereference it, so they need
     * setupTabs to have run.
     */
    public ViewPager pager;
    /**
     * Row holding one child view per tab, sized to its content so it can grow wider than the
     * screen and be scrolled.
     */
    private LinearLayout tabContainer;
    private List<TabInfo> tabs;
    private Paint paint;
    private Path path;

    private PageChangeListener pageChangeListener;
    private SelectionCallback selCallback;

    /**
     * Horizontal pixel offset at which dispatchDraw draws the indicator line, recomputed on each
     * pager scroll.
     */
    private float indicatorOffset;
    private int indicatorWidth;
    /**
     * Read once when the view is built and used by initIndicator; the other width calculations
     * query the display again each time.
     */
    private int screenWidth = getScreenWidth();

    /**
     * How many tabs share the screen width; every tab width is the screen width divided by this,
     * so it must stay above zero.
     */
    private int visibleTabCount = 4;
    private int tabCount;
    private int currentTab;

    Context context;
    /**
     * Together with pendingTab, lets a long jump from a click skip indicator updates for the pages
     * the pager scrolls through on the way.
     */
    private boolean scrollAllowed = true;
    private int pendingTab = -1;
    Handler handler = new Handler();

    /**
     * Only the title color is changed; resetTabColors must run first so the previously selected
     * tab drops back to the dimmed color.
     */
    protected void highlightTab(int position) {
        View tabView = tabContainer.getChildAt(position);
        if (tabView instanceof TextView) {
            TextView textView = (TextView) tabView;
            textView.setTextColor(Color.WHITE);
        }
    }

    public TitleIndicators(Context context) {
        this(context, null);
    }

    /**
     * Positions outside the row give a null child and are ignored.
     */
    public void setTabItemTitle(int position, String title) {
        View tabView = tabContainer.getChildAt(position);
        if (tabView instanceof TextView) {
            TextView textView = (TextView) tabView;
            textView.setText(title);
        }
    }

    private TextView createTab(String title) {
        TextView tabView = new TextView(getContext());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // Overrides WRAP_CONTENT with a fixed share of the screen, e.g. 1080 px over 4 visible
        // tabs gives 270 px per tab.
        params.width = getScreenWidth() / visibleTabCount;
        tabView.setGravity(Gravity.CENTER);
        // Dimmed white, the unselected color that resetTabColors also restores.
        tabView.setTextColor(0x77ffffff);
        tabView.setText(title);
        tabView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tabView.setLayoutParams(params);
        return tabView;
    }

    /**
     * Runs before addTabs in setupTabs, so the visible count it may lower is the one createTab
     * uses for the tab widths.
     */
    private void initIndicator() {
        if (tabs == null) {
            return;
        }
        // With one to three tabs each takes an equal share of the screen; four or more keep the
        // configured count and the row scrolls.
        if (tabs.size() > 0 && tabs.size() < 4) {
            visibleTabCount = tabs.size();
        }
        indicatorWidth = screenWidth / visibleTabCount;
        initPaint(10, Color.parseColor("#26c6da"));
        initPath();
    }

    private void initPaint(int widthDp, int color) {
        int widthPx = AppUtils.dpToPx(context, widthDp);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setStrokeWidth(widthPx);
        paint.setColor(color);
    }

    /**
     * A single horizontal segment one tab wide at y 0; the paint's stroke width gives it its
     * thickness.
     */
    private void initPath() {
        path = new Path();
        path.moveTo(0, 0);
        path.lineTo(indicatorWidth, 0);
        path.close();
    }

    public TitleIndicators(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setHorizontalScrollBarEnabled(false);

        tabContainer = new LinearLayout(context);
        tabContainer.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        addView(tabContainer);

        // Index 0 is the first attribute of the TitleIndicators styleable; a missing value or one
        // below 1 falls back to 4, which keeps the width divisions from dividing by zero.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TitleIndicators);
        visibleTabCount = typedArray.getInt(0, 4);
        if (visibleTabCount < 1) {
            visibleTabCount = 4;
        }
        typedArray.recycle();
    }

    /**
     * Adds a new listener on each call; a listener added by an earlier call stays registered.
     */
    private void bindPager(ViewPager vpPager) {
        pager = vpPager;
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int position) {
                if (pageChangeListener != null) {
                    pageChangeListener.onPageScrollStateChanged(position);
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Runs before the external listener, so the indicator has already moved when that
                // listener is notified.
                updateScroll(position, positionOffset);


                if (pageChangeListener != null) {
                    pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                // When setCurrentTab itself moved the pager, currentTab already equals position
                // and selectPage returns, which ends the loop.
                selectPage(position);

                if (pageChangeListener != null) {
                    pageChangeListener.onPageSelected(position);
                }
            }

        });
    }

    private void resetTabColors() {
        for (int i = 0; i < tabContainer.getChildCount(); i++) {
            View tabView = tabContainer.getChildAt(i);
            if (tabView instanceof TextView) {
                TextView textView = (TextView) tabView;
                textView.setTextColor(0x77ffffff);
            }
        }
    }

    private void addTabs(List<TabInfo> tabInfos) {
        if (tabInfos != null && tabInfos.size() > 0) {
            for (TabInfo tabInfo : tabInfos) {
                tabContainer.addView(createTab(tabInfo.getTitle()));
            }
            setItemClickEvent();
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The indicator is drawn before the children, so the tab titles paint over it. The
        // translation puts its line one pixel below the bottom edge, and the stroke extends half
        // its width on either side of that line.
        if (path != null && paint != null) {
            canvas.save();
            canvas.translate(indicatorOffset, getHeight() + 1);
            canvas.drawPath(path, paint);
            canvas.restore();
            super.dispatchDraw(canvas);
        } else {
            super.dispatchDraw(canvas);
        }

    }

    public int getCurrentTab() {
        return currentTab;
    }

    public int getScreenWidth() {
        WindowManager wm = (WindowManager) getContext()
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    /**
     * Expects a non-null list and pager. The order matters: tab widths depend on initIndicator,
     * and setCurrentTab needs the pager bound.
     */
    public void setupTabs(int position, final List<TabInfo> tabInfos, ViewPager pager) {
        tabs = tabInfos;
        tabCount = tabs.size();
        initIndicator();
        addTabs(tabInfos);
        bindPager(pager);
        setCurrentTab(position);
    }

    public synchronized void selectPage(int position) {
        if (currentTab == position) {
            return;
        }

        setCurrentTab(position);

    }

    /**
     * Worked example with a 1080 px screen and 4 visible tabs: the item width is 270, so position
     * 3 at offset 0.5 puts the indicator at 270 × 3.5 = 945. With more than 4 tabs it also scrolls
     * the strip to (3 − 2) × 270 + 135 = 405.
     */
    public void updateScroll(int position, float positionOffset) {
        // After a long click jump, intermediate scroll callbacks are dropped until the pager
        // reports the target page, which turns tracking back on.
        if (!scrollAllowed) {
            if (pendingTab != position) return;
            else scrollAllowed = true;
        }
        // The integer division happens before the multiplication, so the per-tab width is
        // truncated to whole pixels.
        indicatorOffset = getScreenWidth() / visibleTabCount * (position + positionOffset);

        int itemWidth = getScreenWidth() / visibleTabCount;
        // Scrolling starts only once the drag passes the second-to-last visible slot, and only
        // when there are more tabs than fit on screen.
        if (positionOffset > 0 && position >= visibleTabCount - 2
                && tabContainer.getChildCount() > visibleTabCount) {
            if (visibleTabCount != 1) {
                this.scrollTo((position - (visibleTabCount - 2)) * itemWidth + (int) (itemWidth * positionOffset), 0);
            } else {
                // With one visible tab the formula above would add an extra tab to the offset, so
                // the strip scrolls by exactly one tab per position instead.
                this.scrollTo(position * itemWidth + (int) (itemWidth * positionOffset), 0);
            }
        }
        invalidate();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Resizes any tabs already in the row to the current visible count and wires their click
        // handlers.
        int cnt = tabContainer.getChildCount();
        if (cnt == 0) {
            return;
        }

        for (int i = 0; i < cnt; i++) {
            View view = tabContainer.getChildAt(i);
            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.width = getScreenWidth() / visibleTabCount;
            view.setLayoutParams(params);
        }
        setItemClickEvent();
    }

    /**
     * Does not resize tabs that already exist. Pass a value above zero, since the widths divide by
     * it.
     */
    public void setVisibleTabCount(int visibleTabCount) {
        this.visibleTabCount = visibleTabCount;
    }

    /**
     * Out-of-range positions do nothing. This includes any call before setupTabs, when tabCount is
     * 0.
     */
    public synchronized void setCurrentTab(int position) {
        if (position < 0 || position >= tabCount) {
            return;
        }
        // Set before the pager is moved, so the onPageSelected that follows sees no change.
        currentTab = position;
        if (selCallback != null) {
            selCallback.onTabSelected(tabs, tabs.get(position), position, tabs.get(position).getData());
        }

        // The flag is set before the call, so initData is attempted once per tab until setTabInit
        // or setTabInitByEnrollTime clears it. A missing method or a thrown exception is swallowed
        // and not retried.
        if (!tabs.get(position).isInitialized()) {
            tabs.get(position).setInitialized(true);
            Fragment fragment = tabs.get(position).getFragment();
            try {
                Method method = ReflectUtils.findMethod(fragment, "initData", Object.class);
                if (method != null) {
                    method.invoke(fragment, tabs.get(position).getData());
                }
            } catch (Exception ignore) {
            }
        }
        pager.setCurrentItem(position);
        resetTabColors();
        highlightTab(position);
        invalidate();
    }

    /**
     * Each view's tag holds its index, which the listener parses back to select the tab.
     */
    public void setItemClickEvent() {
        int cnt = tabContainer.getChildCount();

        for (int i = 0; i < cnt; i++) {
            View view = tabContainer.getChildAt(i);
            view.setTag(i);
            view.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    int delta = pager.getCurrentItem();
                    int pos = Integer.parseInt(v.getTag().toString());
                    // A jump of more than three pages suppresses indicator tracking until the
                    // pager reaches the clicked page.
                    if (Math.abs(delta - pos) > 3) {
                        scrollAllowed = false;
                        pendingTab = pos;
                    }
                    setCurrentTab(pos);
                }
            });
        }
    }

    /**
     * Marks tabs for a fresh initData call on their next selection; index 0 and the current tab
     * keep their flags.
     */
    public void setTabInit() {
        if (tabs == null) {
            return;
        }
        for (int i = 1; i < tabs.size(); i++) {
            if (i != getCurrentTab()) {
                tabs.get(i).setInitialized(false);
            }
        }

    }

    /**
     * Only tabs whose TabTimeEntity calendar falls on the same day as enrollTime are reset.
     */
    public void setTabInitByEnrollTime(long enrollTime) {
        if (tabs == null) {
            return;
        }
        for (int i = 0; i < tabs.size(); i++) {

            if (tabs.get(i).getData() != null && tabs.get(i).getData() instanceof TabTimeEntity) {
                Calendar calendar = ((TabTimeEntity) tabs.get(i).getData()).calc;
                if (calendar != null && DateUtils.isSameDay(calendar.getTimeInMillis(), enrollTime)) {
                    tabs.get(i).setInitialized(false);
                }

            }

        }

    }

    /**
     * Scans in order and stops at the first tab whose data is missing or not a TabTimeEntity.
     * Every same-day match is selected, so the last match wins.
     */
    public synchronized void setCurrentTab(long date) {
        if (tabs == null || tabs.size() < 1) {
            return;
        }
        for (int i = 0; i < tabs.size(); i++) {
            Object obj = tabs.get(i).getData();
            if (obj == null || !(obj instanceof TabTimeEntity)) {
                return;
            }
            TabTimeEntity tabInfo = (TabTimeEntity) obj;
            Calendar calendar = tabInfo.calc;
            if (calendar != null && DateUtils.isSameDay(date, calendar.getTimeInMillis())) {
                setCurrentTab(i);
            }
        }
    }

    public void setOnPageChangeListener(PageChangeListener pageChangeListener) {
        this.pageChangeListener = pageChangeListener;
    }

    public void setSelCallback(SelectionCallback selCallback) {
        this.selCallback = selCallback;
    }

    public static interface PageChangeListener {
        public void onPageSelected(int position);

        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        public void onPageScrollStateChanged(int state);
    }

    public static interface SelectionCallback {

        public void onTabSelected(List<TabInfo> tabs, TabInfo selTab, int position, Object obj);
    }
}
