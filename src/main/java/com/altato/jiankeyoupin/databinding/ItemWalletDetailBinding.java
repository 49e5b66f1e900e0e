/*
 * Gives typed access to the item_wallet_detail layout. Its LinearLayout root holds a rounded image
 * from the widget library, a MyImageView, a RelativeLayout, an inner LinearLayout and five
 * TextViews. Both inflate overloads build the tree and delegate to bind, which resolves the nine
 * children in field order. A binding is created only when every lookup succeeds; the first missing
 * id ends the search and is named in a NullPointerException.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvonia.widgetlibrary.widget.XCRoundRectImageView;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.lib.MyImageView;

public final class ItemWalletDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final XCRoundRectImageView imgHeadportrait;

    @NonNull
    public final MyImageView imgSex;

    /**
     * Unlike the item_wallet binding, this item_wallet is a child found by id inside the
     * LinearLayout root, so it is a separate view from getRoot().
     */
    @NonNull
    public final RelativeLayout itemWallet;

    @NonNull
    public final LinearLayout llInfo;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvSendsms;

    @NonNull
    public final TextView tvType;

    private ItemWalletDetailBinding(@NonNull LinearLayout rootView,
            @NonNull XCRoundRectImageView imgHeadportrait, @NonNull MyImageView imgSex,
            @NonNull RelativeLayout itemWallet, @NonNull LinearLayout llInfo,
            @NonNull TextView tvMoney, @NonNull TextView tvName, @NonNull TextView tvPhone,
            @NonNull TextView tvSendsms, @NonNull TextView tvType) {
        this.rootView = rootView;
        this.imgHeadportrait = imgHeadportrait;
        this.imgSex = imgSex;
        this.itemWallet = itemWallet;
        this.llInfo = llInfo;
        this.tvMoney = tvMoney;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
        this.tvSendsms = tvSendsms;
        this.tvType = tvType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemWalletDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWalletDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view the inflated root, so bind inspects this layout's
        // own tree.
        View root = inflater.inflate(R.layout.item_wallet_detail, parent, false);
        // A null parent with attachToParent true makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWalletDetailBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first missing view.
        int id;
        // With nine lookups, a layout missing several ids reports only the earliest in this order;
        // for example, missing tv_phone and tv_type reports tv_phone.
        missingId: {
            id = R.id.img_headportrait;
            XCRoundRectImageView imgHeadportrait = rootView.findViewById(id);
            if (imgHeadportrait == null) {
                break missingId;
            }

            id = R.id.img_sex;
            MyImageView imgSex = rootView.findViewById(id);
            if (imgSex == null) {
                break missingId;
            }

            // Searched within the root's tree, so this RelativeLayout may be nested at any depth
            // below the LinearLayout.
            id = R.id.item_wallet;
            RelativeLayout itemWallet = rootView.findViewById(id);
            if (itemWallet == null) {
                break missingId;
            }

            id = R.id.ll_info;
            LinearLayout llInfo = rootView.findViewById(id);
            if (llInfo == null) {
                break missingId;
            }

            id = R.id.tv_money;
            TextView tvMoney = rootView.findViewById(id);
            if (tvMoney == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_phone;
            TextView tvPhone = rootView.findViewById(id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.tv_sendsms;
            TextView tvSendsms = rootView.findViewById(id);
            if (tvSendsms == null) {
                break missingId;
            }

            id = R.id.tv_type;
            TextView tvType = rootView.findViewById(id);
            if (tvType == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so any other root type throws ClassCastException
            // after all nine lookups have passed.
            return new ItemWalletDetailBinding((LinearLayout) rootView, imgHeadportrait, imgSex,
                    itemWallet, llInfo, tvMoney, tvName, tvPhone, tvSendsms, tvType);
        }
        // getResourceName gives the full package:type/name form of the missing id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
