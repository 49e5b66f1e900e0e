/*
 * Builder collects settings, and build creates the view from them. build pads the top by
 * topMargin, adds an image view that stays empty when no resource is set, adds a text 12dp below
 * it, and sets match-parent layout params for the host. The constructor is private, so build is
 * the only way to obtain an instance.
 */
package cc.ralvonia.messagelibrary.nim.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.albevan.nim.uikit.ralvonia.common.util.DensityUtil;

/**
 * Placeholder for an empty list: a picture above a line of text, centred. Made with Builder;
 * sizes are in dp, the text size in sp.
 */
public class EmptyView extends LinearLayout {

    private EmptyView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
    }

    public static class Builder {
        private final Context context;
        private int imageRes;
        /**
         * Width and height default to WRAP_CONTENT. setImageWidth and setImageHeight store px
         * values already converted from dp.
         */
        private int imageWidth = LayoutParams.WRAP_CONTENT;
        private int imageHeight = LayoutParams.WRAP_CONTENT;
        /**
         * Kept in dp and converted only in build, unlike the image size, which is converted in its
         * setter. Default is 80dp.
         */
        private int topMargin = 80;
        private int backgroundColor = Color.TRANSPARENT;
        private String text;
        private int textSize = 14;
        private int textColor = 0xFF999999;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setImageRes(int imageRes) {
            this.imageRes = imageRes;
            return this;
        }

        /**
         * setImage is an alias of setImageRes, and setTip and setTitle are aliases of setText, so
         * the last call among them wins.
         */
        public Builder setImage(int imageRes) {
            return setImageRes(imageRes);
        }

        public Builder setImageWidth(int dp) {
            imageWidth = DensityUtil.dp2px(context, dp);
            return this;
        }

        public Builder setImageHeight(int dp) {
            imageHeight = DensityUtil.dp2px(context, dp);
            return this;
        }

        public Builder setTopMargin(int dp) {
            topMargin = dp;
            return this;
        }

        public Builder setBackgroundColor(int color) {
            backgroundColor = color;
            return this;
        }

        public Builder setText(String text) {
            this.text = text;
            return this;
        }

        public Builder setTip(String tip) {
            return setText(tip);
        }

        public Builder setTitle(String title) {
            return setText(title);
        }

        public Builder setTextSize(int sp) {
            textSize = sp;
            return this;
        }

        public Builder setTextColor(int color) {
            textColor = color;
            return this;
        }

        public EmptyView build() {
            EmptyView view = new EmptyView(context);
            view.setBackgroundColor(backgroundColor);
            view.setPadding(0, DensityUtil.dp2px(context, topMargin), 0, 0);
            ImageView image = new ImageView(context);
            // Resource id 0 means none is set. The image view is still added, at whatever width
            // and height were given.
            if (imageRes != 0) {
                image.setImageResource(imageRes);
            }
            view.addView(image, new LayoutParams(imageWidth, imageHeight));
            TextView tv = new TextView(context);
            // A text that was never set is null, which leaves the TextView empty.
            tv.setText(text);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            tv.setTextColor(textColor);
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp.topMargin = DensityUtil.dp2px(context, 12);
            view.addView(tv, lp);
            // Set here so that a parent adding the view without params fills itself with it.
            view.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            return view;
        }
    }
}
