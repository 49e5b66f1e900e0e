/*
 * Binds item_xmarquee_view, a LinearLayout root with one TextView. The layout id comes from the
 * app's R class, while the child id text is read from the R class imported from butterknife.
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

import butterknife.R;

public final class ItemXmarqueeViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView text;

    private ItemXmarqueeViewBinding(@NonNull LinearLayout rootView, @NonNull TextView text) {
        this.rootView = rootView;
        this.text = text;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemXmarqueeViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemXmarqueeViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Written fully qualified because the simple name R refers to the butterknife class in
        // this file.
        View root = inflater.inflate(com.altato.jiankeyoupin.R.layout.item_xmarquee_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemXmarqueeViewBinding bind(@NonNull View rootView) {
        // With a single child no labeled block is needed; a missing text view throws straight away
        // with its resource name.
        TextView text = rootView.findViewById(R.id.text);
        if (text == null) {
            int id = R.id.text;
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // A root that is not a LinearLayout throws ClassCastException.
        return new ItemXmarqueeViewBinding((LinearLayout) rootView, text);
    }
}
