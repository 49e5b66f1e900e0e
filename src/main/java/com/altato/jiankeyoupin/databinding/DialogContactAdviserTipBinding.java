/*
 * Binds the three views of the adviser tip layout to typed fields. inflate() creates the layout
 * and defers to bind(), and bind() checks that each id exists before the private constructor
 * stores the views.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;

/**
 * Binds flClose, tvPhone and tvBuy under a LinearLayout root, all required.
 */
public final class DialogContactAdviserTipBinding implements ViewBinding {
    @NonNull
    public final FrameLayout flClose;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvBuy;
    @NonNull
    private final LinearLayout rootView;

    private DialogContactAdviserTipBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flClose, @NonNull TextView tvPhone, @NonNull TextView tvBuy) {
        this.rootView = rootView;
        this.flClose = flClose;
        this.tvPhone = tvPhone;
        this.tvBuy = tvBuy;
    }

    @NonNull
    public static DialogContactAdviserTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets layout params, and it is attached by hand
        // afterwards. When attachToParent is true, parent must not be null.
        View root = inflater.inflate(R.layout.dialog_contact_adviser_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogContactAdviserTipBinding bind(@NonNull View rootView) {
        // The ids are checked in order. The first one missing throws a NullPointerException that
        // names its resource.
        int[] ids = {R.id.fl_close, R.id.tv_phone, R.id.tv_buy};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = rootView.findViewById(ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ids[i])));
            }
        }
        // The casts require the root to be a LinearLayout and the views to have the bound types;
        // any other type throws a ClassCastException.
        return new DialogContactAdviserTipBinding((LinearLayout) rootView, (FrameLayout) views[0], (TextView) views[1], (TextView) views[2]);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
