/*
 * Wraps the dialog_new_confirm layout, whose root is a ConstraintLayout, in an object holding
 * typed final references to its close FrameLayout and its title, content, left and right
 * TextViews. Both inflate overloads end in bind, and bind can also be called on a root inflated
 * elsewhere. bind searches the tree by id in a fixed order. At the first view it cannot find, it
 * throws a NullPointerException naming that view's resource, so a layout that loses one of these
 * ids fails at binding time rather than at first use.
 */
package com.altato.jiankeyoupin.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogNewConfirmBinding implements ViewBinding {
    /**
     * Private, and handed out through getRoot so the ViewBinding accessor returns the exact
     * ConstraintLayout type.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @NonNull
    public final android.widget.FrameLayout flClose;

    @NonNull
    public final android.widget.TextView tvContent;

    @NonNull
    public final android.widget.TextView tvLeft;

    @NonNull
    public final android.widget.TextView tvRight;

    @NonNull
    public final android.widget.TextView tvTitle;

    private DialogNewConfirmBinding(
            @NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
            @NonNull android.widget.FrameLayout flClose, @NonNull android.widget.TextView tvContent,
            @NonNull android.widget.TextView tvLeft, @NonNull android.widget.TextView tvRight,
            @NonNull android.widget.TextView tvTitle) {
        this.rootView = rootView;
        this.flClose = flClose;
        this.tvContent = tvContent;
        this.tvLeft = tvLeft;
        this.tvRight = tvRight;
        this.tvTitle = tvTitle;
    }

    @Override
    @androidx.annotation.NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static DialogNewConfirmBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // With a null parent the root gets no parent-derived layout params, and attaching stays
        // off because the other overload would call addView on that null parent.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static DialogNewConfirmBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
                                                  @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here; parent is passed only so layout params matching its type
        // are built, and the attach is done by hand below, which needs a non-null parent.
        android.view.View root = inflater.inflate(com.altato.jiankeyoupin.R.layout.dialog_new_confirm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static DialogNewConfirmBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        int id;
        // Each step stores the id before searching, so a break out of this labeled block leaves id
        // naming the first missing view.
        missingId:
        {
            id = com.altato.jiankeyoupin.R.id.fl_close;
            android.widget.FrameLayout flClose = rootView.findViewById(id);
            if (flClose == null) {
                break missingId;
            }

            id = com.altato.jiankeyoupin.R.id.tv_content;
            android.widget.TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = com.altato.jiankeyoupin.R.id.tv_left;
            android.widget.TextView tvLeft = rootView.findViewById(id);
            if (tvLeft == null) {
                break missingId;
            }

            id = com.altato.jiankeyoupin.R.id.tv_right;
            android.widget.TextView tvRight = rootView.findViewById(id);
            if (tvRight == null) {
                break missingId;
            }

            id = com.altato.jiankeyoupin.R.id.tv_title;
            android.widget.TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root passed in is not a ConstraintLayout,
            // even when every child was found.
            return new DialogNewConfirmBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, flClose, tvContent,
                    tvLeft, tvRight, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
