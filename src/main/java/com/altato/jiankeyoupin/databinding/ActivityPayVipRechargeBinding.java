/*
 * Holds typed references to the views of the activity_pay_vip_recharge layout, built either by
 * inflating that layout or by binding a root the caller already has. Both routes end in bind,
 * which looks up each required id under the root, stops at the first one that is missing and
 * reports it by resource name, and otherwise passes all views to the private constructor. The
 * fields are public and final, so callers read views directly and none is null once a binding
 * exists. Many ids match the plain recharge binding, but several containers are declared as
 * LinearLayout here.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.lib.LineTop;

public final class ActivityPayVipRechargeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnConfirmPay;

  @NonNull
  public final ImageView cbIsAlipay;

  @NonNull
  public final ImageView cbIsBalance;

  @NonNull
  public final ImageView cbIsWechat;

  @NonNull
  public final ImageView imgAlipay;

  @NonNull
  public final ImageView imgBalance;

  @NonNull
  public final ImageView imgWechat;

  @NonNull
  public final TextView labAlipay;

  @NonNull
  public final TextView labBalance;

  @NonNull
  public final TextView labWechat;

  @NonNull
  public final LineTop libTop;

  /**
   * LinearLayout here; bind casts the ll_is_alipay lookup to this type, so this layout must use
   * that class even though the plain recharge binding expects RelativeLayout for the same id.
   */
  @NonNull
  public final LinearLayout llIsAlipay;

  @NonNull
  public final LinearLayout llIsWechat;

  /**
   * Declared as LinearLayout despite the rl prefix; the declared type decides the cast in bind.
   */
  @NonNull
  public final LinearLayout rlBalance;

  @NonNull
  public final LinearLayout rlMoney;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTopTip;

  /**
   * The tvVip fields exist only in this binding; their ids are looked up last in bind.
   */
  @NonNull
  public final TextView tvVipCity;

  @NonNull
  public final TextView tvVipContent;

  @NonNull
  public final TextView tvVipName;

  @NonNull
  public final TextView tvVipTime;

  /**
   * Arguments are positional; the run of TextViews from tvBalance to tvVipTime means swapping two
   * in the call at the end of bind would compile but point a field at the wrong view.
   */
  private ActivityPayVipRechargeBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnConfirmPay, @NonNull ImageView cbIsAlipay, @NonNull ImageView cbIsBalance,
      @NonNull ImageView cbIsWechat, @NonNull ImageView imgAlipay, @NonNull ImageView imgBalance,
      @NonNull ImageView imgWechat, @NonNull TextView labAlipay, @NonNull TextView labBalance,
      @NonNull TextView labWechat, @NonNull LineTop libTop, @NonNull LinearLayout llIsAlipay,
      @NonNull LinearLayout llIsWechat, @NonNull LinearLayout rlBalance,
      @NonNull LinearLayout rlMoney, @NonNull TextView tvBalance, @NonNull TextView tvMoney,
      @NonNull TextView tvTopTip, @NonNull TextView tvVipCity, @NonNull TextView tvVipContent,
      @NonNull TextView tvVipName, @NonNull TextView tvVipTime) {
    this.rootView = rootView;
    this.btnConfirmPay = btnConfirmPay;
    this.cbIsAlipay = cbIsAlipay;
    this.cbIsBalance = cbIsBalance;
    this.cbIsWechat = cbIsWechat;
    this.imgAlipay = imgAlipay;
    this.imgBalance = imgBalance;
    this.imgWechat = imgWechat;
    this.labAlipay = labAlipay;
    this.labBalance = labBalance;
    this.labWechat = labWechat;
    this.libTop = libTop;
    this.llIsAlipay = llIsAlipay;
    this.llIsWechat = llIsWechat;
    this.rlBalance = rlBalance;
    this.rlMoney = rlMoney;
    this.tvBalance = tvBalance;
    this.tvMoney = tvMoney;
    this.tvTopTip = tvTopTip;
    this.tvVipCity = tvVipCity;
    this.tvVipContent = tvVipContent;
    this.tvVipName = tvVipName;
    this.tvVipTime = tvVipTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayVipRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayVipRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater; attaching goes through addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pay_vip_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView and its descendants; rootView must itself be a RelativeLayout for the final
   * cast.
   */
  @NonNull
  public static ActivityPayVipRechargeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // For example, if only tv_vip_time is missing, every earlier lookup passes and the last one
    // breaks with id set to R.id.tv_vip_time.
    missingId: {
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

      id = R.id.cb_is_wechat;
      ImageView cbIsWechat = rootView.findViewById(id);
      if (cbIsWechat == null) {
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
      LinearLayout llIsAlipay = rootView.findViewById(id);
      if (llIsAlipay == null) {
        break missingId;
      }

      id = R.id.ll_is_wechat;
      LinearLayout llIsWechat = rootView.findViewById(id);
      if (llIsWechat == null) {
        break missingId;
      }

      id = R.id.rl_balance;
      LinearLayout rlBalance = rootView.findViewById(id);
      if (rlBalance == null) {
        break missingId;
      }

      id = R.id.rl_money;
      LinearLayout rlMoney = rootView.findViewById(id);
      if (rlMoney == null) {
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

      id = R.id.tv_vip_city;
      TextView tvVipCity = rootView.findViewById(id);
      if (tvVipCity == null) {
        break missingId;
      }

      id = R.id.tv_vip_content;
      TextView tvVipContent = rootView.findViewById(id);
      if (tvVipContent == null) {
        break missingId;
      }

      id = R.id.tv_vip_name;
      TextView tvVipName = rootView.findViewById(id);
      if (tvVipName == null) {
        break missingId;
      }

      id = R.id.tv_vip_time;
      TextView tvVipTime = rootView.findViewById(id);
      if (tvVipTime == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeded, so a non-RelativeLayout root fails
      // with ClassCastException, not the missing-view message.
      return new ActivityPayVipRechargeBinding((RelativeLayout) rootView, btnConfirmPay, cbIsAlipay,
          cbIsBalance, cbIsWechat, imgAlipay, imgBalance, imgWechat, labAlipay, labBalance,
          labWechat, libTop, llIsAlipay, llIsWechat, rlBalance, rlMoney, tvBalance, tvMoney,
          tvTopTip, tvVipCity, tvVipContent, tvVipName, tvVipTime);
    }
    // Turns the failing int id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
