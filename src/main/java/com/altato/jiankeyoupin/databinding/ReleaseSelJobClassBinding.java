/*
 * Binds the five views of R.layout.release_sel_job_class, whose root must be a LinearLayout. Three
 * fields use the app's own view classes and the others are platform widgets. inflate inflates the
 * layout and hands its root to bind. bind resolves each id in field order and returns an instance
 * only when all five are present. Otherwise it throws a NullPointerException with the resource
 * name of the first missing id.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.lib.LineLoading;
import com.altato.jiankeyoupin.lib.LineTop;
import com.altato.jiankeyoupin.lib.ScrollGridView;

public final class ReleaseSelJobClassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LineTop libTop;

  @NonNull
  public final LineLoading lineLoading;

  @NonNull
  public final ScrollGridView myGridView;

  @NonNull
  public final ScrollView svJob;

  @NonNull
  public final TextView tvNearbyNum;

  /**
   * Private. bind passes each view only after its null check, so every field is non-null for the
   * lifetime of the instance.
   */
  private ReleaseSelJobClassBinding(@NonNull LinearLayout rootView, @NonNull LineTop libTop,
      @NonNull LineLoading lineLoading, @NonNull ScrollGridView myGridView,
      @NonNull ScrollView svJob, @NonNull TextView tvNearbyNum) {
    this.rootView = rootView;
    this.libTop = libTop;
    this.lineLoading = lineLoading;
    this.myGridView = myGridView;
    this.svJob = svJob;
    this.tvNearbyNum = tvNearbyNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReleaseSelJobClassBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives the root no parent, so it has no container layout params and is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReleaseSelJobClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the new view as the one bound. Attaching through
    // LayoutInflater would return the parent instead.
    View root = inflater.inflate(R.layout.release_sel_job_class, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReleaseSelJobClassBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // Example: lib_top and lineLoading are found and myGridView is absent. id holds
    // R.id.myGridView, sv_job and tv_nearby_num are never searched, and the message names
    // myGridView.
    missingId: {
      id = R.id.lib_top;
      LineTop libTop = rootView.findViewById(id);
      if (libTop == null) {
        break missingId;
      }

      id = R.id.lineLoading;
      LineLoading lineLoading = rootView.findViewById(id);
      if (lineLoading == null) {
        break missingId;
      }

      id = R.id.myGridView;
      // The inferred type is ScrollGridView. A plain GridView under this id throws
      // ClassCastException here instead of the missing-view error.
      ScrollGridView myGridView = rootView.findViewById(id);
      if (myGridView == null) {
        break missingId;
      }

      id = R.id.sv_job;
      ScrollView svJob = rootView.findViewById(id);
      if (svJob == null) {
        break missingId;
      }

      id = R.id.tv_nearby_num;
      TextView tvNearbyNum = rootView.findViewById(id);
      if (tvNearbyNum == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the layout's root is not a LinearLayout.
      return new ReleaseSelJobClassBinding((LinearLayout) rootView, libTop, lineLoading, myGridView,
          svJob, tvNearbyNum);
    }
    // getResourceName turns the failed id into "package:id/name" text, ending in ":id/myGridView"
    // for the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
