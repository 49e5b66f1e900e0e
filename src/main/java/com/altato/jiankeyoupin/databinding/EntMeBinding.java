/*
 * Holds direct references to the views of the ent_me layout so callers can skip repeated lookups.
 * Either inflate overload builds the view tree and passes it to bind. Bind finds seventeen child
 * views by ID, stops at the first one that is missing, and only then calls the private
 * constructor. Because bind checks every lookup before construction, each public field is non-null
 * for the life of the object. A view passed straight to bind must be a LinearLayout that contains
 * all seventeen IDs.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvonia.widgetlibrary.widget.RoundImageView2;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.lib.CircleImageView;
import com.altato.jiankeyoupin.lib.LineTextlayout2;

public final class EntMeBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot, which returns it already typed as
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clResume;

  @NonNull
  public final TextView grRzImg;

  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final CircleImageView imgPhoto;

  @NonNull
  public final ImageView imgVip;

  @NonNull
  public final RoundImageView2 ivAd;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivVipOpen;

  @NonNull
  public final LinearLayout layoutCollection;

  @NonNull
  public final LineTextlayout2 layoutFans;

  @NonNull
  public final LineTextlayout2 layoutHelp;

  @NonNull
  public final LineTextlayout2 layoutService;

  @NonNull
  public final LineTextlayout2 layoutWallet;

  @NonNull
  public final TextView qyRzImg;

  @NonNull
  public final TextView tvCollectionCount;

  @NonNull
  public final TextView tvEntName;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so bind is the only way to get an instance, and bind has already null-checked every
   * argument.
   */
  private EntMeBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clResume,
      @NonNull TextView grRzImg, @NonNull ImageView imgEdit, @NonNull CircleImageView imgPhoto,
      @NonNull ImageView imgVip, @NonNull RoundImageView2 ivAd, @NonNull ImageView ivSetting,
      @NonNull ImageView ivVipOpen, @NonNull LinearLayout layoutCollection,
      @NonNull LineTextlayout2 layoutFans, @NonNull LineTextlayout2 layoutHelp,
      @NonNull LineTextlayout2 layoutService, @NonNull LineTextlayout2 layoutWallet,
      @NonNull TextView qyRzImg, @NonNull TextView tvCollectionCount, @NonNull TextView tvEntName,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clResume = clResume;
    this.grRzImg = grRzImg;
    this.imgEdit = imgEdit;
    this.imgPhoto = imgPhoto;
    this.imgVip = imgVip;
    this.ivAd = ivAd;
    this.ivSetting = ivSetting;
    this.ivVipOpen = ivVipOpen;
    this.layoutCollection = layoutCollection;
    this.layoutFans = layoutFans;
    this.layoutHelp = layoutHelp;
    this.layoutService = layoutService;
    this.layoutWallet = layoutWallet;
    this.qyRzImg = qyRzImg;
    this.tvCollectionCount = tvCollectionCount;
    this.tvEntName = tvEntName;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching, so the root's XML layout params have nothing to apply
   * to and the root stays detached; the caller must add getRoot to a container itself.
   */
  @NonNull
  public static EntMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passes false even when attaching, so inflate returns the inflated root and not the parent.
    // The parent only supplies layout params here. With true, bind would search and cast the
    // parent instead.
    View root = inflater.inflate(R.layout.ent_me, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException, so attaching needs
    // a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntMeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The ID is stored before each lookup so that, after a break, id still names the view that
      // failed.
      id = R.id.cl_resume;
      // findViewById checks rootView itself and then its descendants at any depth, and returns the
      // first match.
      ConstraintLayout clResume = rootView.findViewById(id);
      if (clResume == null) {
        // Leaving the labeled block skips every later lookup, so only the first missing ID in this
        // order is reported, even if several are absent.
        break missingId;
      }

      id = R.id.gr_rz_img;
      TextView grRzImg = rootView.findViewById(id);
      if (grRzImg == null) {
        break missingId;
      }

      id = R.id.img_edit;
      ImageView imgEdit = rootView.findViewById(id);
      if (imgEdit == null) {
        break missingId;
      }

      id = R.id.img_photo;
      CircleImageView imgPhoto = rootView.findViewById(id);
      if (imgPhoto == null) {
        break missingId;
      }

      id = R.id.img_vip;
      ImageView imgVip = rootView.findViewById(id);
      if (imgVip == null) {
        break missingId;
      }

      id = R.id.iv_ad;
      RoundImageView2 ivAd = rootView.findViewById(id);
      if (ivAd == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.iv_vip_open;
      ImageView ivVipOpen = rootView.findViewById(id);
      if (ivVipOpen == null) {
        break missingId;
      }

      id = R.id.layout_collection;
      LinearLayout layoutCollection = rootView.findViewById(id);
      if (layoutCollection == null) {
        break missingId;
      }

      id = R.id.layout_fans;
      LineTextlayout2 layoutFans = rootView.findViewById(id);
      if (layoutFans == null) {
        break missingId;
      }

      id = R.id.layout_help;
      LineTextlayout2 layoutHelp = rootView.findViewById(id);
      if (layoutHelp == null) {
        break missingId;
      }

      id = R.id.layout_service;
      LineTextlayout2 layoutService = rootView.findViewById(id);
      if (layoutService == null) {
        break missingId;
      }

      id = R.id.layout_wallet;
      LineTextlayout2 layoutWallet = rootView.findViewById(id);
      if (layoutWallet == null) {
        break missingId;
      }

      id = R.id.qy_rz_img;
      TextView qyRzImg = rootView.findViewById(id);
      if (qyRzImg == null) {
        break missingId;
      }

      id = R.id.tv_collectionCount;
      TextView tvCollectionCount = rootView.findViewById(id);
      if (tvCollectionCount == null) {
        break missingId;
      }

      id = R.id.tv_ent_name;
      TextView tvEntName = rootView.findViewById(id);
      if (tvEntName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even when all
      // seventeen children were found.
      return new EntMeBinding((LinearLayout) rootView, clResume, grRzImg, imgEdit, imgPhoto, imgVip,
          ivAd, ivSetting, ivVipOpen, layoutCollection, layoutFans, layoutHelp, layoutService,
          layoutWallet, qyRzImg, tvCollectionCount, tvEntName, tvName);
    }
    // getResourceName gives the full name in package:type/entry form. For example, a missing
    // tv_name produces a message ending in id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
