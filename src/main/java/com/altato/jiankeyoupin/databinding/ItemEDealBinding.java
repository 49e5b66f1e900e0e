/*
 * Binds an e-deal list row: a LinearLayout root that is also exposed as llItem, holding a left
 * MyImageView (img_left) and a TextView (tv_item). inflate inflates detached, optionally attaches,
 * and then calls bind. bind looks up img_left and tv_item in that order and throws a
 * NullPointerException naming the first one that is missing. llItem is taken from the root, so it
 * can never be the cause of a failure.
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
import com.altato.jiankeyoupin.lib.MyImageView;

public final class ItemEDealBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyImageView imgLeft;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvItem;

  private ItemEDealBinding(@NonNull LinearLayout rootView, @NonNull MyImageView imgLeft,
      @NonNull LinearLayout llItem, @NonNull TextView tvItem) {
    this.rootView = rootView;
    this.imgLeft = imgLeft;
    this.llItem = llItem;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEDealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEDealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached; the parent only supplies layout params, and attaching via addView needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_e_deal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEDealBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // First lookup, so a missing img_left is reported even if tv_item is also absent.
      id = R.id.img_left;
      MyImageView imgLeft = rootView.findViewById(R.id.img_left);
      if (imgLeft == null) {
        break missingId;
      }

      // llItem is the root cast rather than a child lookup, so it sets no id and cannot break out;
      // moving it elsewhere in the block would not change which id gets reported.
      LinearLayout llItem = (LinearLayout) rootView;

      // Reached only after img_left was found, so a break here reports tv_item.
      id = R.id.tv_item;
      TextView tvItem = rootView.findViewById(R.id.tv_item);
      if (tvItem == null) {
        break missingId;
      }

      // rootView fills both the root and llItem, so getRoot() and llItem refer to the same
      // LinearLayout.
      return new ItemEDealBinding((LinearLayout) rootView, imgLeft, llItem, tvItem);
    }
    // getResourceName turns whichever id failed, img_left or tv_item, into its readable name for
    // the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
