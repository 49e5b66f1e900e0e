/*
 * Exposes the 18 views of the activity_recharge_recruit_job_num layout, among them ImageViews,
 * RelativeLayout rows and TextViews, as final typed fields. inflate builds that layout without
 * attaching, optionally adds it to a parent, then hands the root to bind; bind also works on an
 * existing tree. bind resolves every id before constructing anything, so either a fully populated
 * binding comes back or an exception naming the first absent view is thrown.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.lib.LineTop;

public final class ActivityRechargeRecruitJobNumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as TextView rather than Button, so bind accepts any TextView subclass for btn_pay (a
   * Button included), and callers get only TextView methods without a cast.
   */
  @NonNull
  public final TextView btnPay;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final ImageView imgMorePostNum;

  @NonNull
  public final ImageView imgMoreTime;

  @NonNull
  public final LineTop libTop;

  @NonNull
  public final LinearLayout llCommitment;

  /**
   * The three rl_sel_post rows are typed RelativeLayout; if the layout changes their class, the
   * assignment in bind fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final RelativeLayout rlSelPostCity;

  @NonNull
  public final RelativeLayout rlSelPostNum;

  @NonNull
  public final RelativeLayout rlSelPostTime;

  @NonNull
  public final TextView tvDsc;

  @NonNull
  public final TextView tvJobNumPrice;

  @NonNull
  public final TextView tvJobNumPriceAll;

  @NonNull
  public final TextView tvJobNumPriceCount;

  @NonNull
  public final TextView tvSelCity;

  @NonNull
  public final TextView tvSelPostNum;

  @NonNull
  public final TextView tvSelPostTime;

  @NonNull
  public final TextView tvVas;

  private ActivityRechargeRecruitJobNumBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnPay, @NonNull ImageView imgLeft, @NonNull ImageView imgMore,
      @NonNull ImageView imgMorePostNum, @NonNull ImageView imgMoreTime, @NonNull LineTop libTop,
      @NonNull LinearLayout llCommitment, @NonNull RelativeLayout rlSelPostCity,
      @NonNull RelativeLayout rlSelPostNum, @NonNull RelativeLayout rlSelPostTime,
      @NonNull TextView tvDsc, @NonNull TextView tvJobNumPrice, @NonNull TextView tvJobNumPriceAll,
      @NonNull TextView tvJobNumPriceCount, @NonNull TextView tvSelCity,
      @NonNull TextView tvSelPostNum, @NonNull TextView tvSelPostTime, @NonNull TextView tvVas) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.imgLeft = imgLeft;
    this.imgMore = imgMore;
    this.imgMorePostNum = imgMorePostNum;
    this.imgMoreTime = imgMoreTime;
    this.libTop = libTop;
    this.llCommitment = llCommitment;
    this.rlSelPostCity = rlSelPostCity;
    this.rlSelPostNum = rlSelPostNum;
    this.rlSelPostTime = rlSelPostTime;
    this.tvDsc = tvDsc;
    this.tvJobNumPrice = tvJobNumPrice;
    this.tvJobNumPriceAll = tvJobNumPriceAll;
    this.tvJobNumPriceCount = tvJobNumPriceCount;
    this.tvSelCity = tvSelCity;
    this.tvSelPostNum = tvSelPostNum;
    this.tvSelPostTime = tvSelPostTime;
    this.tvVas = tvVas;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeRecruitJobNumBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): there is no parent, so the root carries no
    // parent-derived layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeRecruitJobNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout params here; attach is forced to false so root stays the layout's
    // own root for the lookups and the cast in bind.
    View root = inflater.inflate(R.layout.activity_recharge_recruit_job_num, parent, false);
    // With true and a null parent this throws NullPointerException, so callers who attach must
    // supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeRecruitJobNumBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the code after the labelled block knows which view was
    // absent.
    int id;
    missingId: {
      // Eighteen lookups follow in field order; any null jumps straight past the constructor and
      // later ids are not checked, so fixing one missing view may reveal the next on the following
      // run.
      id = R.id.btn_pay;
      TextView btnPay = rootView.findViewById(id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.img_left;
      ImageView imgLeft = rootView.findViewById(id);
      if (imgLeft == null) {
        break missingId;
      }

      id = R.id.img_more;
      ImageView imgMore = rootView.findViewById(id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.img_more_postNum;
      ImageView imgMorePostNum = rootView.findViewById(id);
      if (imgMorePostNum == null) {
        break missingId;
      }

      id = R.id.img_more_time;
      ImageView imgMoreTime = rootView.findViewById(id);
      if (imgMoreTime == null) {
        break missingId;
      }

      // lib_top also appears in the other bindings here, which causes no clash because the lookup
      // is confined to this root's subtree.
      id = R.id.lib_top;
      LineTop libTop = rootView.findViewById(id);
      if (libTop == null) {
        break missingId;
      }

      id = R.id.ll_commitment;
      LinearLayout llCommitment = rootView.findViewById(id);
      if (llCommitment == null) {
        break missingId;
      }

      id = R.id.rl_sel_post_city;
      RelativeLayout rlSelPostCity = rootView.findViewById(id);
      if (rlSelPostCity == null) {
        break missingId;
      }

      id = R.id.rl_sel_post_num;
      RelativeLayout rlSelPostNum = rootView.findViewById(id);
      if (rlSelPostNum == null) {
        break missingId;
      }

      id = R.id.rl_sel_post_time;
      RelativeLayout rlSelPostTime = rootView.findViewById(id);
      if (rlSelPostTime == null) {
        break missingId;
      }

      id = R.id.tv_dsc;
      TextView tvDsc = rootView.findViewById(id);
      if (tvDsc == null) {
        break missingId;
      }

      id = R.id.tv_job_num_price;
      TextView tvJobNumPrice = rootView.findViewById(id);
      if (tvJobNumPrice == null) {
        break missingId;
      }

      id = R.id.tv_job_num_price_all;
      TextView tvJobNumPriceAll = rootView.findViewById(id);
      if (tvJobNumPriceAll == null) {
        break missingId;
      }

      id = R.id.tv_job_num_price_count;
      TextView tvJobNumPriceCount = rootView.findViewById(id);
      if (tvJobNumPriceCount == null) {
        break missingId;
      }

      id = R.id.tv_sel_city;
      TextView tvSelCity = rootView.findViewById(id);
      if (tvSelCity == null) {
        break missingId;
      }

      id = R.id.tv_sel_post_num;
      TextView tvSelPostNum = rootView.findViewById(id);
      if (tvSelPostNum == null) {
        break missingId;
      }

      id = R.id.tv_sel_post_time;
      TextView tvSelPostTime = rootView.findViewById(id);
      if (tvSelPostTime == null) {
        break missingId;
      }

      id = R.id.tv_vas;
      TextView tvVas = rootView.findViewById(id);
      if (tvVas == null) {
        break missingId;
      }

      // Reached only once every lookup returned a view; the cast requires the layout root to be a
      // LinearLayout.
      return new ActivityRechargeRecruitJobNumBinding((LinearLayout) rootView, btnPay, imgLeft,
          imgMore, imgMorePostNum, imgMoreTime, libTop, llCommitment, rlSelPostCity, rlSelPostNum,
          rlSelPostTime, tvDsc, tvJobNumPrice, tvJobNumPriceAll, tvJobNumPriceCount, tvSelCity,
          tvSelPostNum, tvSelPostTime, tvVas);
    }
    // Converts the numeric id to its full name, e.g. com.altato.jiankeyoupin:id/tv_vas, which is
    // joined to the fixed prefix for the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
