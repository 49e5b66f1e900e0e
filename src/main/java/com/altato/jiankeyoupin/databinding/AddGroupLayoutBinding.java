/*
 * Binds add_group_layout, whose LinearLayout root must contain a WrapViewGroup with the ID
 * wrapViewGroup. Either inflate overload reads the layout and passes it to bind, which does the
 * single lookup and builds the instance; getRoot returns the root given to bind.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.lib.WrapViewGroup;

public final class AddGroupLayoutBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final WrapViewGroup wrapViewGroup;

    private AddGroupLayoutBinding(@NonNull LinearLayout linearLayout,
            @NonNull WrapViewGroup wrapViewGroup2) {
        this.rootView = linearLayout;
        this.wrapViewGroup = wrapViewGroup2;
    }

    @NonNull
    public static AddGroupLayoutBinding bind(@NonNull View view) {
        // With only one required child, no running ID variable is kept; the throw names
        // R.id.wrapViewGroup directly.
        WrapViewGroup wrapViewGroup2 = (WrapViewGroup) view.findViewById(R.id.wrapViewGroup);
        if (wrapViewGroup2 != null) {
            // The root cast requires add_group_layout to be topped by a LinearLayout; the
            // WrapViewGroup may sit anywhere below it.
            return new AddGroupLayoutBinding((LinearLayout) view, wrapViewGroup2);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view
                .getResources().getResourceName(R.id.wrapViewGroup)));
    }

    @NonNull
    public static AddGroupLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static AddGroupLayoutBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot stays false so bind receives the layout's own root. Attaching happens only
        // through the z branch, which needs a non-null parent.
        View inflate = layoutInflater.inflate(R.layout.add_group_layout, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
