/*
 * Resolves the views of the dialog_post_refresh_rule layout into final fields of one object. The
 * inflate overloads build the tree from the layout resource, attach it to a parent only on
 * request, and pass the root to bind. bind walks the ids in a fixed order and either constructs
 * the instance with the ConstraintLayout root or throws a NullPointerException naming the first id
 * it could not find. After that the object only hands out the references it holds.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.albevan.nim.uikit.ralvonia.common.widget.MaxHeightView;
import com.altato.jiankeyoupin.R;

/**
 * Binding for dialog_post_refresh_rule. It holds eleven required views, among them maxView of type
 * MaxHeightView from com.albevan.nim.uikit.
 */
public final class DialogPostRefreshRuleBinding implements ViewBinding {
    /**
     * getRoot returns this as a ConstraintLayout; the cast in bind is what guarantees that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout flTopBg;

    /**
     * iv_rule_1 to iv_rule_3 and tv_rule_1 to tv_rule_3 are six distinct required ids; bind throws
     * if any one of them is absent.
     */
    @NonNull
    public final ImageView ivRule1;

    @NonNull
    public final ImageView ivRule2;

    @NonNull
    public final ImageView ivRule3;

    @NonNull
    public final ImageView ivTopBg;

    @NonNull
    public final LinearLayout llRule2;

    /**
     * bind assigns the found view to this type, so the layout must declare max_view as
     * MaxHeightView or a subclass, or a ClassCastException results.
     */
    @NonNull
    public final MaxHeightView maxView;

    @NonNull
    public final TextView tvOk;

    @NonNull
    public final TextView tvRule1;

    @NonNull
    public final TextView tvRule2;

    @NonNull
    public final TextView tvRule3;

    /**
     * Private; bind is the only caller and passes non-null views in field order.
     */
    private DialogPostRefreshRuleBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout flTopBg, @NonNull ImageView ivRule1, @NonNull ImageView ivRule2,
            @NonNull ImageView ivRule3, @NonNull ImageView ivTopBg, @NonNull LinearLayout llRule2,
            @NonNull MaxHeightView maxView, @NonNull TextView tvOk, @NonNull TextView tvRule1,
            @NonNull TextView tvRule2, @NonNull TextView tvRule3) {
        this.rootView = rootView;
        this.flTopBg = flTopBg;
        this.ivRule1 = ivRule1;
        this.ivRule2 = ivRule2;
        this.ivRule3 = ivRule3;
        this.ivTopBg = ivTopBg;
        this.llRule2 = llRule2;
        this.maxView = maxView;
        this.tvOk = tvOk;
        this.tvRule1 = tvRule1;
        this.tvRule2 = tvRule2;
        this.tvRule3 = tvRule3;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPostRefreshRuleBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds the root with no parent, so no parent supplies its layout params and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPostRefreshRuleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False keeps the inflater returning this layout's root, which bind needs; a given parent
        // only supplies layout params for it.
        View root = inflater.inflate(R.layout.dialog_post_refresh_rule, parent, false);
        // Requires a non-null parent when true, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPostRefreshRuleBinding bind(@NonNull View rootView) {
        // The id of the last lookup is kept so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.fl_top_bg;
            // findViewById searches rootView and all its descendants and returns null when the id
            // is not there, which leads to the break.
            FrameLayout flTopBg = rootView.findViewById(id);
            if (flTopBg == null) {
                break missingId;
            }

            id = R.id.iv_rule_1;
            ImageView ivRule1 = rootView.findViewById(id);
            if (ivRule1 == null) {
                break missingId;
            }

            id = R.id.iv_rule_2;
            ImageView ivRule2 = rootView.findViewById(id);
            if (ivRule2 == null) {
                break missingId;
            }

            id = R.id.iv_rule_3;
            ImageView ivRule3 = rootView.findViewById(id);
            if (ivRule3 == null) {
                break missingId;
            }

            id = R.id.iv_top_bg;
            ImageView ivTopBg = rootView.findViewById(id);
            if (ivTopBg == null) {
                break missingId;
            }

            id = R.id.ll_rule_2;
            LinearLayout llRule2 = rootView.findViewById(id);
            if (llRule2 == null) {
                break missingId;
            }

            id = R.id.max_view;
            MaxHeightView maxView = rootView.findViewById(id);
            if (maxView == null) {
                break missingId;
            }

            id = R.id.tv_ok;
            TextView tvOk = rootView.findViewById(id);
            if (tvOk == null) {
                break missingId;
            }

            id = R.id.tv_rule_1;
            TextView tvRule1 = rootView.findViewById(id);
            if (tvRule1 == null) {
                break missingId;
            }

            id = R.id.tv_rule_2;
            TextView tvRule2 = rootView.findViewById(id);
            if (tvRule2 == null) {
                break missingId;
            }

            id = R.id.tv_rule_3;
            TextView tvRule3 = rootView.findViewById(id);
            if (tvRule3 == null) {
                break missingId;
            }

            // Reached only when tv_rule_3, the last lookup, and every lookup before it returned
            // non-null; a root of another class fails the cast.
            return new DialogPostRefreshRuleBinding((ConstraintLayout) rootView, flTopBg, ivRule1,
                    ivRule2, ivRule3, ivTopBg, llRule2, maxView, tvOk, tvRule1, tvRule2, tvRule3);
        }
        // With ll_rule_2 missing, the five lookups before it pass and the break leaves id at
        // R.id.ll_rule_2. getResourceName turns that id into the full name shown in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
