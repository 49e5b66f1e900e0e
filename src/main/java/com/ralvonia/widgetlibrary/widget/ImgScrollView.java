/*
 * Shows a vertically scrolling ticker of tips using two inflated item views stacked in this frame.
 * Each switch binds the next tip into the incoming view, slides the other view up and out, and
 * slides the incoming one in from below, both after a 3 s delay and lasting 1 s. The end of the
 * slide-in animation starts the next switch, so the loop keeps running once setTipList has started
 * it. tipIndex picks the tip, modulo the list size, and its parity picks which view comes in.
 * bindTip advances it only when a tip exists.
 */
package com.ralvonia.widgetlibrary.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ralvonia.utillibrary.GlideUtil;
import com.ralvonia.utillibrary.StringUtils;
import com.altato.jiankeyoupin.DrawableRes;
import com.altato.jiankeyoupin.IdRes2;
import com.altato.jiankeyoupin.LayoutIds;
import com.altato.jiankeyoupin.TipInfo;

import java.util.List;

public class ImgScrollView extends FrameLayout {
    private Context context;

    /**
     * With three tips, setTipList binds tip 0 into firstView (index becomes 1), then switchView
     * sees an odd index and binds tip 1 into secondView. The next switch sees 2 and binds tip 2
     * into firstView, and the one after wraps around to tip 0.
     */
    private int tipIndex = 0;
    private List<TipInfo> tipList;
    private View firstView;
    private View secondView;
    private Animation slideOutAnimation;
    private Animation slideInAnimation;

    public ImgScrollView(Context context) {
        this(context, null);
    }

    public ImgScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImgScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
        initAnimations();
    }

    private TipInfo nextTip() {

        if (isListEmpty(tipList)) return null;

        // The post-increment returns the current slot and then advances; index 4 with three tips
        // gives tip 1.
        return tipList.get((tipIndex++) % tipList.size());
    }

    public static boolean isListEmpty(List list) {
        return list == null || list.isEmpty();
    }

    private void initViews() {
        firstView = inflateItemView();
        secondView = inflateItemView();

        // firstView is added last, so it starts on top.
        addView(secondView);
        addView(firstView);
    }

    private void initAnimations() {
        slideOutAnimation = createSlideAnimation(0, -1);
        slideInAnimation = createSlideAnimation(1, 0);
        // Only the slide-in animation reports its end, and that end drives the next switch.
        slideInAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                switchViewThrottled();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    private Animation createSlideAnimation(float fromYDelta, float toYDelta) {

        Animation slideAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromYDelta,
                Animation.RELATIVE_TO_SELF, toYDelta);
        slideAnimation.setDuration(1000);
        // The start offset acts as the display time, so each cycle takes about 4 s.
        slideAnimation.setStartOffset(3000);
        slideAnimation.setInterpolator(new DecelerateInterpolator());
        return slideAnimation;
    }

    private View inflateItemView() {
        // Inflated without a parent, so the item's root layout attributes are not applied and
        // addView uses default parameters.
        return LayoutInflater.from(context).inflate(LayoutIds.vertical_banner_layout, null);
    }

    private void bindTip(View viewSection) {
        TipInfo tip = nextTip();
        // A null or empty list leaves the view showing its previous content.
        if (tip == null) return;
        if (StringUtils.isNotEmpty(tip.title)) {
            TextView textSwitcher = viewSection.findViewById(IdRes2.textSwitcher);
            RoundImageView2 iconImage = viewSection.findViewById(IdRes2.iv_icon);

            // Shows only the first character of the title, followed by a fixed suffix.
            textSwitcher.setText(tip.title.charAt(0) + "xx已报名");
            // Without an image URL, the default drawable is loaded instead.
            if (!StringUtils.isNotEmpty(tip.imageUrl)) {
                Drawable drawable = ContextCompat.getDrawable(context, DrawableRes.img_default);
                GlideUtil.loadImage(context, drawable, iconImage);
            } else {
                GlideUtil.loadImage(context, tip.imageUrl, iconImage);
            }
        }

    }

    private void switchView() {

        if (tipIndex % 2 == 0) {
            bindTip(firstView);
            secondView.startAnimation(slideOutAnimation);
            firstView.startAnimation(slideInAnimation);
            bringChildToFront(secondView);
        } else {
            bindTip(secondView);
            firstView.startAnimation(slideOutAnimation);
            secondView.startAnimation(slideInAnimation);
            bringChildToFront(firstView);
        }
    }

    //1 秒内重复触发的切换将被忽略
    private long lastSwitchTime;
    private void switchViewThrottled() {
        // Ignores calls that come within 1000 ms of the previous accepted switch.
        if (System.currentTimeMillis() - lastSwitchTime < 1000) {
            return;
        }
        lastSwitchTime = System.currentTimeMillis();
        switchView();
    }

    public void setTipList(List<TipInfo> tipList) {
        this.tipList = tipList;

        // Resets to the first tip before binding, so a new list always starts from its beginning.
        tipIndex = 0;
        bindTip(firstView);
        switchView();
    }

}
