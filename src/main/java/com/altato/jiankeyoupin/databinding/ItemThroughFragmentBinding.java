/*
 * Binds the item_through_fragment layout under a ConstraintLayout root and exposes twelve child
 * views: a RoundedImageView, four LinearLayouts and seven TextViews. Inflation goes through
 * inflate, which hands the root to bind. bind resolves the children in a fixed order and returns
 * an instance only when every one is present; otherwise it throws naming the first ID not found.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.altato.jiankeyoupin.R;

public final class ItemThroughFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Type from the com.makeramen.roundedimageview library; the lookup in bind throws
   * ClassCastException if the view with ID iv_avatar is of another type.
   */
  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final LinearLayout layoutJobClassify;

  @NonNull
  public final LinearLayout llJobArea;

  @NonNull
  public final LinearLayout llJobPosition;

  @NonNull
  public final LinearLayout llJobType;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvFlag;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvJobArea;

  @NonNull
  public final TextView tvJobType;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so instances come only from bind, which passes in nothing it has not found.
   */
  private ItemThroughFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivAvatar, @NonNull LinearLayout layoutJobClassify,
      @NonNull LinearLayout llJobArea, @NonNull LinearLayout llJobPosition,
      @NonNull LinearLayout llJobType, @NonNull TextView tvApply, @NonNull TextView tvContact,
      @NonNull TextView tvFlag, @NonNull TextView tvInfo, @NonNull TextView tvJobArea,
      @NonNull TextView tvJobType, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.layoutJobClassify = layoutJobClassify;
    this.llJobArea = llJobArea;
    this.llJobPosition = llJobPosition;
    this.llJobType = llJobType;
    this.tvApply = tvApply;
    this.tvContact = tvContact;
    this.tvFlag = tvFlag;
    this.tvInfo = tvInfo;
    this.tvJobArea = tvJobArea;
    this.tvJobType = tvJobType;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThroughFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThroughFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so bind receives the layout's own root rather than
    // the parent. Attaching is left to the branch below, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_through_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThroughFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The twelve checks run in a fixed order, and the first null ends the block. If both
    // ll_job_area and tv_job_type were missing, the message would name ll_job_area, because it is
    // checked earlier.
    missingId: {
      id = R.id.iv_avatar;
      RoundedImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.layout_job_classify;
      LinearLayout layoutJobClassify = rootView.findViewById(id);
      if (layoutJobClassify == null) {
        break missingId;
      }

      id = R.id.ll_job_area;
      LinearLayout llJobArea = rootView.findViewById(id);
      if (llJobArea == null) {
        break missingId;
      }

      id = R.id.ll_job_position;
      LinearLayout llJobPosition = rootView.findViewById(id);
      if (llJobPosition == null) {
        break missingId;
      }

      id = R.id.ll_job_type;
      LinearLayout llJobType = rootView.findViewById(id);
      if (llJobType == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      TextView tvApply = rootView.findViewById(id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView tvContact = rootView.findViewById(id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_flag;
      TextView tvFlag = rootView.findViewById(id);
      if (tvFlag == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_job_area;
      TextView tvJobArea = rootView.findViewById(id);
      if (tvJobArea == null) {
        break missingId;
      }

      id = R.id.tv_job_type;
      TextView tvJobType = rootView.findViewById(id);
      if (tvJobType == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a
      // ConstraintLayout.
      return new ItemThroughFragmentBinding((ConstraintLayout) rootView, ivAvatar,
          layoutJobClassify, llJobArea, llJobPosition, llJobType, tvApply, tvContact, tvFlag,
          tvInfo, tvJobArea, tvJobType, tvName);
    }
    // getResourceName gives the package:type/entry name of the stored ID, which the message then
    // includes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
