/*
 * Binds one row of the job release list: inflate loads the item_job_release_list layout, and bind
 * looks up each of its twenty-one required child views by id under a FrameLayout root, keeping
 * them in public final fields. Callers reach the views through these fields instead of calling
 * findViewById again, and getRoot hands back the root to be placed in a parent. A binding is built
 * only through bind. bind either returns a binding with every field non-null or throws
 * NullPointerException naming the first id it could not find.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;

public final class ItemJobReleaseListBinding implements ViewBinding {
  /**
   * Root of the inflated row, reachable only through getRoot; bind casts the view it is given to
   * FrameLayout, so a layout with another root type fails there with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The view fields are final and set only by the constructor, so each binding keeps pointing at
   * the views of the single row it was bound to.
   */
  @NonNull
  public final LinearLayout llApplyJobNum;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llExposureTimes;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final LinearLayout llUsedJobNum;

  @NonNull
  public final LinearLayout llVisitTimes;

  @NonNull
  public final TextView tvApplyJobNum;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvExposureTimes;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvJobPausing;

  @NonNull
  public final TextView tvJobRefresh;

  @NonNull
  public final TextView tvJobSticking;

  @NonNull
  public final TextView tvPublishAgain;

  @NonNull
  public final TextView tvResumeRecruitment;

  @NonNull
  public final TextView tvStickTop;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUsedJobNum;

  @NonNull
  public final TextView tvVipJob;

  @NonNull
  public final TextView tvVisitTimes;

  /**
   * Typed as plain View, so bind looks it up without a cast, unlike the LinearLayout and TextView
   * lookups.
   */
  @NonNull
  public final View vLine;

  /**
   * Private, with bind as its only caller; every argument has already been checked non-null, and
   * the arguments arrive in field order.
   */
  private ItemJobReleaseListBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llApplyJobNum, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llExposureTimes, @NonNull LinearLayout llTag,
      @NonNull LinearLayout llUsedJobNum, @NonNull LinearLayout llVisitTimes,
      @NonNull TextView tvApplyJobNum, @NonNull TextView tvContent, @NonNull TextView tvExposureTimes,
      @NonNull TextView tvJob, @NonNull TextView tvJobPausing, @NonNull TextView tvJobRefresh,
      @NonNull TextView tvJobSticking, @NonNull TextView tvPublishAgain,
      @NonNull TextView tvResumeRecruitment, @NonNull TextView tvStickTop, @NonNull TextView tvTitle,
      @NonNull TextView tvUsedJobNum, @NonNull TextView tvVipJob, @NonNull TextView tvVisitTimes,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.llApplyJobNum = llApplyJobNum;
    this.llContent = llContent;
    this.llExposureTimes = llExposureTimes;
    this.llTag = llTag;
    this.llUsedJobNum = llUsedJobNum;
    this.llVisitTimes = llVisitTimes;
    this.tvApplyJobNum = tvApplyJobNum;
    this.tvContent = tvContent;
    this.tvExposureTimes = tvExposureTimes;
    this.tvJob = tvJob;
    this.tvJobPausing = tvJobPausing;
    this.tvJobRefresh = tvJobRefresh;
    this.tvJobSticking = tvJobSticking;
    this.tvPublishAgain = tvPublishAgain;
    this.tvResumeRecruitment = tvResumeRecruitment;
    this.tvStickTop = tvStickTop;
    this.tvTitle = tvTitle;
    this.tvUsedJobNum = tvUsedJobNum;
    this.tvVipJob = tvVipJob;
    this.tvVisitTimes = tvVisitTimes;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJobReleaseListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent: the root gets no LayoutParams from a parent and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJobReleaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given, so the parent only supplies
    // LayoutParams for the root's layout attributes; attaching is then left to the explicit
    // addView.
    View root = inflater.inflate(R.layout.item_job_release_list, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs the id lookups on the new root, so a layout lacking any required id fails here
    // rather than later, when a field is first used.
    return bind(root);
  }

  @NonNull
  public static ItemJobReleaseListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    // A break leaves this block and skips the return, so the code after the block runs only when a
    // lookup has failed.
    missingId: {
      // Lookups run in field order, and the first miss breaks out at once; with both ll_tag and
      // tv_title missing, the message names ll_tag, and later ids are never tried.
      id = R.id.ll_apply_job_num;
      LinearLayout llApplyJobNum = (LinearLayout) rootView.findViewById(id);
      if (llApplyJobNum == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = (LinearLayout) rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_exposure_times;
      LinearLayout llExposureTimes = (LinearLayout) rootView.findViewById(id);
      if (llExposureTimes == null) {
        break missingId;
      }

      id = R.id.ll_tag;
      LinearLayout llTag = (LinearLayout) rootView.findViewById(id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.ll_used_job_num;
      LinearLayout llUsedJobNum = (LinearLayout) rootView.findViewById(id);
      if (llUsedJobNum == null) {
        break missingId;
      }

      id = R.id.ll_visit_times;
      LinearLayout llVisitTimes = (LinearLayout) rootView.findViewById(id);
      if (llVisitTimes == null) {
        break missingId;
      }

      id = R.id.tv_apply_job_num;
      TextView tvApplyJobNum = (TextView) rootView.findViewById(id);
      if (tvApplyJobNum == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_exposure_times;
      TextView tvExposureTimes = (TextView) rootView.findViewById(id);
      if (tvExposureTimes == null) {
        break missingId;
      }

      id = R.id.tv_job;
      TextView tvJob = (TextView) rootView.findViewById(id);
      if (tvJob == null) {
        break missingId;
      }

      id = R.id.tv_job_pausing;
      TextView tvJobPausing = (TextView) rootView.findViewById(id);
      if (tvJobPausing == null) {
        break missingId;
      }

      id = R.id.tv_job_refresh;
      TextView tvJobRefresh = (TextView) rootView.findViewById(id);
      if (tvJobRefresh == null) {
        break missingId;
      }

      id = R.id.tv_job_sticking;
      TextView tvJobSticking = (TextView) rootView.findViewById(id);
      if (tvJobSticking == null) {
        break missingId;
      }

      id = R.id.tv_publish_again;
      TextView tvPublishAgain = (TextView) rootView.findViewById(id);
      if (tvPublishAgain == null) {
        break missingId;
      }

      id = R.id.tv_resume_recruitment;
      TextView tvResumeRecruitment = (TextView) rootView.findViewById(id);
      if (tvResumeRecruitment == null) {
        break missingId;
      }

      id = R.id.tv_stick_top;
      TextView tvStickTop = (TextView) rootView.findViewById(id);
      if (tvStickTop == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_used_job_num;
      TextView tvUsedJobNum = (TextView) rootView.findViewById(id);
      if (tvUsedJobNum == null) {
        break missingId;
      }

      id = R.id.tv_vip_job;
      TextView tvVipJob = (TextView) rootView.findViewById(id);
      if (tvVipJob == null) {
        break missingId;
      }

      id = R.id.tv_visit_times;
      TextView tvVisitTimes = (TextView) rootView.findViewById(id);
      if (tvVisitTimes == null) {
        break missingId;
      }

      id = R.id.v_line;
      // No cast is needed, since the field is declared as View.
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups succeed, so the binding never holds a null view.
      return new ItemJobReleaseListBinding((FrameLayout) rootView, llApplyJobNum, llContent,
          llExposureTimes, llTag, llUsedJobNum, llVisitTimes, tvApplyJobNum, tvContent,
          tvExposureTimes, tvJob, tvJobPausing, tvJobRefresh, tvJobSticking, tvPublishAgain,
          tvResumeRecruitment, tvStickTop, tvTitle, tvUsedJobNum, tvVipJob, tvVisitTimes, vLine);
    }
    // Turns the last id tried into its resource name, such as
    // "com.altato.jiankeyoupin:id/ll_tag", for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller gets an exception instead of a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
