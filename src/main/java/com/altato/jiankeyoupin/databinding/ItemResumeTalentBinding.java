/*
 * Gives typed access to the nineteen required child views of the item_resume_talent layout under a
 * LinearLayout root, mixing plain framework views with the app's own image view classes. Both
 * inflate methods build the tree and call bind, which looks up every child by ID in a fixed order.
 * bind either hands the full set to the private constructor or throws naming the first ID it could
 * not find. After construction the field references stay fixed, so each binding refers to the one
 * tree passed to bind.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.lib.CircleImageView;
import com.altato.jiankeyoupin.lib.MyImageView;

/**
 * Each call to bind repeats all nineteen lookups, so keeping one binding per tree avoids searching
 * it again.
 */
public final class ItemResumeTalentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is non-null, since bind throws before construction when a lookup fails.
   */
  @NonNull
  public final FrameLayout flPhoto;

  @NonNull
  public final MyImageView imgCall;

  @NonNull
  public final MyImageView imgIm;

  @NonNull
  public final CircleImageView imgPho;

  @NonNull
  public final MyImageView imgRz;

  @NonNull
  public final ImageView imgSex;

  @NonNull
  public final ImageView imgWriteOff;

  /**
   * Typed as plain View, so any view class with the line_divider ID is accepted.
   */
  @NonNull
  public final View lineDivider;

  @NonNull
  public final LinearLayout llContact;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final TextView tvCollection;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvHappening;

  @NonNull
  public final TextView tvLookingForJob;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPostInfo;

  @NonNull
  public final TextView tvSimpleInfo;

  @NonNull
  public final TextView tvSubscribeAreaStr;

  @NonNull
  public final TextView tvSubscribeJobStr;

  /**
   * Stores its arguments without checking them; bind is the only caller and has already verified
   * each one.
   */
  private ItemResumeTalentBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flPhoto,
      @NonNull MyImageView imgCall, @NonNull MyImageView imgIm, @NonNull CircleImageView imgPho,
      @NonNull MyImageView imgRz, @NonNull ImageView imgSex, @NonNull ImageView imgWriteOff,
      @NonNull View lineDivider, @NonNull LinearLayout llContact, @NonNull LinearLayout llInfo,
      @NonNull TextView tvCollection, @NonNull TextView tvContact, @NonNull TextView tvHappening,
      @NonNull TextView tvLookingForJob, @NonNull TextView tvName, @NonNull TextView tvPostInfo,
      @NonNull TextView tvSimpleInfo, @NonNull TextView tvSubscribeAreaStr,
      @NonNull TextView tvSubscribeJobStr) {
    this.rootView = rootView;
    this.flPhoto = flPhoto;
    this.imgCall = imgCall;
    this.imgIm = imgIm;
    this.imgPho = imgPho;
    this.imgRz = imgRz;
    this.imgSex = imgSex;
    this.imgWriteOff = imgWriteOff;
    this.lineDivider = lineDivider;
    this.llContact = llContact;
    this.llInfo = llInfo;
    this.tvCollection = tvCollection;
    this.tvContact = tvContact;
    this.tvHappening = tvHappening;
    this.tvLookingForJob = tvLookingForJob;
    this.tvName = tvName;
    this.tvPostInfo = tvPostInfo;
    this.tvSimpleInfo = tvSimpleInfo;
    this.tvSubscribeAreaStr = tvSubscribeAreaStr;
    this.tvSubscribeJobStr = tvSubscribeJobStr;
  }

  /**
   * Returns the LinearLayout root, narrowing the View type declared by ViewBinding.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container.
   */
  @NonNull
  public static ItemResumeTalentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResumeTalentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is supplied only for layout params; attachment is done separately below, so the root
    // is added at most once.
    View root = inflater.inflate(R.layout.item_resume_talent, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws with the root already added to parent.
    return bind(root);
  }

  /**
   * Also works for a tree inflated elsewhere; findViewById checks rootView itself and its
   * descendants, and a repeated ID resolves to the first match found.
   */
  @NonNull
  public static ItemResumeTalentBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.fl_photo;
      // findViewById is generic, so a view with this ID whose class does not match the variable
      // type throws ClassCastException here, not the missing-view exception.
      FrameLayout flPhoto = rootView.findViewById(id);
      if (flPhoto == null) {
        break missingId;
      }

      id = R.id.img_call;
      MyImageView imgCall = rootView.findViewById(id);
      if (imgCall == null) {
        break missingId;
      }

      id = R.id.img_im;
      MyImageView imgIm = rootView.findViewById(id);
      if (imgIm == null) {
        break missingId;
      }

      id = R.id.img_pho;
      CircleImageView imgPho = rootView.findViewById(id);
      if (imgPho == null) {
        break missingId;
      }

      id = R.id.img_rz;
      MyImageView imgRz = rootView.findViewById(id);
      if (imgRz == null) {
        break missingId;
      }

      id = R.id.img_sex;
      // imgSex and imgWriteOff accept any ImageView, so a subclass used in the layout still binds.
      ImageView imgSex = rootView.findViewById(id);
      if (imgSex == null) {
        break missingId;
      }

      id = R.id.img_write_off;
      ImageView imgWriteOff = rootView.findViewById(id);
      if (imgWriteOff == null) {
        break missingId;
      }

      id = R.id.line_divider;
      View lineDivider = rootView.findViewById(id);
      if (lineDivider == null) {
        break missingId;
      }

      id = R.id.ll_contact;
      LinearLayout llContact = rootView.findViewById(id);
      if (llContact == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = rootView.findViewById(id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.tv_collection;
      TextView tvCollection = rootView.findViewById(id);
      if (tvCollection == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView tvContact = rootView.findViewById(id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_happening;
      TextView tvHappening = rootView.findViewById(id);
      if (tvHappening == null) {
        break missingId;
      }

      id = R.id.tv_looking_for_job;
      TextView tvLookingForJob = rootView.findViewById(id);
      if (tvLookingForJob == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_post_info;
      TextView tvPostInfo = rootView.findViewById(id);
      if (tvPostInfo == null) {
        break missingId;
      }

      id = R.id.tv_simple_info;
      TextView tvSimpleInfo = rootView.findViewById(id);
      if (tvSimpleInfo == null) {
        break missingId;
      }

      id = R.id.tv_subscribe_area_str;
      TextView tvSubscribeAreaStr = rootView.findViewById(id);
      if (tvSubscribeAreaStr == null) {
        break missingId;
      }

      id = R.id.tv_subscribe_job_str;
      TextView tvSubscribeJobStr = rootView.findViewById(id);
      if (tvSubscribeJobStr == null) {
        break missingId;
      }

      // The root is cast only after all nineteen lookups succeed; a root of another type then
      // fails with ClassCastException.
      return new ItemResumeTalentBinding((LinearLayout) rootView, flPhoto, imgCall, imgIm, imgPho,
          imgRz, imgSex, imgWriteOff, lineDivider, llContact, llInfo, tvCollection, tvContact,
          tvHappening, tvLookingForJob, tvName, tvPostInfo, tvSimpleInfo, tvSubscribeAreaStr,
          tvSubscribeJobStr);
    }
    // id still holds the failing ID: if img_pho and tv_name were both missing, img_pho is checked
    // first and is the only one named, as in Missing required view with ID: <package>:id/img_pho.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
