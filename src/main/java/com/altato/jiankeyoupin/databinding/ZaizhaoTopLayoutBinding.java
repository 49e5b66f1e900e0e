/*
 * Binds the zaizhao_top_layout layout, a LinearLayout root containing an ImageView, an inner
 * LinearLayout, a TextView and a plain View. bind looks up the four children and builds the
 * binding, and inflate creates the hierarchy and passes it through bind, so both paths apply the
 * same checks.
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

public final class ZaizhaoTopLayoutBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgRightArrow;

    @NonNull
    public final LinearLayout llZaizhaoTopContent;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final View zaizhaoTopLine;

    /**
     * Private, so instances come only from bind, which has already checked that every field is
     * non-null.
     */
    private ZaizhaoTopLayoutBinding(@NonNull LinearLayout linearLayout, @NonNull ImageView imageView,
            @NonNull LinearLayout linearLayout2, @NonNull TextView textView,
            @NonNull View view) {
        this.rootView = linearLayout;
        this.imgRightArrow = imageView;
        this.llZaizhaoTopContent = linearLayout2;
        this.tvContent = textView;
        this.zaizhaoTopLine = view;
    }

    @NonNull
    public static ZaizhaoTopLayoutBinding bind(@NonNull View view) {
        // The four lookups run in declaration order: img_right_arrow, ll_zaizhao_top_content,
        // tv_content, zaizhao_top_line. Because i tracks the current ID, the thrown message always
        // names the first view that is absent. findViewById also matches the view itself, so a
        // root carrying one of these IDs would satisfy that lookup.
        int i = R.id.img_right_arrow;
        ImageView imageView = (ImageView) view.findViewById(i);
        if (imageView != null) {
            i = R.id.ll_zaizhao_top_content;
            LinearLayout linearLayout = (LinearLayout) view.findViewById(i);
            if (linearLayout != null) {
                i = R.id.tv_content;
                TextView textView = (TextView) view.findViewById(i);
                if (textView != null) {
                    i = R.id.zaizhao_top_line;
                    View findViewById = view.findViewById(i);
                    if (findViewById != null) {
                        // view is cast to LinearLayout, so bind needs the layout's root and not an
                        // arbitrary parent; any other type causes a ClassCastException.
                        return new ZaizhaoTopLayoutBinding((LinearLayout) view, imageView, linearLayout,
                                textView, findViewById);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ZaizhaoTopLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ZaizhaoTopLayoutBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so the parent only contributes layout params; the optional addView
        // below attaches the view and needs a non-null viewGroup when z is true.
        View inflate = layoutInflater.inflate(R.layout.zaizhao_top_layout, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
