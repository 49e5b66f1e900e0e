/*
 * Holds typed references to the views of the activity_job_post_manager layout: a LinearLayout
 * root, a FrameLayout and a LineTop. Both inflate overloads inflate that layout and pass its root
 * to bind. bind looks up each child by id, stops at the first one that is absent and throws, so
 * every returned instance has all its fields set to found views.
 */
package com.altato.jiankeyoupin.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.lib.LineTop;

public final class ActivityJobPostManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final LineTop libTop;

  /**
   * The constructor is private, so bind is the only way to get an instance, and it runs only after
   * every lookup has succeeded.
   */
  private ActivityJobPostManagerBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull LineTop libTop) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.libTop = libTop;
  }

  @Override
  @SuppressLint("NonNullableReturnType")
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @SuppressLint("ResourceType")
  @NonNull
  public static ActivityJobPostManagerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.lib_top;
      LineTop libTop = rootView.findViewById(id);
      if (libTop == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // a ClassCastException.
      return new ActivityJobPostManagerBinding((LinearLayout) rootView, flContainer, libTop);
    }
    // This is reached only through a break. getResourceName turns the stored numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityJobPostManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @SuppressLint("ResourceType")
  @NonNull
  public static ActivityJobPostManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can take layout parameters
    // from it without attaching the view. Attaching happens only on the next line, and when
    // attachToParent is true the parent must not be null.
    View root = inflater.inflate(R.layout.activity_job_post_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
