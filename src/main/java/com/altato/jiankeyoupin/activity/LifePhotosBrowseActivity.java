/*
 * Shows life photos full screen in a swipeable pager and lets the user delete the current one. It
 * then hands the remaining list back to the caller. Deletion removes photos by object: at once
 * when the photo has no server id, otherwise after the server confirms on a worker thread. Each
 * removal rebuilds the pages and the indicator, and removing the last photo leaves the screen. The
 * back icon and the back key both go through back(), so the caller always receives the current
 * list.
 */
package com.altato.jiankeyoupin.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ralvonia.utillibrary.ImageLoader;
import com.ralvonia.utillibrary.ThreadTask;
import com.ralvonia.utillibrary.ToastUtils2;
import com.ralvonia.widgetlibrary.widget.MyPhotoView;
import com.altato.jiankeyoupin.ApiCalls;
import com.altato.jiankeyoupin.LifePhotoEntity;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.bean.REntity;
import com.altato.jiankeyoupin.lib.HackyViewPager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen pager over the life photos in "imgs", opening at "index". Unless "isBrowseOnly",
 * the shown photo can be deleted (on the server when it has an id). Leaving returns result 82 with
 * the remaining photos in "currimgs".
 */
public class LifePhotosBrowseActivity extends BaseActivity implements View.OnClickListener {
    private HackyViewPager viewPager;
    private TextView indicator;
    private List<LifePhotoEntity> photos;
    private PhotoPagerAdapter adapter;

    @Override
    protected void refreshMet() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_life_photos_browse);
        List<LifePhotoEntity> imgs = (List<LifePhotoEntity>) getIntent().getSerializableExtra("imgs");
        // Copying into a new ArrayList gives a mutable list that back() can pass as Serializable,
        // and leaves the extra untouched; a missing extra becomes an empty list.
        photos = imgs == null ? new ArrayList<LifePhotoEntity>() : new ArrayList<>(imgs);
        findViewById(R.id.backImg).setOnClickListener(this);
        View delete = findViewById(R.id.img_delete);
        delete.setVisibility(getIntent().getBooleanExtra("isBrowseOnly", false) ? View.GONE : View.VISIBLE);
        delete.setOnClickListener(this);
        indicator = (TextView) findViewById(R.id.indicator);
        viewPager = (HackyViewPager) findViewById(R.id.pager);
        adapter = new PhotoPagerAdapter();
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIndicator();
            }
        });
        int index = getIntent().getIntExtra("index", 0);
        // Index 0 is already the first page; an index outside the list is ignored and the pager
        // opens at 0.
        if (index > 0 && index < photos.size()) {
            viewPager.setCurrentItem(index);
        }
        updateIndicator();
    }

    private void updateIndicator() {
        // The count is 1-based, so the second of three photos shows "2/3"; an empty list shows
        // nothing.
        indicator.setText(photos.isEmpty() ? "" : (viewPager.getCurrentItem() + 1) + "/" + photos.size());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backImg:
                back();
                break;
            case R.id.img_delete:
                // Once the list is empty there is nothing to delete.
                if (photos.isEmpty()) return;
                new AlertDialog.Builder(mContext).setMessage("确定删除这张照片吗？")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("删除", (d, w) -> deletePhoto(viewPager.getCurrentItem()))
                        .show();
                break;
            default:
                break;
        }
    }

    private void deletePhoto(final int position) {
        // The photo object is captured now, so the later removal drops this photo by identity
        // rather than by position.
        final LifePhotoEntity photo = photos.get(position);
        // A photo with an id of zero or less is not on the server, so it is only dropped from the
        // list.
        if (photo.id <= 0) {
            removePhoto(photo);
            return;
        }
        showLoadDialog("删除中...");
        startThread(new ThreadTask() {
            @Override
            public void execute() throws InterruptedException {
                try {
                    REntity r = ApiCalls.deleteLifePhoto(mContext, handler, photo.id);
                    // A failed response shows the server's message and leaves the list unchanged.
                    if (!r.isSucc) {
                        ToastUtils2.showShortAsync(mContext, r.err, handler);
                        return;
                    }
                    // This runs on a worker thread, so the list and adapter change is posted to
                    // the main thread.
                    post(() -> removePhoto(photo));
                } catch (Exception e) {
                    ToastUtils2.showShortAsync(mContext, "删除失败", handler);
                } finally {
                    // The dialog closes on every outcome, including exceptions.
                    closeLoadDialog();
                }
            }
        });
    }

    private void removePhoto(LifePhotoEntity photo) {
        photos.remove(photo);
        if (photos.isEmpty()) {
            // Leaving with the empty list lets the caller clear its photos too.
            back();
            return;
        }
        adapter.notifyDataSetChanged();
        updateIndicator();
    }

    private void back() {
        Intent data = new Intent();
        data.putExtra("currimgs", (Serializable) photos);
        setResult(82, data);
        finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first key event acts, so holding back does not run back() again.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            back();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private class PhotoPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return photos.size();
        }

        @Override
        public View instantiateItem(ViewGroup container, int position) {
            ImageView zoomable = new MyPhotoView(container.getContext());
            String url = photos.get(position).life_photo;
            zoomable.setTag(url);
            // -1 is MATCH_PARENT for both width and height.
            container.addView(zoomable, -1, -1);
            ImageLoader.displayImage(zoomable, url, mContext, 480, 800);
            return zoomable;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager rebuild every page on notifyDataSetChanged, so a
            // removed photo's page does not stay cached.
            return POSITION_NONE;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
