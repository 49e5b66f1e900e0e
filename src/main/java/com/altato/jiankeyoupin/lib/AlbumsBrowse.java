/*
 * Horizontal picker of recent device images with a send button that shows how many are selected.
 * setData sets up the image loader once, fetches recent images through AppUtils, and either
 * creates the adapter or hands it the new list. The adapter reports the selection count through
 * selectCallback, which updates the button's selected state, its text and its tag.
 * getSelectedImages filters the current list by each entry's isSel flag, and resetSelection clears
 * the button and, optionally, the adapter. While a touch is in progress, the host BaseActivity's
 * gestures are turned off.
 */
package com.altato.jiankeyoupin.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.Button;
import android.widget.LinearLayout;

import com.meetme.android.horizontallistview.HorizontalListView;
import com.altato.jiankeyoupin.DefaultDiskCache;
import com.altato.jiankeyoupin.ImageLoader2;
import com.altato.jiankeyoupin.ImageLoaderConfig;
import com.altato.jiankeyoupin.QueueProcessingType;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.ResultCallback6;
import com.altato.jiankeyoupin.activity.BaseActivity;
import com.altato.jiankeyoupin.adapter.HorizontalImageAdapter;
import com.altato.jiankeyoupin.bean.ImgDataEntity;
import com.altato.jiankeyoupin.utils.AppUtils;

import java.util.ArrayList;

public class AlbumsBrowse extends LinearLayout {
    Context context;
    HorizontalListView listView;
    Button sendButton;
    HorizontalImageAdapter adapter;
    ImageLoader2 imageLoader;
    BaseActivity activity;
    /**
     * The list last loaded by setData; null until setData runs.
     */
    ArrayList<ImgDataEntity> imageList;

    /**
     * Receives the selected count from the adapter: a count of 3 selects the button and shows
     * "发送(3)", while 0 or less deselects it and shows "发送".
     */
    private ResultCallback6 selectCallback = new ResultCallback6() {
        @Override
        public void callback(Object o) {
            int num = AppUtils.toInt(o);
            if (num > 0) {
                sendButton.setSelected(true);
                sendButton.setText("发送" + "(" + num + ")");
            } else {
                sendButton.setSelected(false);
                sendButton.setText("发送");
            }
            // The tag holds the count so other code can read it from the button; resetSelection
            // sets it back to 0.
            sendButton.setTag(num);
        }
    };

    public AlbumsBrowse(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        // In the layout editor preview nothing is inflated and no context is stored.
        if (isInEditMode()) return;
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.view_albums_browse, this);

        listView = findViewById(R.id.hsv_list);
        sendButton = findViewById(R.id.btn_send);
    }

    /**
     * The guard runs the configuration only once per view: 3 threads, a LIFO task order so the
     * latest requests load first, and 160 by 200 as the memory-cache size options.
     */
    private void initImageLoader() {
        if (imageLoader != null)
            return;

        imageLoader = ImageLoader2.getInstance();
        ImageLoaderConfig config = new ImageLoaderConfig.Builder(context)
                .threadPoolSize(3)
                .denyCacheImageMultipleSizesInMemory()
                .diskCache(new DefaultDiskCache())
                .tasksProcessingOrder(QueueProcessingType.LIFO)
                .memoryCacheExtraOptions(160, 200)
                .build();
        imageLoader.init(config);

    }

    /**
     * Does nothing if setData never created the loader; otherwise it clears the memory cache
     * before destroying the loader.
     */
    public void release() {
        if (imageLoader == null)
            return;

        imageLoader.clearMemoryCache();
        imageLoader.destroy();
    }

    /**
     * When keepAdapter is true, only the button is reset and the adapter keeps its selection
     * marks.
     */
    public void resetSelection(boolean keepAdapter) {
        sendButton.setTag(0);
        sendButton.setSelected(false);
        sendButton.setText("发送");

        if (keepAdapter)
            return;
        if (adapter == null)
            return;
        adapter.clearSelection();
    }

    /**
     * Returns a new list, which is empty when setData has not run yet.
     */
    public ArrayList<ImgDataEntity> getSelectedImages() {
        ArrayList<ImgDataEntity> list = new ArrayList<ImgDataEntity>();
        if (imageList == null)
            return list;
        for (ImgDataEntity image : imageList)
            if (image.isSel)
                list.add(image);
        return list;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (activity != null) {

            // A down event turns the activity's gestures off for the whole touch, and an up or
            // cancel event turns them back on; with no activity set, events pass through
            // unchanged.
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                activity.setEnableGesture(false);
            } else if (ev.getAction() == MotionEvent.ACTION_CANCEL || ev.getAction() == MotionEvent.ACTION_UP) {
                activity.setEnableGesture(true);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    public void setBaseActivity(BaseActivity activity) {
        this.activity = activity;
    }

    public void setData() {
        initImageLoader();
        // Passes 60 to AppUtils.getRecentImages and replaces the stored list on every call.
        this.imageList = AppUtils.getRecentImages(context, 60);

        // The adapter is bound to the list view only once; later calls just swap its images.
        if (adapter == null) {
            adapter = new HorizontalImageAdapter(this.listView, context, imageList, imageLoader, selectCallback);
            listView.setAdapter(adapter);
        } else {
            adapter.setImages(imageList);
        }
    }
}
