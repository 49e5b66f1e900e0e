/*
 * Binds the main_loading layout. Its RelativeLayout root and seven descendants, including a
 * MyImageView and a CountDownTextView, are captured as non-null final fields. Callers either go
 * through an inflate overload or call bind on an existing tree. bind does all lookups before
 * constructing, so an instance never exists with some fields unset, and a layout missing any of
 * the seven IDs raises a NullPointerException that names that ID.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvonia.widgetlibrary.widget.CountDownTextView;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.lib.MyImageView;

public final class MainLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBoom;

  @NonNull
  public final ImageView imgShouFa;

  @NonNull
  public final MyImageView ivAd;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView mainLoadingRalvonia;

  @NonNull
  public final RelativeLayout rlAppInfo;

  @NonNull
  public final CountDownTextView tvAdCountDown;

  private MainLoadingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBoom,
      @NonNull ImageView imgShouFa, @NonNull MyImageView ivAd, @NonNull ImageView ivBg,
      @NonNull ImageView mainLoadingRalvonia, @NonNull RelativeLayout rlAppInfo,
      @NonNull CountDownTextView tvAdCountDown) {
    this.rootView = rootView;
    this.imgBoom = imgBoom;
    this.imgShouFa = imgShouFa;
    this.ivAd = ivAd;
    this.ivBg = ivBg;
    this.mainLoadingRalvonia = mainLoadingRalvonia;
    this.rlAppInfo = rlAppInfo;
    this.tvAdCountDown = tvAdCountDown;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent supplies layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root. With true it would
    // return the parent, and bind would then search the parent and cast it.
    View root = inflater.inflate(R.layout.main_loading, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainLoadingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in field order, starting with img_boom. The first null ends the block, so only
      // the first missing ID is reported even when several are absent.
      id = R.id.img_boom;
      ImageView imgBoom = rootView.findViewById(id);
      if (imgBoom == null) {
        break missingId;
      }

      id = R.id.img_shou_fa;
      ImageView imgShouFa = rootView.findViewById(id);
      if (imgShouFa == null) {
        break missingId;
      }

      id = R.id.iv_ad;
      MyImageView ivAd = rootView.findViewById(id);
      if (ivAd == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.main_loading_ralvonia;
      ImageView mainLoadingRalvonia = rootView.findViewById(id);
      if (mainLoadingRalvonia == null) {
        break missingId;
      }

      id = R.id.rl_appInfo;
      RelativeLayout rlAppInfo = rootView.findViewById(id);
      if (rlAppInfo == null) {
        break missingId;
      }

      id = R.id.tv_ad_count_down;
      // findViewById is typed by the local variable, so a view with this ID that is not a
      // CountDownTextView throws ClassCastException on assignment instead of being reported as
      // missing.
      CountDownTextView tvAdCountDown = rootView.findViewById(id);
      if (tvAdCountDown == null) {
        break missingId;
      }

      return new MainLoadingBinding((RelativeLayout) rootView, imgBoom, imgShouFa, ivAd, ivBg,
          mainLoadingRalvonia, rlAppInfo, tvAdCountDown);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
