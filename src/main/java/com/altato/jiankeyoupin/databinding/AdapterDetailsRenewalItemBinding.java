/*
 * Wraps a renewal-item row so callers reach its three text views through fields instead of
 * repeated lookups. Either inflate overload reads adapter_details_renewal_item and passes the
 * result to bind. bind resolves tv_renewal, tv_time and tv_title under the root, casts the root to
 * LinearLayout and builds the instance. getRoot then returns that same root view.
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

public final class AdapterDetailsRenewalItemBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvRenewal;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    private AdapterDetailsRenewalItemBinding(@NonNull LinearLayout linearLayout,
            @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3) {
        this.rootView = linearLayout;
        this.tvRenewal = textView;
        this.tvTime = textView2;
        this.tvTitle = textView3;
    }

    @NonNull
    public static AdapterDetailsRenewalItemBinding bind(@NonNull View view) {
        // i is updated just before each lookup, so when one fails the exception names that ID. For
        // example, if tv_renewal and tv_time exist but tv_title does not, the message ends with
        // tv_title's resource name.
        int i = R.id.tv_renewal;
        TextView textView = (TextView) view.findViewById(R.id.tv_renewal);
        if (textView != null) {
            i = R.id.tv_time;
            TextView textView2 = (TextView) view.findViewById(R.id.tv_time);
            if (textView2 != null) {
                i = R.id.tv_title;
                TextView textView3 = (TextView) view.findViewById(R.id.tv_title);
                if (textView3 != null) {
                    return new AdapterDetailsRenewalItemBinding((LinearLayout) view, textView, textView2, textView3);
                }
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static AdapterDetailsRenewalItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // A null parent means the inflater builds no parent-derived layout parameters for the
        // root.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static AdapterDetailsRenewalItemBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is always false, so the inflater returns the row itself, which bind needs
        // as its root. Attaching is left to the z branch, which requires a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.adapter_details_renewal_item, viewGroup, false);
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
