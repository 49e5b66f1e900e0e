/*
 * Binds the dialg_vip_item layout. inflate builds the layout and hands the root to bind. bind
 * finds five child views by id, four TextViews and one ImageView, and the private constructor
 * keeps them next to the LinearLayout root. An instance exists only when all five were found;
 * otherwise bind throws and names the first missing id.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;

public final class DialgVipItemBinding implements ViewBinding {
    @NonNull
    public final TextView btnOk;
    @NonNull
    public final ImageView imgPho;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    private final LinearLayout rootView;

    private DialgVipItemBinding(@NonNull LinearLayout rootView, @NonNull TextView btnOk, @NonNull ImageView imgPho, @NonNull TextView tvDesc, @NonNull TextView tvPrice, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnOk = btnOk;
        this.imgPho = imgPho;
        this.tvDesc = tvDesc;
        this.tvPrice = tvPrice;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialgVipItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialgVipItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so that bind receives the layout's root rather than the parent.
        View root = inflater.inflate(R.layout.dialg_vip_item, parent, false);
        // parent must be non-null on this path; the inflater used it only for layout params.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialgVipItemBinding bind(@NonNull View rootView) {
        // Lookups run in the fixed order btn_ok, img_pho, tv_desc, tv_price, tv_title, and i is
        // updated before each one. If tv_desc is absent, the exception reports tv_desc even when
        // tv_price and tv_title are also missing, since those are never looked up.
        int i = R.id.btn_ok;
        TextView btnOk = (TextView) rootView.findViewById(R.id.btn_ok);
        if (btnOk != null) {
            i = R.id.img_pho;
            ImageView imgPho = (ImageView) rootView.findViewById(R.id.img_pho);
            if (imgPho != null) {
                i = R.id.tv_desc;
                TextView tvDesc = (TextView) rootView.findViewById(R.id.tv_desc);
                if (tvDesc != null) {
                    i = R.id.tv_price;
                    TextView tvPrice = (TextView) rootView.findViewById(R.id.tv_price);
                    if (tvPrice != null) {
                        i = R.id.tv_title;
                        TextView tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
                        if (tvTitle != null) {
                            // Every reference here is non-null; the root cast needs the layout's
                            // top element to be a LinearLayout.
                            return new DialgVipItemBinding((LinearLayout) rootView, btnOk, imgPho, tvDesc, tvPrice, tvTitle);
                        }
                    }
                }
            }
        }
        // Converts the failing id into its resource name so the message identifies the view.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
