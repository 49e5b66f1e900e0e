/*
 * Gives typed access to the views of the edit_com_language layout, so callers don't look them up
 * by hand. Both inflate overloads build the layout and pass its root to bind; bind can also be
 * called alone on a view that is already inflated. bind checks the required children in a fixed
 * order and throws on the first one that is missing. llContent is not a separate child: it is the
 * same object as the root returned by getRoot.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.lib.DragListView;
import com.altato.jiankeyoupin.lib.LineLoading;
import com.altato.jiankeyoupin.lib.LineTop;

public final class EditComLanguageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgCreat;

    @NonNull
    public final LineTop libTop;

    @NonNull
    public final LineLoading lineLoading;

    /**
     * bind fills this with the root view itself rather than a lookup by id, so it is the same
     * object getRoot returns.
     */
    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final DragListView lvData;

    private EditComLanguageBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCreat,
            @NonNull LineTop libTop, @NonNull LineLoading lineLoading,
            @NonNull LinearLayout llContent, @NonNull DragListView lvData) {
        this.rootView = rootView;
        this.imgCreat = imgCreat;
        this.libTop = libTop;
        this.lineLoading = lineLoading;
        this.llContent = llContent;
        this.lvData = lvData;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EditComLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EditComLanguageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always gets false here, so the root starts unattached, while parent still
        // lets it build layout params for that container. If attachToParent is true, parent must
        // not be null, because addView is then called on it.
        View root = inflater.inflate(R.layout.edit_com_language, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EditComLanguageBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup breaks out of this labeled block and skips the constructor. id still
        // holds the id that failed, so the exception names the first missing view in check order.
        missingId: {
            id = R.id.imgCreat;
            ImageView imgCreat = rootView.findViewById(id);
            if (imgCreat == null) {
                break missingId;
            }

            id = R.id.libTop;
            LineTop libTop = rootView.findViewById(id);
            if (libTop == null) {
                break missingId;
            }

            id = R.id.lineLoading;
            LineLoading lineLoading = rootView.findViewById(id);
            if (lineLoading == null) {
                break missingId;
            }

            // This cast, and the one passed to the constructor, throw ClassCastException if the
            // bound root is not a LinearLayout.
            LinearLayout llContent = (LinearLayout) rootView;

            id = R.id.lvData;
            DragListView lvData = rootView.findViewById(id);
            if (lvData == null) {
                break missingId;
            }

            return new EditComLanguageBinding((LinearLayout) rootView, imgCreat, libTop,
                    lineLoading, llContent, lvData);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
