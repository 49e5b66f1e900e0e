/*
 * Binds the fragment_app_main layout, whose root is a LinearLayout, and exposes twelve child
 * views, including app widget types and a ViewPager. The static inflate overloads create the tree
 * and pass its root to bind. bind looks up each child by ID in a fixed order and stops at the
 * first one missing; otherwise it passes them all to the private constructor. Every field is final
 * and set once from a checked lookup, so a binding never holds a null view.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.lib.LineUserViewIndex;
import com.altato.jiankeyoupin.lib.MyImageView;
import com.altato.jiankeyoupin.lib.business.LineIndexPersonalService;
import com.altato.jiankeyoupin.lib.business.LineIndexTitle;

public final class FragmentAppMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flBannerView;

  @NonNull
  public final MyImageView imgIndexJkzb;

  @NonNull
  public final MyImageView imgIndexXdt;

  @NonNull
  public final ImageView imgLeftByLineTop;

  @NonNull
  public final LineUserViewIndex lineUserViewIndex;

  @NonNull
  public final LinearLayout llTeamRk;

  @NonNull
  public final LinearLayout lvMain;

  /**
   * The typed lookup casts to LineIndexPersonalService, so the layout's view with this ID must be
   * of that class or bind throws ClassCastException.
   */
  @NonNull
  public final LineIndexPersonalService mLineIndexPersonalService;

  @NonNull
  public final RelativeLayout rlFragmentUserTop;

  /**
   * Its name does not match its layout ID, txt_openJob_serach. Only the lookup in bind ties the
   * two together, so renaming either side means changing that lookup.
   */
  @NonNull
  public final TextView txtOpenJobSearchOrCreatJob;

  @NonNull
  public final LineIndexTitle userTitleTip;

  @NonNull
  public final ViewPager viewPagerUserIndex;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private FragmentAppMainBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flBannerView, @NonNull MyImageView imgIndexJkzb,
      @NonNull MyImageView imgIndexXdt, @NonNull ImageView imgLeftByLineTop,
      @NonNull LineUserViewIndex lineUserViewIndex, @NonNull LinearLayout llTeamRk,
      @NonNull LinearLayout lvMain, @NonNull LineIndexPersonalService mLineIndexPersonalService,
      @NonNull RelativeLayout rlFragmentUserTop, @NonNull TextView txtOpenJobSearchOrCreatJob,
      @NonNull LineIndexTitle userTitleTip, @NonNull ViewPager viewPagerUserIndex) {
    this.rootView = rootView;
    this.flBannerView = flBannerView;
    this.imgIndexJkzb = imgIndexJkzb;
    this.imgIndexXdt = imgIndexXdt;
    this.imgLeftByLineTop = imgLeftByLineTop;
    this.lineUserViewIndex = lineUserViewIndex;
    this.llTeamRk = llTeamRk;
    this.lvMain = lvMain;
    this.mLineIndexPersonalService = mLineIndexPersonalService;
    this.rlFragmentUserTop = rlFragmentUserTop;
    this.txtOpenJobSearchOrCreatJob = txtOpenJobSearchOrCreatJob;
    this.userTitleTip = userTitleTip;
    this.viewPagerUserIndex = viewPagerUserIndex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent for layout params but never attached by the inflater. When
    // attachToParent is true, the view is added with addView afterwards, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_app_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppMainBinding bind(@NonNull View rootView) {
    int id;
    // Every step sets id first, so a break leaves the failing ID behind. For example, if lv_main
    // is absent, the six lookups before it succeed, id is R.id.lv_main, and the remaining five
    // lookups are skipped.
    missingId: {
      id = R.id.fl_BannerView;
      FrameLayout flBannerView = rootView.findViewById(id);
      if (flBannerView == null) {
        break missingId;
      }

      id = R.id.img_index_jkzb;
      MyImageView imgIndexJkzb = rootView.findViewById(id);
      if (imgIndexJkzb == null) {
        break missingId;
      }

      id = R.id.img_index_xdt;
      MyImageView imgIndexXdt = rootView.findViewById(id);
      if (imgIndexXdt == null) {
        break missingId;
      }

      id = R.id.img_left_by_line_top;
      ImageView imgLeftByLineTop = rootView.findViewById(id);
      if (imgLeftByLineTop == null) {
        break missingId;
      }

      id = R.id.lineUserViewIndex;
      LineUserViewIndex lineUserViewIndex = rootView.findViewById(id);
      if (lineUserViewIndex == null) {
        break missingId;
      }

      id = R.id.ll_teamRk;
      LinearLayout llTeamRk = rootView.findViewById(id);
      if (llTeamRk == null) {
        break missingId;
      }

      id = R.id.lv_main;
      LinearLayout lvMain = rootView.findViewById(id);
      if (lvMain == null) {
        break missingId;
      }

      id = R.id.mLineIndexPersonalService;
      LineIndexPersonalService mLineIndexPersonalService = rootView.findViewById(id);
      if (mLineIndexPersonalService == null) {
        break missingId;
      }

      id = R.id.rl_fragment_user_top;
      RelativeLayout rlFragmentUserTop = rootView.findViewById(id);
      if (rlFragmentUserTop == null) {
        break missingId;
      }

      id = R.id.txt_openJob_serach;
      TextView txtOpenJobSearchOrCreatJob = rootView.findViewById(id);
      if (txtOpenJobSearchOrCreatJob == null) {
        break missingId;
      }

      id = R.id.user_title_tip;
      LineIndexTitle userTitleTip = rootView.findViewById(id);
      if (userTitleTip == null) {
        break missingId;
      }

      id = R.id.viewPager_userIndex;
      ViewPager viewPagerUserIndex = rootView.findViewById(id);
      if (viewPagerUserIndex == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null. The root cast fails with
      // ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentAppMainBinding((LinearLayout) rootView, flBannerView, imgIndexJkzb,
          imgIndexXdt, imgLeftByLineTop, lineUserViewIndex, llTeamRk, lvMain,
          mLineIndexPersonalService, rlFragmentUserTop, txtOpenJobSearchOrCreatJob, userTitleTip,
          viewPagerUserIndex);
    }
    // Reached only through a break, so id always refers to a view that was not found.
    // getResourceName turns it into the package-qualified name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
