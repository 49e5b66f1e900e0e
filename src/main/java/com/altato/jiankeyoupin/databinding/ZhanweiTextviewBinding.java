/*
 * Wraps the zhanwei_textview layout, a LinearLayout root with one required TextView, tv_top, which
 * bind looks up once. Both inflate overloads produce the view and hand it to bind.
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

public final class ZhanweiTextviewBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTop;

    private ZhanweiTextviewBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView) {
        this.rootView = linearLayout;
        this.tvTop = textView;
    }

    @NonNull
    public static ZhanweiTextviewBinding bind(@NonNull View view) {
        // With a single child there is no last ID to track, so the exception message refers to
        // tv_top directly.
        TextView textView = (TextView) view.findViewById(R.id.tv_top);
        if (textView != null) {
            return new ZhanweiTextviewBinding((LinearLayout) view, textView);
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_top)));
    }

    @NonNull
    public static ZhanweiTextviewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ZhanweiTextviewBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean z) {
        // When z is false, including the one-argument overload with its null parent, the returned
        // root is detached and the caller must add it. When z is true, viewGroup must be non-null.
        View inflate = layoutInflater.inflate(R.layout.zhanwei_textview, viewGroup, false);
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
