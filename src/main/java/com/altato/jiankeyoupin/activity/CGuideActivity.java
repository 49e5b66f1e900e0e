/*
 * Shows a first-run guide as a ViewPager of four pages. Each page is inflated from one layout and
 * filled with the top and bottom images at the same index of two parallel arrays. The title and
 * subtitle TextSwitchers get view factories and shared fade animations. Both a release on the last
 * page and the btnToWrite button leave for MainAppActivityNew, finishing this screen with no
 * transition animation.
 */
package com.altato.jiankeyoupin.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.lib.MyImageView;
import com.altato.jiankeyoupin.utils.BitmapUtils;
import com.altato.jiankeyoupin.utils.StatusBarUtil2;

import java.util.ArrayList;
import java.util.List;

public class CGuideActivity extends BaseActivity implements View.OnClickListener {
    /**
     * These arrays are parallel: page i uses topImageIds[i] and bottomImageIds[i]. The loop runs
     * over topImageIds.length, so bottomImageIds needs at least as many entries.
     */
    private int[] topImageIds = {R.drawable.new_guide_right_1_top, R.drawable.new_guide_right_2_top, R.drawable.new_guide_right_3_top, R.drawable.new_guide_right_4_top};
    private int[] bottomImageIds = {R.drawable.new_guide_right_1, R.drawable.new_guide_right_2, R.drawable.new_guide_right_3, R.drawable.new_guide_right_4};
    private List<View> pageViews = null;
    /**
     * Sized to the page count once pages exist; stays null when there are none.
     */
    private boolean[] pageFlags = null;
    private GuidePagerAdapter pagerAdapter = null;
    private ViewPager pager = null;
    private TextSwitcher titleSwitcher = null;
    private TextSwitcher subtitleSwitcher = null;
    private float touchDownX = 0.0f;

    /**
     * Pages are the prebuilt views in pageViews, and the page object is the view itself, which
     * isViewFromObject relies on.
     */
    private class GuidePagerAdapter extends PagerAdapter {
        public GuidePagerAdapter() {
        }

        @Override
        public int getCount() {
            return CGuideActivity.this.pageViews.size();
        }

        @Override
        public Object instantiateItem(View view, int i) {
            // The index is taken modulo the page count, so position 5 with four pages maps to page
            // 1. destroyItem never removes a view, so a page instantiated again is still attached.
            // Adding a view that already has a parent throws; the catch ignores that, and the
            // existing view is returned anyway.
            try {
                ((ViewPager) view).addView(CGuideActivity.this.pageViews.get(i % CGuideActivity.this.pageViews.size()), 0);
            } catch (Exception unused) {
            }
            return CGuideActivity.this.pageViews.get(i % CGuideActivity.this.pageViews.size());
        }

        @Override
        public boolean isViewFromObject(View view, Object obj) {
            return view == obj;
        }

        /**
         * Nothing is detached here, so every page view stays inside the pager once added.
         */
        @Override
        public void destroyItem(View view, int i, Object obj) {
        }
    }

    public void initViews() {
        findViewById(R.id.btnToWrite).setOnClickListener(this);
        this.titleSwitcher = (TextSwitcher) findViewById(R.id.txtTitle);
        this.subtitleSwitcher = (TextSwitcher) findViewById(R.id.txtSubtitle);
        // A TextSwitcher needs its factory before any text is set. Both factories use the same
        // color; the title text is 30 and the subtitle text is 14.
        this.titleSwitcher.setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                TextView textView = new TextView(CGuideActivity.this.mContext);
                textView.setTextSize(30.0f);
                textView.setTextColor(ContextCompat.getColor(CGuideActivity.this.mContext, R.color.main_blue0));
                return textView;
            }
        });
        this.subtitleSwitcher.setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                TextView textView = new TextView(CGuideActivity.this.mContext);
                textView.setTextSize(14.0f);
                textView.setTextColor(ContextCompat.getColor(CGuideActivity.this.mContext, R.color.main_blue0));
                return textView;
            }
        });
        // A single in and a single out Animation instance are shared by both switchers.
        Animation inAnimation = AnimationUtils.loadAnimation(this.mContext, R.anim.anim_alpha_in);
        Animation outAnimation = AnimationUtils.loadAnimation(this.mContext, R.anim.anim_alpha_out);
        this.titleSwitcher.setInAnimation(inAnimation);
        this.titleSwitcher.setOutAnimation(outAnimation);
        this.subtitleSwitcher.setInAnimation(inAnimation);
        this.subtitleSwitcher.setOutAnimation(outAnimation);
        this.pager = (ViewPager) findViewById(R.id.guidePager);
        getLayoutInflater();
        LayoutInflater inflater = LayoutInflater.from(this);
        this.pageViews = new ArrayList<>();
        // Each page gets its own inflated layout and its own two decoded bitmaps.
        for (int i = 0; i < topImageIds.length; i++) {
            View pageView = inflater.inflate(R.layout.activity_guide_halfscreen, null);
            ((MyImageView) pageView.findViewById(R.id.imgGuideBgTop)).setImageBitmap(BitmapUtils.decodeRawResource(this.mContext, topImageIds[i]));
            ((MyImageView) pageView.findViewById(R.id.imgGuideBgBottom)).setImageBitmap(BitmapUtils.decodeRawResource(this.mContext, bottomImageIds[i]));
            this.pageViews.add(pageView);
        }
        if (this.pageViews.size() > 0) {
            this.pageFlags = new boolean[this.pageViews.size()];
        }
        GuidePagerAdapter guidePagerAdapter = new GuidePagerAdapter();
        this.pagerAdapter = guidePagerAdapter;
        this.pager.setAdapter(guidePagerAdapter);
        this.pager.setCurrentItem(0);
        this.pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int i2) {
            }

            @Override
            public void onPageScrolled(int i2, float f, int i3) {
            }

            @Override
            public void onPageSelected(int i2) {
            }
        });
        // On the last page, releasing a touch opens the main screen
        this.pager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // On the last page, release exits unless the finger moved 10px or more to the
                // right. Down at 200 and up at 205 gives -5 and exits; up at 215 gives -15 and
                // stays.
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    CGuideActivity.this.touchDownX = motionEvent.getX();
                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP && CGuideActivity.this.pager.getCurrentItem() + 1 == CGuideActivity.this.pageViews.size() && CGuideActivity.this.touchDownX - motionEvent.getX() > -10.0f) {
                    Intent intent = new Intent();
                    intent.setClass(CGuideActivity.this, MainAppActivityNew.class);
                    CGuideActivity.this.startActivity(intent);
                    CGuideActivity.this.finish();
                    CGuideActivity.this.overridePendingTransition(0, 0);
                }
                // Returning false leaves the event to the pager, so swiping between pages still
                // works.
                return false;
            }
        });
    }

    @Override
    public void onBackPressed() {
        // After the default back handling, finish and a zero transition make the exit free of
        // animation, matching the other exit paths.
        super.onBackPressed();
        finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btnToWrite) {
            startActivity(new Intent(this.mContext, MainAppActivityNew.class));
            finish();
            overridePendingTransition(0, 0);
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // closeAnimation runs before super.onCreate, and gestures are switched off before the
        // layout is set.
        super.closeAnimation();
        super.onCreate(bundle);
        super.setEnableGesture(false);
        setContentView(R.layout.activity_guide);
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void refreshMet() {
    }

    @Override
    protected void setStatusBar() {
        // Replaces the base status bar setup with a fixed color.
        StatusBarUtil2.setColor(this, Color.parseColor("#EEF6FE"), 0);
    }
}
