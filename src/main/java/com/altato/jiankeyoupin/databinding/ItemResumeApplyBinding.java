/*
 * Gives typed access to the views of the item_resume_apply layout, whose root is a LinearLayout
 * holding image, layout and text views. Both inflate methods build the view tree and hand it to
 * bind, which finds eighteen child views by ID and passes them with the root to the private
 * constructor. bind can also wrap a tree that was inflated elsewhere. Every field is assigned once
 * in the constructor and the references never change, so a binding stays tied to the one tree it
 * was built from.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvonia.widgetlibrary.widget.XCRoundRectImageView;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.lib.MyImageView;

/**
 * Instances come only from bind, since the constructor is private; callers reach the views through
 * the public fields and the root through getRoot.
 */
public final class ItemResumeApplyBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the same object that was passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is non-null once constructed, because bind throws before reaching the
   * constructor if any lookup returns null.
   */
  @NonNull
  public final MyImageView imgCall;

  @NonNull
  public final MyImageView imgChat;

  @NonNull
  public final XCRoundRectImageView imgHeadportrait;

  @NonNull
  public final MyImageView imgRed;

  @NonNull
  public final MyImageView imgSex;

  @NonNull
  public final LinearLayout lineChgJobTime;

  @NonNull
  public final LinearLayout llResumeApply;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final TextView tvApplyTime;

  @NonNull
  public final TextView tvBreakPromise;

  @NonNull
  public final TextView tvEmploy;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRefuse;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvUnqualified;

  @NonNull
  public final TextView txtSchool;

  @NonNull
  public final TextView txtTime;

  /**
   * Only stores its arguments; it does no checks itself and relies on bind having already found
   * every view.
   */
  private ItemResumeApplyBinding(@NonNull LinearLayout rootView, @NonNull MyImageView imgCall,
      @NonNull MyImageView imgChat, @NonNull XCRoundRectImageView imgHeadportrait,
      @NonNull MyImageView imgRed, @NonNull MyImageView imgSex,
      @NonNull LinearLayout lineChgJobTime, @NonNull LinearLayout llResumeApply,
      @NonNull LinearLayout llUserInfo, @NonNull TextView tvApplyTime,
      @NonNull TextView tvBreakPromise, @NonNull TextView tvEmploy, @NonNull TextView tvName,
      @NonNull TextView tvRefuse, @NonNull TextView tvScore, @NonNull TextView tvStatus,
      @NonNull TextView tvUnqualified, @NonNull TextView txtSchool, @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.imgCall = imgCall;
    this.imgChat = imgChat;
    this.imgHeadportrait = imgHeadportrait;
    this.imgRed = imgRed;
    this.imgSex = imgSex;
    this.lineChgJobTime = lineChgJobTime;
    this.llResumeApply = llResumeApply;
    this.llUserInfo = llUserInfo;
    this.tvApplyTime = tvApplyTime;
    this.tvBreakPromise = tvBreakPromise;
    this.tvEmploy = tvEmploy;
    this.tvName = tvName;
    this.tvRefuse = tvRefuse;
    this.tvScore = tvScore;
    this.tvStatus = tvStatus;
    this.tvUnqualified = tvUnqualified;
    this.txtSchool = txtSchool;
    this.txtTime = txtTime;
  }

  /**
   * Narrows the ViewBinding return type from View to LinearLayout, so callers get the layout type
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container; use the three-argument form when the parent is known.
   */
  @NonNull
  public static ItemResumeApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, since parent.addView is
   * then called on it.
   */
  @NonNull
  public static ItemResumeApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params for the root;
    // attaching is always left to the step below, so the root is added at most once.
    View root = inflater.inflate(R.layout.item_resume_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a required view is missing the exception is thrown with
    // the root already in the parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree contains the needed IDs; findViewById also checks rootView
   * itself, and the first match in the tree wins if an ID repeats.
   */
  @NonNull
  public static ItemResumeApplyBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // A break from this labelled block skips the return below and falls through to the throw; only
    // a full set of lookups returns from inside the block.
    missingId: {
      id = R.id.img_call;
      // findViewById is generic, so a view with the right ID but a different class fails with
      // ClassCastException here rather than with the missing-view exception.
      MyImageView imgCall = rootView.findViewById(id);
      if (imgCall == null) {
        break missingId;
      }

      id = R.id.img_chat;
      MyImageView imgChat = rootView.findViewById(id);
      if (imgChat == null) {
        break missingId;
      }

      id = R.id.img_headportrait;
      XCRoundRectImageView imgHeadportrait = rootView.findViewById(id);
      if (imgHeadportrait == null) {
        break missingId;
      }

      id = R.id.img_red;
      MyImageView imgRed = rootView.findViewById(id);
      if (imgRed == null) {
        break missingId;
      }

      id = R.id.img_sex;
      MyImageView imgSex = rootView.findViewById(id);
      if (imgSex == null) {
        break missingId;
      }

      id = R.id.line_chg_job_time;
      LinearLayout lineChgJobTime = rootView.findViewById(id);
      if (lineChgJobTime == null) {
        break missingId;
      }

      id = R.id.ll_resume_apply;
      LinearLayout llResumeApply = rootView.findViewById(id);
      if (llResumeApply == null) {
        break missingId;
      }

      id = R.id.ll_user_info;
      LinearLayout llUserInfo = rootView.findViewById(id);
      if (llUserInfo == null) {
        break missingId;
      }

      id = R.id.tv_apply_time;
      TextView tvApplyTime = rootView.findViewById(id);
      if (tvApplyTime == null) {
        break missingId;
      }

      id = R.id.tv_break_promise;
      TextView tvBreakPromise = rootView.findViewById(id);
      if (tvBreakPromise == null) {
        break missingId;
      }

      id = R.id.tv_employ;
      TextView tvEmploy = rootView.findViewById(id);
      if (tvEmploy == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_refuse;
      TextView tvRefuse = rootView.findViewById(id);
      if (tvRefuse == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_unqualified;
      TextView tvUnqualified = rootView.findViewById(id);
      if (tvUnqualified == null) {
        break missingId;
      }

      id = R.id.txt_school;
      TextView txtSchool = rootView.findViewById(id);
      if (txtSchool == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = rootView.findViewById(id);
      if (txtTime == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed; a root that is not a LinearLayout then
      // fails with ClassCastException even though every child was found.
      return new ItemResumeApplyBinding((LinearLayout) rootView, imgCall, imgChat, imgHeadportrait,
          imgRed, imgSex, lineChgJobTime, llResumeApply, llUserInfo, tvApplyTime, tvBreakPromise,
          tvEmploy, tvName, tvRefuse, tvScore, tvStatus, tvUnqualified, txtSchool, txtTime);
    }
    // id still holds the ID of the lookup that failed: if img_call and tv_name were both absent,
    // only img_call is named, since it is checked first, in a message like Missing required view
    // with ID: <package>:id/img_call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
