/*
 * Gives typed access to the 24 child views of the activity_job_vas layout, rooted in a
 * RelativeLayout. Either inflate overload inflates that layout and passes the root to bind. bind
 * looks each child up by id in the written order and throws at the first absent one, so a returned
 * binding never has a null field. Many of the views share a type: eleven TextViews, five
 * LinearLayouts, two RelativeLayouts and two ImageViews. The constructor call and its parameter
 * list must therefore line up position by position.
 */
package com.altato.jiankeyoupin.databinding;

import android.annotation.SuppressLint;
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
import com.altato.jiankeyoupin.lib.LineLoading;
import com.altato.jiankeyoupin.lib.LineTop;
import com.altato.jiankeyoupin.lib.MyListView;
import com.altato.jiankeyoupin.lib.ScrollGridView;

public final class ActivityJobVasBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgExplanationTop;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final LineTop libTop;

  @NonNull
  public final LineLoading lineLoading;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llEntInfo;

  @NonNull
  public final LinearLayout llTopContent;

  @NonNull
  public final LinearLayout llVipBtns;

  @NonNull
  public final MyListView lvData;

  @NonNull
  public final ScrollGridView myGridView;

  @NonNull
  public final LinearLayout pushItem;

  @NonNull
  public final RelativeLayout rlJobType;

  @NonNull
  public final RelativeLayout rlSelJob;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvEntInfo;

  @NonNull
  public final TextView tvJobTitle;

  @NonNull
  public final TextView tvJobType;

  @NonNull
  public final TextView tvLableTip;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPayZj;

  @NonNull
  public final TextView tvSelTip;

  @NonNull
  public final TextView tvTequan;

  @NonNull
  public final TextView tvVas;

  @NonNull
  public final TextView tvVasTip;

  /**
   * The constructor is private, so only bind creates instances. Because many parameters share a
   * type, swapping two same-typed arguments would still compile but would wire fields to the wrong
   * views.
   */
  private ActivityJobVasBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgExplanationTop, @NonNull ImageView imgMore, @NonNull LineTop libTop,
      @NonNull LineLoading lineLoading, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llEntInfo, @NonNull LinearLayout llTopContent,
      @NonNull LinearLayout llVipBtns, @NonNull MyListView lvData,
      @NonNull ScrollGridView myGridView, @NonNull LinearLayout pushItem,
      @NonNull RelativeLayout rlJobType, @NonNull RelativeLayout rlSelJob,
      @NonNull TextView tvContent, @NonNull TextView tvEntInfo, @NonNull TextView tvJobTitle,
      @NonNull TextView tvJobType, @NonNull TextView tvLableTip, @NonNull TextView tvPay,
      @NonNull TextView tvPayZj, @NonNull TextView tvSelTip, @NonNull TextView tvTequan,
      @NonNull TextView tvVas, @NonNull TextView tvVasTip) {
    this.rootView = rootView;
    this.imgExplanationTop = imgExplanationTop;
    this.imgMore = imgMore;
    this.libTop = libTop;
    this.lineLoading = lineLoading;
    this.llBottom = llBottom;
    this.llEntInfo = llEntInfo;
    this.llTopContent = llTopContent;
    this.llVipBtns = llVipBtns;
    this.lvData = lvData;
    this.myGridView = myGridView;
    this.pushItem = pushItem;
    this.rlJobType = rlJobType;
    this.rlSelJob = rlSelJob;
    this.tvContent = tvContent;
    this.tvEntInfo = tvEntInfo;
    this.tvJobTitle = tvJobTitle;
    this.tvJobType = tvJobType;
    this.tvLableTip = tvLableTip;
    this.tvPay = tvPay;
    this.tvPayZj = tvPayZj;
    this.tvSelTip = tvSelTip;
    this.tvTequan = tvTequan;
    this.tvVas = tvVas;
    this.tvVasTip = tvVasTip;
  }

  /**
   * Returns the same RelativeLayout that bind received, narrowed from View, so callers get the
   * concrete root type without a cast.
   */
  @Override
  @SuppressLint("NonNullableReturnType")
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @SuppressLint("ResourceType")
  @NonNull
  public static ActivityJobVasBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    // Each of the 24 checks sets id before calling findViewById. A break therefore always leaves
    // id holding the lookup that failed. For example, if only tv_vas_tip is absent, 23 lookups
    // succeed, the last one breaks, and the exception names tv_vas_tip.
    missingId: {
      id = R.id.img_explanation_top;
      ImageView imgExplanationTop = rootView.findViewById(id);
      if (imgExplanationTop == null) {
        break missingId;
      }

      id = R.id.img_more;
      ImageView imgMore = rootView.findViewById(id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.lib_top;
      LineTop libTop = rootView.findViewById(id);
      if (libTop == null) {
        break missingId;
      }

      id = R.id.line_loading;
      LineLoading lineLoading = rootView.findViewById(id);
      if (lineLoading == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_ent_info;
      LinearLayout llEntInfo = rootView.findViewById(id);
      if (llEntInfo == null) {
        break missingId;
      }

      id = R.id.ll_top_content;
      LinearLayout llTopContent = rootView.findViewById(id);
      if (llTopContent == null) {
        break missingId;
      }

      id = R.id.ll_vip_btns;
      LinearLayout llVipBtns = rootView.findViewById(id);
      if (llVipBtns == null) {
        break missingId;
      }

      id = R.id.lv_data;
      MyListView lvData = rootView.findViewById(id);
      if (lvData == null) {
        break missingId;
      }

      // Unlike the other ids here, this one is written in camel case, and the field name matches
      // it.
      id = R.id.myGridView;
      ScrollGridView myGridView = rootView.findViewById(id);
      if (myGridView == null) {
        break missingId;
      }

      id = R.id.push_item;
      LinearLayout pushItem = rootView.findViewById(id);
      if (pushItem == null) {
        break missingId;
      }

      id = R.id.rl_job_type;
      RelativeLayout rlJobType = rootView.findViewById(id);
      if (rlJobType == null) {
        break missingId;
      }

      id = R.id.rl_sel_job;
      RelativeLayout rlSelJob = rootView.findViewById(id);
      if (rlSelJob == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_ent_info;
      TextView tvEntInfo = rootView.findViewById(id);
      if (tvEntInfo == null) {
        break missingId;
      }

      id = R.id.tv_job_title;
      TextView tvJobTitle = rootView.findViewById(id);
      if (tvJobTitle == null) {
        break missingId;
      }

      id = R.id.tv_job_type;
      TextView tvJobType = rootView.findViewById(id);
      if (tvJobType == null) {
        break missingId;
      }

      id = R.id.tv_lable_tip;
      TextView tvLableTip = rootView.findViewById(id);
      if (tvLableTip == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_pay_zj;
      TextView tvPayZj = rootView.findViewById(id);
      if (tvPayZj == null) {
        break missingId;
      }

      id = R.id.tv_sel_tip;
      TextView tvSelTip = rootView.findViewById(id);
      if (tvSelTip == null) {
        break missingId;
      }

      id = R.id.tv_tequan;
      TextView tvTequan = rootView.findViewById(id);
      if (tvTequan == null) {
        break missingId;
      }

      id = R.id.tv_vas;
      TextView tvVas = rootView.findViewById(id);
      if (tvVas == null) {
        break missingId;
      }

      id = R.id.tv_vas_tip;
      TextView tvVasTip = rootView.findViewById(id);
      if (tvVasTip == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; a different root type raises a
      // ClassCastException here. The 24 views are passed positionally in the same order as the
      // constructor's parameters.
      return new ActivityJobVasBinding((RelativeLayout) rootView, imgExplanationTop, imgMore,
          libTop, lineLoading, llBottom, llEntInfo, llTopContent, llVipBtns, lvData, myGridView,
          pushItem, rlJobType, rlSelJob, tvContent, tvEntInfo, tvJobTitle, tvJobType, tvLableTip,
          tvPay, tvPayZj, tvSelTip, tvTequan, tvVas, tvVasTip);
    }
    // This is reached only after a break. getResourceName converts the stored id into its
    // package:type/name form, so the message identifies the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityJobVasBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent and no attaching, so the root gets no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @SuppressLint("ResourceType")
  @NonNull
  public static ActivityJobVasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can use it for the root's layout parameters, but attach
    // is false so bind sees the layout's own root. Attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_job_vas, parent, false);
    // The view is added to parent only on request. With attachToParent true, parent must be
    // non-null or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
