/*
 * Draws the view's drawable clipped to a circle (type 0, the default) or to a rounded rectangle
 * (type 1) by filling a shape with a BitmapShader instead of drawing the bitmap directly. In
 * circle mode, onMeasure squares the view and records size and radius. onSizeChanged records the
 * rectangle used in rounded mode. onDraw rebuilds the shader from the current drawable on every
 * frame, scaled so the bitmap covers the shape. type and borderRadius come from XML attributes,
 * can be changed with the setters, and are kept across state save and restore in a Bundle.
 */
package com.altato.jiankeyoupin.lib;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.utils.AppUtils;

/**
 * 可设置圆角的ImageView
 *
 */
public class RoundImageView extends ImageView {
  private Paint paint;
  /**
   * Replaced on every updateShader call, so it always reflects the drawable present at draw time.
   */
  private BitmapShader shader;
  /**
   * 圆角类型：外接圆、圆角矩形
   * 默认为外接圆
   */
  private int type = 0;
  /**
   * 圆的半径，在圆形模式下有效
   */
  private int radius;
  /**
   * Set only by onMeasure in circle mode; updateShader uses it as the diameter the bitmap must
   * fill.
   */
  private int size;
  /**
   * Full view bounds from onSizeChanged; rounded mode draws into it.
   */
  private RectF rect;
  /**
   * Reused on each draw; setScale overwrites it, so scales never accumulate.
   */
  private Matrix matrix = new Matrix();
  /**
   * 圆角的尺寸，在圆角矩形模式下有效
   */
  private int borderRadius;

  public RoundImageView(Context context) {
    this(context, null);
  }

  public RoundImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
    paint = new Paint();
    paint.setAntiAlias(true);
    // 读取布局文件中自定义属性
    TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView);
    // The corner size defaults to 10dp converted to px.
    borderRadius = ta.getDimensionPixelSize(R.styleable.RoundImageView_round_borderRadius,
        (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10,
            getResources().getDisplayMetrics()));
    // The XML value is taken as is; only setType forces it back to 0 or 1.
    type = ta.getInt(R.styleable.RoundImageView_round_type, 0);
    // Must come after both reads, since the array is released for reuse.
    ta.recycle();
  }

  /**
   * 将Drawable转为Bitmap
   */
  private Bitmap toBitmap(Drawable drawable) {
    // A BitmapDrawable's own bitmap is used directly; other drawables are rendered below at their
    // intrinsic size into a new ARGB_8888 bitmap.
    if (drawable instanceof BitmapDrawable) {
      return ((BitmapDrawable) drawable).getBitmap();
    }
    int width = drawable.getIntrinsicWidth();
    int height = drawable.getIntrinsicHeight();
    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);
    drawable.setBounds(0, 0, width, height);
    drawable.draw(canvas);
    return bitmap;
  }

  private void updateShader() {
    Drawable drawable = getDrawable();
    if (null == drawable) {
      return;
    }
    Bitmap bitmap = toBitmap(drawable);
    //将位图缩放并绘制到画布，以适应View尺寸，类似centerCrop
    shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
    // The shader has only a scale and no translation, so the scaled image stays anchored at the
    // top-left and any excess is cut off on the right and bottom.
    float scale = 1.0f;
    if (type == 0) {
      // Circle mode fits the smaller bitmap side to the diameter: size 200 with a 400x300 bitmap
      // gives bSize 300 and scale 0.667.
      int bSize = Math.min(bitmap.getWidth(), bitmap.getHeight());
      scale = size * 1.0f / bSize;
    } else if (type == 1) {
      // Rounded mode scales to cover the view: a 300x100 view with a 150x150 bitmap gives scaleW 2
      // and scaleH 0.667, so the max, 2, fills the view. Equal sizes keep scale 1.
      if (bitmap.getWidth() != getWidth() || bitmap.getHeight() != getHeight()) {
        float scaleW = getWidth() * 1.0f / bitmap.getWidth();
        float scaleH = getHeight() * 1.0f / bitmap.getHeight();
        scale = Math.max(scaleW, scaleH);
      }
    }
    matrix.setScale(scale, scale);
    shader.setLocalMatrix(matrix);
    // CLAMP repeats the edge pixels wherever the shape reaches past the scaled bitmap.
    paint.setShader(shader);
  }

  /**
   * 根据屏幕分辨率将dp转为px
   *
   * @param dp 待转换的数值
   */
  public int dpToPx(int dp) {
    return (int) TypedValue
        .applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
  }

  @Override
  protected void onDraw(Canvas canvas) {
    Drawable drawable = getDrawable();
    if (drawable == null) {
      return;
    }
    // Any exception while building the shader or drawing is logged, and that frame draws nothing.
    try {
      updateShader();
      // The circle is centred at (radius, radius), and radius is only set by onMeasure in circle
      // mode.
      if (type == 1) {
        //如果为圆角模式，则绘制圆角矩形
        canvas.drawRoundRect(rect, borderRadius, borderRadius, paint);
      } else {
        //否则绘制圆
        canvas.drawCircle(radius, radius, radius, paint);
      }
    } catch (Exception e) {
      AppUtils.logError(e.getMessage());
    }
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    // For example, a measured size of 300x200 gives size 200 and radius 100, and the view becomes
    // 200x200.
    if (type == 0) {
      //获得测量期宽度
      int width = getMeasuredWidth();
      //获得测量期高度
      int height = getMeasuredHeight();
      //取小值
      size = Math.min(width, height);
      //圆界面的半径
      radius = size / 2;
      //设置当前View宽高
      setMeasuredDimension(size, size);
    }
  }

  @Override
  protected void onRestoreInstanceState(Parcelable state) {
    // Reads the Bundle built by onSaveInstanceState, so its keys must match those used there.
    if (state instanceof Bundle) {
      Bundle bundle = (Bundle) state;
      super.onRestoreInstanceState(bundle.getParcelable("state_instance"));
      type = bundle.getInt("state_type");
      borderRadius = bundle.getInt("state_border_radius");
    } else {
      super.onRestoreInstanceState(state);
    }
  }

  @Override
  protected Parcelable onSaveInstanceState() {
    // Wraps the superclass state together with type and borderRadius.
    Bundle bundle = new Bundle();
    bundle.putParcelable("state_instance", super.onSaveInstanceState());
    bundle.putInt("state_type", type);
    bundle.putInt("state_border_radius", borderRadius);
    return bundle;
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    rect = new RectF(0, 0, w, h);
  }

  /***
   * 设置圆角尺寸
   */
  public void setBorderRadius(int borderRadius) {
    //获得当前设备圆角尺寸值px
    int pxVal = dpToPx(borderRadius);
    //该值和原值一样，不设置
    if (this.borderRadius != pxVal) {
      // The argument is in dp but the field holds px, so the value is converted before it is
      // compared; only a real change triggers a redraw.
      this.borderRadius = pxVal;
      invalidate();
    }
  }

  /***
   * 设置圆角类型type
   */
  public void setType(int type) {
    if (this.type != type) {
      // Layout is requested because circle mode changes the measured size.
      this.type = type;
      //只可以是圆形或圆角矩形
      if (this.type != 1 && this.type != 0) {
        this.type = 0;
      }
      //重新布局
      requestLayout();
    }
  }
}
