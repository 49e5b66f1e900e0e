/*
 * Connects the activity_vip_center layout to typed fields so callers can reach its views without
 * repeated lookups. Either inflate method builds the view tree from R.layout.activity_vip_center
 * and passes the root to bind. bind then finds twenty required child views by id and gives them,
 * with the root cast to RelativeLayout, to the private constructor. The instance holds nothing
 * else, and every field stays fixed after construction. If any view is absent, bind throws a
 * NullPointerException naming that id, so a partly filled binding is never built.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.to.aboomy.pager2banner.Banner;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.lib.LineTop;

/**
 * The constructor is private, so instances come only from bind, either called directly or through
 * inflate. Each public field refers to a view that findViewById found under rootView.
 */
public final class ActivityVipCenterBinding implements ViewBinding {
  /**
   * This is the layout's top view, exposed through getRoot. bind casts the incoming View to
   * RelativeLayout, so the layout's root must be of that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bind assigns the generic findViewById result to this Banner type. If the view under
   * R.id.banner has another class, the assignment throws ClassCastException instead of reporting a
   * missing id.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final Button btnOpenVip;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final RelativeLayout rlLimitPrice;

  @NonNull
  public final RelativeLayout rlOneType;

  @NonNull
  public final RelativeLayout rlOpen;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvInfo;

  @NonNull
  public final RecyclerView rvSelectPrice;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * The same typed assignment applies here: the view under R.id.titleBar must be a LineTop, or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final LineTop titleBar;

  @NonNull
  public final TextView tvAddAgreement;

  @NonNull
  public final TextView tvLimitTimeMoney;

  @NonNull
  public final TextView tvLimitTimeYuan;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOneTypeDate;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvYuan;

  private ActivityVipCenterBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner,
      @NonNull Button btnOpenVip, @NonNull LinearLayout llBottom, @NonNull LinearLayout llEmpty,
      @NonNull LinearLayout llPrice, @NonNull RelativeLayout rlLimitPrice,
      @NonNull RelativeLayout rlOneType, @NonNull RelativeLayout rlOpen,
      @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rvInfo,
      @NonNull RecyclerView rvSelectPrice, @NonNull NestedScrollView scrollView,
      @NonNull LineTop titleBar, @NonNull TextView tvAddAgreement,
      @NonNull TextView tvLimitTimeMoney, @NonNull TextView tvLimitTimeYuan,
      @NonNull TextView tvMoney, @NonNull TextView tvOneTypeDate, @NonNull TextView tvOriginalPrice,
      @NonNull TextView tvYuan) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnOpenVip = btnOpenVip;
    this.llBottom = llBottom;
    this.llEmpty = llEmpty;
    this.llPrice = llPrice;
    this.rlLimitPrice = rlLimitPrice;
    this.rlOneType = rlOneType;
    this.rlOpen = rlOpen;
    this.rlTitle = rlTitle;
    this.rvInfo = rvInfo;
    this.rvSelectPrice = rvSelectPrice;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.tvAddAgreement = tvAddAgreement;
    this.tvLimitTimeMoney = tvLimitTimeMoney;
    this.tvLimitTimeYuan = tvLimitTimeYuan;
    this.tvMoney = tvMoney;
    this.tvOneTypeDate = tvOneTypeDate;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvYuan = tvYuan;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers get the concrete root
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflater creates no LayoutParams from the root's layout_* attributes.
   * The returned root is not attached to anything.
   */
  @NonNull
  public static ActivityVipCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the inflater build LayoutParams that match the parent's class.
   * Attaching is still done here with addView, not by the inflater. When attachToParent is true,
   * parent must not be null.
   */
  @NonNull
  public static ActivityVipCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_vip_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing, the exception comes after the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityVipCenterBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its resource name.
    int id;
    // Each failed check breaks out of this labeled block to the throw below, and id still holds
    // the id that failed. For example, if banner is found but btn_openVip is absent, id equals
    // R.id.btn_openVip when the block exits, and the message names it.
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btn_openVip;
      Button btnOpenVip = rootView.findViewById(id);
      if (btnOpenVip == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = rootView.findViewById(id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = rootView.findViewById(id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.rl_limitPrice;
      RelativeLayout rlLimitPrice = rootView.findViewById(id);
      if (rlLimitPrice == null) {
        break missingId;
      }

      id = R.id.rl_one_type;
      RelativeLayout rlOneType = rootView.findViewById(id);
      if (rlOneType == null) {
        break missingId;
      }

      id = R.id.rl_open;
      RelativeLayout rlOpen = rootView.findViewById(id);
      if (rlOpen == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_info;
      RecyclerView rvInfo = rootView.findViewById(id);
      if (rvInfo == null) {
        break missingId;
      }

      id = R.id.rv_selectPrice;
      RecyclerView rvSelectPrice = rootView.findViewById(id);
      if (rvSelectPrice == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      LineTop titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_addAgreement;
      TextView tvAddAgreement = rootView.findViewById(id);
      if (tvAddAgreement == null) {
        break missingId;
      }

      id = R.id.tv_limitTimeMoney;
      TextView tvLimitTimeMoney = rootView.findViewById(id);
      if (tvLimitTimeMoney == null) {
        break missingId;
      }

      id = R.id.tv_limitTimeYuan;
      TextView tvLimitTimeYuan = rootView.findViewById(id);
      if (tvLimitTimeYuan == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_one_type_date;
      TextView tvOneTypeDate = rootView.findViewById(id);
      if (tvOneTypeDate == null) {
        break missingId;
      }

      id = R.id.tv_originalPrice;
      TextView tvOriginalPrice = rootView.findViewById(id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_yuan;
      TextView tvYuan = rootView.findViewById(id);
      if (tvYuan == null) {
        break missingId;
      }

      // This line runs only when all twenty checks pass. The root is cast here, so a root that is
      // not a RelativeLayout throws ClassCastException even when every child exists.
      return new ActivityVipCenterBinding((RelativeLayout) rootView, banner, btnOpenVip, llBottom,
          llEmpty, llPrice, rlLimitPrice, rlOneType, rlOpen, rlTitle, rvInfo, rvSelectPrice,
          scrollView, titleBar, tvAddAgreement, tvLimitTimeMoney, tvLimitTimeYuan, tvMoney,
          tvOneTypeDate, tvOriginalPrice, tvYuan);
    }
    // getResourceName returns the package:type/entry form of id. If id is not a known resource, it
    // throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces at bind time instead of when a null field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
