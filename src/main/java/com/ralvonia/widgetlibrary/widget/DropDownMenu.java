/*
 * Drop-down filter menu built as a vertical stack: a top line, a row of equal-width tabs separated
 * by thin dividers, a bottom line, and a content area holding a translucent mask beneath a
 * container of popup views. setDropDownMenu fills the row and the popup container from two
 * parallel lists, so tab n sits at row child 2n and its popup at container child n.
 * currentTabPosition stores that row child index, or -1 when nothing is open. A tab click either
 * toggles the matching popup through openTab or, when hidePopupViews is set, only records the tab
 * through selectTab. closeMenu, also reached by tapping the mask, restores the tab style and hides
 * popup and mask, and three optional callbacks report tab clicks, hide-mode selections and
 * closing.
 */
package com.ralvonia.widgetlibrary.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.ralvonia.utillibrary.SizeUtil;
import com.ralvonia.utillibrary.StatusBarUtil;
import com.altato.jiankeyoupin.ActionCallback3;
import com.altato.jiankeyoupin.AnimResIds;
import com.altato.jiankeyoupin.ColorRes;
import com.altato.jiankeyoupin.DrawableRes;
import com.altato.jiankeyoupin.StyleableRes;

import java.util.List;

/**
 * 封装的下拉筛选菜单：自定义view
 */

public class DropDownMenu extends LinearLayout {
    //顶部菜单布局
    private LinearLayout tabLayout;
    //底部容器，包含popupMenuViews，maskView
    private FrameLayout contentContainer;
    //弹出菜单父布局
    private FrameLayout popupContainer;

    //遮罩半透明View，点击可关闭DropDownMenu
    private View maskView;

    //分割线颜色
    protected int underlineColor;

    //分割线颜色
    protected int dividerColor;

    //分割线高度
    protected int dividerHeight;

    //tab选中颜色
    private int selectedTextColor;

    //tab未选中颜色
    private int unselectedTextColor;

    //菜单背景颜色
    private int menuBackgroundColor;

    //遮罩颜色
    private int maskColor;

    //tab字体大小
    private int menuTextSize;

    //tab选中图标
    private int selectedIconRes;

    //tab未选中图标
    private int unselectedIconRes;

    //菜单高度占比,默认0.55
    private float menuHeightPercent = 0.55f;

    // tab点击事件
    private ActionCallback3 onTabClickCallback;
    // tab选中事件
    private ActionCallback3 onTabSelectedCallback;
    //  当前选中，被关闭的回调函数
    private ActionCallback3 onMenuCloseCallback;


    private boolean hidePopupViews = false;

    // 分割线
    private View upLineView, downLineView;

    /**
     * Skips the attribute reading of the three-argument constructor, so fields keep the defaults
     * from the instance initializer below, and dividerHeight stays 0, which gives the dividers no
     * height.
     */
    public DropDownMenu(Context context) {
        super(context, null);
        setOrientation(VERTICAL);
        initViews(context);
    }

    public DropDownMenu(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    // 记录当前点击的position
    private int currentTabPosition = -1;

    public DropDownMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        //读取XML中定义的各种属性
        setOrientation(VERTICAL);
        // Each read below falls back to the value the instance initializer already stored, because
        // that block runs right after super() and before this constructor body.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableRes.DropDownMenu);

        underlineColor = typedArray.getColor(StyleableRes.DropDownMenu_ddunderlineColor, underlineColor);
        dividerColor = typedArray.getColor(StyleableRes.DropDownMenu_dddividerColor, dividerColor);
        // A default of -1 equals LayoutParams.MATCH_PARENT, so without the attribute each divider
        // stretches to the full height of the tab row.
        dividerHeight = typedArray.getDimensionPixelSize(StyleableRes.DropDownMenu_dddividerHeight, -1);

        selectedTextColor = typedArray.getColor(StyleableRes.DropDownMenu_ddtextSelectedColor, selectedTextColor);
        unselectedTextColor = typedArray.getColor(StyleableRes.DropDownMenu_ddtextUnselectedColor, unselectedTextColor);
        menuBackgroundColor = typedArray.getColor(StyleableRes.DropDownMenu_ddmenuBackgroundColor, menuBackgroundColor);
        maskColor = typedArray.getColor(StyleableRes.DropDownMenu_ddmaskColor, maskColor);
        menuTextSize = typedArray.getDimensionPixelSize(StyleableRes.DropDownMenu_ddmenuTextSize, menuTextSize);
        selectedIconRes = typedArray.getResourceId(StyleableRes.DropDownMenu_ddmenuSelectedIcon, selectedIconRes);
        unselectedIconRes = typedArray.getResourceId(StyleableRes.DropDownMenu_ddmenuUnselectedIcon, unselectedIconRes);
        menuHeightPercent = typedArray.getFloat(StyleableRes.DropDownMenu_ddmenuMenuHeightPercent, menuHeightPercent);

        // initViews runs after the reads so the two lines and the tab row pick up the colors taken
        // from XML.
        typedArray.recycle();

        //初始化DropDownMenu
        initViews(context);

    }

