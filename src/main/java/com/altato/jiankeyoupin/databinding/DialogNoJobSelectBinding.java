/*
 * Wraps the dialog_no_job_select layout, a ConstraintLayout root, in typed final references to an
 * ImageView and to cancel and title TextViews. The inflate overloads call bind after inflating,
 * and bind can also take an existing root. bind resolves iv_empty, tv_cancel and tv_title in that
 * order. It throws a NullPointerException naming the first one missing.
 */
package com.altato.jiankeyoupin.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.qiyukf.unicorn.R;

public final class DialogNoJobSelectBinding implements ViewBinding {
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @NonNull
    public final android.widget.ImageView ivEmpty;

    @NonNull
    public final android.widget.TextView tvCancel;

    @NonNull
    public final android.widget.TextView tvTitle;

    private DialogNoJobSelectBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
                                     @NonNull android.widget.ImageView ivEmpty, @NonNull android.widget.TextView tvCancel,
                                     @NonNull android.widget.TextView tvTitle) {
        this.rootView = rootView;
        this.ivEmpty = ivEmpty;
        this.tvCancel = tvCancel;
        this.tvTitle = tvTitle;
    }

    @Override
    @androidx.annotation.NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static DialogNoJobSelectBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static DialogNoJobSelectBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
                                                   @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so parent only supplies layout params; the manual addView needs a
        // non-null parent whenever attachToParent is true.
        android.view.View root = inflater.inflate(com.altato.jiankeyoupin.R.layout.dialog_no_job_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static DialogNoJobSelectBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        int id;
        missingId:
        {
            // iv_empty is read from the imported com.qiyukf.unicorn.R, not the app's R used for
            // the other two ids. findViewById matches by numeric value, so this lookup succeeds
            // only while the layout's view carries that same id value.
            id = R.id.iv_empty;
            android.widget.ImageView ivEmpty = rootView.findViewById(id);
            if (ivEmpty == null) {
                break missingId;
            }

            id = com.altato.jiankeyoupin.R.id.tv_cancel;
            android.widget.TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = com.altato.jiankeyoupin.R.id.tv_title;
            android.widget.TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root; any other root type throws
            // ClassCastException once all lookups pass.
            return new DialogNoJobSelectBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, ivEmpty,
                    tvCancel, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
