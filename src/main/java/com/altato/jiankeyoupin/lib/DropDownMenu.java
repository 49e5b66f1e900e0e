/*
 * Builds a drop-down filter bar: a horizontal row of tabs above a content area, where opening a
 * tab shows its popup view over the content behind a tinted mask. The constructor creates the tab
 * row, an underline and a frame container. `setDropDownMenu` must then be called once to fill the
 * tabs, put the content, mask and popup container into that frame, and add the popup views in tab
 * order. Tab clicks go through `onTabSelected`, which tracks the open tab in `selectedIndex`.
 * `closeMenu`, reached from the mask, from a second click on the open tab or from callers, resets
 * that state to -1.
 */
package com.altato.jiankeyoupin.lib;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.altato.jiankeyoupin.ActionCallback3;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.utils.AppUtils;

import java.util.List;

public class DropDownMenu extends LinearLayout {
    private int dividerColor = Color.parseColor("#fdfdfe");
    private int activeTextColor = Color.parseColor("#00bcd4");
    private int normalTextColor = Color.parseColor("#223a50");
    /**
     * Default mask colour, black with partial alpha, so the content stays faintly visible under an
     * open popup; the dm_maskColor attribute can override it.
     */
    private int maskColor = 0x85000000;
    private int tabTextSize = 13;
    private int activeIconRes;
    private int normalIconRes;
    /**
     * Fraction of the screen height given to the popup container, e.g. 0.55 on a 1920 px tall
     * screen gives (int)(1920 * 0.55) = 1056 px.
     */
    private float popupHeightRatio = 0.55f;

    private LinearLayout tabLayout;
    private FrameLayout rootContainer;
    private FrameLayout popupContainer;
    private View maskView;

    /**
     * Child index inside `tabLayout` of the open tab, not the tab's ordinal, so it is always even
     * (0, 2, 4…); -1 means no popup is open.
     */
    private int selectedIndex = -1;

    public DropDownMenu(Context context) {
        this(context, null);
    }

    public DropDownMenu(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Reads the styled attributes, falling back to the field defaults, then adds three children in
     * a fixed order that later code relies on: tab row at 0, underline at 1, frame container at 2.
     */
    public DropDownMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        int colorWhite = Color.parseColor("#FFFFFF");
        int colorLine = Color.parseColor("#e9e9eb");
        //读取布局属性
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DropDownMenu);
        int underlineColor = a.getColor(R.styleable.DropDownMenu_ddunderlineColor, colorLine);
        dividerColor = a.getColor(R.styleable.DropDownMenu_dm_dividerColor, dividerColor);
        activeTextColor = a.getColor(R.styleable.DropDownMenu_dm_activeTextColor, activeTextColor);
        normalTextColor = a.getColor(R.styleable.DropDownMenu_dm_normalTextColor, normalTextColor);
        int barColor = a.getColor(R.styleable.DropDownMenu_dm_barColor, colorWhite);
        maskColor = a.getColor(R.styleable.DropDownMenu_dm_maskColor, maskColor);
        tabTextSize = a.getDimensionPixelSize(R.styleable.DropDownMenu_dm_tabTextSize, tabTextSize);
        activeIconRes = a.getResourceId(R.styleable.DropDownMenu_dm_activeIcon, R.mipmap.z_new_icon_my_jobs_up);
        normalIconRes = a.getResourceId(R.styleable.DropDownMenu_dm_norIcon, R.mipmap.z_new_icon_my_jobs_down);
        popupHeightRatio = a.getFloat(R.styleable.DropDownMenu_dm_popupHeightRatio, popupHeightRatio);
        a.recycle();

        //初始化tabMenuView并添加到本布局
        tabLayout = new LinearLayout(context);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        tabLayout.setOrientation(HORIZONTAL);
        tabLayout.setBackgroundColor(barColor);
        tabLayout.setLayoutParams(params);
        tabLayout.setPadding(AppUtils.dpToPx(context, 12.0f), 0, AppUtils.dpToPx(context, 12.0f), 0);
        // Index 0 keeps the tab row above the underline and the frame container.
        addView(tabLayout, 0);

