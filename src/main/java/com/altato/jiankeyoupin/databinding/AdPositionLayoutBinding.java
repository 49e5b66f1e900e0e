/*
 * Binds the ad_position_layout views after they have been placed directly into a caller-supplied
 * parent, so the holder's root is that parent, not a view of its own. The only inflate overload
 * requires a parent, inflates into it, and then binds against it. bind looks up seven views in a
 * fixed order and throws a NullPointerException naming the first missing id. The holder's final
 * fields point into the parent's tree, so callers use them for as long as that tree holds these
 * views.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.lib.LineUserViewIndex;
import com.altato.jiankeyoupin.lib.MyImageView;

public final class AdPositionLayoutBinding implements ViewBinding {
  /**
   * Typed as a plain View because it is whatever view was bound; after inflate it is the caller's
   * parent ViewGroup.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout flTuantuiView;

  @NonNull
  public final MyImageView imgIconNoOpen;

  @NonNull
  public final LineUserViewIndex lineUserViewIndexTuanDui;

  @NonNull
  public final LinearLayout llApplyServiceProviders;

  @NonNull
  public final LinearLayout llNoOpenTip;

  @NonNull
  public final TextView txtNoOpenTitle;

  @NonNull
  public final ViewPager viewPagerUserIndexTuanDui;

  private AdPositionLayoutBinding(@NonNull View rootView, @NonNull FrameLayout flTuantuiView,
      @NonNull MyImageView imgIconNoOpen, @NonNull LineUserViewIndex lineUserViewIndexTuanDui,
      @NonNull LinearLayout llApplyServiceProviders, @NonNull LinearLayout llNoOpenTip,
      @NonNull TextView txtNoOpenTitle, @NonNull ViewPager viewPagerUserIndexTuanDui) {
    this.rootView = rootView;
    this.flTuantuiView = flTuantuiView;
    this.imgIconNoOpen = imgIconNoOpen;
    this.lineUserViewIndexTuanDui = lineUserViewIndexTuanDui;
    this.llApplyServiceProviders = llApplyServiceProviders;
    this.llNoOpenTip = llNoOpenTip;
    this.txtNoOpenTitle = txtNoOpenTitle;
    this.viewPagerUserIndexTuanDui = viewPagerUserIndexTuanDui;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AdPositionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout's views are added straight into it; without a
    // parent, inflating into it has no container.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null parent attaches the inflated content to that
    // parent, so nothing is added by hand here.
    inflater.inflate(R.layout.ad_position_layout, parent);
    // Binding searches from the parent, so findViewById looks through all of the parent's
    // children, including any it had before. If an existing child carries one of these ids, the
    // first match in traversal order is the one bound.
    return bind(parent);
  }

  @NonNull
  public static AdPositionLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id currently being looked up, so after a break it identifies the missing view.
    // Example: with ll_no_open_tip and the view pager both absent, the error reports
    // ll_no_open_tip, which is checked earlier.
    missingId: {
      id = R.id.fl_tuantui_view;
      FrameLayout flTuantuiView = (FrameLayout) rootView.findViewById(id);
      if (flTuantuiView == null) {
        break missingId;
      }

      id = R.id.img_icon_no_open;
      MyImageView imgIconNoOpen = (MyImageView) rootView.findViewById(id);
      if (imgIconNoOpen == null) {
        break missingId;
      }

      id = R.id.line_userViewIndexTuanDui;
      LineUserViewIndex lineUserViewIndexTuanDui = (LineUserViewIndex) rootView.findViewById(id);
      if (lineUserViewIndexTuanDui == null) {
        break missingId;
      }

      id = R.id.ll_applyServiceProviders;
      LinearLayout llApplyServiceProviders = (LinearLayout) rootView.findViewById(id);
      if (llApplyServiceProviders == null) {
        break missingId;
      }

      id = R.id.ll_no_open_tip;
      LinearLayout llNoOpenTip = (LinearLayout) rootView.findViewById(id);
      if (llNoOpenTip == null) {
        break missingId;
      }

      id = R.id.txt_no_open_title;
      TextView txtNoOpenTitle = (TextView) rootView.findViewById(id);
      if (txtNoOpenTitle == null) {
        break missingId;
      }

      id = R.id.viewPager_userViewIndexTuanDui;
      ViewPager viewPagerUserIndexTuanDui = (ViewPager) rootView.findViewById(id);
      if (viewPagerUserIndexTuanDui == null) {
        break missingId;
      }

      // rootView is passed uncast, so any view type can serve as the root as long as all seven
      // children are found under it.
      return new AdPositionLayoutBinding(rootView, flTuantuiView, imgIconNoOpen,
          lineUserViewIndexTuanDui, llApplyServiceProviders, llNoOpenTip, txtNoOpenTitle,
          viewPagerUserIndexTuanDui);
    }
    // getResourceName expands the stored id into its full package:type/entry name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
