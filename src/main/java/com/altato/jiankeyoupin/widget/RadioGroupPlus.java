/*
 * A LinearLayout that keeps RadioButtons mutually exclusive even when they sit inside nested
 * layouts. HierarchyChangeDelegate walks every child that is added and gives each RadioButton it
 * finds an ID and the shared CheckedChangeDelegate. When one of those buttons changes, the
 * delegate unchecks the button recorded in checkedId, records the new ID and notifies
 * OnItemCheckedListener. The isChecking flag suppresses the callbacks caused by these programmatic
 * unchecks, and addView, check and onFinishInflate keep checkedId in step with the buttons.
 */
package com.altato.jiankeyoupin.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.IdRes;

public class RadioGroupPlus extends LinearLayout {
    /**
     * 被选中的RadioButton的ID监听器
     */
    private OnItemCheckedListener onCheckedChangeListener;
    /**
     * 当前选中的RadioButton的Id
     */
    private int checkedId = View.NO_ID;
    /**
     * 标识是否在检查
     */
    private boolean isChecking = false;
    /**
     * 孩子层级变化监听代理
     */
    private HierarchyChangeDelegate hierarchyDelegate;
    /**
     * 当前维护的被选中独立触发监听器
     */
    private CompoundButton.OnCheckedChangeListener checkedChangeListener;

    /**
     * Only this constructor forces vertical orientation; the XML constructor leaves orientation to
     * the attributes.
     */
    public RadioGroupPlus(Context context) {
        super(context);
        setOrientation(VERTICAL);
        init();
    }

