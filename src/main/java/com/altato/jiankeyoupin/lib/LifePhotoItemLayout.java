/*
 * Single cell of a photo grid that shows one LifePhoto in a rounded image and routes taps by its
 * kind. setData stores the photo and picks a bundled drawable or a remote load; a tap on the image
 * then goes to the add callback when the item is the add button, otherwise to the photo listener
 * with the stored photo. setData must run before the image can be tapped, since onClick reads the
 * stored photo's fields.
 */
package com.altato.jiankeyoupin.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.ralvonia.utillibrary.ImageUtil;
import com.ralvonia.widgetlibrary.widget.XCRoundRectImageView;
import com.altato.jiankeyoupin.LifePhoto;
import com.altato.jiankeyoupin.LifePhotoClickListener;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.SimpleCallback;
import com.altato.jiankeyoupin.utils.DisplayUtil;

public class LifePhotoItemLayout extends FrameLayout implements View.OnClickListener {
    private XCRoundRectImageView photoView;
    private Context context;
    private LifePhoto photo;
    private LifePhotoClickListener photoClickListener;
    private SimpleCallback addPhotoListener;

    public LifePhotoItemLayout(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.life_photo_item_layout, this);
        photoView = findViewById(R.id.img_photo);
        photoView.setOnClickListener(this);
    }

    public LifePhotoItemLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init(context);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.img_photo) {
            if (photo.IsAddBtn) {
                if (addPhotoListener != null)
                    addPhotoListener.callback();
                return;
            }
            if (photoClickListener != null)
                photoClickListener.onPhotoClick(photo);
        }
    }

    public void setData(LifePhoto photo) {
        this.photo = photo;
        // A positive resId means a drawable bundled with the app; otherwise life_photo is passed
        // to ImageUtil with a 350 by 350 size.
        if (photo.resId > 0) {
            photoView.setImageResource(photo.resId);
        } else {
            ImageUtil.loadImage(photoView, photo.life_photo, context, 350, 350);
        }

    }

    public void setMReturnMet(LifePhotoClickListener photoClickListener) {
        this.photoClickListener = photoClickListener;
    }

    public void setPadding(int rightPaddingDP) {
        // Replaces all padding: left, top and bottom become 0, and the right value goes through
        // DisplayUtil.dip2px first.
        this.setPadding(0, 0, DisplayUtil.dip2px(context, rightPaddingDP), 0);
    }

    public void setReturnMet(SimpleCallback addPhotoListener) {
        this.addPhotoListener = addPhotoListener;
    }
}
