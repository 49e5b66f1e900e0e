/*
 * An avatar image with an edit icon. setIsEdit shows or hides the icon, and tapping it passes the
 * layout's own tag to the ResultCallback3 given through setReturnMet, so the caller should tag
 * each layout with whatever identifies its member. Both constructors inflate member_edit_layout
 * through init.
 */
package com.altato.jiankeyoupin.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.ralvonia.utillibrary.ImageLoader;
import com.ralvonia.widgetlibrary.widget.XCRoundRectImageView;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.ResultCallback3;

public class MemberEditLayout extends LinearLayout implements View.OnClickListener {

    Context context;
    ResultCallback3 callback;
    XCRoundRectImageView avatarImage;
    MyImageView editIcon;
    /**
     * Mirrors the icon's visibility as last set by setIsEdit.
     */
    boolean isEdit = false;

    public MemberEditLayout(Context context) {
        super(context);
        init(context);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.icon_edit:
                if (callback != null) {
                    // With no callback set, the tap is ignored.
                    callback.callback(getTag());
                }
                break;
        }
    }

    public void init(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.member_edit_layout, this);
        avatarImage = (XCRoundRectImageView) findViewById(R.id.avatar_image);
        editIcon = (MyImageView) findViewById(R.id.icon_edit);
        editIcon.setOnClickListener(this);
    }

    /**
     * Hands the URL to ImageLoader, which loads it into the rounded avatar view.
     */
    public void setImageResource(String url) {
        ImageLoader.display(avatarImage, url, context);
    }

    public void setIsEdit(boolean isEdit) {
        this.isEdit = isEdit;
        if (isEdit)
            editIcon.setVisibility(VISIBLE);
        else editIcon.setVisibility(GONE);
    }

    public void setReturnMet(ResultCallback3 callback) {
        this.callback = callback;
    }

    public MemberEditLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }
}
