/*
 * Binds the item_wallet layout, whose RelativeLayout root also serves as the itemWallet field. The
 * layout also holds two MyImageView children, a title RelativeLayout, three TextViews and a plain
 * divider View. inflate creates the tree and passes it to bind. bind looks up img_red and
 * img_take, takes the root itself as itemWallet, then looks up the remaining five ids. It returns
 * a binding only when none is missing, and otherwise throws a NullPointerException naming the
 * first missing id.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.lib.MyImageView;

public final class ItemWalletBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final MyImageView imgRed;

    @NonNull
    public final MyImageView imgTake;

    /**
     * Refers to the same object as rootView and getRoot(), not to a separate child.
     */
    @NonNull
    public final RelativeLayout itemWallet;

    @NonNull
    public final RelativeLayout rlWalletTitle;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    /**
     * Typed only as View, so callers get no widget-specific methods through it.
     */
    @NonNull
    public final View vLine;

    private ItemWalletBinding(@NonNull RelativeLayout rootView, @NonNull MyImageView imgRed,
            @NonNull MyImageView imgTake, @NonNull RelativeLayout itemWallet,
            @NonNull RelativeLayout rlWalletTitle, @NonNull TextView tvMoney,
            @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull View vLine) {
        this.rootView = rootView;
        this.imgRed = imgRed;
        this.imgTake = imgTake;
        this.itemWallet = itemWallet;
        this.rlWalletTitle = rlWalletTitle;
        this.tvMoney = tvMoney;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.vLine = vLine;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemWalletBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWalletBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // inflate returns the new root because attachToRoot is false; parent, if given, only
        // supplies layout params here.
        View root = inflater.inflate(R.layout.item_wallet, parent, false);
        // attachToParent true requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWalletBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first missing view.
        int id;
        missingId: {
            id = R.id.img_red;
            MyImageView imgRed = rootView.findViewById(id);
            if (imgRed == null) {
                break missingId;
            }

            id = R.id.img_take;
            MyImageView imgTake = rootView.findViewById(id);
            if (imgTake == null) {
                break missingId;
            }

            // The root is taken as itemWallet without an id lookup, so it can never be reported
            // missing. The cast throws ClassCastException when the root is not a RelativeLayout,
            // before rl_wallet_title and the later ids are checked.
            RelativeLayout itemWallet = (RelativeLayout) rootView;

            id = R.id.rl_wallet_title;
            RelativeLayout rlWalletTitle = rootView.findViewById(id);
            if (rlWalletTitle == null) {
                break missingId;
            }

            id = R.id.tv_money;
            TextView tvMoney = rootView.findViewById(id);
            if (tvMoney == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.v_line;
            View vLine = rootView.findViewById(id);
            if (vLine == null) {
                break missingId;
            }

            // The root is passed twice, once as rootView and once as itemWallet.
            return new ItemWalletBinding((RelativeLayout) rootView, imgRed, imgTake, itemWallet,
                    rlWalletTitle, tvMoney, tvTime, tvTitle, vLine);
        }
        // id still holds the last value set before the break, so it names the first child that was
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
