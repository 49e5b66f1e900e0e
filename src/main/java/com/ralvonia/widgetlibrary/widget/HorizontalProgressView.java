/*
 * Draws a horizontal rounded bar in three layers: an optional track in trackColor, the progress
 * segment filled with a linear gradient from startColor to endColor, and a percentage label.
 * Styled attributes are read once in the constructor. The gradient is built in onSizeChanged and
 * rebuilt by the colour setters. onDraw recomputes both rectangles from the current size, padding,
 * startProgress and progress on every frame. The one trackPaint is shared by track and bar, so its
 * shader is reset and reinstalled on each draw. Most setters call invalidate through refreshView,
 * but the text colour, text padding and text movement setters only store a value that shows on the
 * next redraw.
 */
package com.ralvonia.widgetlibrary.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import com.ralvonia.utillibrary.DensityUtil;
import com.ralvonia.utillibrary.SizeUtil;
import com.altato.jiankeyoupin.AttrRes2;
import com.altato.jiankeyoupin.ColorRes;
import com.altato.jiankeyoupin.DimenRes;
import com.altato.jiankeyoupin.StyleableRes;

public class HorizontalProgressView extends View {
    private Context context;
    /**
     * Shared by the track and the progress bar: drawTrack clears its shader and sets trackColor,
     * then onDraw installs progressGradient, so both states are reapplied on every frame.
     */
    private Paint trackPaint;//普通进度Paint与渐变进度Paint
    /**
     * 开始的进度
     */
    private float startProgress = 0;
    /**
     * 结束的进度
     */
    private float endProgress = 60;
    /**
     * 当前进度
     */
    private float progress;
    /**
     * 进度文字颜色
     */
    private int progressTextColor;
    /**
     * 渐变起始颜色
     */
    @ColorInt
    private int startColor = getResources().getColor(ColorRes.xui_config_color_light_orange);
    /**
     * 渐变结束颜色
     */
    @ColorInt
    private int endColor = getResources().getColor(ColorRes.xui_config_color_dark_orange);
    /**
     * 是否启用轨迹
     */
    private boolean trackEnabled = false;
    /**
     * 进度线宽
     */
    private int trackWidth = 6;

    /**
     * 进度字体的大小
     */
    private int progressTextSize = 48;
    /**
     * 轨迹颜色
     */
    @ColorInt
    private int trackColor = getResources().getColor(ColorRes.default_pv_track_color);
    /**
     * 加载的时间
     */
    private int progressDuration = 1200;
    /**
     * 中间的进度值是否显示
     */
    private boolean progressTextVisible = true;//default is true;

    /**
     * Corner radius in pixels, used for both rounded rectangles; setProgressCornerRadius takes dp
     * and converts it.
     */
    private int progressCornerRadius = 30;//progress bar item corner ,default is 30;

    /**
     * Pixel gap subtracted from the vertical centre to place the text baseline; when the attribute
     * is absent, initAttrs uses the default_pv_corner_radius dimension.
     */
    private int progressTextPaddingBottom = 5;//进度值文字的下边距

    /**
     * When true, the label's x follows the end of the progress; when false, it stays at a fixed
     * middle position.
     */
    private boolean progressTextMoved = true;//进度值是否跟随动画运动
    /**
     * 动画加载类型
     * <p>
     * 0: AccelerateDecelerateInterpolator
     * 1: LinearInterpolator
     * 2: AccelerateInterpolator
     * 3: DecelerateInterpolator
     * 4: OvershootInterpolator
     */
    private int animateType = 0;
    /**
     * Set by setInterpolatorByType for animateType 0 to 4; any other type leaves the previous
     * instance, or null if none was set.
     */
    private Interpolator interpolator;
    /**
     * Rebuilt by updateRects at the start of each onDraw, so it always reflects the current size
     * and progress.
     */
    private RectF progressRect;
    private RectF trackRect;
    /**
     * Depends on the view size, so it is built in onSizeChanged and rebuilt whenever a gradient
     * colour changes.
     */
    private LinearGradient progressGradient;

    public HorizontalProgressView(Context context) {
        this(context, null);
    }

    public HorizontalProgressView(Context context, @Nullable AttributeSet attrs) {
        // Passes the theme attribute HorizontalProgressViewStyle as the default style, so a theme
        // can supply values that the XML does not set.
        this(context, attrs, AttrRes2.HorizontalProgressViewStyle);
    }

