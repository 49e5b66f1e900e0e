/*
 * Shows a short paged usage guide: two title/description entries become two inflated pages in a
 * ViewPager, with a row of dot indicators and hint overlays. A page change, by swipe or by the
 * prev/next buttons, updates currentPage and redraws the dots through the page-change listener.
 * That listener also decides which hint layout is visible, and visitors see the vip hint on the
 * first page instead of the normal one. The back button and the back key both close the screen
 * with no transition animation.
 */
package com.altato.jiankeyoupin.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.bean.UseGuideEntity;
import com.altato.jiankeyoupin.lib.MyImageView;
import com.altato.jiankeyoupin.utils.AppUtils;
import com.altato.jiankeyoupin.utils.LoginUtils;

import java.util.ArrayList;
import java.util.List;

public class JobUseGuideActivity extends BaseActivity implements View.OnClickListener {

    private List<UseGuideEntity> useGuideEntityList = new ArrayList<UseGuideEntity>();
    private ViewPager pager;
    private GuidePagerAdapter pagerAdapter;
    private List<View> pageViews;
    /**
     * Index of the shown page, kept in step by both the button handler and onPageSelected; it
     * bounds the prev/next buttons.
     */
    private int currentPage = 0;
    private MyImageView prevBut;
    private MyImageView nextBut;
    private LinearLayout normalHintLayout;
    private LinearLayout pageTwoHintLayout;
    private LinearLayout vipHintLayout;

    /**
     * Rebuilds the dot row from scratch on every call. Each dot is 6dp square with a 6dp left
     * margin, only the dot at currIndex gets the first drawable, and all dots share one
     * LayoutParams object.
     */
    private void updateIndicator(int pageViewCnt, int currIndex) {
        int dotSize = AppUtils.dpToPx(mContext, 6.0F);
        LinearLayout indicatorLayout = (LinearLayout) findViewById(R.id.indicator_layout);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(dotSize, dotSize);
        int m = AppUtils.dpToPx(mContext, 6.0F);
        layoutParams.setMargins(m, 0, 0, 0);
        indicatorLayout.removeAllViews();
        for (int i = 0; i < pageViewCnt; i++) {
            ImageView imageView = new ImageView(mContext);
            if (currIndex == i) {
                imageView.setImageResource(R.drawable.job_use_guide_1);
            } else {
                imageView.setImageResource(R.drawable.job_use_guide_2);
            }
            imageView.setLayoutParams(layoutParams);
            indicatorLayout.addView(imageView);
        }
    }

