/*
 * Binds layout work_resume_item to nine typed fields under a LinearLayout root: one MyImageView
 * named grabIcon and eight TextViews, including verticalLine. inflate builds the tree, optionally
 * adds it to a parent, and calls bind. bind searches the nine ids in a fixed order and either
 * returns a fully populated instance or throws NullPointerException with the resource name of the
 * first absent id.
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
import com.altato.jiankeyoupin.lib.MyImageView;

public final class WorkResumeItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MyImageView grabIcon;

    @NonNull
    public final TextView textMonth;

    @NonNull
    public final TextView textYear;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvPlace;

    @NonNull
    public final TextView tvSmall;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvZhanwei1;

    @NonNull
    public final TextView verticalLine;

    /**
     * Eight parameters share the TextView type, so the compiler cannot catch a swapped pair; keep
     * this order in step with the lookups in bind.
     */
    private WorkResumeItemBinding(@NonNull LinearLayout rootView, @NonNull MyImageView grabIcon,
            @NonNull TextView textMonth, @NonNull TextView textYear, @NonNull TextView tvDate,
            @NonNull TextView tvPlace, @NonNull TextView tvSmall, @NonNull TextView tvTitle,
            @NonNull TextView tvZhanwei1, @NonNull TextView verticalLine) {
        this.rootView = rootView;
        this.grabIcon = grabIcon;
        this.textMonth = textMonth;
        this.textYear = textYear;
        this.tvDate = tvDate;
        this.tvPlace = tvPlace;
        this.tvSmall = tvSmall;
        this.tvTitle = tvTitle;
        this.tvZhanwei1 = tvZhanwei1;
        this.verticalLine = verticalLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WorkResumeItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false); the caller must place the returned root in
        // a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WorkResumeItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument is always false; only attachToParent below decides whether the root
        // joins parent.
        View root = inflater.inflate(R.layout.work_resume_item, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, despite the @Nullable
            // annotation, or this call throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WorkResumeItemBinding bind(@NonNull View rootView) {
        int id;
        // Search order is grab_icon, text_month, text_year, tv_date, tv_place, tv_small, tv_title,
        // tv_zhanwei1, vertical_line. If only the last is missing, eight lookups succeed and id
        // ends as R.id.vertical_line.
        missingId: {
            id = R.id.grab_icon;
            MyImageView grabIcon = rootView.findViewById(id);
            if (grabIcon == null) {
                break missingId;
            }

            id = R.id.text_month;
            TextView textMonth = rootView.findViewById(id);
            if (textMonth == null) {
                break missingId;
            }

            id = R.id.text_year;
            TextView textYear = rootView.findViewById(id);
            if (textYear == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = rootView.findViewById(id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_place;
            TextView tvPlace = rootView.findViewById(id);
            if (tvPlace == null) {
                break missingId;
            }

            id = R.id.tv_small;
            TextView tvSmall = rootView.findViewById(id);
            if (tvSmall == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_zhanwei1;
            TextView tvZhanwei1 = rootView.findViewById(id);
            if (tvZhanwei1 == null) {
                break missingId;
            }

            id = R.id.vertical_line;
            // The view with id vertical_line must be a TextView in the layout; any other view type
            // under this id fails the implicit cast.
            TextView verticalLine = rootView.findViewById(id);
            if (verticalLine == null) {
                break missingId;
            }

            return new WorkResumeItemBinding((LinearLayout) rootView, grabIcon, textMonth, textYear,
                    tvDate, tvPlace, tvSmall, tvTitle, tvZhanwei1, verticalLine);
        }
        // The message joins the fixed prefix with the full resource name; in the case above, it
        // ends in id/vertical_line.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
