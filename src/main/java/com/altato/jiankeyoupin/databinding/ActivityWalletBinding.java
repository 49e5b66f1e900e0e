/*
 * Wraps the activity_wallet layout in one object that holds its LinearLayout root and twelve views
 * from inside it, so callers reach each one through a final field. Creating a holder always goes
 * through bind, whether directly or after one of the inflate overloads. bind looks up the views
 * one at a time in a fixed order and gives up at the first one it cannot find, throwing a
 * NullPointerException that names that id. Since nothing is assigned after construction, the
 * holder always refers to the views of the one tree it was bound to.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvonia.widgetlibrary.widget.MyRefreshLayout;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.lib.LineLoading;
import com.altato.jiankeyoupin.lib.LineTop;

public final class ActivityWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so bind takes it from findViewById without a cast and accepts any view
   * type that carries this id.
   */
  @NonNull
  public final View centerLine;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final LineTop libTop;

  @NonNull
  public final LineLoading lineLoading;

  @NonNull
  public final ListView lsvWallet;

  @NonNull
  public final MyRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlOper;

  @NonNull
  public final TextView tvAdvanceAmount;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvTakeout;

  @NonNull
  public final TextView tvWalletBalance;

  @NonNull
  public final TextView tvWalletTop;

  private ActivityWalletBinding(@NonNull LinearLayout rootView, @NonNull View centerLine,
      @NonNull ImageView imgInfo, @NonNull LineTop libTop, @NonNull LineLoading lineLoading,
      @NonNull ListView lsvWallet, @NonNull MyRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlOper, @NonNull TextView tvAdvanceAmount,
      @NonNull TextView tvRecharge, @NonNull TextView tvTakeout, @NonNull TextView tvWalletBalance,
      @NonNull TextView tvWalletTop) {
    this.rootView = rootView;
    this.centerLine = centerLine;
    this.imgInfo = imgInfo;
    this.libTop = libTop;
    this.lineLoading = lineLoading;
    this.lsvWallet = lsvWallet;
    this.refreshLayout = refreshLayout;
    this.rlOper = rlOper;
    this.tvAdvanceAmount = tvAdvanceAmount;
    this.tvRecharge = tvRecharge;
    this.tvTakeout = tvTakeout;
    this.tvWalletBalance = tvWalletBalance;
    this.tvWalletTop = tvWalletTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no parent and no
    // container-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so the root gets layout parameters suited to it;
    // the false flag keeps the inflater from attaching. Attachment happens in the next step
    // instead, and a null parent with attachToParent true throws a NullPointerException there.
    View root = inflater.inflate(R.layout.activity_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so when a break leaves the block, id still holds
    // the id of the view that was not found. The order matters for the message: if both img_info
    // and tv_takeout were absent, only the img_info id would be reported.
    missingId: {
      id = R.id.centerLine;
      View centerLine = rootView.findViewById(id);
      if (centerLine == null) {
        break missingId;
      }

      id = R.id.imgInfo;
      // Every cast below throws ClassCastException if a view with the expected id has a different
      // type.
      ImageView imgInfo = (ImageView) rootView.findViewById(id);
      if (imgInfo == null) {
        break missingId;
      }

      id = R.id.lib_top;
      LineTop libTop = (LineTop) rootView.findViewById(id);
      if (libTop == null) {
        break missingId;
      }

      id = R.id.line_loading;
      LineLoading lineLoading = (LineLoading) rootView.findViewById(id);
      if (lineLoading == null) {
        break missingId;
      }

      id = R.id.lsv_wallet;
      ListView lsvWallet = (ListView) rootView.findViewById(id);
      if (lsvWallet == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      MyRefreshLayout refreshLayout = (MyRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_oper;
      RelativeLayout rlOper = (RelativeLayout) rootView.findViewById(id);
      if (rlOper == null) {
        break missingId;
      }

      id = R.id.tv_advance_amount;
      TextView tvAdvanceAmount = (TextView) rootView.findViewById(id);
      if (tvAdvanceAmount == null) {
        break missingId;
      }

      id = R.id.tv_recharge;
      TextView tvRecharge = (TextView) rootView.findViewById(id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.tv_takeout;
      TextView tvTakeout = (TextView) rootView.findViewById(id);
      if (tvTakeout == null) {
        break missingId;
      }

      id = R.id.tv_wallet_balance;
      TextView tvWalletBalance = (TextView) rootView.findViewById(id);
      if (tvWalletBalance == null) {
        break missingId;
      }

      id = R.id.tv_wallet_top;
      TextView tvWalletTop = (TextView) rootView.findViewById(id);
      if (tvWalletTop == null) {
        break missingId;
      }

      // The root cast requires the inflated or supplied view to be a LinearLayout; any other type
      // throws ClassCastException after all twelve lookups have succeeded.
      return new ActivityWalletBinding((LinearLayout) rootView, centerLine, imgInfo, libTop,
          lineLoading, lsvWallet, refreshLayout, rlOper, tvAdvanceAmount, tvRecharge, tvTakeout,
          tvWalletBalance, tvWalletTop);
    }
    // Reached only through a break; getResourceName expands the stored id into its full resource
    // name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
