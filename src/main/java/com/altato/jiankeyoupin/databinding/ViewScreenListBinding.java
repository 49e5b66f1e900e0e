/*
 * Holds direct references to the six views of the view_screen_list layout, whose root is a
 * horizontal scroll view holding a linear layout and five text views. Both inflate overloads build
 * the tree and end in bind, or a caller can pass an already inflated tree straight to bind. bind
 * looks up each required child by ID once, so later code reads the public fields instead of
 * searching the tree again.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;

public final class ViewScreenListBinding implements ViewBinding {

  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final LinearLayout llJob;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvExperience;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvOther;

  private ViewScreenListBinding(@NonNull HorizontalScrollView rootView, @NonNull LinearLayout llJob,
      @NonNull TextView tvAge, @NonNull TextView tvArea, @NonNull TextView tvExperience,
      @NonNull TextView tvJob, @NonNull TextView tvOther) {
    this.rootView = rootView;
    this.llJob = llJob;
    this.tvAge = tvAge;
    this.tvArea = tvArea;
    this.tvExperience = tvExperience;
    this.tvJob = tvJob;
    this.tvOther = tvOther;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewScreenListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and stays
    // detached; the caller adds it wherever needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewScreenListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout parameters apply to the root. Attaching is always
    // left to the explicit addView below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.view_screen_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewScreenListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. Any break therefore leaves id naming the
    // first missing view, which the code after the block turns into a resource name for the
    // exception message.
    missingId: {
      id = R.id.ll_job;
      LinearLayout llJob = rootView.findViewById(id);
      if (llJob == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = rootView.findViewById(id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = rootView.findViewById(id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_experience;
      TextView tvExperience = rootView.findViewById(id);
      if (tvExperience == null) {
        break missingId;
      }

      id = R.id.tv_job;
      TextView tvJob = rootView.findViewById(id);
      if (tvJob == null) {
        break missingId;
      }

      id = R.id.tv_other;
      TextView tvOther = rootView.findViewById(id);
      if (tvOther == null) {
        break missingId;
      }

      // The cast assumes the root passed in is a HorizontalScrollView; any other root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new ViewScreenListBinding((HorizontalScrollView) rootView, llJob, tvAge, tvArea,
          tvExperience, tvJob, tvOther);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
