/*
 * Wraps the dialog_pay_promotion layout, a LinearLayout root, in typed final references. These
 * cover the cancel, finish, tips and title TextViews and a WheelView from the com.gghl wheelview
 * library, with timePicker1 referring to the root itself. The inflate overloads call bind, which
 * resolves tv_cancel, tv_finish, tv_tips, tv_title and wheel_view in that order. It throws a
 * NullPointerException naming the first missing one. Since timePicker1 is taken from the root
 * rather than looked up, it can never be the reported missing view.
 */
package com.altato.jiankeyoupin.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogPayPromotionBinding implements ViewBinding {
    @NonNull
    private final android.widget.LinearLayout rootView;

    /**
     * Always the same object as rootView, since bind passes the cast root for both; changes made
     * through either field act on one view.
     */
    @NonNull
    public final android.widget.LinearLayout timePicker1;

    @NonNull
    public final android.widget.TextView tvCancel;

    @NonNull
    public final android.widget.TextView tvFinish;

    @NonNull
    public final android.widget.TextView tvTips;

    @NonNull
    public final android.widget.TextView tvTitle;

    @NonNull
    public final com.gghl.view.wheelview.WheelView wheelView;

    private DialogPayPromotionBinding(@NonNull android.widget.LinearLayout rootView,
                                      @NonNull android.widget.LinearLayout timePicker1,
                                      @NonNull android.widget.TextView tvCancel,
                                      @NonNull android.widget.TextView tvFinish,
                                      @NonNull android.widget.TextView tvTips,
                                      @NonNull android.widget.TextView tvTitle,
                                      @NonNull com.gghl.view.wheelview.WheelView wheelView) {
        this.rootView = rootView;
        this.timePicker1 = timePicker1;
        this.tvCancel = tvCancel;
        this.tvFinish = tvFinish;
        this.tvTips = tvTips;
        this.tvTitle = tvTitle;
        this.wheelView = wheelView;
    }

    @Override
    @androidx.annotation.NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static DialogPayPromotionBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the root comes back detached.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static DialogPayPromotionBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
                                                    @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; parent only shapes layout params, and the addView below
        // requires a non-null parent when attachToParent is true.
        android.view.View root = inflater.inflate(com.altato.jiankeyoupin.R.layout.dialog_pay_promotion, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static DialogPayPromotionBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        int id;
        // The root cast for timePicker1 runs first in this block, so a root that is not a
        // LinearLayout fails with ClassCastException before any id is checked.
        missingId:
        {
            // The root layout itself is the time picker container.
            android.widget.LinearLayout timePicker1 = (android.widget.LinearLayout) rootView;

            id = com.altato.jiankeyoupin.R.id.tv_cancel;
            android.widget.TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = com.altato.jiankeyoupin.R.id.tv_finish;
            android.widget.TextView tvFinish = rootView.findViewById(id);
            if (tvFinish == null) {
                break missingId;
            }

            id = com.altato.jiankeyoupin.R.id.tv_tips;
            android.widget.TextView tvTips = rootView.findViewById(id);
            if (tvTips == null) {
                break missingId;
            }

            id = com.altato.jiankeyoupin.R.id.tv_title;
            android.widget.TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = com.altato.jiankeyoupin.R.id.wheel_view;
            // The result is cast to the library's WheelView on assignment; a different view type
            // under wheel_view throws ClassCastException rather than the missing-id error.
            com.gghl.view.wheelview.WheelView wheelView = rootView.findViewById(id);
            if (wheelView == null) {
                break missingId;
            }

            return new DialogPayPromotionBinding((android.widget.LinearLayout) rootView, timePicker1, tvCancel, tvFinish,
                    tvTips, tvTitle, wheelView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
