/*
 * Wraps the dialog_new_user_fill_info layout, a LinearLayout root, in typed final references to an
 * EditText (edit_content), a close FrameLayout and title, left and right TextViews. Instances come
 * only from bind, reached either directly or through the inflate overloads. bind checks the five
 * ids in the order edit_content, fl_close, tv_left, tv_right, tv_title. It throws a
 * NullPointerException naming the first missing one, so no partially filled binding is ever
 * returned.
 */
package com.altato.jiankeyoupin.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogNewUserFillInfoBinding implements ViewBinding {
    @NonNull
    private final android.widget.LinearLayout rootView;

    @NonNull
    public final android.widget.EditText editContent;

    @NonNull
    public final android.widget.FrameLayout flClose;

    @NonNull
    public final android.widget.TextView tvLeft;

    @NonNull
    public final android.widget.TextView tvRight;

    @NonNull
    public final android.widget.TextView tvTitle;

    private DialogNewUserFillInfoBinding(@NonNull android.widget.LinearLayout rootView,
                                         @NonNull android.widget.EditText editContent, @NonNull android.widget.FrameLayout flClose,
                                         @NonNull android.widget.TextView tvLeft, @NonNull android.widget.TextView tvRight,
                                         @NonNull android.widget.TextView tvTitle) {
        this.rootView = rootView;
        this.editContent = editContent;
        this.flClose = flClose;
        this.tvLeft = tvLeft;
        this.tvRight = tvRight;
        this.tvTitle = tvTitle;
    }

    @Override
    @androidx.annotation.NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static DialogNewUserFillInfoBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the returned root carries no parent-made
        // layout params until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static DialogNewUserFillInfoBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
                                                       @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Attaching is always left to the next lines rather than the inflater; parent only shapes
        // layout params here and must be non-null when attachToParent is true.
        android.view.View root = inflater.inflate(com.altato.jiankeyoupin.R.layout.dialog_new_user_fill_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static DialogNewUserFillInfoBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        int id;
        missingId:
        {
            id = com.altato.jiankeyoupin.R.id.edit_content;
            // The result of findViewById is cast to EditText on assignment; a view of another type
            // under edit_content throws ClassCastException instead of taking the missing-id path.
            android.widget.EditText editContent = rootView.findViewById(id);
            if (editContent == null) {
                break missingId;
            }

            id = com.altato.jiankeyoupin.R.id.fl_close;
            android.widget.FrameLayout flClose = rootView.findViewById(id);
            if (flClose == null) {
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

            // The root cast requires a LinearLayout; any other root type throws ClassCastException
            // after all lookups have passed.
            return new DialogNewUserFillInfoBinding((android.widget.LinearLayout) rootView,
                    editContent, flClose, tvLeft, tvRight, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
