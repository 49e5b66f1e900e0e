/*
 * Binds the item_group_send layout, which has a LinearLayout root with three required TextViews:
 * tv_content, tv_date and tv_title. Either inflate overload ends in bind, and bind can also wrap
 * an existing view. Lookups run in that order, and the first missing view stops the process with
 * an exception that names it.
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

public final class ItemGroupSendBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvTitle;

    private ItemGroupSendBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent, @NonNull TextView tvDate, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvContent = tvContent;
        this.tvDate = tvDate;
        this.tvTitle = tvTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemGroupSendBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemGroupSendBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflated without attaching, so the returned view is the layout root. If attachToParent
        // is true, viewGroup must be non-null for addView.
        View root = layoutInflater.inflate(R.layout.item_group_send, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGroupSendBinding bind(@NonNull View view) {
        // id is updated before each lookup. If tv_content and tv_date are found but tv_title is
        // missing, id is R.id.tv_title when control reaches the throw, so the message names
        // tv_title.
        int id = R.id.tv_content;
        TextView tvContent = (TextView) view.findViewById(R.id.tv_content);
        if (tvContent != null) {
            id = R.id.tv_date;
            TextView tvDate = (TextView) view.findViewById(R.id.tv_date);
            if (tvDate != null) {
                id = R.id.tv_title;
                TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
                if (tvTitle != null) {
                    // Reached only when all three TextViews exist. The root cast throws
                    // ClassCastException if view is not a LinearLayout.
                    return new ItemGroupSendBinding((LinearLayout) view, tvContent, tvDate, tvTitle);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
