/*
 * Binds the fragment_work_bench layout, rooted in a LinearLayout, to typed references for 33
 * descendant views: a Banner, two ConstraintLayouts, a FlowLayout, thirteen LinearLayouts, a
 * SmartRefreshLayout, three TipsViews, nine TextViews and three plain Views. Both inflate
 * overloads produce the tree and hand it to bind. bind walks the IDs in a fixed order and stops at
 * the first one not found. Only when all 33 resolve does it call the private constructor, so every
 * final field of a built binding is non-null and refers to views of that one inflated tree.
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

import com.nex3z.flowlayout.FlowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.to.aboomy.pager2banner.Banner;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.lib.TipsView;

public final class FragmentWorkBenchBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout clFun;

  @NonNull
  public final ConstraintLayout clSelectPublicJobType;

  @NonNull
  public final FlowLayout flFun;

  /**
   * The thirteen LinearLayout fields from here to llStickDayNum share one type, so the compiler
   * cannot catch two of them being passed to the constructor in the wrong order; bind passes them
   * in declaration order.
   */
  @NonNull
  public final LinearLayout llAccurateResume;

  @NonNull
  public final LinearLayout llApplyNum;

  @NonNull
  public final LinearLayout llBoutiqueJobNum;

  @NonNull
  public final LinearLayout llCommonPostNum;

  @NonNull
  public final LinearLayout llDirectChatNum;

  @NonNull
  public final LinearLayout llMsg;

  @NonNull
  public final LinearLayout llPost;

  @NonNull
  public final LinearLayout llPublishJob;

  @NonNull
  public final LinearLayout llPushNum;

  @NonNull
  public final LinearLayout llRefreshNum;

  @NonNull
  public final LinearLayout llResource;

  @NonNull
  public final LinearLayout llResume;

  @NonNull
  public final LinearLayout llStickDayNum;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * TipsView is an app-defined type; bind casts whatever view carries each of these three IDs to
   * TipsView, so giving one of the IDs to another view type makes bind fail with
   * ClassCastException instead of a missing-ID error.
   */
  @NonNull
  public final TipsView tipPendingResumeUnreadNum;

  @NonNull
  public final TipsView tipRecruitingJobUnreadNum;

  @NonNull
  public final TipsView tipUnreadMsgNum;

  @NonNull
  public final TextView tvAccurateResume;

  @NonNull
  public final TextView tvApplyNum;

  @NonNull
  public final TextView tvBoutiqueJobNum;

  @NonNull
  public final TextView tvCommonPostNum;

  @NonNull
  public final TextView tvDirectChatNum;

  @NonNull
  public final TextView tvPushNum;

  @NonNull
  public final TextView tvRefreshNum;

  @NonNull
  public final TextView tvResourceStation;

  @NonNull
  public final TextView tvStickDayNum;

  /**
   * The three line fields are typed as plain View, so any view type carrying these IDs satisfies
   * the lookup.
   */
  @NonNull
  public final View vLineOne;

  @NonNull
  public final View vLineSecond;

  @NonNull
  public final View vLineThree;

  /**
   * Only bind calls this, after every lookup has returned non-null; the 34 parameters start with
   * the root, then follow the lookup order in bind.
   */
  private FragmentWorkBenchBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull ConstraintLayout clFun, @NonNull ConstraintLayout clSelectPublicJobType,
      @NonNull FlowLayout flFun, @NonNull LinearLayout llAccurateResume,
      @NonNull LinearLayout llApplyNum, @NonNull LinearLayout llBoutiqueJobNum,
      @NonNull LinearLayout llCommonPostNum, @NonNull LinearLayout llDirectChatNum,
      @NonNull LinearLayout llMsg, @NonNull LinearLayout llPost, @NonNull LinearLayout llPublishJob,
      @NonNull LinearLayout llPushNum, @NonNull LinearLayout llRefreshNum,
      @NonNull LinearLayout llResource, @NonNull LinearLayout llResume,
      @NonNull LinearLayout llStickDayNum, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TipsView tipPendingResumeUnreadNum, @NonNull TipsView tipRecruitingJobUnreadNum,
      @NonNull TipsView tipUnreadMsgNum, @NonNull TextView tvAccurateResume,
      @NonNull TextView tvApplyNum, @NonNull TextView tvBoutiqueJobNum,
      @NonNull TextView tvCommonPostNum, @NonNull TextView tvDirectChatNum,
      @NonNull TextView tvPushNum, @NonNull TextView tvRefreshNum,
      @NonNull TextView tvResourceStation, @NonNull TextView tvStickDayNum, @NonNull View vLineOne,
      @NonNull View vLineSecond, @NonNull View vLineThree) {
    this.rootView = rootView;
    this.banner = banner;
    this.clFun = clFun;
    this.clSelectPublicJobType = clSelectPublicJobType;
    this.flFun = flFun;
    this.llAccurateResume = llAccurateResume;
    this.llApplyNum = llApplyNum;
    this.llBoutiqueJobNum = llBoutiqueJobNum;
    this.llCommonPostNum = llCommonPostNum;
    this.llDirectChatNum = llDirectChatNum;
    this.llMsg = llMsg;
    this.llPost = llPost;
    this.llPublishJob = llPublishJob;
    this.llPushNum = llPushNum;
    this.llRefreshNum = llRefreshNum;
    this.llResource = llResource;
    this.llResume = llResume;
    this.llStickDayNum = llStickDayNum;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tipPendingResumeUnreadNum = tipPendingResumeUnreadNum;
    this.tipRecruitingJobUnreadNum = tipRecruitingJobUnreadNum;
    this.tipUnreadMsgNum = tipUnreadMsgNum;
    this.tvAccurateResume = tvAccurateResume;
    this.tvApplyNum = tvApplyNum;
    this.tvBoutiqueJobNum = tvBoutiqueJobNum;
    this.tvCommonPostNum = tvCommonPostNum;
    this.tvDirectChatNum = tvDirectChatNum;
    this.tvPushNum = tvPushNum;
    this.tvRefreshNum = tvRefreshNum;
    this.tvResourceStation = tvResourceStation;
    this.tvStickDayNum = tvStickDayNum;
    this.vLineOne = vLineOne;
    this.vLineSecond = vLineSecond;
    this.vLineThree = vLineThree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object bind received as rootView; the covariant LinearLayout return type
    // narrows the View declared by ViewBinding.
    return rootView;
  }

  @NonNull
  public static FragmentWorkBenchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes get no container to build layout params from,
    // and the root stays unattached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkBenchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from it;
    // attaching is left to the step below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_work_bench, parent, false);
    if (attachToParent) {
      // addView without an index appends the root as the last child of parent, before bind has
      // checked any IDs; if bind then throws, the root stays attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkBenchBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out of this labeled block with id still set to the ID being searched,
    // so the code after it can name that ID without tracking which step failed.
    missingId: {
      id = R.id.banner;
      // Lookups run in a fixed order starting here, and that order decides what is reported: a
      // layout missing several IDs reports only the one checked earliest.
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.cl_fun;
      ConstraintLayout clFun = rootView.findViewById(id);
      if (clFun == null) {
        break missingId;
      }

      id = R.id.cl_select_public_job_type;
      ConstraintLayout clSelectPublicJobType = rootView.findViewById(id);
      if (clSelectPublicJobType == null) {
        break missingId;
      }

      id = R.id.fl_fun;
      // FlowLayout comes from a library; assigning the generic findViewById result casts it, so a
      // different view type with this ID throws ClassCastException here.
      FlowLayout flFun = rootView.findViewById(id);
      if (flFun == null) {
        break missingId;
      }

      id = R.id.ll_accurate_resume;
      LinearLayout llAccurateResume = rootView.findViewById(id);
      if (llAccurateResume == null) {
        break missingId;
      }

      id = R.id.ll_apply_num;
      LinearLayout llApplyNum = rootView.findViewById(id);
      if (llApplyNum == null) {
        break missingId;
      }

      id = R.id.ll_boutique_job_num;
      LinearLayout llBoutiqueJobNum = rootView.findViewById(id);
      if (llBoutiqueJobNum == null) {
        break missingId;
      }

      id = R.id.ll_common_post_num;
      LinearLayout llCommonPostNum = rootView.findViewById(id);
      if (llCommonPostNum == null) {
        break missingId;
      }

      id = R.id.ll_direct_chat_num;
      LinearLayout llDirectChatNum = rootView.findViewById(id);
      if (llDirectChatNum == null) {
        break missingId;
      }

      id = R.id.ll_msg;
      LinearLayout llMsg = rootView.findViewById(id);
      if (llMsg == null) {
        break missingId;
      }

      id = R.id.ll_post;
      LinearLayout llPost = rootView.findViewById(id);
      if (llPost == null) {
        break missingId;
      }

      id = R.id.ll_publish_job;
      LinearLayout llPublishJob = rootView.findViewById(id);
      if (llPublishJob == null) {
        break missingId;
      }

      id = R.id.ll_push_num;
      LinearLayout llPushNum = rootView.findViewById(id);
      if (llPushNum == null) {
        break missingId;
      }

      id = R.id.ll_refresh_num;
      LinearLayout llRefreshNum = rootView.findViewById(id);
      if (llRefreshNum == null) {
        break missingId;
      }

      id = R.id.ll_resource;
      LinearLayout llResource = rootView.findViewById(id);
      if (llResource == null) {
        break missingId;
      }

      id = R.id.ll_resume;
      LinearLayout llResume = rootView.findViewById(id);
      if (llResume == null) {
        break missingId;
      }

      id = R.id.ll_stick_day_num;
      LinearLayout llStickDayNum = rootView.findViewById(id);
      if (llStickDayNum == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      // findViewById searches the root and all its descendants, so how deeply this view is nested
      // in the layout does not matter as long as its ID is present.
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tip_pending_resume_unread_num;
      TipsView tipPendingResumeUnreadNum = rootView.findViewById(id);
      if (tipPendingResumeUnreadNum == null) {
        break missingId;
      }

      id = R.id.tip_recruiting_job_unread_num;
      TipsView tipRecruitingJobUnreadNum = rootView.findViewById(id);
      if (tipRecruitingJobUnreadNum == null) {
        break missingId;
      }

      id = R.id.tip_unread_msg_num;
      TipsView tipUnreadMsgNum = rootView.findViewById(id);
      if (tipUnreadMsgNum == null) {
        break missingId;
      }

      id = R.id.tv_accurate_resume;
      TextView tvAccurateResume = rootView.findViewById(id);
      if (tvAccurateResume == null) {
        break missingId;
      }

      id = R.id.tv_apply_num;
      TextView tvApplyNum = rootView.findViewById(id);
      if (tvApplyNum == null) {
        break missingId;
      }

      id = R.id.tv_boutique_job_num;
      TextView tvBoutiqueJobNum = rootView.findViewById(id);
      if (tvBoutiqueJobNum == null) {
        break missingId;
      }

      id = R.id.tv_common_post_num;
      TextView tvCommonPostNum = rootView.findViewById(id);
      if (tvCommonPostNum == null) {
        break missingId;
      }

      id = R.id.tv_direct_chat_num;
      TextView tvDirectChatNum = rootView.findViewById(id);
      if (tvDirectChatNum == null) {
        break missingId;
      }

      id = R.id.tv_push_num;
      TextView tvPushNum = rootView.findViewById(id);
      if (tvPushNum == null) {
        break missingId;
      }

      id = R.id.tv_refresh_num;
      TextView tvRefreshNum = rootView.findViewById(id);
      if (tvRefreshNum == null) {
        break missingId;
      }

      id = R.id.tv_resource_station;
      TextView tvResourceStation = rootView.findViewById(id);
      if (tvResourceStation == null) {
        break missingId;
      }

      id = R.id.tv_stick_day_num;
      TextView tvStickDayNum = rootView.findViewById(id);
      if (tvStickDayNum == null) {
        break missingId;
      }

      id = R.id.v_line_one;
      // For the line views no cast beyond View takes place, so only a missing ID, not a wrong
      // type, can make these three lookups fail.
      View vLineOne = rootView.findViewById(id);
      if (vLineOne == null) {
        break missingId;
      }

      id = R.id.v_line_second;
      View vLineSecond = rootView.findViewById(id);
      if (vLineSecond == null) {
        break missingId;
      }

      id = R.id.v_line_three;
      View vLineThree = rootView.findViewById(id);
      if (vLineThree == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly; several runs share a type
      // (thirteen LinearLayouts, nine TextViews, three TipsViews, three Views), so a reordering
      // inside a run would compile and attach fields to the wrong views.
      return new FragmentWorkBenchBinding((LinearLayout) rootView, banner, clFun,
          clSelectPublicJobType, flFun, llAccurateResume, llApplyNum, llBoutiqueJobNum,
          llCommonPostNum, llDirectChatNum, llMsg, llPost, llPublishJob, llPushNum, llRefreshNum,
          llResource, llResume, llStickDayNum, smartRefreshLayout, tipPendingResumeUnreadNum,
          tipRecruitingJobUnreadNum, tipUnreadMsgNum, tvAccurateResume, tvApplyNum,
          tvBoutiqueJobNum, tvCommonPostNum, tvDirectChatNum, tvPushNum, tvRefreshNum,
          tvResourceStation, tvStickDayNum, vLineOne, vLineSecond, vLineThree);
    }
    // Reached only by a break; e.g. if only tv_refresh_num is missing, every lookup up to
    // tv_push_num succeeds, id holds R.id.tv_refresh_num, and the message ends with that ID's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
