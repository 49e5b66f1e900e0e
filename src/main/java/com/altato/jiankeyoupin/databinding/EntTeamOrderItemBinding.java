/*
 * Connects the ent_team_order_item layout, whose root is a RelativeLayout, to three fields.
 * inflate builds the tree, and bind finds top_line, tv_stutas and tvTitle by ID before
 * constructing the binding; the first missing view aborts with a NullPointerException that names
 * it.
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

public final class EntTeamOrderItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed as plain View, so any view class under top_line is accepted.
     */
    @NonNull
    public final View topLine;

    /**
     * The field name follows the tv_stutas ID exactly as written.
     */
    @NonNull
    public final TextView tvStutas;

    @NonNull
    public final TextView tvTitle;

    private EntTeamOrderItemBinding(@NonNull RelativeLayout rootView, @NonNull View topLine,
            @NonNull TextView tvStutas, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.topLine = topLine;
        this.tvStutas = tvStutas;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns the RelativeLayout root, not a LinearLayout as some other bindings of this kind do.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EntTeamOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EntTeamOrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching is done separately below, so the root, not the parent, is what reaches bind.
        View root = inflater.inflate(R.layout.ent_team_order_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Example: if top_line exists but tv_stutas does not, the second check breaks with id set to
     * R.id.tv_stutas, tvTitle is never looked up, and the message names tv_stutas.
     */
    @NonNull
    public static EntTeamOrderItemBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.top_line;
            View topLine = rootView.findViewById(id);
            if (topLine == null) {
                break missingId;
            }

            id = R.id.tv_stutas;
            TextView tvStutas = rootView.findViewById(id);
            if (tvStutas == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout fails here with ClassCastException, after all
            // three IDs have been found.
            return new EntTeamOrderItemBinding((RelativeLayout) rootView, topLine, tvStutas, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