    public RadioGroupPlus(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Uses super because this class's own setOnHierarchyChangeListener only stores an outside
     * listener inside the delegate.
     */
    private void init() {
        // 创建联动监听代理
        checkedChangeListener = new CheckedChangeDelegate();
        // 创建层级变化代理
        hierarchyDelegate = new HierarchyChangeDelegate();
        // 层级变化代理设置上去
        super.setOnHierarchyChangeListener(hierarchyDelegate);
    }

    private class CheckedChangeDelegate implements
            CompoundButton.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton,
                                     boolean isChecked) {
            // The callback runs on both checking and unchecking. Trace: A is checked and the user
            // taps B; B's callback sets isChecking and unchecks A; A's callback returns here; then
            // checkedId becomes B and the listener is notified.
            if (isChecking) {
                return;
            }
            isChecking = true;
            if (checkedId != View.NO_ID) {
                setRadioChecked(checkedId, false);
            }
            isChecking = false;
            // 因为状态改变的控件为组中的其中一个，所以 getId 一定存在
            int id = compoundButton.getId();
            dispatchCheckedChanged(id);
        }

    }

    /**
     * 分发选中的改变。
     */
    private void dispatchCheckedChanged(@IdRes int id) {
        checkedId = id;
        if (onCheckedChangeListener != null) {
            onCheckedChangeListener.onItemChecked(this, id);
        }
    }

    /**
     * 设置 radio 的选中状态。
     */
    private void setRadioChecked(int id, boolean checked) {
        // findViewById searches the whole subtree, so nested buttons are found. A view with that
        // ID that is not a RadioButton is ignored.
        View view = findViewById(id);
        if (view != null && view instanceof RadioButton) {
            ((RadioButton) view).setChecked(checked);
        }
    }

    private class HierarchyChangeDelegate implements OnHierarchyChangeListener {
        private OnHierarchyChangeListener delegate;

        /**
         * Recurses through nested ViewGroups only when the child is added here, so a button put
         * into a nested layout later is not hooked. Missing IDs are generated because checkedId
         * and findViewById depend on them.
         */
        public void applyToChild(View childView) {
            if (childView instanceof RadioButton) {
                // 自动给 radio 创建一个 id
                if (childView.getId() == View.NO_ID) {
                    childView.setId(View.generateViewId());
                }
                // 设置触发事件
                ((RadioButton) childView)
                        .setOnCheckedChangeListener(checkedChangeListener);
            }
            if (childView instanceof ViewGroup) {
                ViewGroup vg = (ViewGroup) childView;
                if (vg.getChildCount() == 0) {
                    return;
                }
                for (int i = 0; i < vg.getChildCount(); i++) {
                    applyToChild(vg.getChildAt(i));
                }
            }
        }

        @Override
        public void onChildViewAdded(View parent, View child) {
            applyToChild(child);
            if (parent == RadioGroupPlus.this && child instanceof RadioButton) {
                // 自动给 radio 创建一个 id
                if (child.getId() == View.NO_ID) {
                    child.setId(View.generateViewId());
                }
                // 设置触发事件
                ((RadioButton) child)
                        .setOnCheckedChangeListener(checkedChangeListener);
            }
            // 转发给外部设置的层级监听
            if (delegate != null) {
                delegate.onChildViewAdded(parent, child);
            }
        }

        @Override
        public void onChildViewRemoved(View parent, View child) {
            // Only direct RadioButton children are unhooked here; buttons inside a removed nested
            // layout keep the listener.
            if (parent == RadioGroupPlus.this && child instanceof RadioButton) {
                ((RadioButton) child).setOnCheckedChangeListener(null);
            }
            if (delegate != null) {
                delegate.onChildViewRemoved(parent, child);
            }
        }

    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // A direct RadioButton child that arrives already checked becomes the selection and
        // replaces any earlier one. A checked button inside a nested layout is not recorded here.
        if (child instanceof RadioButton) {
            final RadioButton childRadioButton = (RadioButton) child;
            if (childRadioButton.isChecked()) {
                isChecking = true;
                if (checkedId != View.NO_ID) {
                    setRadioChecked(checkedId, false);
                }
                isChecking = false;
                dispatchCheckedChanged(childRadioButton.getId());
            }
        }
        super.addView(child, index, params);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    /**
     * <p>
     * Check the radio button with the specified ID. Use {@link View#NO_ID}
     * to uncheck whatever radio button is currently checked.
     * </p>
     *
     * @param id the unique id of the radio button to select in this group
     */
    public void check(@IdRes int id) {
        // don't even bother
        if (id != View.NO_ID && (id == checkedId)) {
            return;
        }

        if (checkedId != View.NO_ID) {
            setRadioChecked(checkedId, false);
        }

        if (id != View.NO_ID) {
            // Checking the new button also runs CheckedChangeDelegate, which records the same ID
            // before the dispatch below.
            setRadioChecked(id, true);
        }

        dispatchCheckedChanged(id);
    }

    /**
     * Returns the group's first RadioButton, its default choice: ResumeScreenDialog checks it when
     * building a group and again on reset.
     */
    public RadioButton getCheckedRadioButton() {
        return findRadioButton(this);
    }

    /**
     * Searches children in order and stops at the first child that is a RadioButton or a
     * ViewGroup. For a ViewGroup it returns that group's result, which may be null, without
     * looking at later siblings.
     */
    public RadioButton findRadioButton(ViewGroup viewGroup) {
        RadioButton firstRadioButton = null;
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View child = viewGroup.getChildAt(i);
            if (child instanceof RadioButton) {
                firstRadioButton = (RadioButton) child;
                break;
            }
            if (child instanceof ViewGroup) {
                return findRadioButton((ViewGroup) child);
            }
        }
        return firstRadioButton;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // 添加子 View 时记录的选中项，在加载完成后重新应用一次
        if (checkedId != View.NO_ID) {
            isChecking = true;
            setRadioChecked(checkedId, true);
            isChecking = false;
            dispatchCheckedChanged(checkedId);
        }
    }

    @Override
    public CharSequence getAccessibilityClassName() {
        // Accessibility services present the group as a RadioGroup.
        return RadioGroup.class.getName();
    }

    /**
     * 被选中的值发生变动
     */
    public static interface OnItemCheckedListener {
        public void onItemChecked(RadioGroupPlus radioGroup,
                                  @IdRes int checkedId);
    }

    public void setOnCheckedChangeListener(OnItemCheckedListener onCheckedChangeListener) {
        this.onCheckedChangeListener = onCheckedChangeListener;
    }


    @Override
    public void setOnHierarchyChangeListener(OnHierarchyChangeListener listener) {
        // The outside listener is stored in the delegate and called after the group's own
        // handling, so it never replaces the internal listener.
        hierarchyDelegate.delegate = listener;
    }

    @Override
    protected LinearLayout.LayoutParams generateDefaultLayoutParams() {
        // Children added without layout params default to WRAP_CONTENT in both directions.
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    public static class LayoutParams extends LinearLayout.LayoutParams {

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        @Override
        protected void setBaseAttributes(final TypedArray a,
                                         final int widthAttr, final int heightAttr) {
            // A missing layout_width or layout_height becomes WRAP_CONTENT instead of making
            // inflation fail.
            if (a.hasValue(widthAttr)) {
                width = a.getLayoutDimension(widthAttr, "layout_width");
            } else {
                width = WRAP_CONTENT;
            }

            if (a.hasValue(heightAttr)) {
                height = a.getLayoutDimension(heightAttr, "layout_height");
            } else {
                height = WRAP_CONTENT;
            }
        }

    }

}
