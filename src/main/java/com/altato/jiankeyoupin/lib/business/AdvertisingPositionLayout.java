/*
 * Shows service-type entries as swipeable pages of icon-and-title cells, up to eight per page,
 * with a dot indicator, or an empty view when there are no entries. `init` inflates the fixed
 * frame and wires the hide button to `callback.onCancel`. `setData` stores the callback and builds
 * one cell per entry. It groups the cells eight to a page, sizes the container by entry count and
 * installs a fresh adapter over the shared `pages` list. Clicking a cell passes the entity stored
 * in its tag to `onTypeSelected`.
 */
package com.altato.jiankeyoupin.lib.business;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ralvonia.utillibrary.ImageLoader;
import com.ralvonia.widgetlibrary.widget.WrapLinearLayout;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.ServiceTeamTypeCallback;
import com.altato.jiankeyoupin.bean.ServiceTeamTypeEntity;
import com.altato.jiankeyoupin.lib.LineUserViewIndex;
import com.altato.jiankeyoupin.lib.MyImageView;
import com.altato.jiankeyoupin.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class AdvertisingPositionLayout extends LinearLayout {

    private Context context;

    private ViewPager viewPager;
    private LineUserViewIndex pointIndicator;

    AdvertisingPagerAdapter adapter;

    private List<LinearLayout> pages;
    private ServiceTeamTypeCallback callback;
    /**
     * A quarter of the screen width, so four cells fill one row of a page.
     */
    private int itemWidth;

    private FrameLayout container;
    View emptyView;

    public AdvertisingPositionLayout(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        itemWidth = AppUtils.getScreenWidth(context) / 4;
        LayoutInflater.from(this.context).inflate(R.layout.view_advertising_positon_item, this);
        emptyView = findViewById(R.id.empty_view);
        container = (FrameLayout) findViewById(R.id.container);
        viewPager = (ViewPager) findViewById(R.id.pager);
        pointIndicator = (LineUserViewIndex) findViewById(R.id.indicator);
        pointIndicator.setPointImg(R.drawable.point_sel, R.drawable.point_nor);
        View hideButton = findViewById(R.id.hide_button);
        hideButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (callback == null) {
                    return;
                }
                callback.onCancel();
            }
        });

        setBackgroundColor(Color.parseColor("#FFFFFF"));
        this.setOrientation(VERTICAL);
        // Uses `AbsListView` layout params, the kind a list view expects of the views it hosts.
        setLayoutParams(new AbsListView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        if (isInEditMode()) {
            return;
        }
    }

    public void setData(List<ServiceTeamTypeEntity> list, ServiceTeamTypeCallback callback) {
        this.callback = callback;
        // Null or empty input swaps the pager area for the empty view and keeps the old pages.
        if (list == null || list.size() < 1) {
            container.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            return;
        }

        container.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.GONE);

        // Clears the previous pages from the pager before the new adapter adds its own.
        viewPager.removeAllViews();

        List<LinearLayout> views = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {

            LinearLayout layout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.view_advertising_positon_item_image_text, null);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    itemWidth, LayoutParams.WRAP_CONTENT);
            layout.setLayoutParams(params);
            layout.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (v.getTag() == null) {
                        return;
                    }
                    // Reads the callback field at click time, so it is the one passed to the
                    // latest `setData`.
                    AdvertisingPositionLayout.this.callback.onTypeSelected((ServiceTeamTypeEntity) v.getTag());
                }
            });

            layout.setTag(list.get(i));

            MyImageView entryIcon = (MyImageView) layout.findViewById(R.id.entry_icon);

            TextView entryTitle = (TextView) layout.findViewById(R.id.entry_title);

            ImageLoader.loadImage(entryIcon, list.get(i).entry_icon, context);

            entryTitle.setText(list.get(i).entry_title);

            views.add(layout);
        }

        pages = new ArrayList<>();

        // Ceiling division: 8 entries give 1 page, 9 give 2, 17 give 3.
        int pagesNum = ((views.size() - 1) / 8) + 1;
        for (int i = 0; i < pagesNum; i++) {

            WrapLinearLayout wrapLayout = new WrapLinearLayout(context);
            wrapLayout.setViewMg(0);

            LinearLayout pageLayout = new LinearLayout(context);
            pageLayout.addView(wrapLayout);
            pages.add(pageLayout);
        }

        for (int i = 0; i < views.size(); i++) {
            // Entry index `i` goes to page `i / 8`, so index 8 opens the second page.
            int p = i / 8;
            ((WrapLinearLayout) pages.get(p).getChildAt(0)).addView(views.get(i));
        }

        // Fixed heights by count: up to four entries (one row) 90dp, up to eight (two rows) 170dp,
        // more than eight 185dp. The indicator is shown only in the last case.
        if (views.size() <= 4) {
            container.getLayoutParams().height = AppUtils.dpToPx(context, 90.0F);
        } else if (views.size() <= 8) {
            container.getLayoutParams().height = AppUtils.dpToPx(context, 170.0F);
        } else {
            container.getLayoutParams().height = AppUtils.dpToPx(context, 185.0F);
        }

        if (views.size() > 8) {
            pointIndicator.setVisibility(View.VISIBLE);
        } else {
            pointIndicator.setVisibility(View.GONE);
        }

        container.requestLayout();

        adapter = new AdvertisingPagerAdapter();
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(0);
        // The indicator is given the page count and the selected index; the listener below updates
        // it on each page change.
        pointIndicator.setData(pages.size(), 0);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                pointIndicator.setData(pages.size(), position);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    public AdvertisingPositionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Serves the pages built in `setData`. `destroyItem` does nothing, so pages stay attached to
     * the pager once added. `instantiateItem` inserts the page at child index 0 and ignores any
     * exception from adding it. The modulo leaves the position unchanged while the count equals
     * `pages.size()`.
     */
    private class AdvertisingPagerAdapter extends PagerAdapter {

        public AdvertisingPagerAdapter() {}

        @Override
        public int getCount() {
            return pages == null ? 0 : pages.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page view is its own key object, so matching is by identity.
            return view == object;
        }

        @Override
        public void destroyItem(View container, int position, Object object) {

        }

        @Override
        public Object instantiateItem(View container, int position) {
            try {
                ViewPager pager = ((ViewPager) container);
                pager.addView(pages.get(position % pages.size()), 0);
            } catch (Exception e) {
            }
            return pages.get(position % pages.size());
        }
    }

}
