/*
 * Holds the txt_title TextView and the user_work_dlg_grid NestGridView of an inflated
 * work_time_view layout under its LinearLayout root, both resolved once by bind. Callers get an
 * instance through inflate, optionally attaching it to a parent, or by binding an already inflated
 * view.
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
import com.altato.jiankeyoupin.lib.NestGridView;

public final class WorkTimeViewBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView txtTitle;

    @NonNull
    public final NestGridView userWorkDlgGrid;

    private WorkTimeViewBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView,
            @NonNull NestGridView nestGridView) {
        this.rootView = linearLayout;
        this.txtTitle = textView;
        this.userWorkDlgGrid = nestGridView;
    }

    @NonNull
    public static WorkTimeViewBinding bind(@NonNull View view) {
        // The title is searched first and the grid second; i tracks whichever was tried last, so a
        // missing title is reported even if the grid is also absent.
        int i = R.id.txt_title;
        TextView textView = (TextView) view.findViewById(i);
        if (textView != null) {
            i = R.id.user_work_dlg_grid;
            NestGridView nestGridView = (NestGridView) view.findViewById(i);
            if (nestGridView != null) {
                return new WorkTimeViewBinding((LinearLayout) view, textView, nestGridView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static WorkTimeViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static WorkTimeViewBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean z) {
        // When z is true the parent must be non-null, because addView is called on it; the
        // one-argument overload passes a null parent with z false, so the view stays detached.
        View inflate = layoutInflater.inflate(R.layout.work_time_view, viewGroup, false);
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
