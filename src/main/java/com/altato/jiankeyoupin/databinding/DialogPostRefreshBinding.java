/*
 * Binds nine views of the dialog_post_refresh layout to final fields under a ConstraintLayout
 * root: one EditText, one FrameLayout and seven TextViews. inflate produces the tree and passes
 * its root to bind. bind looks up each id in turn and either builds the instance or throws a
 * NullPointerException naming the first id that was not found. Callers then reach the views
 * through the fields and the root through getRoot.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;

public final class DialogPostRefreshBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText editRefreshDayNum;

    @NonNull
    public final FrameLayout flClose;

    @NonNull
    public final TextView tvConsumeNum;

    @NonNull
    public final TextView tvRefresh;

    /**
     * tv_refresh_type_1, tv_refresh_type_1_desc, tv_refresh_type_2 and tv_refresh_type_2_desc are
     * four separate required ids; dropping any of them from the layout makes bind throw.
     */
    @NonNull
    public final TextView tvRefreshType1;

    @NonNull
    public final TextView tvRefreshType1Desc;

    @NonNull
    public final TextView tvRefreshType2;

    @NonNull
    public final TextView tvRefreshType2Desc;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so the nine non-null fields are set only from bind.
     */
    private DialogPostRefreshBinding(@NonNull ConstraintLayout rootView,
            @NonNull EditText editRefreshDayNum, @NonNull FrameLayout flClose,
            @NonNull TextView tvConsumeNum, @NonNull TextView tvRefresh,
            @NonNull TextView tvRefreshType1, @NonNull TextView tvRefreshType1Desc,
            @NonNull TextView tvRefreshType2, @NonNull TextView tvRefreshType2Desc,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.editRefreshDayNum = editRefreshDayNum;
        this.flClose = flClose;
        this.tvConsumeNum = tvConsumeNum;
        this.tvRefresh = tvRefresh;
        this.tvRefreshType1 = tvRefreshType1;
        this.tvRefreshType1Desc = tvRefreshType1Desc;
        this.tvRefreshType2 = tvRefreshType2;
        this.tvRefreshType2Desc = tvRefreshType2Desc;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPostRefreshBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): the root stays detached and gets no layout
        // params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPostRefreshBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Keeps the inflater from attaching, so it returns the layout's own root even when a
        // parent is given; the parent still shapes the root's layout params.
        View root = inflater.inflate(R.layout.dialog_post_refresh, parent, false);
        // Callers passing true must supply a parent; a null one throws NullPointerException at
        // addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPostRefreshBinding bind(@NonNull View rootView) {
        // The id of the last lookup is kept so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.edit_refresh_day_num;
            // A view with this id that is not an EditText makes this generic assignment throw
            // ClassCastException instead of reaching the null check.
            EditText editRefreshDayNum = rootView.findViewById(id);
            if (editRefreshDayNum == null) {
                break missingId;
            }

            id = R.id.fl_close;
            FrameLayout flClose = rootView.findViewById(id);
            if (flClose == null) {
                break missingId;
            }

            id = R.id.tv_consume_num;
            TextView tvConsumeNum = rootView.findViewById(id);
            if (tvConsumeNum == null) {
                break missingId;
            }

            id = R.id.tv_refresh;
            TextView tvRefresh = rootView.findViewById(id);
            if (tvRefresh == null) {
                break missingId;
            }

            id = R.id.tv_refresh_type_1;
            TextView tvRefreshType1 = rootView.findViewById(id);
            if (tvRefreshType1 == null) {
                break missingId;
            }

            id = R.id.tv_refresh_type_1_desc;
            TextView tvRefreshType1Desc = rootView.findViewById(id);
            if (tvRefreshType1Desc == null) {
                break missingId;
            }

            id = R.id.tv_refresh_type_2;
            TextView tvRefreshType2 = rootView.findViewById(id);
            if (tvRefreshType2 == null) {
                break missingId;
            }

            id = R.id.tv_refresh_type_2_desc;
            TextView tvRefreshType2Desc = rootView.findViewById(id);
            if (tvRefreshType2Desc == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only after all nine lookups returned non-null; the cast requires the root to
            // be a ConstraintLayout.
            return new DialogPostRefreshBinding((ConstraintLayout) rootView, editRefreshDayNum,
                    flClose, tvConsumeNum, tvRefresh, tvRefreshType1, tvRefreshType1Desc,
                    tvRefreshType2, tvRefreshType2Desc, tvTitle);
        }
        // The break leaves id at the failing lookup. If tv_refresh_type_2 is missing, the first
        // six lookups pass, id is R.id.tv_refresh_type_2, and its full resource name completes the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
