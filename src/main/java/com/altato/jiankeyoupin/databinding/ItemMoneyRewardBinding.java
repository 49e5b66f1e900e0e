/*
 * Binds the item_money_reward layout: a LinearLayout root holding one XCRoundRectImageView and two
 * TextViews. Both inflate overloads pass the inflated root to bind, which finds the three views by
 * id in order and constructs the binding only when none is missing. Otherwise it throws a
 * NullPointerException naming the first absent id.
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

import com.ralvonia.widgetlibrary.widget.XCRoundRectImageView;
import com.altato.jiankeyoupin.R;

public final class ItemMoneyRewardBinding implements ViewBinding {
    /**
     * Typed as the widget library's XCRoundRectImageView, so a view of any other class under
     * img_headportrait makes bind throw ClassCastException.
     */
    @NonNull
    public final XCRoundRectImageView imgHeadportrait;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView txtMoney;

    @NonNull
    private final LinearLayout rootView;

    /**
     * Private, so instances exist only through bind, which guarantees all three fields are
     * non-null.
     */
    private ItemMoneyRewardBinding(@NonNull LinearLayout rootView,
            @NonNull XCRoundRectImageView imgHeadportrait, @NonNull TextView tvContent,
            @NonNull TextView txtMoney) {
        this.rootView = rootView;
        this.imgHeadportrait = imgHeadportrait;
        this.tvContent = tvContent;
        this.txtMoney = txtMoney;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMoneyRewardBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes get no LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMoneyRewardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the item root as the return value; attaching is done separately and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_money_reward, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout, because it is cast to one when the binding is built.
     */
    @NonNull
    public static ItemMoneyRewardBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        // Lookups run img_headportrait, tv_content, txt_money. Success returns inside the block,
        // so the code after it handles only a miss.
        missingId: {
            id = R.id.img_headportrait;
            XCRoundRectImageView imgHeadportrait = rootView.findViewById(id);
            if (imgHeadportrait == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.txt_money;
            TextView txtMoney = rootView.findViewById(id);
            if (txtMoney == null) {
                break missingId;
            }

            // Reached only when all three lookups succeeded.
            return new ItemMoneyRewardBinding((LinearLayout) rootView, imgHeadportrait, tvContent,
                    txtMoney);
        }
        // If, say, txt_money is absent, id still holds R.id.txt_money here, and the message ends
        // in id/txt_money.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
