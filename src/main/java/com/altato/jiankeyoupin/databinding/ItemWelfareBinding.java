/*
 * Binds the item_welfare layout, a LinearLayout root holding an inner LinearLayout and two
 * TextViews. inflate creates the tree and passes it to bind, which finds ll_resume, tv_num and
 * tv_title in that order. bind returns a binding only when all three exist, and otherwise throws a
 * NullPointerException with the first missing id's resource name.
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

public final class ItemWelfareBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llResume;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvTitle;

    private ItemWelfareBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llResume,
            @NonNull TextView tvNum, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.llResume = llResume;
        this.tvNum = tvNum;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemWelfareBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWelfareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the returned view is the item root; the manual addView below
        // handles attaching.
        View root = inflater.inflate(R.layout.item_welfare, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWelfareBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first missing view.
        int id;
        missingId: {
            // Found anywhere under the root, so ll_resume need not be a direct child.
            id = R.id.ll_resume;
            LinearLayout llResume = rootView.findViewById(id);
            if (llResume == null) {
                break missingId;
            }

            id = R.id.tv_num;
            TextView tvNum = rootView.findViewById(id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root must be a LinearLayout or the cast throws ClassCastException.
            return new ItemWelfareBinding((LinearLayout) rootView, llResume, tvNum, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
