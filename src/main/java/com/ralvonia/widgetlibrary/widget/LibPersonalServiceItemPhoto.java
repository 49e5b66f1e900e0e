/*
 * Shows image URLs, loaded with Glide, as a horizontal strip of rounded, centre-cropped cells;
 * whenever a list is given, four equal-width cells are laid out.
 */
package com.ralvonia.widgetlibrary.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;

import java.util.List;

/** Up to four work photos of a personal-service row, side by side; taps go to this view. */
public class LibPersonalServiceItemPhoto extends LinearLayout {
    private static final int MAX_PHOTOS = 4;

    public LibPersonalServiceItemPhoto(Context context) {
        this(context, null);
    }

    public LibPersonalServiceItemPhoto(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setData(List<String> urls) {
        removeAllViews();
        setVisibility(urls == null || urls.isEmpty() ? GONE : VISIBLE);
        if (urls == null) return;
        float density = getResources().getDisplayMetrics().density;
        // Four cells are built whatever the list size. With two URLs, cells 0 and 1 load images
        // and cells 2 and 3 are INVISIBLE, keeping their space so each photo stays a quarter of
        // the width. URLs past the fourth are not shown.
        for (int i = 0; i < MAX_PHOTOS; i++) {
            XCRoundRectImageView img = new XCRoundRectImageView(getContext());
            img.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Width 0 with weight 1 splits the row evenly; each cell is 70 dp high and each one
            // after the first gets a 4 dp left gap.
            LayoutParams lp = new LayoutParams(0, (int) (70 * density), 1);
            if (i > 0) lp.leftMargin = (int) (4 * density);
            addView(img, lp);
            if (i < urls.size()) Glide.with(img).load(urls.get(i)).into(img);
            else img.setVisibility(INVISIBLE);
        }
    }
}
