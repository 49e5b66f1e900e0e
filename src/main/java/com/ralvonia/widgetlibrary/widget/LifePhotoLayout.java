/*
 * Lays out photo entities as fixed 80 dp rounded thumbnails in a horizontal row inside a scroll
 * view without a scroll bar. setData fills both the row of image views and a parallel entity list.
 * getPhotoList reads that list back without add-button entries. Each thumbnail's tap passes its
 * own entity to the callback set by setBrowseReturnMet. setIsAdd only takes effect on the next
 * setData call.
 */
package com.ralvonia.widgetlibrary.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.altato.jiankeyoupin.LifePhotoEntity;
import com.altato.jiankeyoupin.ResultCallback;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * A scrollable row of life photos. Tapping one passes it to the browse callback. Add-button
 * entries in the data are shown only when setIsAdd(true).
 */
public class LifePhotoLayout extends HorizontalScrollView {
    private final LinearLayout row;
    /**
     * Holds the entities in the same order as the image views in row, including add-button entries
     * when they are shown.
     */
    private final List<LifePhotoEntity> photos = new ArrayList<>();
    /**
     * Read only inside setData, so changing it changes nothing until data is set again.
     */
    private boolean isAdd = true;
    private ResultCallback browseCallback;

    public LifePhotoLayout(Context context) {
        this(context, null);
    }

    public LifePhotoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        row = new LinearLayout(context);
        addView(row);
    }

    public void setIsAdd(boolean isAdd) {
        this.isAdd = isAdd;
    }

    public void setBrowseReturnMet(ResultCallback callback) {
        this.browseCallback = callback;
    }

    /** The photos shown, in order, without add-button entries. */
    public List<LifePhotoEntity> getPhotoList() {
        List<LifePhotoEntity> list = new ArrayList<>();
        for (LifePhotoEntity p : photos) {
            // Builds a new list each call, so callers can change the result without touching what
            // is shown.
            if (!p.IsAddBtn) list.add(p);
        }
        return list;
    }

    public void setData(List<LifePhotoEntity> data) {
        // The entities and the views are both cleared first, so null data leaves an empty row and
        // an empty photo list.
        photos.clear();
        row.removeAllViews();
        if (data == null) return;
        int size = (int) (80 * getResources().getDisplayMetrics().density);
        int gap = (int) (8 * getResources().getDisplayMetrics().density);
        for (final LifePhotoEntity photo : data) {
            // With isAdd false, add-button entries get neither a view nor a place in photos,
            // keeping the two in step.
            if (photo.IsAddBtn && !isAdd) continue;
            photos.add(photo);
            XCRoundRectImageView img = new XCRoundRectImageView(getContext());
            img.setScaleType(ImageView.ScaleType.CENTER_CROP);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            lp.rightMargin = gap;
            row.addView(img, lp);
            // An entity with no photo URL still gets a tappable empty cell.
            if (photo.life_photo != null) Glide.with(img).load(photo.life_photo).into(img);
            img.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // browseCallback is read at tap time, so it may be set before or after
                    // setData; photo is the entity this image was built for.
                    if (browseCallback != null) browseCallback.onResult(photo);
                }
            });
        }
    }
}
