/*
 * Binds the vip_tab layout, a linear layout root holding a custom AddVipItemViewLayout and three
 * text views with IDs tv_months, tv_promotion_price and tv_total_price. Both inflate overloads
 * produce the tree and delegate to bind. bind resolves the four children in declaration order and
 * either returns a binding or throws, naming the first absent ID.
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
import com.altato.jiankeyoupin.lib.AddVipItemViewLayout;

/**
 * Instances come only from bind, since the constructor is private; each field is non-null once
 * construction succeeds.
 */
public final class VipTabBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AddVipItemViewLayout addVipItemViewLayout;

  @NonNull
  public final TextView tvMonths;

  @NonNull
  public final TextView tvPromotionPrice;

  @NonNull
  public final TextView tvTotalPrice;

  private VipTabBinding(@NonNull LinearLayout rootView,
      @NonNull AddVipItemViewLayout addVipItemViewLayout, @NonNull TextView tvMonths,
      @NonNull TextView tvPromotionPrice, @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.addVipItemViewLayout = addVipItemViewLayout;
    this.tvMonths = tvMonths;
    this.tvPromotionPrice = tvPromotionPrice;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take the parent's layout
    // parameters. The separate addView then attaches it only on request and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.vip_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The custom layout is looked up by its concrete type. If the view with this ID is of
      // another class, the assignment to AddVipItemViewLayout throws ClassCastException instead of
      // breaking out.
      id = R.id.add_vip_item_view_layout;
      AddVipItemViewLayout addVipItemViewLayout = rootView.findViewById(id);
      if (addVipItemViewLayout == null) {
        break missingId;
      }

      id = R.id.tv_months;
      TextView tvMonths = rootView.findViewById(id);
      if (tvMonths == null) {
        break missingId;
      }

      id = R.id.tv_promotion_price;
      TextView tvPromotionPrice = rootView.findViewById(id);
      if (tvPromotionPrice == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = rootView.findViewById(id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      return new VipTabBinding((LinearLayout) rootView, addVipItemViewLayout, tvMonths,
          tvPromotionPrice, tvTotalPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
