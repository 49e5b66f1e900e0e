/*
 * Binds the four views of the dialog_post_buy_stick_tip layout to final fields under a
 * ConstraintLayout root. inflate creates the tree and calls bind. bind finds fl_close, tv_buy,
 * tv_content and tv_title in that order, then either builds the instance or throws, naming the
 * first id it could not find.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;

public final class DialogPostBuyStickTipBinding implements ViewBinding {
    /**
     * bind casts the root to ConstraintLayout, so a layout whose top view is another class fails
     * with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout flClose;

    @NonNull
    public final TextView tvBuy;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    private DialogPostBuyStickTipBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout flClose, @NonNull TextView tvBuy, @NonNull TextView tvContent,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.flClose = flClose;
        this.tvBuy = tvBuy;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPostBuyStickTipBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root unattached and without layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPostBuyStickTipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A given parent only shapes the root's layout params here; attaching is the separate step
        // below, and with attachToParent true the parent must not be null.
        View root = inflater.inflate(R.layout.dialog_post_buy_stick_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPostBuyStickTipBinding bind(@NonNull View rootView) {
        // The id of the last lookup is kept so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.fl_close;
            // findViewById searches rootView and its descendants; a view with this id that is not
            // a FrameLayout makes this assignment throw ClassCastException.
            FrameLayout flClose = rootView.findViewById(id);
            if (flClose == null) {
                break missingId;
            }

            id = R.id.tv_buy;
            TextView tvBuy = rootView.findViewById(id);
            if (tvBuy == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Control gets here only if all four lookups returned non-null.
            return new DialogPostBuyStickTipBinding((ConstraintLayout) rootView, flClose, tvBuy,
                    tvContent, tvTitle);
        }
        // The labeled block is left only by a break, so id still holds the id just looked up and
        // not found. For a layout lacking tv_content, fl_close and tv_buy succeed, id equals
        // R.id.tv_content, and that name is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
