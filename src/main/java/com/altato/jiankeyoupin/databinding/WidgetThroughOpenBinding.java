/*
 * Holds the ImageView and two TextViews of layout widget_through_open under a ConstraintLayout
 * root. inflate builds the tree, optionally adds it to a parent, then calls bind. bind finds
 * iv_bg, tv_desc and tv_text in that order and throws NullPointerException naming the first one
 * that is absent.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;

public final class WidgetThroughOpenBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvText;

    /**
     * Private, and bind is the only caller, so no field can hold null.
     */
    private WidgetThroughOpenBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
            @NonNull TextView tvDesc, @NonNull TextView tvText) {
        this.rootView = rootView;
        this.ivBg = ivBg;
        this.tvDesc = tvDesc;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetThroughOpenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetThroughOpenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.widget_through_open, parent, false);
        if (attachToParent) {
            // The root joins the parent before bind runs, so if a lookup in bind fails, the view
            // stays attached to the parent even though the exception propagates.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetThroughOpenBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_bg;
            ImageView ivBg = rootView.findViewById(id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = rootView.findViewById(id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_text;
            TextView tvText = rootView.findViewById(id);
            if (tvText == null) {
                break missingId;
            }

            return new WidgetThroughOpenBinding((ConstraintLayout) rootView, ivBg, tvDesc, tvText);
        }
        // getResourceName turns the stored int id into its full package:type/entry name, so the
        // message identifies the missing view readably.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
