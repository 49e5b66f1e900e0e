/*
 * Wraps an inflated work_resume_top layout, whose root is a LinearLayout, and exposes its three
 * required children as final fields. Both inflate overloads end in bind, which looks up every
 * child by ID once, so callers then read the fields directly instead of searching the tree again.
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

public final class WorkResumeTopBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView breakPromiseCount;

    @NonNull
    public final TextView workExpericeCount;

    @NonNull
    public final View centerView;

    private WorkResumeTopBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView,
            @NonNull View view, @NonNull TextView textView2) {
        this.rootView = linearLayout;
        this.breakPromiseCount = textView;
        this.centerView = view;
        this.workExpericeCount = textView2;
    }

    @NonNull
    public static WorkResumeTopBinding bind(@NonNull View view) {
        // i always holds the ID most recently looked up, so when a lookup returns null the
        // exception below names exactly that view; lookups run in the order break_promise_count,
        // center_view, work_experice_count and stop at the first miss.
        int i = R.id.break_promise_count;
        TextView textView = (TextView) view.findViewById(i);
        if (textView != null) {
            i = R.id.center_view;
            View findViewById = view.findViewById(i);
            if (findViewById != null) {
                i = R.id.work_experice_count;
                TextView textView2 = (TextView) view.findViewById(i);
                if (textView2 != null) {
                    // The cast assumes view is the layout's LinearLayout root; binding any other
                    // view type fails with a ClassCastException.
                    return new WorkResumeTopBinding((LinearLayout) view, textView, findViewById, textView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static WorkResumeTopBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static WorkResumeTopBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean z) {
        // Inflating with attachToRoot false still lets the parent supply layout params; attaching
        // is done separately below.
        View inflate = layoutInflater.inflate(R.layout.work_resume_top, viewGroup, false);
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