    {
        // Runs after super() in every constructor and before the constructor body, so getContext()
        // is already usable and these values serve as defaults for the attribute reads.
        menuBackgroundColor = ContextCompat.getColor(getContext(), ColorRes.text_ralvonia_white);
        underlineColor = ContextCompat.getColor(getContext(), ColorRes.new_line_gray);
        dividerColor = ContextCompat.getColor(getContext(), ColorRes.text_ralvonia_white);
        selectedTextColor = ContextCompat.getColor(getContext(), ColorRes.colorPrimary);
        unselectedTextColor = ContextCompat.getColor(getContext(), ColorRes.text_lab);
        // Translucent black written as an ARGB value; the ddmaskColor attribute replaces it.
        maskColor = 0x85000000;
        menuTextSize = 13;
        selectedIconRes = DrawableRes.ic_drop_up;
        unselectedIconRes = DrawableRes.ic_drop_down;
    }

    /**
     * 初始化DropDownMenu
     */
    private void initViews(Context context) {


        //为tabLayout设置顶部线
        if (null == upLineView) {
            // Each null check lets initViews add its child only once, and the children are added
            // in the order top line, tab row, bottom line, content container, which fixes their
            // vertical order.
            upLineView = new View(getContext());
            upLineView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, SizeUtil.dp2px(getContext(), 0.5f)));
            upLineView.setBackgroundColor(underlineColor);
            addView(upLineView);
        }
        //初始化TabMenuView并添加到tabMenuView
        if (null == tabLayout) {
            tabLayout = new LinearLayout(context);
            LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            tabLayout.setOrientation(HORIZONTAL);
            tabLayout.setBackgroundColor(menuBackgroundColor);
            tabLayout.setLayoutParams(params);
            addView(tabLayout);
        }
        //为tabLayout设置底部线
        if (null == downLineView) {
            downLineView = new View(getContext());
            downLineView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, SizeUtil.dp2px(getContext(), 0.5f)));
            downLineView.setBackgroundColor(underlineColor);
            addView(downLineView);
        }

        //初始化容器
        if (null == contentContainer) {
            // The content container sits below the row; setDropDownMenu later adds the mask and
            // the popup container into it.
            contentContainer = new FrameLayout(context);
            contentContainer.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            addView(contentContainer);
        }

    }

    /**
     * 添加tab
     */
    private void addTabItem(@NonNull List<String> tabTexts, int i) {
        final DropDownMenuTopItemLayout item = new DropDownMenuTopItemLayout(getContext());
        // Zero width with weight 1 gives every tab an equal share of the row, for example a third
        // each with three tabs.
        item.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.0f));
        item.setData(tabTexts.get(i), unselectedTextColor, unselectedIconRes);
        item.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click callback fires first, on every tab click, before any popup change.
                if (onTabClickCallback != null) {
                    onTabClickCallback.callback();
                }
                // hidePopupViews is read at click time, so the mode in force when the tab is
                // tapped decides between opening a popup and only selecting.
                if (!hidePopupViews) {
                    openTab(item);

                } else {
                    selectTab(item);
                }

            }
        });

        //添加到tabMenuView
        tabLayout.addView(item);

        // A divider follows every tab except the last, so n tabs give 2n-1 row children with tabs
        // at even indices; the methods below step through the row by 2 for this reason.
        if (i < tabTexts.size() - 1) {
            View view = new View(getContext());
            // Each divider is 0.5dp wide, with its height taken from dividerHeight.
            view.setLayoutParams(new LinearLayout.LayoutParams(SizeUtil.dp2px(getContext(), 0.5f), dividerHeight));
            view.setBackgroundColor(dividerColor);
            tabLayout.addView(view);
            ((LinearLayout.LayoutParams) view.getLayoutParams()).gravity = Gravity.CENTER_VERTICAL;
        }


    }

    /**
     * 根据position打开tab
     */
    @SuppressWarnings("ResourceType")
    private void openTab(View v) {
        System.out.println(currentTabPosition);
        // Visits only tab children; for row child i the matching popup is container child i/2,
        // e.g. the third tab is row child 4 and popup child 2.
        for (int i = 0; i < tabLayout.getChildCount(); i += 2) {
            if (v == tabLayout.getChildAt(i)) {
                // Tapping the tab that is already open closes the whole menu instead of reopening
                // it.
                if (currentTabPosition == i) {
                    closeMenu();
                } else {
                    // The container and mask become visible with their enter animations only when
                    // no tab was open; switching between tabs keeps them shown and only swaps
                    // which popup child is visible, since the else branch hides the popups of all
                    // other tabs.
                    if (currentTabPosition == -1) {
                        popupContainer.setVisibility(View.VISIBLE);
                        popupContainer.setAnimation(AnimationUtils.loadAnimation(getContext(), AnimResIds.dd_menu_in));
                        maskView.setVisibility(View.VISIBLE);
                        maskView.setAnimation(AnimationUtils.loadAnimation(getContext(), AnimResIds.dd_mask_in));
                        popupContainer.getChildAt(i / 2).setVisibility(View.VISIBLE);
                    } else {
                        popupContainer.getChildAt(i / 2).setVisibility(View.VISIBLE);
                    }

                    // Stores the row child index, not the tab number.
                    currentTabPosition = i;
                    try {
                        ((DropDownMenuTopItemLayout) (tabLayout.getChildAt(i))).setData(selectedTextColor, selectedIconRes);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                // 判断是否有选中的View
                try {
                    // Both branches apply the same unselected style, so every tab other than the
                    // tapped one is reset whatever isSel reports.
                    if (((DropDownMenuTopItemLayout) (tabLayout.getChildAt(i))).isSel()) {
                        ((DropDownMenuTopItemLayout) (tabLayout.getChildAt(i))).setData(unselectedTextColor, unselectedIconRes);
                    } else {
                        ((DropDownMenuTopItemLayout) (tabLayout.getChildAt(i))).setData(unselectedTextColor, unselectedIconRes);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Hiding every other popup leaves at most one popup child visible.
                popupContainer.getChildAt(i / 2).setVisibility(View.GONE);
            }
        }
    }

    /**
     * 选中
     */
    @SuppressWarnings("ResourceType")
    private void selectTab(View v) {
        // Hide-mode counterpart of openTab: no popup or mask is shown, the tab keeps its
        // unselected style, and onTabSelectedCallback fires for the matched tab.
        for (int i = 0; i < tabLayout.getChildCount(); i += 2) {
            if (v == tabLayout.getChildAt(i)) {
                currentTabPosition = i;
                ((DropDownMenuTopItemLayout) (tabLayout.getChildAt(i))).setData(unselectedTextColor, unselectedIconRes);
                if (onTabSelectedCallback != null) {
                    onTabSelectedCallback.callback();
                }
            }
        }
    }

    /**
     * 关闭下拉菜单
     */
    public void closeMenu() {
        // Does nothing when no tab is open, so the close callback fires only after an open or a
        // hide-mode selection.
        if (currentTabPosition != -1) {
            // 判断是否有选中的View
            if (((DropDownMenuTopItemLayout) (tabLayout.getChildAt(currentTabPosition))).isSel()) {
                ((DropDownMenuTopItemLayout) (tabLayout.getChildAt(currentTabPosition))).setData(unselectedTextColor, unselectedIconRes);
            } else {
                ((DropDownMenuTopItemLayout) (tabLayout.getChildAt(currentTabPosition))).setData(unselectedTextColor, unselectedIconRes);
            }
            // The popup container and mask exist only after setDropDownMenu ran outside hide mode;
            // in hide mode closing just resets the style and the position.
            if (null != popupContainer && null != maskView) {
                popupContainer.setVisibility(View.GONE);
                popupContainer.setAnimation(AnimationUtils.loadAnimation(getContext(), AnimResIds.dd_menu_out));
                maskView.setVisibility(View.GONE);
                maskView.setAnimation(AnimationUtils.loadAnimation(getContext(), AnimResIds.dd_mask_out));
            }
            // Reset before the callback runs, so code in the callback sees the menu as closed.
            currentTabPosition = -1;
            if (null != onMenuCloseCallback) {
                onMenuCloseCallback.callback();
            }
        }
    }

    /**
     * 设置当前点的item
     */
    public void setCurrentTabPosition(int currentTabPosition) {
        // The value must be a row child index (2 × tab number) or -1, because openTab and
        // closeMenu compare against it and closeMenu casts the row child at that index; an odd
        // index points at a divider, which that cast does not accept.
        this.currentTabPosition = currentTabPosition;
    }

    /**
     * 设置子View
     */
    public void setDropDownMenu(@NonNull List<String> tabTexts, @NonNull List<View> popupViews) {
        // In hide mode the popup list is ignored, so its size may differ from the tab list.
        if (tabTexts.size() != popupViews.size() && !hidePopupViews) {
            throw new IllegalArgumentException("params not match, tabTexts.size() should be equal popupViews.size()");
        }
        // Clearing the row and resetting the position lets this method be called again with a new
        // set of tabs.
        if (null != tabLayout) tabLayout.removeAllViews();
        currentTabPosition = -1;
        for (int i = 0; i < tabTexts.size(); i++) {
            addTabItem(tabTexts, i);
        }

        if (!hidePopupViews) {

            //init maskView
            maskView = new View(getContext());
            maskView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            maskView.setBackgroundColor(maskColor);
            maskView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    closeMenu();
                }
            });
            // The mask goes in at index 0 and the popup container later at index 1, so the popups
            // draw above the mask, and a tap on the visible mask area closes the menu.
            contentContainer.addView(maskView, 0);
            maskView.setVisibility(GONE);
            // On a repeat call the new mask pushes the previous popup container from index 1 to 2.
            // This removes it, and then the previous mask left at index 1, before the new one is added.
            if (contentContainer.getChildAt(2) != null) {
                contentContainer.removeViewAt(2);
            }
            if (contentContainer.getChildAt(1) != null) {
                contentContainer.removeViewAt(1);
            }


            //init popupMenuViews
            popupContainer = new FrameLayout(getContext());
            // Popup height is screen height minus status bar, 100dp and twice (44dp + 10sp); e.g.
            // with a 2340px screen, a 72px status bar and density and font scale 3 this gives 2340
            // - 72 - 300 - 2 × (132 + 30) = 1644px.
            popupContainer.setLayoutParams(
                    new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                            SizeUtil.getScreenSize(getContext()).y - StatusBarUtil.getStatusBarHeight(getContext())
                                    - SizeUtil.dp2px(getContext(), 100)
                                    - (SizeUtil.dp2px(getContext(), 44) + SizeUtil.sp2px(getContext(), 10)) * 2));
            //将弹出视图隐藏起来
            popupContainer.setVisibility(GONE);
            contentContainer.addView(popupContainer, 1);

            for (int i = 0; i < popupViews.size(); i++) {
                // Each popup view fills the width, wraps its height and is added at index i so it
                // pairs with tab i; addView rejects a view that already has a parent, so each call
                // needs popup views not attached elsewhere.
                popupViews.get(i).setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                popupContainer.addView(popupViews.get(i), i);
            }
        }

    }

    //  选中tab改变，设置字体
    public void setTabText(String tabText) {

        // Without an open or selected tab nothing is renamed.
        if (currentTabPosition != -1) {
            ((DropDownMenuTopItemLayout) tabLayout.getChildAt(currentTabPosition)).setData(tabText);
        }
    }

    // 设置第一个
    public void setTabTextOnPointOne(String title) {
        ((DropDownMenuTopItemLayout) tabLayout.getChildAt(0)).setData(title);
    }

    /**
     * Unlike the one-argument overload, this one tolerates a missing or empty row; color is passed
     * straight to setTextColor, so it must be a color value, not a resource id.
     */
    public void setTabTextOnPointOne(String title, int color) {
        if (tabLayout != null) {
            DropDownMenuTopItemLayout layout = (DropDownMenuTopItemLayout) tabLayout.getChildAt(0);
            if (layout != null) {
                layout.setData(title, color);
            }
        }
    }

    /**
     * Row child 2 is the second tab because dividers take the odd indices; with fewer tabs
     * getChildAt returns null and the call fails with a NullPointerException.
     */
    public void setTabTextOnPointTwo(String title) {
        ((DropDownMenuTopItemLayout) tabLayout.getChildAt(2)).setData(title);
    }

    /**
     * Row child 4 is the third tab; the fourth-tab setter below uses child 6.
     */
    public void setTabTextOnPointThree(String title) {
        ((DropDownMenuTopItemLayout) tabLayout.getChildAt(4)).setData(title);
    }

    public void setTabTextOnPointFour(String title) {
        ((DropDownMenuTopItemLayout) tabLayout.getChildAt(6)).setData(title);
    }

    public void setDownLineVisibility(int visibility) {
        downLineView.setVisibility(visibility);
        // The line is also made transparent, so even when VISIBLE it keeps its 0.5dp of space but
        // draws no color.
        downLineView.setBackgroundColor(getResources().getColor(ColorRes.transparent));
    }

    public void setUpLineVisibility(int visibility) {
        upLineView.setVisibility(visibility);
        // Same as the bottom line: the top line becomes transparent whatever visibility is passed.
        upLineView.setBackgroundColor(getResources().getColor(ColorRes.transparent));
    }

    public void setMenuBackgroundColor() {
        // Takes no color: the tab row gets a drawable background and the whole menu a white
        // background.
        tabLayout.setBackgroundResource(DrawableRes.rect_16_tl_tr_white);
        setBackgroundColor(getResources().getColor(ColorRes.white));
    }

    /**
     * 设置点击事件,TAB的点击
     */
    public void setReturnMet(ActionCallback3 returnMet) {
        // Fires on every tab click, before the menu opens, closes or selects.
        this.onTabClickCallback = returnMet;
    }

    public void setReturnMet2(ActionCallback3 returnMet) {
        // Fires only in hide mode, from selectTab.
        this.onTabSelectedCallback = returnMet;
    }

    /**
     * 设置关闭菜单的回调函数
     */
    public void setReturnMet3(ActionCallback3 returnMet) {
        // Fires from closeMenu after the position is reset, including when the mask is tapped.
        this.onMenuCloseCallback = returnMet;
    }

    public void setIsHidePopupMenuViews(boolean isHide) {
        // setDropDownMenu reads this flag to decide the size check and whether to build the mask
        // and popups, so set it before that call.
        this.hidePopupViews = isHide;
    }

    public void setTabMenuViewShow(boolean isShow) {
        if (isShow) {
            tabLayout.setVisibility(VISIBLE);
        } else {
            tabLayout.setVisibility(GONE);
        }
    }

    /**
     * 设置可不可以点
     */
    public void setTabClickable(boolean canClick) {
        // Steps by 2 so only tabs change their clickability and dividers are left alone.
        for (int i = 0; i < tabLayout.getChildCount(); i += 2) {
            tabLayout.getChildAt(i).setClickable(canClick);
        }
    }
}