    public HorizontalProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // initAttrs only fills fields and the interpolator; the paint created next gets its colour
        // and shader at draw time, not from these values at creation.
        initAttrs(context, attrs, defStyleAttr);
        initPaint();
    }


    private void drawProgressText(Canvas canvas) {
        if (progressTextVisible) {
            // A new anti-aliased paint is built on each draw from the current size and colour, so
            // the text setters need no paint update.
            Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            textPaint.setStyle(Paint.Style.FILL);
            textPaint.setTextSize(progressTextSize);
            textPaint.setColor(progressTextColor);
            textPaint.setTextAlign(Paint.Align.CENTER);

            // The cast truncates, so 59.9 shows as 59%.
            String content = (int) progress + "%";
            if (progressTextMoved) {
                // The label's centre x is 10dp plus progress percent of the content width minus
                // 28dp. With width 1000px, no padding, density 2 and progress 50, that is 20 + 0.5
                // × 944 = 492. The baseline y is half the height minus the top padding and the
                // text padding, so a 100px view with top padding 0 and text padding 5 gives 45.
                canvas.drawText(content,
                        dp2px(getContext(), 10) + progress / 100 * (getWidth() - getPaddingLeft() - getPaddingRight() - dp2px(getContext(), 28))//当前进度终点所在位置偏移10dp作为文字位置
                        , getHeight() / 2f - getPaddingTop() - progressTextPaddingBottom, textPaint
                );
            } else {
                // Fixed x at half of the width minus the left padding, for example 500 for width
                // 1000 and no padding; centre alignment makes this the midpoint of the text.
                canvas.drawText(content,
                        (getWidth() - getPaddingLeft()) / 2f,
                        getHeight() / 2f - getPaddingTop() - progressTextPaddingBottom, textPaint
                );
            }

        }
    }

    private void drawTrack(Canvas canvas) {
        if (trackEnabled) {
            // Clears the gradient left on the shared paint by the previous onDraw; otherwise the
            // track would be painted with the gradient instead of trackColor.
            trackPaint.setShader(null);
            trackPaint.setColor(trackColor);
            // Drawn before the bar in onDraw, so the bar covers it.
            canvas.drawRoundRect(trackRect, progressCornerRadius, progressCornerRadius, trackPaint);
        }
    }

    private void initPaint() {
        trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        trackPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * Delegates to DensityUtil; used by the dp-based setters and by the label position.
     */
    public int dp2px(Context context, float dpVal) {
        return DensityUtil.dp2px(context, dpVal);
    }

    private void initAttrs(Context context, AttributeSet attrs, int defStyleAttr) {

        // Values come from the XML first, then from the style referenced by defStyleAttr;
        // defStyleRes is 0, so no fallback style resource is consulted.
        TypedArray ta = context.obtainStyledAttributes(attrs, StyleableRes.HorizontalProgressView, defStyleAttr, 0);


        //获取开始进度
        startProgress = ta.getInt(StyleableRes.HorizontalProgressView_hpv_start_progress, 0);
        //获取结束进度
        endProgress = ta.getInt(StyleableRes.HorizontalProgressView_hpv_end_progress, 60);
        //获取开始渐变色
        startColor = ta.getColor(StyleableRes.HorizontalProgressView_hpv_start_color, getResources().getColor(ColorRes.xui_config_color_light_orange));
        //结束渐变色
        endColor = ta.getColor(StyleableRes.HorizontalProgressView_hpv_end_color, getResources().getColor(ColorRes.xui_config_color_dark_orange));
        //是否轨迹
        trackEnabled = ta.getBoolean(StyleableRes.HorizontalProgressView_hpv_isTracked, false);
        //进度文字颜色
        progressTextColor = ta.getColor(StyleableRes.HorizontalProgressView_hpv_progress_textColor, getAttrColor(getContext(), AttrRes2.colorAccent));
        //进度文字的大小
        progressTextSize = ta.getDimensionPixelSize(StyleableRes.HorizontalProgressView_hpv_progress_textSize,
                getResources().getDimensionPixelSize(DimenRes.default_pv_horizontal_text_size));


        //轨迹大小
        trackWidth = ta.getDimensionPixelSize(StyleableRes.HorizontalProgressView_hpv_track_width,
                getResources().getDimensionPixelSize(DimenRes.default_pv_trace_width));
        //动画类型
        animateType = ta.getInt(StyleableRes.HorizontalProgressView_hpv_animate_type, 0);
        //修改轨迹颜色
        trackColor = ta.getColor(StyleableRes.HorizontalProgressView_hpv_track_color, getResources().getColor(ColorRes.default_pv_track_color));
        //进度数字是否显示
        progressTextVisible = ta.getBoolean(StyleableRes.HorizontalProgressView_hpv_progress_textVisibility, true);
        //获取进度的时长
        progressDuration = ta.getInt(StyleableRes.HorizontalProgressView_hpv_progress_duration, 1200);
        //进度圆角矩形的圆角值
        progressCornerRadius = ta.getDimensionPixelSize(StyleableRes.HorizontalProgressView_hpv_corner_radius, getResources().getDimensionPixelSize(DimenRes.default_pv_corner_radius));
        //进度值文字的下边距
        progressTextPaddingBottom = ta.getDimensionPixelSize(StyleableRes.HorizontalProgressView_hpv_text_padding_bottom, getResources().getDimensionPixelSize(DimenRes.default_pv_corner_radius));

        progressTextMoved = ta.getBoolean(StyleableRes.HorizontalProgressView_hpv_text_movedEnable, true);

        // Recycled only after the last read; every value needed later has been copied into a field
        // above.
        ta.recycle();
        // The current progress starts at the configured start value.
        progress = startProgress;
        // Goes through the same path as the public setter, so an animate type set in XML builds
        // its interpolator.
        setAnimateType(animateType);
    }

    private void refreshView() {
        // Only schedules a redraw; the rectangles are rebuilt in onDraw, so setters need not
        // update them.
        invalidate();
    }

    /**
     * 从主题中获取属性颜色
     */
    @ColorInt
    public int getAttrColor(Context context, @AttrRes int attrColor) {
        // Transparent is the fallback when the theme does not define the attribute.
        return getAttrColorWithDefault(context, attrColor, Color.TRANSPARENT);
    }


    /**
     * Resolves one attribute from the current theme and returns defaultColor when the theme does
     * not define it. getAttrColor passes Color.TRANSPARENT.
     */
    @ColorInt
    public int getAttrColorWithDefault(Context context, @AttrRes int attrColor, int defaultColor) {
        int[] attrs = new int[]{attrColor};
        // The one-element array puts the requested attribute at index 0 of the result.
        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs);
        try {
            return ta.getColor(0, defaultColor);
        } finally {
            ta.recycle();
        }
    }

    /**
     * 设置动画Interpolator
     */
    private void setInterpolatorByType(int type) {
        // 0 gives AccelerateDecelerate, 1 Linear, 2 Accelerate, 3 Decelerate and 4 Overshoot. Each
        // case allocates a new instance, and other values fall through default without touching
        // the field.
        switch (type) {
            case 0:
                if (interpolator != null) {
                    interpolator = null;
                }
                interpolator = new AccelerateDecelerateInterpolator();
                break;
            case 1:
                if (interpolator != null) {
                    interpolator = null;
                }
                interpolator = new LinearInterpolator();
                break;
            case 2:
                if (interpolator != null) {
                    interpolator = null;
                }
                interpolator = new AccelerateInterpolator();
                break;
            case 3:
                if (interpolator != null) {
                    interpolator = null;
                }
                interpolator = new DecelerateInterpolator();
                break;
            case 4:
                if (interpolator != null) {
                    interpolator = null;
                }
                interpolator = new OvershootInterpolator();
                break;
            default:
                break;
        }
    }

    private void updateRects() {
        // The left edge is the left padding plus startProgress percent of the content width. The
        // right edge is progress percent of the width minus the right padding. The height is
        // trackWidth, centred vertically. With width 1000, padding 20 on each side, height 100,
        // trackWidth 6, startProgress 10 and progress 60: left is 20 + 10 × 960 / 100 = 116, right
        // is 980 × 0.6 = 588, top is 47 and bottom is 53.
        progressRect =
                new RectF(
                        getPaddingLeft() + startProgress * (getWidth() - getPaddingLeft() - getPaddingRight()) / 100,
                        (getHeight() - trackWidth) / 2f,
                        (getWidth() - getPaddingRight()) * (progress / 100),
                        (getHeight() + trackWidth) / 2f
                );
        // The track spans the whole content width at the same height as the bar, for example 20 to
        // 980 in the case above.
        trackRect =
                new RectF(
                        getPaddingLeft(),
                        (getHeight() - trackWidth) / 2f,
                        getWidth() - getPaddingRight(),
                        (getHeight() + trackWidth) / 2f
                );
    }

    ///////////////////////////////////////////////////////////////////////////
    // 重写系统View-Method
    ///////////////////////////////////////////////////////////////////////////
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Recomputed each frame, so changes to size, padding, trackWidth and progress need no
        // separate cache invalidation.
        updateRects();
        drawTrack(canvas);
        // Must follow drawTrack, which cleared the shader; the bar then draws with the gradient on
        // top of the track.
        trackPaint.setShader(progressGradient);
        canvas.drawRoundRect(progressRect, progressCornerRadius, progressCornerRadius, trackPaint);
        // Drawn last, so the label sits above both rectangles.
        drawProgressText(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The gradient runs from (left padding − 50, height − top padding − 50) to (width − right
        // padding, height/2 + top padding + trackWidth). For a 1000 × 100 view with no padding and
        // trackWidth 6, that is (−50, 50) to (1000, 56). CLAMP extends the end colours outside
        // that span.
        progressGradient = new LinearGradient(
                getPaddingLeft() - 50, getHeight() - getPaddingTop() - 50,
                getWidth() - getPaddingRight(),
                getHeight() / 2f + getPaddingTop() + trackWidth,
                startColor, endColor, Shader.TileMode.CLAMP);
    }

    ///////////////////////////////////////////////////////////////////////////
    // 对外接口
    ///////////////////////////////////////////////////////////////////////////

    /**
     * 设置渐变起始颜色
     */
    public void setStartColor(@ColorInt int color) {
        startColor = color;
        // Uses the same geometry as onSizeChanged. If this is called before layout, the size is 0,
        // and onSizeChanged later rebuilds the gradient from the stored colours.
        progressGradient = new LinearGradient(
                getPaddingLeft() - 50, getHeight() - getPaddingTop() - 50,
                getWidth() - getPaddingRight(),
                getHeight() / 2f + getPaddingTop() + trackWidth,
                startColor, endColor, Shader.TileMode.CLAMP);
        refreshView();
    }

    public void setEndColor(@ColorInt int color) {
        endColor = color;
        // Rebuilt with the new end colour and the current start colour, as in setStartColor.
        progressGradient = new LinearGradient(
                getPaddingLeft() - 50, getHeight() - getPaddingTop() - 50,
                getWidth() - getPaddingRight(),
                getHeight() / 2f + getPaddingTop() + trackWidth,
                startColor, endColor, Shader.TileMode.CLAMP);
        refreshView();
    }

    /**
     * external set method,default color is the theme's colorAccent;
     */
    public void setProgressTextColor(@ColorInt int progressTextColor) {
        // No invalidate here; the new colour appears on the next redraw.
        this.progressTextColor = progressTextColor;
    }

    /**
     * external set method,default color is default_pv_track_color;
     */

    public void setTrackColor(@ColorInt int trackColor) {
        this.trackColor = trackColor;
        refreshView();
    }

    public void setTrackEnabled(boolean trackEnabled) {
        this.trackEnabled = trackEnabled;
        refreshView();
    }

    public void setProgressCornerRadius(int progressCorner) {
        // The argument is in dp and is converted to pixels, while the XML attribute is already a
        // pixel dimension.
        this.progressCornerRadius = dp2px(getContext(), progressCorner);
        refreshView();
    }

    public void setStartProgress(float startProgress) {
        // Accepts 0 to 100 inclusive; out-of-range values throw before any field changes.
        if (startProgress < 0 || startProgress > 100) {
            throw new IllegalArgumentException("Illegal progress value, please change it!");
        }
        this.startProgress = startProgress;
        // Also moves the current progress back to the new start.
        this.progress = startProgress;
        refreshView();
    }

    public void setEndProgress(float endProgress) {
        // Same 0 to 100 check as the start setter.
        if (endProgress < 0 || endProgress > 100) {
            throw new IllegalArgumentException("Illegal progress value, please change it!");
        }
        this.endProgress = endProgress;
        refreshView();
    }

    public void setProgress(float progress) {
        // Stored without a range check and used directly as a percentage by updateRects and
        // drawProgressText.
        this.progress = progress;
        refreshView();
    }

    public void setTrackWidth(int progressHeight) {
        // The dp argument is converted to pixels. It sets the height of both rectangles and is
        // also an input to the gradient geometry, which is rebuilt only on a size or colour
        // change.
        this.trackWidth = dp2px(getContext(), progressHeight);
        refreshView();
    }

    public void setProgressTextSize(int fontSize) {
        // The argument is in sp and is converted to pixels by SizeUtil.
        this.progressTextSize = SizeUtil.sp2px(getContext(), fontSize);
        refreshView();
    }


    public void setProgressTextPaddingBottom(int paddingBottom) {
        // Dp is converted to pixels; there is no invalidate, so the change shows on the next
        // redraw.
        this.progressTextPaddingBottom = dp2px(getContext(), paddingBottom);
    }

    public void setProgressTextVisibility(boolean visible) {
        this.progressTextVisible = visible;
        refreshView();
    }

    public void setAnimateType(int type) {
        this.animateType = type;
        // Rebuilds the interpolator; setInterpolatorByType lists the accepted types.
        setInterpolatorByType(animateType);
    }

    public void setProgressDuration(int duration) {
        this.progressDuration = duration;

    }

    public void setProgressTextMoved(boolean progressTextMoved) {
        this.progressTextMoved = progressTextMoved;
    }

    public interface ProgressViewUpdateListener {

    }

    private ProgressViewUpdateListener updateListener;

    public void setProgressViewUpdateListener(ProgressViewUpdateListener listener) {
        this.updateListener = listener;
    }


}
