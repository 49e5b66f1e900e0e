/*
 * Holds references to the eleven child views of a posted-item row inflated from
 * adapter_posted_item, rooted at a RelativeLayout. The inflate overloads always finish in bind.
 * bind walks the IDs in a fixed order: bottom_line, img_more, imgPho, img_status, ll_info,
 * top_line, tv_date, tv_edit, tv_succ_num, tv_time, tv_title. It constructs the binding only once
 * all eleven are found. The fields are final and set once in the private constructor, so a row's
 * views cannot be swapped after binding.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.lib.MyImageView;

public final class AdapterPostedItemBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    /**
     * bottomLine and topLine are typed as plain View, so no cast is applied when they are found
     * and any view class with those IDs is accepted.
     */
    @NonNull
    public final View bottomLine;

    @NonNull
    public final ImageView imgMore;

    /**
     * bind casts the found view to MyImageView, so a view of an unrelated class under imgPho fails
     * with ClassCastException.
     */
    @NonNull
    public final MyImageView imgPho;

    @NonNull
    public final ImageView imgStatus;

    /**
     * The only container child exposed; it is resolved by ID like the leaves, since findViewById
     * searches the whole subtree below the root.
     */
    @NonNull
    public final LinearLayout llInfo;

    @NonNull
    public final View topLine;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvEdit;

    @NonNull
    public final TextView tvSuccNum;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    /**
     * Parameter order matches both the lookup order in bind and the field order. Reordering one
     * without the others would put views in the wrong fields. The compiler catches this only where
     * types differ, because the five TextViews and the two Views are interchangeable.
     */
    private AdapterPostedItemBinding(@NonNull RelativeLayout relativeLayout,
            @NonNull View view, @NonNull ImageView imageView, @NonNull MyImageView myImageView, @NonNull ImageView imageView2,
            @NonNull LinearLayout linearLayout, @NonNull View view2, @NonNull TextView textView, @NonNull TextView textView2,
            @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5) {
        this.rootView = relativeLayout;
        this.bottomLine = view;
        this.imgMore = imageView;
        this.imgPho = myImageView;
        this.imgStatus = imageView2;
        this.llInfo = linearLayout;
        this.topLine = view2;
        this.tvDate = textView;
        this.tvEdit = textView2;
        this.tvSuccNum = textView3;
        this.tvTime = textView4;
        this.tvTitle = textView5;
    }

    @NonNull
    public static AdapterPostedItemBinding bind(@NonNull View view) {
        // Each lookup overwrites i before it runs, so at the throw i names the first missing ID.
        // For example, if everything through tv_edit exists but tv_succ_num does not, the tv_time
        // and tv_title lookups never run and the message reports tv_succ_num.
        int i = R.id.bottom_line;
        View findViewById = view.findViewById(R.id.bottom_line);
        if (findViewById != null) {
            i = R.id.img_more;
            ImageView imageView = (ImageView) view.findViewById(R.id.img_more);
            if (imageView != null) {
                i = R.id.imgPho;
                MyImageView myImageView = (MyImageView) view.findViewById(R.id.imgPho);
                if (myImageView != null) {
                    i = R.id.img_status;
                    ImageView imageView2 = (ImageView) view.findViewById(R.id.img_status);
                    if (imageView2 != null) {
                        i = R.id.ll_info;
                        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.ll_info);
                        if (linearLayout != null) {
                            i = R.id.top_line;
                            View findViewById2 = view.findViewById(R.id.top_line);
                            if (findViewById2 != null) {
                                i = R.id.tv_date;
                                TextView textView = (TextView) view.findViewById(R.id.tv_date);
                                if (textView != null) {
                                    i = R.id.tv_edit;
                                    TextView textView2 = (TextView) view.findViewById(R.id.tv_edit);
                                    if (textView2 != null) {
                                        i = R.id.tv_succ_num;
                                        TextView textView3 = (TextView) view.findViewById(R.id.tv_succ_num);
                                        if (textView3 != null) {
                                            i = R.id.tv_time;
                                            TextView textView4 = (TextView) view.findViewById(R.id.tv_time);
                                            if (textView4 != null) {
                                                i = R.id.tv_title;
                                                TextView textView5 = (TextView) view.findViewById(R.id.tv_title);
                                                if (textView5 != null) {
                                                    // Reached only when all eleven lookups returned
                                                    // non-null. The root itself is not searched for; it
                                                    // is cast, which throws ClassCastException if it is
                                                    // not a RelativeLayout.
                                                    return new AdapterPostedItemBinding((RelativeLayout) view, findViewById, imageView, myImageView, imageView2,
                                                            linearLayout, findViewById2, textView, textView2, textView3, textView4,
                                                            textView5);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the full package:type/entry name for the ID, so the message
        // shows which entry in the layout was absent.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static AdapterPostedItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static AdapterPostedItemBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean z) {
        // With attachToRoot false the inflater returns the row's own root, which bind casts. When
        // z is true, the addView below needs viewGroup to be non-null.
        View inflate = layoutInflater.inflate(R.layout.adapter_posted_item, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
