/*
 * Connects the activity_vip_member_center layout to typed fields. inflate builds the tree from
 * R.layout.activity_vip_member_center and hands its root to bind. bind looks up twelve required
 * child views by id, in a fixed order, then passes them with the root cast to RelativeLayout to
 * the private constructor. The first id that findViewById cannot resolve stops binding with a
 * NullPointerException, so no instance exists with a missing view.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.lib.LineLoading;
import com.altato.jiankeyoupin.lib.LineTop;

/**
 * Instances come only from bind, because the constructor is private. After that, every field is
 * final and points into the tree under rootView.
 */
public final class ActivityVipMemberCenterBinding implements ViewBinding {
  /**
   * Returned by getRoot. Because bind casts the root, the layout's top element must be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgVip;

  @NonNull
  public final LineTop libTop;

  /**
   * The view under R.id.line_loading must be a LineLoading. Otherwise the typed assignment in bind
   * throws ClassCastException rather than reporting a missing id.
   */
  @NonNull
  public final LineLoading lineLoading;

  @NonNull
  public final LinearLayout llContentCity;

  @NonNull
  public final LinearLayout llNationalGeneralVip;

  @NonNull
  public final LinearLayout llVipRule;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RelativeLayout rlOpenVipCity;

  @NonNull
  public final ScrollView svJob;

  @NonNull
  public final TextView tvCityTip;

  @NonNull
  public final TextView tvCompName;

  /**
   * This is androidx's ViewPager, the one imported here. A view of another class under
   * R.id.vp_package makes bind fail at the assignment.
   */
  @NonNull
  public final ViewPager vpPackage;

  private ActivityVipMemberCenterBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgVip,
      @NonNull LineTop libTop, @NonNull LineLoading lineLoading,
      @NonNull LinearLayout llContentCity, @NonNull LinearLayout llNationalGeneralVip,
      @NonNull LinearLayout llVipRule, @NonNull RelativeLayout rlHeader,
      @NonNull RelativeLayout rlOpenVipCity, @NonNull ScrollView svJob,
      @NonNull TextView tvCityTip, @NonNull TextView tvCompName, @NonNull ViewPager vpPackage) {
    this.rootView = rootView;
    this.imgVip = imgVip;
    this.libTop = libTop;
    this.lineLoading = lineLoading;
    this.llContentCity = llContentCity;
    this.llNationalGeneralVip = llNationalGeneralVip;
    this.llVipRule = llVipRule;
    this.rlHeader = rlHeader;
    this.rlOpenVipCity = rlOpenVipCity;
    this.svJob = svJob;
    this.tvCityTip = tvCityTip;
    this.tvCompName = tvCompName;
    this.vpPackage = vpPackage;
  }

  /**
   * Narrows the return type to RelativeLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout_* attributes yield no LayoutParams, and the view stays
   * detached.
   */
  @NonNull
  public static ActivityVipMemberCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A given parent supplies LayoutParams of the right class. Attaching happens through
   * parent.addView only when attachToParent is true, and parent must then be non-null.
   */
  @NonNull
  public static ActivityVipMemberCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_vip_member_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any addView, so a missing-view failure leaves the root already attached to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityVipMemberCenterBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its resource name.
    int id;
    // A failed check jumps to the throw with id left at the failing lookup. For example, if
    // img_vip and libTop are found but line_loading is not, the message names line_loading.
    missingId: {
      id = R.id.img_vip;
      ImageView imgVip = rootView.findViewById(id);
      if (imgVip == null) {
        break missingId;
      }

      id = R.id.libTop;
      LineTop libTop = rootView.findViewById(id);
      if (libTop == null) {
        break missingId;
      }

      id = R.id.line_loading;
      LineLoading lineLoading = rootView.findViewById(id);
      if (lineLoading == null) {
        break missingId;
      }

      id = R.id.ll_content_city;
      LinearLayout llContentCity = rootView.findViewById(id);
      if (llContentCity == null) {
        break missingId;
      }

      id = R.id.ll_national_general_vip;
      LinearLayout llNationalGeneralVip = rootView.findViewById(id);
      if (llNationalGeneralVip == null) {
        break missingId;
      }

      id = R.id.ll_vip_rule;
      LinearLayout llVipRule = rootView.findViewById(id);
      if (llVipRule == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = rootView.findViewById(id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.rl_open_vip_city;
      RelativeLayout rlOpenVipCity = rootView.findViewById(id);
      if (rlOpenVipCity == null) {
        break missingId;
      }

      id = R.id.sv_job;
      ScrollView svJob = rootView.findViewById(id);
      if (svJob == null) {
        break missingId;
      }

      id = R.id.tv_city_tip;
      TextView tvCityTip = rootView.findViewById(id);
      if (tvCityTip == null) {
        break missingId;
      }

      id = R.id.tv_comp_name;
      TextView tvCompName = rootView.findViewById(id);
      if (tvCompName == null) {
        break missingId;
      }

      id = R.id.vp_package;
      ViewPager vpPackage = rootView.findViewById(id);
      if (vpPackage == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. The root is cast here, which throws
      // ClassCastException if it is not a RelativeLayout.
      return new ActivityVipMemberCenterBinding((RelativeLayout) rootView, imgVip, libTop,
          lineLoading, llContentCity, llNationalGeneralVip, llVipRule, rlHeader, rlOpenVipCity,
          svJob, tvCityTip, tvCompName, vpPackage);
    }
    // Produces the package:type/entry name of the failing id. It throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
