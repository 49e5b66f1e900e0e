/*
 * Binds the item_job_condition layout, which has a LinearLayout root holding a MyImageView img_sel
 * and a TextView tv_condition. Both inflate overloads delegate to bind. bind reuses the root as
 * llAll and requires the two children, checking img_sel first.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.lib.MyImageView;

public final class ItemJobConditionBinding implements ViewBinding {
    @NonNull
    public final MyImageView imgSel;
    @NonNull
    public final LinearLayout llAll;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvCondition;

    private ItemJobConditionBinding(@NonNull LinearLayout rootView, @NonNull MyImageView imgSel, @NonNull LinearLayout llAll, @NonNull TextView tvCondition) {
        this.rootView = rootView;
        this.imgSel = imgSel;
        this.llAll = llAll;
        this.tvCondition = tvCondition;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemJobConditionBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemJobConditionBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflated with attachToRoot false so that the root is returned. The attach below needs a
        // non-null viewGroup when attachToParent is true.
        View root = layoutInflater.inflate(R.layout.item_job_condition, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemJobConditionBinding bind(@NonNull View view) {
        // id starts at img_sel. It is switched to tv_condition only after that lookup fails, just
        // before the fall-through. The throw still names the missing view: img_sel when the image
        // is absent, and tv_condition when only the text is absent.
        int id = R.id.img_sel;
        MyImageView imgSel = (MyImageView) view.findViewById(R.id.img_sel);
        if (imgSel != null) {
            // llAll is the root itself, so only img_sel and tv_condition can be missing. A root
            // that is not a LinearLayout throws ClassCastException here.
            LinearLayout llAll = (LinearLayout) view;
            TextView tvCondition = (TextView) view.findViewById(R.id.tv_condition);
            if (tvCondition != null) {
                return new ItemJobConditionBinding((LinearLayout) view, imgSel, llAll, tvCondition);
            }
            id = R.id.tv_condition;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
