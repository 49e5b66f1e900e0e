/*
 * Gives typed access to the item_vip_price_months layout: a LinearLayout root holding a
 * RelativeLayout and four price and date TextViews. Inflation and binding are split, so a view can
 * be inflated against its parent while bind also works on an already inflated view. bind checks
 * rl_item, tv_cur_price, tv_date, tv_limit_time_yuan and tv_original_price in that order. It
 * builds the binding only when all five resolve, and otherwise throws a NullPointerException
 * naming the first gap.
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

import com.altato.jiankeyoupin.R;

public final class ItemVipPriceMonthsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout rlItem;

    @NonNull
    public final TextView tvCurPrice;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvLimitTimeYuan;

    @NonNull
    public final TextView tvOriginalPrice;

    private ItemVipPriceMonthsBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout rlItem, @NonNull TextView tvCurPrice,
            @NonNull TextView tvDate, @NonNull TextView tvLimitTimeYuan,
            @NonNull TextView tvOriginalPrice) {
        this.rootView = rootView;
        this.rlItem = rlItem;
        this.tvCurPrice = tvCurPrice;
        this.tvDate = tvDate;
        this.tvLimitTimeYuan = tvLimitTimeYuan;
        this.tvOriginalPrice = tvOriginalPrice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same root view that bind received, not a copy or wrapper.
        return rootView;
    }

    @NonNull
    public static ItemVipPriceMonthsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVipPriceMonthsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false means the return is the inflated root, so bind below inspects this
        // layout and not the parent.
        View root = inflater.inflate(R.layout.item_vip_price_months, parent, false);
        // A true flag with a null parent throws NullPointerException from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVipPriceMonthsBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first missing view.
        int id;
        // findViewById searches the root and its descendants, so each id may sit at any depth in
        // the layout.
        missingId: {
            id = R.id.rl_item;
            RelativeLayout rlItem = rootView.findViewById(id);
            if (rlItem == null) {
                break missingId;
            }

            id = R.id.tv_cur_price;
            TextView tvCurPrice = rootView.findViewById(id);
            if (tvCurPrice == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = rootView.findViewById(id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_limit_time_yuan;
            TextView tvLimitTimeYuan = rootView.findViewById(id);
            if (tvLimitTimeYuan == null) {
                break missingId;
            }

            id = R.id.tv_original_price;
            TextView tvOriginalPrice = rootView.findViewById(id);
            if (tvOriginalPrice == null) {
                break missingId;
            }

            // The LinearLayout cast is the only type check on the root; other root types throw
            // ClassCastException.
            return new ItemVipPriceMonthsBinding((LinearLayout) rootView, rlItem, tvCurPrice,
                    tvDate, tvLimitTimeYuan, tvOriginalPrice);
        }
        // Reached only via break, with id holding the first unresolved view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
