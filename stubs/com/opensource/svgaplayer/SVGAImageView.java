// Small working replacement for SVGAPlayer: the animation view, here a plain ImageView (no SVGA animation is played).
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.ImageView;

public class SVGAImageView extends ImageView {
    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
