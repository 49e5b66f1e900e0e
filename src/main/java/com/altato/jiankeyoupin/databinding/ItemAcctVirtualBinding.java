/*
 * Binds the item_acct_virtual row, a RelativeLayout root holding a MyImageView, a title
 * RelativeLayout, money, time and title TextViews and a plain divider view. inflate builds the
 * tree and hands it to bind. bind resolves each child by ID in a fixed order, throws a
 * NullPointerException naming the first absent ID, and otherwise returns a binding with final
 * fields.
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

public final class ItemAcctVirtualBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyImageView imgRed;

  /**
   * itemWallet is the root itself, so it and getRoot() are the same RelativeLayout.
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
   * vLine is typed only as View, so any widget class under v_line satisfies bind.
   */
  @NonNull
  public final View vLine;

  private ItemAcctVirtualBinding(@NonNull RelativeLayout rootView, @NonNull MyImageView imgRed,
      @NonNull RelativeLayout itemWallet, @NonNull RelativeLayout rlWalletTitle,
      @NonNull TextView tvMoney, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.imgRed = imgRed;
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
  public static ItemAcctVirtualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAcctVirtualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false during inflation so that attaching is decided only by
    // attachToParent. That path calls parent.addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_acct_virtual, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAcctVirtualBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    // The order is img_red, then the root cast, then rl_wallet_title, tv_money, tv_time, tv_title,
    // v_line. For example, if tv_money and v_line are both absent, only tv_money is named.
    missingId: {
      id = R.id.img_red;
      MyImageView imgRed = rootView.findViewById(id);
      if (imgRed == null) {
        break missingId;
      }

      // The root is cast and used as itemWallet; a non-RelativeLayout root throws
      // ClassCastException here, after img_red has already been found.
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

      return new ItemAcctVirtualBinding((RelativeLayout) rootView, imgRed, itemWallet,
          rlWalletTitle, tvMoney, tvTime, tvTitle, vLine);
    }
    // The absent ID is reported by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