        // underline
         View view = new View(getContext());
         view.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, dpToPx(0.0f)));
         view.setBackgroundColor(underlineColor);
         addView(view,1);

        //初始化containerView并将其添加到底部
        rootContainer = new FrameLayout(context);
        rootContainer.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // The frame container holds the content, mask and popup layers that `setDropDownMenu`
        // adds.
        addView(rootContainer,2);
    }

    /**
     * Called on every tab click, before the menu opens or closes.
     */
    private ActionCallback3 returnCallback;

    /**
     * 初始化DropDownMenu
     */
    public void setDropDownMenu(@NonNull List<String> tabTexts, @NonNull List<View> popupViews, @NonNull View contentView
            ) {
        // Tab i opens popup view i, so both lists must be the same length; a mismatch throws
        // before any view is added.
        if (tabTexts.size() != popupViews.size()) {
            throw new IllegalArgumentException("params not match, tabTexts.size() should be equal popupViews.size()");
        }

        for (int i = 0; i < tabTexts.size(); i++) {
            addTab(tabTexts, i);
        }

        // Content goes at index 0 so the mask (index 1) and popup container (index 2) draw on top
        // of it.
        rootContainer.addView(contentView,0);

        //1.遮罩层
        maskView = new View(getContext());
        FrameLayout.LayoutParams maskViewParams = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        maskView.setLayoutParams(maskViewParams);
        maskView.setBackgroundColor(maskColor);
        // Tapping the dimmed area outside the popup closes the menu.
        maskView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                closeMenu();
            }
        });
        rootContainer.addView(maskView,1);
        // Stays hidden until the first tab opens the menu.
        maskView.setVisibility(GONE);//先隐藏
        // 如果存在2，删除
        if (rootContainer.getChildAt(2)!=null){
            rootContainer.removeViewAt(2);
        }

        //2.弹出的FrameLayout
        popupContainer = new FrameLayout(getContext());
        // Fixed height set once from the screen height times `popupHeightRatio`; popup views are
        // laid out inside this height.
        popupContainer.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, (int) (AppUtils.getScreenSize(getContext()).y*popupHeightRatio)));
        popupContainer.setVisibility(GONE);

        rootContainer.addView(popupContainer,2);

        //3.POPUP LAYOUT
        for (int i = 0; i < popupViews.size(); i++) {//每个子View
                View popupView = popupViews.get(i);
                popupView.setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                popupContainer.addView(popupView, i);
        }
    }

    /**
     * Stores the callback that each tab click runs before the selection changes.
     */
    public void setReturnMet(ActionCallback3 actionCallback) {
        this.returnCallback = actionCallback;
    }

    /**
     * 添加 tab
     */
    private void addTab(@NonNull List<String> tabTexts, final int i) {
        // Builds tab i with the normal colour and icon, then appends it and, except after the last
        // tab, a divider to the tab row.
        final DropDownMenuTopItemLayout tabItem = new DropDownMenuTopItemLayout(getContext());

        // Zero width with weight 1 gives every tab an equal share of the row width.
        tabItem.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.0f));
        tabItem.setData(tabTexts.get(i), normalTextColor, normalIconRes);
        tabItem.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (returnCallback != null) {
                    returnCallback.callback();
                }
                onTabSelected(tabItem);
            }
        });
        tabLayout.addView(tabItem);
        //添加分割线
        if (i < tabTexts.size() - 1) {
            View view = new View(getContext());
            view.setLayoutParams(new LayoutParams(dpToPx(0.5f), LayoutParams.MATCH_PARENT));
            view.setBackgroundColor(dividerColor);
            tabLayout.addView(view);
        }
    }

    /**
     * Handles a click on `tabView` by walking every tab. A click on the tab that is already open
     * closes the menu. For any other tab, the menu is opened with animations if it was closed,
     * that tab's popup is shown and the tab takes the active style. Every tab that was not clicked
     * is given the normal style and its popup is hidden. Example: with three tabs, clicking the
     * second tab (child 2) while the first is open shows popup 1, hides popups 0 and 2, and sets
     * `selectedIndex` to 2.
     */
    private void onTabSelected(View tabView) {
        System.out.println(selectedIndex);
        // Steps by 2 so only tabs are visited, never dividers; child i maps to popup i / 2.
        for (int i = 0; i < tabLayout.getChildCount(); i = i + 2) {
            if (tabView == tabLayout.getChildAt(i)) {
                if (selectedIndex == i) {
                    closeMenu();
                } else {
                    // Container and mask are shown and animated only when nothing was open;
                    // switching between tabs just swaps which popup child is visible.
                    if (selectedIndex == -1) {
                        popupContainer.setVisibility(View.VISIBLE);
                        popupContainer.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.anim_dmb_in));
                        maskView.setVisibility(VISIBLE);
                        maskView.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.anim_mask_in));
                        //第一次打开，没有视图，显示对应的视图
                        popupContainer.getChildAt(i / 2).setVisibility(View.VISIBLE);
                    } else {
                        //presentPopupContainer显示对应的视图
                        popupContainer.getChildAt(i / 2).setVisibility(View.VISIBLE);
                    }
                    selectedIndex = i;
                    DropDownMenuTopItemLayout item = (DropDownMenuTopItemLayout) tabLayout.getChildAt(i);
                    item.setData(activeTextColor, activeIconRes);

                }
            } else {
                // The other tabs go back to the normal style in the same pass, so at most one
                // popup child stays visible after each click.
                DropDownMenuTopItemLayout item = (DropDownMenuTopItemLayout) tabLayout.getChildAt(i);
                item.setData(normalTextColor, normalIconRes);
                //其他tab对应的视图隐藏
                popupContainer.getChildAt(i / 2).setVisibility(View.GONE);
            }
        }
    }

    /**
     * Does nothing when already closed. Otherwise it resets only the open tab's style, hides the
     * container and mask with the out animations and clears `selectedIndex`. The open popup child
     * keeps its own visibility until the next tab switch hides it.
     */
    public void closeMenu() {
        if (selectedIndex != -1) {
            DropDownMenuTopItemLayout item = (DropDownMenuTopItemLayout) tabLayout.getChildAt(selectedIndex);
            item.setData(normalTextColor, normalIconRes);
            popupContainer.setVisibility(View.GONE);
            popupContainer.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.anim_dmb_out));
            maskView.setVisibility(GONE);
            maskView.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.anim_mask_out));
            selectedIndex = -1;
        }
    }

    /**
     * 将dp转换成px
     */
    public int dpToPx(float dp) {
        // Adds 0.5 before truncating to round to the nearest pixel, e.g. 0.5 dp at density 3.0
        // gives 1.5 + 0.5 = 2 px.
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics()) + 0.5);
    }

    public void setTabClickable(boolean clickable) {
        // Visits even children only, so dividers are left alone.
        for (int i = 0; i < tabLayout.getChildCount(); i = i + 2) {
            View v = tabLayout.getChildAt(i);
            v.setClickable(clickable);
        }
    }

    /**
     * Child 0 is the first tab.
     */
    public void setTabTextOnPointOne(String tabText) {
        DropDownMenuTopItemLayout item = (DropDownMenuTopItemLayout) tabLayout.getChildAt(0);
        item.setData(tabText);
    }

    /**
     * Child 2 is the second tab; there must be at least two tabs.
     */
    public void setTabTextOnPointTwo(String tabText) {
        DropDownMenuTopItemLayout item = (DropDownMenuTopItemLayout) tabLayout.getChildAt(2);
        item.setData(tabText);
    }

    /**
     * Child 4 is the third tab; there must be at least three tabs.
     */
    public void setTabTextOnPointThree(String tabText) {
        DropDownMenuTopItemLayout item = (DropDownMenuTopItemLayout) tabLayout.getChildAt(4);
        item.setData(tabText);
    }

    /**
     * Child 6 is the fourth tab; there must be at least four tabs.
     */
    public void setTabTextOnPointFour(String tabText) {
        DropDownMenuTopItemLayout item = (DropDownMenuTopItemLayout) tabLayout.getChildAt(6);
        item.setData(tabText);
    }

    /**
     * Renames the tab that is currently open; has no effect while the menu is closed.
     */
    public void setTabText(String tabText) {
        if (selectedIndex != -1) {
            DropDownMenuTopItemLayout item = (DropDownMenuTopItemLayout) tabLayout.getChildAt(selectedIndex);
            item.setData(tabText);
        }
    }

    /**
     * GONE also removes the row's space from the layout, not just its drawing.
     */
    public void setTabMenuViewShow(boolean isShow) {
        if (isShow) {
            tabLayout.setVisibility(View.VISIBLE);
        } else {
            tabLayout.setVisibility(View.GONE);
        }
    }
}
