/*
 * Connects the expected_posts_layout layout to a GridView, two MyImageViews, an inner LinearLayout
 * and a TextView under a LinearLayout root. The inflate overloads build the tree from that layout
 * and pass its root to bind. bind looks up the five IDs in order and passes the found views to the
 * private constructor. Only references are stored; the GridView's adapter and other settings are
 * left for the caller to configure.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.lib.MyImageView;

public final class ExpectedPostsLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A platform GridView; nothing in this class sets its adapter, so it shows nothing until a
     * caller gives it one.
     */
    @NonNull
    public final GridView gridView;

    /**
     * imgLeft and imgRight must both be MyImageView instances, or the assignments in bind throw
     * ClassCastException.
     */
    @NonNull
    public final MyImageView imgLeft;

    @NonNull
    public final MyImageView imgRight;

    /**
     * llExpect is an inner LinearLayout found under ll_expect and is a different object from the
     * private root.
     */
    @NonNull
    public final LinearLayout llExpect;

    @NonNull
    public final TextView tvTop;

    private ExpectedPostsLayoutBinding(@NonNull LinearLayout rootView, @NonNull GridView gridView,
            @NonNull MyImageView imgLeft, @NonNull MyImageView imgRight, @NonNull LinearLayout llExpect,
            @NonNull TextView tvTop) {
        this.rootView = rootView;
        this.gridView = gridView;
        this.imgLeft = imgLeft;
        this.imgRight = imgRight;
        this.llExpect = llExpect;
        this.tvTop = tvTop;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExpectedPostsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExpectedPostsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToRoot false lets the root's layout_* attributes be resolved
        // against parent while still returning the layout root itself.
        View root = inflater.inflate(R.layout.expected_posts_layout, parent, false);
        // A true attachToParent requires a non-null parent, because the root is added with
        // addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Example: if ll_expect is missing, gridView, img_left and img_right pass, the fourth check
     * breaks with id set to R.id.ll_expect, and tv_top is never looked up.
     */
    @NonNull
    public static ExpectedPostsLayoutBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.gridView;
            GridView gridView = rootView.findViewById(id);
            if (gridView == null) {
                break missingId;
            }

            id = R.id.img_left;
            MyImageView imgLeft = rootView.findViewById(id);
            if (imgLeft == null) {
                break missingId;
            }

            id = R.id.img_right;
            MyImageView imgRight = rootView.findViewById(id);
            if (imgRight == null) {
                break missingId;
            }

            id = R.id.ll_expect;
            LinearLayout llExpect = rootView.findViewById(id);
            if (llExpect == null) {
                break missingId;
            }

            id = R.id.tv_top;
            TextView tvTop = rootView.findViewById(id);
            if (tvTop == null) {
                break missingId;
            }

            // Reached only when all five views were found; the root is cast to LinearLayout here.
            return new ExpectedPostsLayoutBinding((LinearLayout) rootView, gridView, imgLeft, imgRight, llExpect,
                    tvTop);
        }
        // getResourceName turns the ID left by the failing check into its package:id/name text, so
        // the message says which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
