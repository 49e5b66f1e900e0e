/*
 * Maps the part-time management layout onto seventeen typed child fields under a LinearLayout
 * root: a LineTop bar, a LineLoading view, several layout containers, a ScrollGridView, a
 * ScrollView and eight TextViews. The inflate methods build the tree and pass it to bind, which
 * resolves each child in a fixed order and throws on the first one it cannot find. Once bind
 * succeeds, every public field refers to a view inside getRoot() and is never null.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.lib.CustomLinearLayout;
import com.altato.jiankeyoupin.lib.LineLoading;
import com.altato.jiankeyoupin.lib.LineTop;
import com.altato.jiankeyoupin.lib.ScrollGridView;

public final class ActivityParttimeManagementBinding implements ViewBinding {
  /**
   * Returned by getRoot and cast from the bound view, so the layout's root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LineTop libTop;

  @NonNull
  public final LineLoading lineLoading;

  @NonNull
  public final CustomLinearLayout llCollection;

  @NonNull
  public final RelativeLayout llJobInfo;

  @NonNull
  public final LinearLayout llJobNum;

  @NonNull
  public final LinearLayout llTuiguang;

  @NonNull
  public final ScrollGridView myGridView;

  @NonNull
  public final RelativeLayout rlTeamServices;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvEmploy;

  @NonNull
  public final TextView tvExposure;

  @NonNull
  public final TextView tvExposureAdd;

  @NonNull
  public final TextView tvJobTitle;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvLookAdd;

  @NonNull
  public final TextView tvMore;

  /**
   * The parameters are positional, and eight of them are TextViews. Swapping two of those
   * arguments would still compile but would attach the wrong views to fields such as tvLook and
   * tvLookAdd.
   */
  private ActivityParttimeManagementBinding(@NonNull LinearLayout rootView,
      @NonNull LineTop libTop, @NonNull LineLoading lineLoading,
      @NonNull CustomLinearLayout llCollection, @NonNull RelativeLayout llJobInfo,
      @NonNull LinearLayout llJobNum, @NonNull LinearLayout llTuiguang,
      @NonNull ScrollGridView myGridView, @NonNull RelativeLayout rlTeamServices,
      @NonNull ScrollView scrollView, @NonNull TextView tvApply, @NonNull TextView tvEmploy,
      @NonNull TextView tvExposure, @NonNull TextView tvExposureAdd, @NonNull TextView tvJobTitle,
      @NonNull TextView tvLook, @NonNull TextView tvLookAdd, @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.libTop = libTop;
    this.lineLoading = lineLoading;
    this.llCollection = llCollection;
    this.llJobInfo = llJobInfo;
    this.llJobNum = llJobNum;
    this.llTuiguang = llTuiguang;
    this.myGridView = myGridView;
    this.rlTeamServices = rlTeamServices;
    this.scrollView = scrollView;
    this.tvApply = tvApply;
    this.tvEmploy = tvEmploy;
    this.tvExposure = tvExposure;
    this.tvExposureAdd = tvExposureAdd;
    this.tvJobTitle = tvJobTitle;
    this.tvLook = tvLook;
    this.tvLookAdd = tvLookAdd;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityParttimeManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so no container-based layout params are applied
    // to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParttimeManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; the addView below is the only place the root joins parent, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_parttime_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParttimeManagementBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Seventeen lookups run in the order of the constructor's parameters. The first null one ends
    // the block, so nothing after it is searched.
    missingId: {
      id = R.id.lib_top;
      LineTop libTop = rootView.findViewById(id);
      if (libTop == null) {
        break missingId;
      }

      id = R.id.line_loading;
      LineLoading lineLoading = rootView.findViewById(id);
      if (lineLoading == null) {
        break missingId;
      }

      id = R.id.ll_collection;
      // CustomLinearLayout is a subclass type, so the view under ll_collection must be of that
      // class or the assignment fails with a cast error rather than a null.
      CustomLinearLayout llCollection = rootView.findViewById(id);
      if (llCollection == null) {
        break missingId;
      }

      id = R.id.ll_job_info;
      RelativeLayout llJobInfo = rootView.findViewById(id);
      if (llJobInfo == null) {
        break missingId;
      }

      id = R.id.ll_job_num;
      LinearLayout llJobNum = rootView.findViewById(id);
      if (llJobNum == null) {
        break missingId;
      }

      id = R.id.ll_tuiguang;
      LinearLayout llTuiguang = rootView.findViewById(id);
      if (llTuiguang == null) {
        break missingId;
      }

      // These two ids are written in camelCase, and the field names repeat them unchanged.
      id = R.id.myGridView;
      ScrollGridView myGridView = rootView.findViewById(id);
      if (myGridView == null) {
        break missingId;
      }

      id = R.id.rlTeamServices;
      RelativeLayout rlTeamServices = rootView.findViewById(id);
      if (rlTeamServices == null) {
        break missingId;
      }

      // This id is taken from com.bun.miitmdid.R rather than the app's R. findViewById matches
      // only the integer, and a miss is still reported through the same block below.
      id = com.bun.miitmdid.R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // The TextView lookups that follow, from tv_apply to tv_more, differ only by id. Keeping
      // each id paired with the right local is what places each label in the right field.
      id = R.id.tv_apply;
      TextView tvApply = rootView.findViewById(id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_employ;
      TextView tvEmploy = rootView.findViewById(id);
      if (tvEmploy == null) {
        break missingId;
      }

      id = R.id.tv_exposure;
      TextView tvExposure = rootView.findViewById(id);
      if (tvExposure == null) {
        break missingId;
      }

      id = R.id.tv_exposure_add;
      TextView tvExposureAdd = rootView.findViewById(id);
      if (tvExposureAdd == null) {
        break missingId;
      }

      id = R.id.tv_job_title;
      TextView tvJobTitle = rootView.findViewById(id);
      if (tvJobTitle == null) {
        break missingId;
      }

      id = R.id.tv_look;
      TextView tvLook = rootView.findViewById(id);
      if (tvLook == null) {
        break missingId;
      }

      // tv_look_add is resolved separately from tv_look; each needs its own view in the layout, or
      // bind stops here.
      id = R.id.tv_look_add;
      TextView tvLookAdd = rootView.findViewById(id);
      if (tvLookAdd == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all seventeen views were found. A root of
      // another type then fails with a cast error, not with the missing-view message.
      return new ActivityParttimeManagementBinding((LinearLayout) rootView, libTop, lineLoading,
          llCollection, llJobInfo, llJobNum, llTuiguang, myGridView, rlTeamServices, scrollView,
          tvApply, tvEmploy, tvExposure, tvExposureAdd, tvJobTitle, tvLook, tvLookAdd, tvMore);
    }
    // getResourceName returns the package:type/entry name. For example, a missing tv_more gives
    // "Missing required view with ID: <package>:id/tv_more".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
