/*
 * Gives typed access to the views of the membership_package_layout screen: a pager with its title
 * indicator, loading and no-data views, several RelativeLayout rows, a group of text views and a
 * scroll view. inflate builds the view tree and hands it to bind. bind fetches each of eighteen
 * required views by id in a fixed order and stops at the first one that is absent, reporting its
 * resource name in a NullPointerException. Otherwise it stores them all with the LinearLayout root
 * in final fields, which callers reach through getRoot and the public fields.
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
import com.altato.jiankeyoupin.fragment.ui.VipTitleIndicators;
import com.altato.jiankeyoupin.lib.AutofitViewPager;
import com.altato.jiankeyoupin.lib.CustomScrollView;
import com.altato.jiankeyoupin.lib.LineLoading;
import com.altato.jiankeyoupin.lib.LineTop;

public final class MembershipPackageLayoutBinding implements ViewBinding {
  /**
   * The outermost view of the inflated tree, returned by getRoot; bind accepts only a LinearLayout
   * here.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A custom indicator type from the fragment.ui package; the view with id im_pagerindicator must
   * be of this class, or the lookup in bind fails with a cast error.
   */
  @NonNull
  public final VipTitleIndicators imPagerindicator;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final LineTop libTop;

  @NonNull
  public final LineLoading lineLoading;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RelativeLayout rlCurrVipCity;

  @NonNull
  public final RelativeLayout rlRecommendationCode;

  @NonNull
  public final RelativeLayout rlSwichCity;

  @NonNull
  public final RelativeLayout rlVipRules;

  @NonNull
  public final CustomScrollView scrollView;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvContract;

  @NonNull
  public final TextView tvCurrVipCity;

  @NonNull
  public final TextView tvCurrVipCityNoData;

  @NonNull
  public final TextView tvMonths;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final AutofitViewPager viewPager;

  /**
   * Private, so instances come only from bind after all eighteen lookups succeeded; the references
   * are stored without further checks.
   */
  private MembershipPackageLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull VipTitleIndicators imPagerindicator, @NonNull ImageView imgMore,
      @NonNull LineTop libTop, @NonNull LineLoading lineLoading, @NonNull LinearLayout llNoData,
      @NonNull RelativeLayout rlCurrVipCity, @NonNull RelativeLayout rlRecommendationCode,
      @NonNull RelativeLayout rlSwichCity, @NonNull RelativeLayout rlVipRules,
      @NonNull CustomScrollView scrollView, @NonNull TextView tvCode,
      @NonNull TextView tvContract, @NonNull TextView tvCurrVipCity,
      @NonNull TextView tvCurrVipCityNoData, @NonNull TextView tvMonths,
      @NonNull TextView tvPay, @NonNull TextView tvPrice, @NonNull AutofitViewPager viewPager) {
    this.rootView = rootView;
    this.imPagerindicator = imPagerindicator;
    this.imgMore = imgMore;
    this.libTop = libTop;
    this.lineLoading = lineLoading;
    this.llNoData = llNoData;
    this.rlCurrVipCity = rlCurrVipCity;
    this.rlRecommendationCode = rlRecommendationCode;
    this.rlSwichCity = rlSwichCity;
    this.rlVipRules = rlVipRules;
    this.scrollView = scrollView;
    this.tvCode = tvCode;
    this.tvContract = tvContract;
    this.tvCurrVipCity = tvCurrVipCity;
    this.tvCurrVipCityNoData = tvCurrVipCityNoData;
    this.tvMonths = tvMonths;
    this.tvPay = tvPay;
    this.tvPrice = tvPrice;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MembershipPackageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params against, so the layout_
    // attributes on the root element are dropped until it is added somewhere with params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MembershipPackageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with attach false lets the inflater build the root's layout
    // params from that parent, while any attaching happens in the step below; a null parent with
    // attachToParent true fails on addView.
    View root = inflater.inflate(R.layout.membership_package_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MembershipPackageLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The lookups run in declaration order, so when several views are missing the exception names
    // the first in this sequence. For example, if both img_more and tv_pay are absent, the message
    // names img_more.
    missingId: {
      id = R.id.im_pagerindicator;
      // findViewById returns its result cast to the declared type, so a view with this id but
      // another class throws ClassCastException here rather than the missing-view error.
      VipTitleIndicators imPagerindicator = rootView.findViewById(id);
      if (imPagerindicator == null) {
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

      id = R.id.lineLoading;
      LineLoading lineLoading = rootView.findViewById(id);
      if (lineLoading == null) {
        break missingId;
      }

      id = R.id.ll_no_data;
      LinearLayout llNoData = rootView.findViewById(id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.rl_curr_vip_city;
      RelativeLayout rlCurrVipCity = rootView.findViewById(id);
      if (rlCurrVipCity == null) {
        break missingId;
      }

      id = R.id.rl_recommendation_code;
      RelativeLayout rlRecommendationCode = rootView.findViewById(id);
      if (rlRecommendationCode == null) {
        break missingId;
      }

      id = R.id.rl_swich_city;
      RelativeLayout rlSwichCity = rootView.findViewById(id);
      if (rlSwichCity == null) {
        break missingId;
      }

      id = R.id.rl_vip_rules;
      RelativeLayout rlVipRules = rootView.findViewById(id);
      if (rlVipRules == null) {
        break missingId;
      }

      // This id is read from the R class of the com.bun.miitmdid package, not the app's own.
      // findViewById matches only the numeric value, so the layout's scroll view must carry that
      // same value.
      id = com.bun.miitmdid.R.id.scrollView;
      CustomScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_contract;
      TextView tvContract = rootView.findViewById(id);
      if (tvContract == null) {
        break missingId;
      }

      id = R.id.tv_curr_vip_city;
      TextView tvCurrVipCity = rootView.findViewById(id);
      if (tvCurrVipCity == null) {
        break missingId;
      }

      id = R.id.tv_curr_vip_city_no_data;
      TextView tvCurrVipCityNoData = rootView.findViewById(id);
      if (tvCurrVipCityNoData == null) {
        break missingId;
      }

      id = R.id.tv_months;
      TextView tvMonths = rootView.findViewById(id);
      if (tvMonths == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.view_pager;
      AutofitViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups found a view; the cast needs rootView itself, not a
      // child, to be a LinearLayout.
      return new MembershipPackageLayoutBinding((LinearLayout) rootView, imPagerindicator,
          imgMore, libTop, lineLoading, llNoData, rlCurrVipCity, rlRecommendationCode, rlSwichCity,
          rlVipRules, scrollView, tvCode, tvContract, tvCurrVipCity, tvCurrVipCityNoData,
          tvMonths, tvPay, tvPrice, viewPager);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message is
    // readable; id still holds the value assigned just before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
