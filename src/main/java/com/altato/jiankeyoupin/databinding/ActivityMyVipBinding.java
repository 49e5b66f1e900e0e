/*
 * Binds the activity_my_vip layout, a RelativeLayout root, to nine typed fields: a Banner, a
 * RecyclerView, a title bar, text views and several containers. The inflate overloads inflate the
 * layout without attaching it, optionally add it to the parent, and hand it to bind. bind looks up
 * each id in declaration order and throws on the first one it cannot find. Only when all nine are
 * found does it construct the instance.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.to.aboomy.pager2banner.Banner;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.lib.LineTop;

public final class ActivityMyVipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llEmpty;

  /**
   * Typed as LinearLayout even though its id is rl_title; bind looks it up under that id and
   * returns it as a LinearLayout.
   */
  @NonNull
  public final LinearLayout rlTitle;

  @NonNull
  public final RelativeLayout rlUpgradePackage;

  @NonNull
  public final RecyclerView rvInfo;

  @NonNull
  public final LineTop titleBar;

  @NonNull
  public final TextView tvAddAgreement;

  @NonNull
  public final TextView tvOpenVip;

  private ActivityMyVipBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llEmpty,
      @NonNull LinearLayout rlTitle, @NonNull RelativeLayout rlUpgradePackage,
      @NonNull RecyclerView rvInfo, @NonNull LineTop titleBar, @NonNull TextView tvAddAgreement,
      @NonNull TextView tvOpenVip) {
    this.rootView = rootView;
    this.banner = banner;
    this.llBottom = llBottom;
    this.llEmpty = llEmpty;
    this.rlTitle = rlTitle;
    this.rlUpgradePackage = rlUpgradePackage;
    this.rvInfo = rvInfo;
    this.titleBar = titleBar;
    this.tvAddAgreement = tvAddAgreement;
    this.tvOpenVip = tvOpenVip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets it supply layout params while attaching stays false. A true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_my_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyVipBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // id tracks the current lookup so the shared error path can name whichever view was missing
    // first.
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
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

      id = R.id.rl_title;
      LinearLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rl_upgrade_package;
      RelativeLayout rlUpgradePackage = rootView.findViewById(id);
      if (rlUpgradePackage == null) {
        break missingId;
      }

      id = R.id.rvInfo;
      RecyclerView rvInfo = rootView.findViewById(id);
      if (rvInfo == null) {
        break missingId;
      }

      id = R.id.titleBar;
      LineTop titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvAddAgreement;
      TextView tvAddAgreement = rootView.findViewById(id);
      if (tvAddAgreement == null) {
        break missingId;
      }

      id = R.id.tvOpenVip;
      TextView tvOpenVip = rootView.findViewById(id);
      if (tvOpenVip == null) {
        break missingId;
      }

      // All nine views were found. The root is cast to RelativeLayout, which throws
      // ClassCastException for any other root type.
      return new ActivityMyVipBinding((RelativeLayout) rootView, banner, llBottom, llEmpty,
          rlTitle, rlUpgradePackage, rvInfo, titleBar, tvAddAgreement, tvOpenVip);
    }
    // getResourceName turns the failing numeric id into its full name, which is appended to the
    // message of the NullPointerException thrown next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
