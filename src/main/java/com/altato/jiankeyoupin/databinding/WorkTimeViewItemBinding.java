/*
 * Binds the work_time_view_item layout, a FrameLayout holding an image, a time label and two
 * divider views. bind checks the four children in turn and fails on the first missing one, and
 * inflate passes through bind after optionally attaching the view to a parent.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.lib.MyImageView;

public final class WorkTimeViewItemBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout flItem;

    @NonNull
    public final MyImageView imgTime;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final View vDivider;

    @NonNull
    public final View vRightDivider;

    private WorkTimeViewItemBinding(@NonNull FrameLayout frameLayout,
            @NonNull FrameLayout frameLayout2, @NonNull MyImageView myImageView,
            @NonNull TextView textView, @NonNull View view, @NonNull View view2) {
        this.rootView = frameLayout;
        this.flItem = frameLayout2;
        this.imgTime = myImageView;
        this.tvTime = textView;
        this.vDivider = view;
        this.vRightDivider = view2;
    }

    @NonNull
    public static WorkTimeViewItemBinding bind(@NonNull View view) {
        // flItem is not looked up by ID: it is the root view itself, so flItem and getRoot()
        // return the same FrameLayout instance.
        FrameLayout frameLayout = (FrameLayout) view;
        // Lookup order is img_time, tv_time, v_divider, v_right_divider; i is overwritten before
        // each search, so the exception names the first child not found. For example, if tv_time
        // is missing, the message carries tv_time's resource name and the dividers are never
        // searched.
        int i = R.id.img_time;
        MyImageView myImageView = (MyImageView) view.findViewById(i);
        if (myImageView != null) {
            i = R.id.tv_time;
            TextView textView = (TextView) view.findViewById(i);
            if (textView != null) {
                i = R.id.v_divider;
                View findViewById = view.findViewById(i);
                if (findViewById != null) {
                    i = R.id.v_right_divider;
                    View findViewById2 = view.findViewById(i);
                    if (findViewById2 != null) {
                        return new WorkTimeViewItemBinding((FrameLayout) view, frameLayout, myImageView,
                                textView, findViewById, findViewById2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static WorkTimeViewItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static WorkTimeViewItemBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean z) {
        // Passing the parent with attachToRoot false lets its layout params apply to the item
        // root; the view is added only when z is true.
        View inflate = layoutInflater.inflate(R.layout.work_time_view_item, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
