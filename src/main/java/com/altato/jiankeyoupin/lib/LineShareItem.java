/*
 * Shows an image with a title and subtitle, inflated from a layout whose views are looked up once
 * in init. setData fills all three views. setTextColor switches both text views between one shared
 * highlight color and their own normal colors.
 */
package com.altato.jiankeyoupin.lib;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvonia.utillibrary.ImageLoader;
import com.altato.jiankeyoupin.R;

public class LineShareItem extends LinearLayout {

    TextView titleView;
    TextView subtitleView;
    MyImageView image;
    private int highlightColor = Color.parseColor("#FFFFFF");
    private int titleColor = Color.parseColor("#485264");
    private int subtitleColor = Color.parseColor("#939393");
    Context context;

    public LineShareItem(Context context) {
        super(context);
        init(context);
    }

    public LineShareItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        this.context = context;

        LayoutInflater.from(context).inflate(R.layout.h_line_share_item, this);

        // The cast requires the layout's image view to be a MyImageView; a different view type
        // there throws ClassCastException.
        image = (MyImageView) this.findViewById(R.id.image);
        titleView = (TextView) this.findViewById(R.id.title_view);
        subtitleView = (TextView) this.findViewById(R.id.sub_title_view);

        if (isInEditMode()) {

        }
    }

    public void setData(Bitmap bitmap, String url, String title, String subTitle) {
        // The bitmap is applied first, then the url is handed to ImageLoader for the same view,
        // using the context kept by init.
        image.setImageBitmap(bitmap);
        ImageLoader.loadImage(image, url, context);
        titleView.setText(title);
        subtitleView.setText(subTitle);
    }

    /**
     * When highlighted, title and subtitle share one color; otherwise each gets its own.
     */
    public void setTextColor(boolean isHighlight) {
        if (isHighlight) {
            titleView.setTextColor(highlightColor);
            subtitleView.setTextColor(highlightColor);
        } else {
            titleView.setTextColor(titleColor);
            subtitleView.setTextColor(subtitleColor);
        }
    }

}
