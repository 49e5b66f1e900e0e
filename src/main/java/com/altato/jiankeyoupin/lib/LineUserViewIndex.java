/*
 * Builds a horizontal row of small dot images that marks one position out of a count, with the dot
 * images settable in advance. setData grows the set of dots as needed and reuses the existing
 * ones, hides any extras, and gives the dot at the selected position the selected image at full
 * alpha. Every other visible dot gets the unselected image at alpha 155.
 */
package com.altato.jiankeyoupin.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

// 一个指针指示图标组成的控件
public class LineUserViewIndex extends LinearLayout {
    private Context context;
    private List<ImageView> dots;
    private int selectedImgRes = R.drawable.dot_selected;
    private int unselectedImgRes = R.drawable.dot_unselected;

    public LineUserViewIndex(Context context) {
        super(context);
        init(context);
    }

    public LineUserViewIndex(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
    }

    /**
     * A selectPosition outside 0..dataSize-1 leaves every visible dot unselected. A dataSize of 0
     * or less hides all dots.
     */
    public void setData(int dataSize, int selectPosition) {
        if (dots == null)
            dots = new ArrayList<ImageView>();
        int sizeView = dots.size();
        int count = dataSize - sizeView;
        int w = AppUtils.dpToPx(context, 6.0F);
        // Each dot is a 6dp square with a 5dp left margin. Dots created in the same call share
        // this one LayoutParams object.
        LayoutParams llp = new LayoutParams(w, w);
        llp.setMargins(AppUtils.dpToPx(context, 5.0F), 0, 0, 0);
        ImageView dot = null;
        if (count > 0) {
            for (int i = 0; i < count; i++) {
                dot = new ImageView(context);
                dot.setLayoutParams(llp);
                dots.add(dot);
                addView(dot);
            }
        }
        sizeView = dots.size();
        for (int i = 0; i < sizeView; i++) {
            dot = dots.get(i);
            // This is the case i >= dataSize. For example, 5 kept dots with dataSize 3 leave dots
            // 3–4 hidden.
            if (i > dataSize - 1) {
                dot.setVisibility(View.GONE);
            } else {
                dot.setVisibility(View.VISIBLE);
                if (selectPosition == i) {
                    dot.setImageResource(selectedImgRes);
                    dot.setAlpha(255);
                } else {
                    dot.setImageResource(unselectedImgRes);
                    dot.setAlpha(155);
                }
            }
        }
    }

    /**
     * New images apply only from the next setData call, because dots already drawn keep their
     * current image.
     */
    public void setPointImg(int selectedImg, int unselectedImg) {
        selectedImgRes = selectedImg;
        unselectedImgRes = unselectedImg;
    }
}
