/*
 * Shows VIP packages as a horizontally scrolling row of inflated cards above a ViewPager, with a
 * short colored underline that follows the pager. setupTabs stores the TabInfo list, whose data
 * items are package entries. It then sizes the indicator, replaces the card views, rebinds the
 * pager listener and selects the starting tab. Pager drags go through updateScroll, which moves
 * and recolors the underline by VIP level. Page selections and card clicks end in setCurrentTab,
 * which notifies the callback and calls the fragment's initData by reflection. Calling setupTabs
 * again replaces the cards and the pager listener instead of adding to them.
 */
package com.altato.jiankeyoupin.fragment.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ralvonia.utillibrary.ImageLoader;
import com.ralvonia.utillibrary.StringUtils;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.VipLevel;
import com.altato.jiankeyoupin.bean.VipPackageEntryList;
import com.altato.jiankeyoupin.lib.MyImageView;
import com.altato.jiankeyoupin.utils.AppUtils;
import com.altato.jiankeyoupin.utils.ReflectUtils;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class VipTitleIndicators extends HorizontalScrollView {
    public ViewPager viewPager;
    private LinearLayout tabContainer;
    private List<TabInfo> tabs;
    private Paint paint;
    private Path path;

    private PageChangeListener pageChangeListener;
    private SelectionCallback selCallback;
    /**
     * Kept so that a later bindPager can remove it before registering on a new pager.
     */
    private ViewPager.OnPageChangeListener pagerListener;

    private float indicatorOffset;
    private int tabWidth;
    /**
     * Left x of the 40 dp underline within a tab, chosen so the line sits centred.
     */
    private int indicatorStart;
    private int screenWidth = getScreenWidth();

    //底盖初始颜色
    private int colorDefault = Color.parseColor("#71808e");
    //黄金VIP
    private int colorGold = Color.parseColor("#fcb616");
    //铂金VIP
    private int colorPlatinum = Color.parseColor("#17efcd");
    //钻石VIP
    private int colorDiamond = Color.parseColor("#36daff");

    private int visibleTabCount = 3;
    private int tabCount;
    private int currentTab;

    private Context context;
    private boolean scrollAllowed = true;
    private int pendingTab = -1;
    /**
     * Card views in tab order; the click wiring iterates this list rather than the container's
     * children.
     */
    private List<View> tabViews = new ArrayList<>();

    /**
     * A null entry gives a card with no name, icon or label. Each card is a fixed 110 dp tall and
     * one visible share of the screen wide.
     */
    private View createTabView(VipPackageEntryList.VipPackageEntry entry) {
        View view = LayoutInflater.from(context).inflate(R.layout.form_item_vip, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(getScreenWidth() / visibleTabCount, AppUtils.dpToPx(context, 110.0F)));

        TextView tv_package_name = view.findViewById(R.id.tv_package_name);
        MyImageView iv_package_icon = view.findViewById(R.id.iv_package_icon);
        TextView tv_identifier = view.findViewById(R.id.tv_identifier);
        tv_identifier.setVisibility(View.GONE);
        if (entry != null) {
            tv_package_name.setText(entry.package_name);
            ImageLoader.loadImage(iv_package_icon, entry.package_entry_icon, context, 260, 260);
            tv_package_name.setTextColor(getVipColor(entry));
            // The identifier label stays hidden unless the entry has non-empty identifier text.
            if (StringUtils.isNotEmpty(entry.package_entry_identifier)) {
                tv_identifier.setVisibility(View.VISIBLE);
                tv_identifier.setText(entry.package_entry_identifier);
            }
        }
        return view;
    }


    private void initIndicator() {
        if (tabs == null || tabs.isEmpty()) {
            return;
        }
        // Shows at most three cards at once; fewer tabs split the screen between them.
        if (tabs.size() < 3) {
            visibleTabCount = tabs.size();
        } else {
            visibleTabCount = 3;
        }
        tabWidth = screenWidth / visibleTabCount;

        // Example: a 1080 px screen gives 360 px tabs. At 3 px per dp the line is 120 px, so it
        // starts at (360 − 120) / 2 = 120.
        indicatorStart = (tabWidth - AppUtils.dpToPx(context, 40.0F)) / 2;

        initPaint(5, Color.parseColor("#26c6da"));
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
     * The segment is placed within the first tab; dispatchDraw shifts it by indicatorOffset to
     * reach the others.
     */
    private void initPath() {
        path = new Path();
        path.moveTo(indicatorStart, 0);
        path.lineTo(indicatorStart + AppUtils.dpToPx(context, 40.0F), 0);
        path.close();
    }

    public VipTitleIndicators(Context context) {
        this(context, null);
    }

    public VipTitleIndicators(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setHorizontalScrollBarEnabled(false);

        tabContainer = new LinearLayout(context);
        tabContainer.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        addView(tabContainer);

        // No styled attribute is read; the count stays at three until initIndicator or
        // setVisibleTabCount changes it.
        visibleTabCount = 3;
    }

    private void bindPager(ViewPager vpPager) {
        // Unregisters the listener left on the previous pager, so repeated setup does not stack
        // listeners on it.
        if (viewPager != null && pagerListener != null) {
            viewPager.removeOnPageChangeListener(pagerListener);
        }
        viewPager = vpPager;
        viewPager.addOnPageChangeListener(pagerListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int position) {
                if (pageChangeListener != null) {
                    pageChangeListener.onPageScrollStateChanged(position);
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                updateScroll(position, positionOffset);


                if (pageChangeListener != null) {
                    pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                selectPage(position);

                if (pageChangeListener != null) {
                    pageChangeListener.onPageSelected(position);
                }
            }

        });
    }

    private void addTabs(List<TabInfo> tabInfos) {
        if (tabInfos != null && tabInfos.size() > 0) {
            // Clears the existing cards first so each setup replaces the row. Every TabInfo's data
            // must be a package entry or null for the cast below.
            tabContainer.removeAllViews();
            tabViews.clear();
            for (TabInfo tabInfo : tabInfos) {
                View tabView = createTabView((VipPackageEntryList.VipPackageEntry) tabInfo.getData());
                tabContainer.addView(tabView);
                tabViews.add(tabView);
            }
            setItemClickEvent();
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Drawn before the children, so the cards cover it where they overlap. The translation
        // puts the line one pixel under the bottom edge.
        if (path != null && paint != null) {
            canvas.save();
            canvas.translate(indicatorOffset, getHeight() + 1);
            canvas.drawPath(path, paint);
            canvas.restore();
        }

        super.dispatchDraw(canvas);
    }

    public Object getCurrentTabData() {
        TabInfo tab = getCurrentTabInfo();
        if (tab == null)
            return null;
        return tab.getData();
    }

    public TabInfo getCurrentTabInfo() {
        // Returns null before setupTabs or when currentTab lies past the end of the list.
        if (tabs == null || currentTab > tabs.size() - 1) {
            return null;
        }
        return tabs.get(currentTab);
    }

    /**
     * Maps the entry's vip_type through VipLevel. A null entry, or any level other than gold,
     * platinum or diamond, gets colorDefault.
     */
    public int getVipColor(VipPackageEntryList.VipPackageEntry entry) {
        if (entry == null) {
            return colorDefault;
        }
        VipLevel vipLevel = VipLevel.valueOf(Integer.valueOf(entry.vip_type));
        if (vipLevel == VipLevel.GOLD_VIP) {
            return colorGold;
        } else if (vipLevel == VipLevel.DIAMONDS_VIP) {
            return colorDiamond;
        } else if (vipLevel == VipLevel.PLATINUM_VIP) {
            return colorPlatinum;
        }
        return colorDefault;
    }

    public int getScreenWidth() {
        WindowManager wm = (WindowManager) getContext()
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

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
     * With three visible tabs on a 1080 px screen, position 2 at offset 0.25 places the underline
     * at 360 × 2.25 = 810. Given more than three cards, it also scrolls to (2 − 1) × 360 + 90 =
     * 450.
     */
    public void updateScroll(int position, float positionOffset) {
        // After a click jump of more than three pages, callbacks for intermediate pages are
        // ignored until the pager reports the clicked one.
        if (!scrollAllowed) {
            if (pendingTab != position) return;
            else scrollAllowed = true;
        }
        indicatorOffset = getScreenWidth() / visibleTabCount * (position + positionOffset);

        int itemWidth = getScreenWidth() / visibleTabCount;
        if (positionOffset > 0 && position >= visibleTabCount - 2
                && tabContainer.getChildCount() > visibleTabCount) {
            if (visibleTabCount != 1) {
                this.scrollTo((position - (visibleTabCount - 2)) * itemWidth + (int) (itemWidth * positionOffset), 0);
            } else {
                this.scrollTo(position * itemWidth + (int) (itemWidth * positionOffset), 0);
            }
        }
        // During a drag, position is the page on the left, so the underline keeps that page's VIP
        // color until the next page becomes the position. This line needs tabs to be set.
        paint.setColor(getVipColor((VipPackageEntryList.VipPackageEntry) tabs.get(position).getData()));
        invalidate();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    /**
     * Affects only later width calculations. It must be above zero, and initIndicator overwrites
     * it on setup.
     */
    public void setVisibleTabCount(int visibleTabCount) {
        this.visibleTabCount = visibleTabCount;
    }

    /**
     * Out-of-range positions and any call before setupTabs do nothing.
     */
    public synchronized void setCurrentTab(int position) {
        if (position < 0 || position >= tabCount) {
            return;
        }
        // Updated before the pager moves, so the echoed onPageSelected returns early in
        // selectPage.
        currentTab = position;
        if (selCallback != null) {
            selCallback.onTabSelected(tabs, tabs.get(position), position, tabs.get(position).getData());
        }

        // The initialized flag is only read here, so initData runs on every selection of a tab
        // whose flag is still false. Failures are printed and the selection continues.
        if (!tabs.get(position).isInitialized()) {
            Fragment fragment = tabs.get(position).getFragment();
            try {
                Method method = ReflectUtils.findMethod(fragment, "initData", Object.class);
                if (method != null) {
                    method.invoke(fragment, tabs.get(position).getData());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        viewPager.setCurrentItem(position);
        invalidate();
    }

    /**
     * Tags each card with its index. A click more than three pages away pauses underline tracking
     * until the pager reaches that page.
     */
    public void setItemClickEvent() {
        for (int i = 0; i < tabViews.size(); i++) {
            View view = tabViews.get(i);
            view.setTag(i);
            view.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    int delta = viewPager.getCurrentItem();
                    int pos = Integer.parseInt(v.getTag().toString());
                    if (Math.abs(delta - pos) > 3) {
                        scrollAllowed = false;
                        pendingTab = pos;
                    }
                    setCurrentTab(pos);
                }
            });
        }
    }

    public void setOnPageChangeListener(PageChangeListener pageChangeListener) {
        this.pageChangeListener = pageChangeListener;
    }

    public void setSelCallback(SelectionCallback selCallback) {
        this.selCallback = selCallback;
    }

    public interface PageChangeListener {
        public void onPageSelected(int position);

        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        public void onPageScrollStateChanged(int state);
    }

    public interface SelectionCallback {
        public void onTabSelected(List<TabInfo> tabs, TabInfo selTab, int position, Object obj);
    }
}
