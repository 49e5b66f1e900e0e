/*
 * Binds the activity_job_type_sel layout: a LinearLayout root, a LineTop, a LinkageListView and
 * four TextViews. Control runs from either inflate overload into bind. bind calls findViewById on
 * the root for line_top, llv_content, tv_action, tv_full_time, tv_online_time and tv_part_time in
 * that order, and builds the binding only when all six are present. A missing view ends in a
 * NullPointerException that names its resource, instead of a binding with a null field.
 */
package com.altato.jiankeyoupin.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.lib.LineTop;
import com.altato.jiankeyoupin.lib.LinkageListView;

public final class ActivityJobTypeSelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LineTop lineTop;

  @NonNull
  public final LinkageListView llvContent;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvFullTime;

  @NonNull
  public final TextView tvOnlineTime;

  @NonNull
  public final TextView tvPartTime;

  /**
   * The constructor is private and only stores the views bind found. Four of its parameters are
   * TextViews, so a call must keep the same order as these parameters.
   */
  private ActivityJobTypeSelBinding(@NonNull LinearLayout rootView, @NonNull LineTop lineTop,
      @NonNull LinkageListView llvContent, @NonNull TextView tvAction,
      @NonNull TextView tvFullTime, @NonNull TextView tvOnlineTime, @NonNull TextView tvPartTime) {
    this.rootView = rootView;
    this.lineTop = lineTop;
    this.llvContent = llvContent;
    this.tvAction = tvAction;
    this.tvFullTime = tvFullTime;
    this.tvOnlineTime = tvOnlineTime;
    this.tvPartTime = tvPartTime;
  }

  @Override
  @SuppressLint("NonNullableReturnType")
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @SuppressLint("ResourceType")
  @NonNull
  public static ActivityJobTypeSelBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    // For example, a layout with line_top present but no llv_content exits on the second lookup.
    // id stays R.id.llv_content, and the four TextView lookups are skipped.
    missingId: {
      id = R.id.line_top;
      LineTop lineTop = rootView.findViewById(id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.llv_content;
      LinkageListView llvContent = rootView.findViewById(id);
      if (llvContent == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = rootView.findViewById(id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_full_time;
      TextView tvFullTime = rootView.findViewById(id);
      if (tvFullTime == null) {
        break missingId;
      }

      id = R.id.tv_online_time;
      TextView tvOnlineTime = rootView.findViewById(id);
      if (tvOnlineTime == null) {
        break missingId;
      }

      id = R.id.tv_part_time;
      TextView tvPartTime = rootView.findViewById(id);
      if (tvPartTime == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, or a ClassCastException is thrown.
      return new ActivityJobTypeSelBinding((LinearLayout) rootView, lineTop, llvContent, tvAction,
          tvFullTime, tvOnlineTime, tvPartTime);
    }
    // This is reached only through a break; getResourceName gives the missing id's
    // package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityJobTypeSelBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes a null parent and false, so the view tree stays detached and uses default layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @SuppressLint("ResourceType")
  @NonNull
  public static ActivityJobTypeSelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This inflates without attaching, so bind always receives the layout's own root rather than
    // the parent. Attaching is done afterwards only if requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_job_type_sel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
