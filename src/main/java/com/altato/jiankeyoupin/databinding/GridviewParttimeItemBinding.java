/*
 * Binds the gridview_parttime_item layout, whose root is a SquareLayout holding an ImageView, a
 * TipsView and a TextView. The inflate overloads create the tree and pass it to bind. bind looks
 * up the three children in a fixed order and returns a holder only when all are present. The first
 * missing one ends the call with a NullPointerException that carries its resource name.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.lib.SquareLayout;
import com.altato.jiankeyoupin.lib.TipsView;

/**
 * The constructor is private, so bind is the only way to build an instance, and each of the three
 * child fields has passed a null check.
 */
public final class GridviewParttimeItemBinding implements ViewBinding {
  @NonNull
  private final SquareLayout rootView;

  @NonNull
  public final ImageView dealIcon;

  @NonNull
  public final TipsView dealTips;

  @NonNull
  public final TextView tvDeal;

  private GridviewParttimeItemBinding(@NonNull SquareLayout rootView, @NonNull ImageView dealIcon,
      @NonNull TipsView dealTips, @NonNull TextView tvDeal) {
    this.rootView = rootView;
    this.dealIcon = dealIcon;
    this.dealTips = dealTips;
    this.tvDeal = tvDeal;
  }

  @Override
  @NonNull
  public SquareLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridviewParttimeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridviewParttimeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gridview_parttime_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridviewParttimeItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Checks run deal_icon, then deal_tips, then tv_deal. If deal_tips and tv_deal are both
    // missing, id still holds deal_tips when the block exits, so only that one is reported.
    missingId: {
      id = R.id.deal_icon;
      ImageView dealIcon = rootView.findViewById(id);
      if (dealIcon == null) {
        break missingId;
      }

      id = R.id.deal_tips;
      TipsView dealTips = rootView.findViewById(id);
      if (dealTips == null) {
        break missingId;
      }

      id = R.id.tv_deal;
      TextView tvDeal = rootView.findViewById(id);
      if (tvDeal == null) {
        break missingId;
      }

      return new GridviewParttimeItemBinding((SquareLayout) rootView, dealIcon, dealTips, tvDeal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
