/*
 * Keeps direct references to the views of the enroll-list layout, so callers can use them without
 * repeated lookups. Either inflate overload builds the hierarchy and passes its root to bind. bind
 * finds each required child by id and hands them all to the private constructor. The root must be
 * a LinearLayout and every listed id must resolve to a view, otherwise bind throws and no binding
 * is created. All fields are final, so an instance stays tied to the hierarchy it was bound to.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.altato.jiankeyoupin.R;

public final class FragmentEnrollListBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy; callers reach it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clScreenBottom;

  @NonNull
  public final ImageView ivAllSelect;

  @NonNull
  public final LinearLayout llJob;

  @NonNull
  public final LinearLayout llRecentApply;

  @NonNull
  public final LinearLayout llResumeState;

  @NonNull
  public final LinearLayout llScrren;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvAllSelect;

  @NonNull
  public final TextView tvEmploy;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvRecentApply;

  @NonNull
  public final TextView tvResumeState;

  @NonNull
  public final TextView tvScrren;

  @NonNull
  public final TextView tvSelectNum;

  @NonNull
  public final TextView tvUnqualified;

  /**
   * Only bind calls this constructor, and only after every lookup succeeded, so no argument
   * reaching it is null.
   */
  private FragmentEnrollListBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clScreenBottom, @NonNull ImageView ivAllSelect,
      @NonNull LinearLayout llJob, @NonNull LinearLayout llRecentApply,
      @NonNull LinearLayout llResumeState, @NonNull LinearLayout llScrren,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tvAllSelect, @NonNull TextView tvEmploy, @NonNull TextView tvJob,
      @NonNull TextView tvRecentApply, @NonNull TextView tvResumeState, @NonNull TextView tvScrren,
      @NonNull TextView tvSelectNum, @NonNull TextView tvUnqualified) {
    this.rootView = rootView;
    this.clScreenBottom = clScreenBottom;
    this.ivAllSelect = ivAllSelect;
    this.llJob = llJob;
    this.llRecentApply = llRecentApply;
    this.llResumeState = llResumeState;
    this.llScrren = llScrren;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvAllSelect = tvAllSelect;
    this.tvEmploy = tvEmploy;
    this.tvJob = tvJob;
    this.tvRecentApply = tvRecentApply;
    this.tvResumeState = tvResumeState;
    this.tvScrren = tvScrren;
    this.tvSelectNum = tvSelectNum;
    this.tvUnqualified = tvUnqualified;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent: the root gets no parent-derived layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static FragmentEnrollListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnrollListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here, so the parent is used only to build layout params for the
    // root; attaching, when asked for, happens separately below.
    View root = inflater.inflate(R.layout.fragment_enroll_list, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which requires a non-null parent; the
      // single-argument overload never takes this branch.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a hierarchy that is already inflated; findViewById searches rootView and all its
   * descendants, so each id may sit at any depth.
   */
  @NonNull
  public static FragmentEnrollListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so breaking out of this block leaves id naming the
    // first view not found. Lookups run in the listed order and stop at the first miss. For
    // example, if ll_job is absent, the cl_screen_bottom and iv_all_select lookups have succeeded,
    // and id equals R.id.ll_job on exit.
    missingId: {
      id = R.id.cl_screen_bottom;
      ConstraintLayout clScreenBottom = rootView.findViewById(id);
      if (clScreenBottom == null) {
        break missingId;
      }

      id = R.id.iv_all_select;
      ImageView ivAllSelect = rootView.findViewById(id);
      if (ivAllSelect == null) {
        break missingId;
      }

      id = R.id.ll_job;
      LinearLayout llJob = rootView.findViewById(id);
      if (llJob == null) {
        break missingId;
      }

      id = R.id.ll_recent_apply;
      LinearLayout llRecentApply = rootView.findViewById(id);
      if (llRecentApply == null) {
        break missingId;
      }

      id = R.id.ll_resume_state;
      LinearLayout llResumeState = rootView.findViewById(id);
      if (llResumeState == null) {
        break missingId;
      }

      id = R.id.ll_scrren;
      LinearLayout llScrren = rootView.findViewById(id);
      if (llScrren == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_all_select;
      TextView tvAllSelect = rootView.findViewById(id);
      if (tvAllSelect == null) {
        break missingId;
      }

      id = R.id.tv_employ;
      TextView tvEmploy = rootView.findViewById(id);
      if (tvEmploy == null) {
        break missingId;
      }

      id = R.id.tv_job;
      TextView tvJob = rootView.findViewById(id);
      if (tvJob == null) {
        break missingId;
      }

      id = R.id.tv_recent_apply;
      TextView tvRecentApply = rootView.findViewById(id);
      if (tvRecentApply == null) {
        break missingId;
      }

      id = R.id.tv_resume_state;
      TextView tvResumeState = rootView.findViewById(id);
      if (tvResumeState == null) {
        break missingId;
      }

      id = R.id.tv_scrren;
      TextView tvScrren = rootView.findViewById(id);
      if (tvScrren == null) {
        break missingId;
      }

      id = R.id.tv_select_num;
      TextView tvSelectNum = rootView.findViewById(id);
      if (tvSelectNum == null) {
        break missingId;
      }

      id = R.id.tv_unqualified;
      TextView tvUnqualified = rootView.findViewById(id);
      if (tvUnqualified == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view; the cast throws ClassCastException
      // if the hierarchy's root is not a LinearLayout.
      return new FragmentEnrollListBinding((LinearLayout) rootView, clScreenBottom, ivAllSelect,
          llJob, llRecentApply, llResumeState, llScrren, recyclerView, smartRefreshLayout,
          tvAllSelect, tvEmploy, tvJob, tvRecentApply, tvResumeState, tvScrren, tvSelectNum,
          tvUnqualified);
    }
    // getResourceName turns the numeric id left by the failed step into its resource name, so the
    // exception names the missing view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
