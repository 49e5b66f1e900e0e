/*
 * Draws a row of stars: the first value stars use the on bitmap and the rest the off bitmap, sized
 * and spaced from XML attributes. init reads the attributes, decodes both bitmaps, then calls
 * setVal, which inflates the star views once and records their images in starViews. When slidable,
 * touch positions are turned into a star count by updateFromTouch and applied by updateStars.
 * Lifting the finger reports the final value to updateListener.
 */
package com.altato.jiankeyoupin.lib;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.utils.BitmapUtils;
import com.altato.jiankeyoupin.ResultCallback3;

import java.util.ArrayList;
import java.util.List;

public class LineStars extends LinearLayout {

    /**
     * Number of lit stars; setVal caps it at starCount, and touch input keeps it between 1 and
     * starCount.
     */
    int value = 0;
    int starCount;
    int starWidth;
    int starHeight;
    int starMargin;
    Bitmap starOn;
    Bitmap starOff;
    Context context;
    /**
     * Rebuilt by each setVal call and read by updateStars, so touch updates only reach the stars
     * after setVal has run.
     */
    List<ImageView> starViews = new ArrayList<ImageView>();
    List<View> starLayouts = null;
    boolean slidable;
    ResultCallback3 updateListener;

    public LineStars(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // In the layout editor nothing is read or inflated, so the view stays empty.
        if (isInEditMode()) return;

        this.context = context;

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LineStarsRes);
        starCount = typedArray.getInt(R.styleable.LineStarsRes_lineStarsStarCount, 5);
        int tempValue = typedArray.getInt(R.styleable.LineStarsRes_lineStarsValue, 0);
        // The defaults of 15 and 5 are raw pixels, not dp, because getDimensionPixelSize returns a
        // default value unchanged.
        starWidth = typedArray.getDimensionPixelSize(R.styleable.LineStarsRes_lineStarsStarWidth, 15);
        starHeight = typedArray.getDimensionPixelSize(R.styleable.LineStarsRes_lineStarsStarHeight, 15);
        starMargin = typedArray.getDimensionPixelSize(R.styleable.LineStarsRes_lineStarsStarMargin, 5);
        slidable = typedArray.getBoolean(R.styleable.LineStarsRes_lineStarsSlidable, false);
        typedArray.recycle();

        try {
            starOn = BitmapUtils.decodeRawResource(context, R.drawable.stars_res_on);
            starOff = BitmapUtils.decodeRawResource(context, R.drawable.stars_res_off);
        } catch (Exception e) {

        }

        setVal(tempValue);
    }

    public int getVal() {
        return value;
    }

    private void updateStars(int val) {
        // Skips rebinding when the value is unchanged, which happens repeatedly while a finger
        // moves within one star.
        if (value == val) return;

        value = val;

        for (int i = 0; i < starViews.size(); i++) {
            ImageView starView = starViews.get(i);
            if (i < value) {
                starView.setImageBitmap(starOn);
            } else {
                starView.setImageBitmap(starOff);
            }
        }
    }

    private void updateFromTouch(float x) {
        int[] loc = new int[2];
        // Both this location and getRawX are screen coordinates, so dx is the offset from the
        // view's left edge.
        getLocationOnScreen(loc);
        float dx = x - loc[0];
        // With the defaults 15, 5 and 5 stars this is 15 + 20 / 5 = 19 in integer arithmetic. A
        // touch 40 pixels right of the left edge gives 40 / 19 = 2, plus 1, lighting 3 stars.
        float totalWidth = starWidth + starMargin * (starCount - 1) / starCount;
        int val = (int) (dx / totalWidth) + 1;
        if (val < 1) {
            val = 1;
        } else if (val > starCount) {
            val = starCount;
        }
        updateStars(val);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!slidable) {
            return super.onTouchEvent(ev);
        }

        int action = ev.getAction();
        // ACTION_DOWN alone does not change the value; moving, lifting or cancelling does.
        if (action == MotionEvent.ACTION_UP ||
                action == MotionEvent.ACTION_MOVE ||
                action == MotionEvent.ACTION_CANCEL) {
            updateFromTouch(ev.getRawX());
        }

        if (updateListener != null && ev.getAction() == MotionEvent.ACTION_UP) {
            updateListener.callback(getVal());
        }

        // Returning true while slidable claims the whole gesture, so the later move and up events
        // keep arriving here.
        return true;
    }

    public void setSlide(boolean isSlide) {
        this.slidable = isSlide;
    }

    public void setUpdateListener(ResultCallback3 updateListener) {
        this.updateListener = updateListener;
    }

    public void setVal(Float fVal) {
        // A null value lights one star; otherwise the fraction is dropped, so 3.7 shows 3.
        if (fVal == null) {
            setVal(1);
        } else {
            setVal(fVal.intValue());
        }
    }

    public void setVal(int val) {
        // Values above starCount are cut down to it. value is assigned directly rather than
        // through updateStars, and every star's bitmap is reset below.
        if (val > starCount) val = starCount;
        value = val;

        starViews.clear();

        LayoutInflater inflater = LayoutInflater.from(context);
        // Star views are inflated and added only on the first call; later calls reuse starLayouts,
        // so repeated setVal calls add no extra children.
        if (starLayouts == null) {
            starLayouts = new ArrayList<View>();

            for (int i = 0; i < starCount; i++) {
                View view = inflater.inflate(R.layout.sub_line_stars_start_item, null);
                starLayouts.add(view);
                addView(view);
            }
        }

        for (int i = 0; i < starCount; i++) {
            View view = starLayouts.get(i);
            ImageView imageView = (ImageView) view.findViewById(R.id.image_view);
            LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) imageView.getLayoutParams();
            param.width = starWidth;
            param.height = starHeight;
            // The first star gets no left margin, so margins only separate neighbouring stars.
            if (i != 0) {
                param.leftMargin = starMargin;
            }

            if (i < val) {
                imageView.setImageBitmap(starOn);
            } else {
                imageView.setImageBitmap(starOff);
            }

            starViews.add(imageView);
        }
    }
}