    private void init() {
        useGuideEntityList.add(new UseGuideEntity("兼客名片", "兼客名片内容已全部收入头像按钮中。轻按头像即可查看。"));
        useGuideEntityList.add(new UseGuideEntity("返回顶部", "浏览岗位时，双击顶部条任意一处 即可返回顶部。"));
        normalHintLayout = (LinearLayout) findViewById(R.id.normal_hint_layout);
        pageTwoHintLayout = (LinearLayout) findViewById(R.id.pagetwo_hint_layout);
        vipHintLayout = (LinearLayout) findViewById(R.id.vip_hint_layout);
        int screenWidth = AppUtils.getScreenWidth(mContext);
        int imageWidth = AppUtils.dpToPx(mContext, 60.0F);
        int hintWidth = AppUtils.dpToPx(mContext, 4.0F);
        // Left offset for the vip hint: half the width left after removing the image width, minus
        // the hint width. For example, a 1080 px screen, a 180 px image and a 12 px hint give
        // (1080 - 180) / 2 - 12 = 438.
        int margin = (screenWidth - imageWidth) / 2 - hintWidth;
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) vipHintLayout
                .getLayoutParams();
        layoutParams.setMargins(margin, AppUtils.dpToPx(mContext, 45.0F), 0, 0);
        // Same hint choice that onPageSelected makes for page 0; the listener is attached only
        // after the first page is set, so this covers page 0 at start-up.
        if (LoginUtils.isVisitor(mContext)) {
            normalHintLayout.setVisibility(View.GONE);
            vipHintLayout.setVisibility(View.VISIBLE);
        } else {
            normalHintLayout.setVisibility(View.VISIBLE);
            vipHintLayout.setVisibility(View.GONE);
        }
        prevBut = (MyImageView) findViewById(R.id.prev_but);
        prevBut.setOnClickListener(this);
        nextBut = (MyImageView) findViewById(R.id.next_but);
        nextBut.setOnClickListener(this);
        findViewById(R.id.back_image_layout).setOnClickListener(this);
        pager = (ViewPager) findViewById(R.id.viewpager);
        this.getLayoutInflater();
        LayoutInflater inflater = LayoutInflater.from(this);
        pageViews = new ArrayList<View>();
        // Builds one page per guide entry, filled with its title and content; pageViews is the
        // adapter's data, so it must be complete before setAdapter.
        for (int i = 0; i < useGuideEntityList.size(); i++) {
            View pageView = inflater.inflate(R.layout.use_guid_item,
                    null);
            TextView useNameTv = (TextView) pageView
                    .findViewById(R.id.use_name_tv);
            TextView descTv = (TextView) pageView.findViewById(R.id.desc_tv);
            useNameTv.setText(useGuideEntityList.get(i).title);
            descTv.setText(useGuideEntityList.get(i).content);
            pageViews.add(pageView);
        }
        pagerAdapter = new GuidePagerAdapter();
        pager.setAdapter(pagerAdapter);
        pager.setCurrentItem(0);
        // Draws the dots for page 0 directly, since the listener below is not yet attached.
        updateIndicator(pageViews.size(), 0);
        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int arg0) {
                currentPage = arg0;
                updateIndicator(pageViews.size(), arg0);
                // Page 0 repeats the visitor check from init, and page 1 shows only the page-two
                // hint. Any other index leaves the hints unchanged, though with two entries no
                // other index exists.
                if (arg0 == 0) {
                    if (LoginUtils.isVisitor(mContext)) {
                        normalHintLayout.setVisibility(View.GONE);
                        vipHintLayout.setVisibility(View.VISIBLE);
                    } else {
                        normalHintLayout.setVisibility(View.VISIBLE);
                        vipHintLayout.setVisibility(View.GONE);
                    }
                    pageTwoHintLayout.setVisibility(View.GONE);
                } else if (arg0 == 1) {
                    normalHintLayout.setVisibility(View.GONE);
                    pageTwoHintLayout.setVisibility(View.VISIBLE);
                    vipHintLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(0, 0);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.next_but:
                // Moves forward only while a later page exists, so with two pages next works from
                // page 0 only. onPageSelected also fires for this change and sets the same index
                // and dots again.
                if (currentPage < pageViews.size() - 1) {
                    pager.setCurrentItem(++currentPage);
                    updateIndicator(pageViews.size(), currentPage);
                    nextBut.setOnClickListener(this);
                }
                break;
            case R.id.prev_but:
                // Moves back only from a page after the first.
                if (currentPage > 0) {
                    pager.setCurrentItem(--currentPage);
                    updateIndicator(pageViews.size(), currentPage);
                    prevBut.setOnClickListener(this);
                }
                break;
            case R.id.back_image_layout:
                // Closes with no exit animation, matching onBackPressed.
                finish();
                overridePendingTransition(0, 0);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // closeAnimation runs before super.onCreate and setEnableGesture after it. setContentView
        // must come before init, which looks up views in this layout.
        super.closeAnimation();
        super.onCreate(savedInstanceState);
        super.setEnableGesture(false);
        setContentView(R.layout.job_use_guide);
        init();
    }

    /**
     * Serves the page views built in init; it creates no views of its own.
     */
    private class GuidePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return pageViews.size();
        }

        @Override
        public Object instantiateItem(View container, int position) {
            // Adds the page view at index 0 of the pager, and an exception from addView is caught
            // so the view is still returned. With two pages the modulo leaves positions 0 and 1
            // unchanged.
            try {
                ((ViewPager) container).addView(pageViews.get(position
                        % pageViews.size()), 0);
            } catch (Exception e) {
            }
            return pageViews.get(position % pageViews.size());
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // instantiateItem returns the view itself as the page key, so an identity check
            // matches each page to its view.
            return arg0 == arg1;
        }

        @Override
        public void destroyItem(View container, int position, Object object) {
        }

    }

    @Override
    protected void refreshMet() {
    }
}
