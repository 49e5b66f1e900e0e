/*
 * Shows images from the comma-separated "imgUrl" extra in a full-screen pager, starting at the
 * "index" extra, with a "< n of total >" indicator. Each page is a zoomable view that shows a
 * placeholder bitmap and then loads its URL. The placeholder is decoded once, shared by all pages
 * and recycled in onDestroy. The back button and the back key both finish without a transition
 * animation.
 */
package com.altato.jiankeyoupin.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ralvonia.utillibrary.ImageLoader;
import com.ralvonia.widgetlibrary.widget.MyPhotoView;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.lib.HackyViewPager;
import com.altato.jiankeyoupin.utils.BitmapUtils;

public class UViewImgActivity extends BaseActivity implements View.OnClickListener {
    HackyViewPager viewPager;
    /**
     * Split from the extra in onCreate; the pager adapter reads it for its page count and for each
     * page's URL.
     */
    private String[] imageUrls;
    private int index;
    Bitmap placeholderBitmap;

    @Override
    protected void refreshMet() {

    }

    private void updateIndicator(int total, int curPos) {
        TextView indicator = (TextView) findViewById(R.id.indicator);
        // curPos is zero-based and shown plus one: position 0 of 3 reads "< 1 of 3 >".
        indicator.setText(String.format("< %s of %s >", curPos + 1, total));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backImg:
                finish();
                overridePendingTransition(0, 0);
                break;
            default:
                break;
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_uviewimg);

        ImageView backImg = (ImageView) findViewById(R.id.backImg);
        backImg.setOnClickListener(this);

        Intent intent = this.getIntent();
        String extra = intent.getStringExtra("imgUrl");
        index = intent.getIntExtra("index", 0);
        // A null or empty extra leaves the pager unset, with no indicator text.
        if (extra != null && !"".equals(extra)) {
            // For example, "a.jpg,b.jpg" gives two pages.
            imageUrls = extra.split(",");
            updateIndicator(imageUrls.length, index);

            viewPager = (HackyViewPager) findViewById(R.id.pager);
            viewPager.setAdapter(new ImagePagerAdapter());
            viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageSelected(int i) {
                    updateIndicator(imageUrls.length, i);
                }

                @Override
                public void onPageScrolled(int i, float v, int i2) {

                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });
            // Index 0 is already the first page, so only a non-zero index moves the pager.
            if (index != 0) {
                viewPager.setCurrentItem(index);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (placeholderBitmap != null) {
            placeholderBitmap.recycle();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first BACK event finishes the activity, so a held key does not repeat it; other
        // keys return false.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            // 按下的如果是BACK，同时没有重复
            finish();
            overridePendingTransition(0, 0);
            return true;
        }
        return false;
    }

    private class ImagePagerAdapter extends PagerAdapter {


        @Override
        public int getCount() {
            return imageUrls.length;
        }

        @Override
        public View instantiateItem(ViewGroup view, int position) {
            ImageView zoomable = new MyPhotoView(view.getContext());
            // Decoded lazily on the first page and then reused by every later page.
            if (placeholderBitmap == null) {
                placeholderBitmap = BitmapUtils.decodeRawResource(mContext, R.drawable.zhanweifu);
            }
            zoomable.setImageBitmap(placeholderBitmap);
            // The view's tag holds the URL this page loads.
            zoomable.setTag(imageUrls[position]);
            view.addView(zoomable, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            //加载放大的图片
            ImageLoader.displayImage(zoomable, imageUrls[position], mContext,
                    480, 800);

            return zoomable;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes only the page view; the shared placeholder stays until onDestroy.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the view itself as the page key, so identity comparison
            // matches it.
            return view == object;
        }
    }
}
