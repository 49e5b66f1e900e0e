/*
 * inflate creates the ralvonia_imtop_layout tree and hands it to bind. bind resolves img_delete
 * and then tv_content, and either returns a binding with both fields set or throws a
 * NullPointerException naming the first absent id. bind also works on its own for a view inflated
 * elsewhere.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;

/**
 * Binding for ralvonia_imtop_layout: a LinearLayout root with a delete image and a content text.
 */
public final class RalvoniaImtopLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgDelete;

    @NonNull
    public final TextView tvContent;

    private RalvoniaImtopLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imgDelete, @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.imgDelete = imgDelete;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RalvoniaImtopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with a null parent and attachToParent false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RalvoniaImtopLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the inflated root as the return value; a non-null parent only
        // contributes layout params at this point.
        View root = inflater.inflate(R.layout.ralvonia_imtop_layout, parent, false);
        // Requires a non-null parent, otherwise addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RalvoniaImtopLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first missing view.
        int id;
        // If both ids are missing, img_delete is reported because it is checked first.
        missingId: {
            id = R.id.img_delete;
            ImageView imgDelete = rootView.findViewById(id);
            if (imgDelete == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            // The root is cast without a check, so a root that is not a LinearLayout throws
            // ClassCastException.
            return new RalvoniaImtopLayoutBinding((LinearLayout) rootView, imgDelete, tvContent);
        }
        // getResourceName throws Resources.NotFoundException if the id is unknown to these
        // resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
