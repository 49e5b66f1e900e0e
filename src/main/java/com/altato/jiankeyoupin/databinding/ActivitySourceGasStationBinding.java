/*
 * Binds the views of the activity_source_gas_station layout to typed final fields, so callers
 * reach them without doing their own lookups. Both inflate overloads inflate the layout and hand
 * its root to bind. bind looks up eleven views by ID in a fixed order and calls the private
 * constructor only when every lookup succeeds. If any ID is absent, bind throws instead of
 * returning a partly filled binding, so every public field is non-null once an instance exists.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.widget.throughTrain.ViewThroughTrainAd;

public final class ActivitySourceGasStationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivUpTools;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout llChat;

  @NonNull
  public final LinearLayout llJobCount;

  @NonNull
  public final LinearLayout llManPush;

  @NonNull
  public final LinearLayout llResume;

  @NonNull
  public final ViewThroughTrainAd throughTrainAd;

  @NonNull
  public final TextView tvMoreService;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vTop;

  /**
   * Private, so instances come only from bind after all eleven lookups have succeeded. It stores
   * its arguments as given, without checks of its own.
   */
  private ActivitySourceGasStationBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivUpTools, @NonNull ImageView ivVip, @NonNull LinearLayout llChat,
      @NonNull LinearLayout llJobCount, @NonNull LinearLayout llManPush,
      @NonNull LinearLayout llResume, @NonNull ViewThroughTrainAd throughTrainAd,
      @NonNull TextView tvMoreService, @NonNull TextView tvTitle, @NonNull View vTop) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivUpTools = ivUpTools;
    this.ivVip = ivVip;
    this.llChat = llChat;
    this.llJobCount = llJobCount;
    this.llManPush = llManPush;
    this.llResume = llResume;
    this.throughTrainAd = throughTrainAd;
    this.tvMoreService = tvMoreService;
    this.tvTitle = tvTitle;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySourceGasStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySourceGasStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes yield matching layout params.
    // Attaching is always false here and is done afterwards with addView, so bind sees the same
    // root either way.
    View root = inflater.inflate(R.layout.activity_source_gas_station, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySourceGasStationBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it still holds the ID that was not
    // found. For example, if iv_back is found but iv_up_tools is not, the second check breaks and
    // id is R.id.iv_up_tools.
    int id;
    // Any null lookup breaks out of this labeled block straight to the throw below, skipping the
    // constructor call and every later lookup.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_up_tools;
      ImageView ivUpTools = (ImageView) rootView.findViewById(id);
      if (ivUpTools == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = (ImageView) rootView.findViewById(id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.ll_chat;
      LinearLayout llChat = (LinearLayout) rootView.findViewById(id);
      if (llChat == null) {
        break missingId;
      }

      id = R.id.ll_job_count;
      LinearLayout llJobCount = (LinearLayout) rootView.findViewById(id);
      if (llJobCount == null) {
        break missingId;
      }

      id = R.id.ll_man_push;
      LinearLayout llManPush = (LinearLayout) rootView.findViewById(id);
      if (llManPush == null) {
        break missingId;
      }

      id = R.id.ll_resume;
      LinearLayout llResume = (LinearLayout) rootView.findViewById(id);
      if (llResume == null) {
        break missingId;
      }

      id = R.id.through_train_ad;
      ViewThroughTrainAd throughTrainAd = (ViewThroughTrainAd) rootView.findViewById(id);
      if (throughTrainAd == null) {
        break missingId;
      }

      id = R.id.tv_more_service;
      TextView tvMoreService = (TextView) rootView.findViewById(id);
      if (tvMoreService == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_top;
      // v_top is kept as a plain View, so no cast is applied and a view of any type under that ID
      // is accepted.
      View vTop = rootView.findViewById(id);
      if (vTop == null) {
        break missingId;
      }

      return new ActivitySourceGasStationBinding((LinearLayout) rootView, ivBack, ivUpTools, ivVip,
          llChat, llJobCount, llManPush, llResume, throughTrainAd, tvMoreService, tvTitle, vTop);
    }
    // The numeric id is turned into its resource name so the message names the missing view. Only
    // the first missing ID in lookup order is ever reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
