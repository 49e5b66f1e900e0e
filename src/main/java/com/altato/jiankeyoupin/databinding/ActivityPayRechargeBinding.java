/*
 * Gives typed, non-null access to the views of the activity_pay_recharge layout, so callers read
 * fields instead of repeating id lookups. A caller either uses one of the inflate methods, which
 * build the view tree and hand its root to bind, or calls bind directly on a root it already
 * holds. bind resolves each required id under that root and calls the private constructor only
 * after every lookup has succeeded, so no field of a binding is ever null. getRoot hands back the
 * same root the lookups ran against, typed as RelativeLayout.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.lib.LineTop;

public final class ActivityPayRechargeBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the view that bind searched, cast to
   * RelativeLayout once all lookups have passed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnConfirmPay;

  @NonNull
  public final ImageView cbIsAlipay;

  @NonNull
  public final ImageView cbIsBalance;

  @NonNull
  public final ImageView cbIsPingan;

  @NonNull
  public final ImageView cbIsWechat;

  /**
   * The only EditText here; findViewById's result is cast to the declared field type, so the view
   * with id edt_recharge_amount must be an EditText or a subclass, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final EditText edtRechargeAmount;

  @NonNull
  public final ImageView imgAlipay;

  @NonNull
  public final ImageView imgBalance;

  @NonNull
  public final ImageView imgMoney;

  @NonNull
  public final ImageView imgPingan;

  @NonNull
  public final ImageView imgWechat;

  @NonNull
  public final TextView labAlipay;

  @NonNull
  public final TextView labBalance;

  @NonNull
  public final TextView labWechat;

  /**
   * Declared as the app's LineTop class, so the layout must use that class (or a subclass) for id
   * lib_top for the cast in bind to succeed.
   */
  @NonNull
  public final LineTop libTop;

  /**
   * These containers are RelativeLayout here, while the VIP recharge binding declares the same ids
   * as LinearLayout; each binding must match its own layout file, not the other.
   */
  @NonNull
  public final RelativeLayout llIsAlipay;

  @NonNull
  public final RelativeLayout llIsPingan;

  @NonNull
  public final RelativeLayout llIsWechat;

  @NonNull
  public final RelativeLayout rlBalance;

  @NonNull
  public final RelativeLayout rlEdit;

  /**
   * Declared as LinearLayout despite the rl prefix used by the RelativeLayout fields above; bind
   * casts to the declared type, not to what the name suggests.
   */
  @NonNull
  public final LinearLayout rlMoney;

  @NonNull
  public final TextView tvAlipay;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTopTip;

  @NonNull
  public final TextView tvWechat;

  @NonNull
  public final TextView tvXuzhi;

  /**
   * Private, so bind is the only way to build an instance and every argument has already been
   * null-checked. Parameters are positional and many share a type (for example the five ImageViews
   * imgAlipay to imgWechat), so swapping two in the call at the end of bind would still compile
   * but wire the wrong view to a field.
   */
  private ActivityPayRechargeBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnConfirmPay, @NonNull ImageView cbIsAlipay, @NonNull ImageView cbIsBalance,
      @NonNull ImageView cbIsPingan, @NonNull ImageView cbIsWechat,
      @NonNull EditText edtRechargeAmount, @NonNull ImageView imgAlipay,
      @NonNull ImageView imgBalance, @NonNull ImageView imgMoney, @NonNull ImageView imgPingan,
      @NonNull ImageView imgWechat, @NonNull TextView labAlipay, @NonNull TextView labBalance,
      @NonNull TextView labWechat, @NonNull LineTop libTop, @NonNull RelativeLayout llIsAlipay,
      @NonNull RelativeLayout llIsPingan, @NonNull RelativeLayout llIsWechat,
      @NonNull RelativeLayout rlBalance, @NonNull RelativeLayout rlEdit,
      @NonNull LinearLayout rlMoney, @NonNull TextView tvAlipay, @NonNull TextView tvBalance,
      @NonNull TextView tvMoney, @NonNull TextView tvTopTip, @NonNull TextView tvWechat,
      @NonNull TextView tvXuzhi) {
    this.rootView = rootView;
    this.btnConfirmPay = btnConfirmPay;
    this.cbIsAlipay = cbIsAlipay;
    this.cbIsBalance = cbIsBalance;
    this.cbIsPingan = cbIsPingan;
    this.cbIsWechat = cbIsWechat;
    this.edtRechargeAmount = edtRechargeAmount;
    this.imgAlipay = imgAlipay;
    this.imgBalance = imgBalance;
    this.imgMoney = imgMoney;
    this.imgPingan = imgPingan;
    this.imgWechat = imgWechat;
    this.labAlipay = labAlipay;
    this.labBalance = labBalance;
    this.labWechat = labWechat;
    this.libTop = libTop;
    this.llIsAlipay = llIsAlipay;
    this.llIsPingan = llIsPingan;
    this.llIsWechat = llIsWechat;
    this.rlBalance = rlBalance;
    this.rlEdit = rlEdit;
    this.rlMoney = rlMoney;
    this.tvAlipay = tvAlipay;
    this.tvBalance = tvBalance;
    this.tvMoney = tvMoney;
    this.tvTopTip = tvTopTip;
    this.tvWechat = tvWechat;
    this.tvXuzhi = tvXuzhi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Covariant override of ViewBinding.getRoot, letting callers use the root as a RelativeLayout
    // without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityPayRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the returned root has no parent layout params and the
    // caller must add getRoot() to a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so it can build layout params; attaching is always
    // done by addView below. When attachToParent is true the parent must be non-null, otherwise
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_pay_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding right after inflating means a layout lacking any required id fails here, before the
    // caller touches any field.
    return bind(root);
  }

  /**
   * Searches rootView and its descendants by id; rootView itself must be a RelativeLayout because
   * of the cast made when the binding is built.
   */
  @NonNull
  public static ActivityPayRechargeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A break skips the return and lands on the throw with id still set. For example, if
    // tv_top_tip is absent, the lookups before it pass, id holds R.id.tv_top_tip when the break
    // fires, and the exception names that id.
    missingId: {
      // Lookups run in field order; when several ids are missing, this order only decides which
      // one gets reported.
      id = R.id.btn_confirm_pay;
      Button btnConfirmPay = rootView.findViewById(id);
      if (btnConfirmPay == null) {
        break missingId;
      }

      id = R.id.cb_is_alipay;
      ImageView cbIsAlipay = rootView.findViewById(id);
      if (cbIsAlipay == null) {
        break missingId;
      }

      id = R.id.cb_is_balance;
      ImageView cbIsBalance = rootView.findViewById(id);
      if (cbIsBalance == null) {
        break missingId;
      }

      id = R.id.cb_is_pingan;
      ImageView cbIsPingan = rootView.findViewById(id);
      if (cbIsPingan == null) {
        break missingId;
      }

      id = R.id.cb_is_wechat;
      ImageView cbIsWechat = rootView.findViewById(id);
      if (cbIsWechat == null) {
        break missingId;
      }

      id = R.id.edt_recharge_amount;
      EditText edtRechargeAmount = rootView.findViewById(id);
      if (edtRechargeAmount == null) {
        break missingId;
      }

      id = R.id.img_alipay;
      ImageView imgAlipay = rootView.findViewById(id);
      if (imgAlipay == null) {
        break missingId;
      }

      id = R.id.img_balance;
      ImageView imgBalance = rootView.findViewById(id);
      if (imgBalance == null) {
        break missingId;
      }

      id = R.id.img_money;
      ImageView imgMoney = rootView.findViewById(id);
      if (imgMoney == null) {
        break missingId;
      }

      id = R.id.img_pingan;
      ImageView imgPingan = rootView.findViewById(id);
      if (imgPingan == null) {
        break missingId;
      }

      id = R.id.img_wechat;
      ImageView imgWechat = rootView.findViewById(id);
      if (imgWechat == null) {
        break missingId;
      }

      id = R.id.lab_alipay;
      TextView labAlipay = rootView.findViewById(id);
      if (labAlipay == null) {
        break missingId;
      }

      id = R.id.lab_balance;
      TextView labBalance = rootView.findViewById(id);
      if (labBalance == null) {
        break missingId;
      }

      id = R.id.lab_wechat;
      TextView labWechat = rootView.findViewById(id);
      if (labWechat == null) {
        break missingId;
      }

      id = R.id.lib_top;
      LineTop libTop = rootView.findViewById(id);
      if (libTop == null) {
        break missingId;
      }

      id = R.id.ll_is_alipay;
      RelativeLayout llIsAlipay = rootView.findViewById(id);
      if (llIsAlipay == null) {
        break missingId;
      }

      id = R.id.ll_is_pingan;
      RelativeLayout llIsPingan = rootView.findViewById(id);
      if (llIsPingan == null) {
        break missingId;
      }

      id = R.id.ll_is_wechat;
      RelativeLayout llIsWechat = rootView.findViewById(id);
      if (llIsWechat == null) {
        break missingId;
      }

      id = R.id.rl_balance;
      RelativeLayout rlBalance = rootView.findViewById(id);
      if (rlBalance == null) {
        break missingId;
      }

      id = R.id.rl_edit;
      RelativeLayout rlEdit = rootView.findViewById(id);
      if (rlEdit == null) {
        break missingId;
      }

      id = R.id.rl_money;
      LinearLayout rlMoney = rootView.findViewById(id);
      if (rlMoney == null) {
        break missingId;
      }

      id = R.id.tv_alipay;
      TextView tvAlipay = rootView.findViewById(id);
      if (tvAlipay == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_top_tip;
      TextView tvTopTip = rootView.findViewById(id);
      if (tvTopTip == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      TextView tvWechat = rootView.findViewById(id);
      if (tvWechat == null) {
        break missingId;
      }

      id = R.id.tv_xuzhi;
      TextView tvXuzhi = rootView.findViewById(id);
      if (tvXuzhi == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeded, so a root of another class fails with
      // ClassCastException rather than the missing-view message.
      return new ActivityPayRechargeBinding((RelativeLayout) rootView, btnConfirmPay, cbIsAlipay,
          cbIsBalance, cbIsPingan, cbIsWechat, edtRechargeAmount, imgAlipay, imgBalance, imgMoney,
          imgPingan, imgWechat, labAlipay, labBalance, labWechat, libTop, llIsAlipay, llIsPingan,
          llIsWechat, rlBalance, rlEdit, rlMoney, tvAlipay, tvBalance, tvMoney, tvTopTip, tvWechat,
          tvXuzhi);
    }
    // getResourceName turns the int id into its readable package:type/entry form so the message
    // shows a name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
