/*
 * Binds a fans-list row whose RelativeLayout root holds two plain views, a CircleImageView and a
 * name TextView. bind looks up bottom_view, img_photo, top_view and tv_name in that order and
 * stops at the first one that is absent. The inflate overloads read adapter_ent_fans before
 * delegating to bind. Because the constructor is private and only bind calls it, every instance
 * holds non-null references into one inflated tree.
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
import com.altato.jiankeyoupin.lib.CircleImageView;

public final class AdapterEntFansBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed as plain View, so bind applies no cast and accepts any view class carrying this ID;
     * topView is handled the same way.
     */
    @NonNull
    public final View bottomView;

    /**
     * bind casts the found view to CircleImageView, so a different class under img_photo raises
     * ClassCastException.
     */
    @NonNull
    public final CircleImageView imgPhoto;

    @NonNull
    public final View topView;

    @NonNull
    public final TextView tvName;

    private AdapterEntFansBinding(@NonNull RelativeLayout relativeLayout, @NonNull View view,
            @NonNull CircleImageView circleImageView, @NonNull View view2,
            @NonNull TextView textView) {
        this.rootView = relativeLayout;
        this.bottomView = view;
        this.imgPhoto = circleImageView;
        this.topView = view2;
        this.tvName = textView;
    }

    @NonNull
    public static AdapterEntFansBinding bind(@NonNull View view) {
        // i tracks the lookup in progress. If img_photo is missing, i already holds R.id.img_photo
        // when control falls through to the throw, and the exception reports that resource name.
        int i = R.id.bottom_view;
        View findViewById = view.findViewById(R.id.bottom_view);
        if (findViewById != null) {
            i = R.id.img_photo;
            CircleImageView circleImageView = (CircleImageView) view.findViewById(R.id.img_photo);
            if (circleImageView != null) {
                i = R.id.top_view;
                View findViewById2 = view.findViewById(R.id.top_view);
                if (findViewById2 != null) {
                    i = R.id.tv_name;
                    TextView textView = (TextView) view.findViewById(R.id.tv_name);
                    if (textView != null) {
                        // This cast requires adapter_ent_fans to have a RelativeLayout at its top;
                        // any other root type raises ClassCastException here.
                        return new AdapterEntFansBinding((RelativeLayout) view, findViewById, circleImageView, findViewById2,
                                textView);
                    }
                }
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static AdapterEntFansBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static AdapterEntFansBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean z) {
        // The parent only supplies layout parameters here. Because attachToRoot is false, the
        // returned view is the row rather than the parent, which bind needs since it casts that
        // view as the root.
        View inflate = layoutInflater.inflate(R.layout.adapter_ent_fans, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
