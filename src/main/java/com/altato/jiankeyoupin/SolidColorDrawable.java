/*
 * Base drawable that holds one filled, anti-aliased Paint. Subclasses draw with paint, and the
 * color, alpha and color filter calls all change that same paint.
 */
package com.altato.jiankeyoupin;

import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public abstract class SolidColorDrawable extends Drawable {
   protected Paint paint = new Paint();

   protected SolidColorDrawable() {
      this.paint.setStyle(Paint.Style.FILL);
      this.paint.setAntiAlias(true);
      // This is the color until setColor is called. setColor also replaces any alpha set earlier,
      // because the color int carries its own alpha.
      this.paint.setColor(-5592406);
   }

   public void setColor(int color) {
      this.paint.setColor(color);
   }

   @Override
   public void setAlpha(int alpha) {
      this.paint.setAlpha(alpha);
   }

   @Override
   public void setColorFilter(ColorFilter filter) {
      this.paint.setColorFilter(filter);
   }

   @Override
   public int getOpacity() {
      // Translucent, because alpha can be changed.
      return PixelFormat.TRANSLUCENT;
   }
}
