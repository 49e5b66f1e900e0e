/*
 * Wraps the used_enroll_form_item layout, which has a RelativeLayout root, and keeps direct
 * references to its four TextViews so callers skip repeated lookups. Both inflate overloads build
 * the view tree and pass it to bind. bind can also take a tree inflated elsewhere; it resolves
 * every child and then constructs the instance. The binding holds the same view objects as the
 * hierarchy, so changes made through its fields act on the displayed views.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;

public final class UsedEnrollFormItemBinding implements ViewBinding {
    /**
     * Exposed only through getRoot. Its type is RelativeLayout because bind casts the supplied
     * root to that class.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvUsedNum;

    @NonNull
    public final TextView tvUsedTime;

    private UsedEnrollFormItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvDesc,
            @NonNull TextView tvTitle, @NonNull TextView tvUsedNum, @NonNull TextView tvUsedTime) {
        this.rootView = rootView;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
        this.tvUsedNum = tvUsedNum;
        this.tvUsedTime = tvUsedTime;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UsedEnrollFormItemBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it still names the view that was not found. For
        // example, if tv_used_num is absent, tv_desc and tv_title resolve, the third check breaks,
        // and the error reports tv_used_num.
        int id;
        missing_id: {
            id = R.id.tv_desc;
            TextView tvDesc = ((TextView) (rootView.findViewById(id)));
            if (tvDesc == null) {
                break missing_id;
            }

            id = R.id.tv_title;
            TextView tvTitle = ((TextView) (rootView.findViewById(id)));
            if (tvTitle == null) {
                break missing_id;
            }

            id = R.id.tv_used_num;
            TextView tvUsedNum = ((TextView) (rootView.findViewById(id)));
            if (tvUsedNum == null) {
                break missing_id;
            }

            id = R.id.tv_used_time;
            TextView tvUsedTime = ((TextView) (rootView.findViewById(id)));
            if (tvUsedTime == null) {
                break missing_id;
            }

            return new UsedEnrollFormItemBinding(((RelativeLayout) (rootView)), tvDesc, tvTitle, tvUsedNum,
                    tvUsedTime);
        }
        // Reached only through a break. getResourceName turns the numeric id into a readable name
        // for the exception message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static UsedEnrollFormItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UsedEnrollFormItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false makes the call return the layout's own root rather
        // than parent, which bind needs. Passing parent still lets the inflater derive layout
        // params from it.
        View root = inflater.inflate(R.layout.used_enroll_form_item, parent, false);
        if (attachToParent) {
            // Dereferences parent, so attachToParent true needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }
}
