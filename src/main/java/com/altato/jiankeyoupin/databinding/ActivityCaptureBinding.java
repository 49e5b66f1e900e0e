/*
 * Gives typed access to the three required views of the activity_capture layout: an image, a
 * SurfaceView and a ViewfinderView. inflate builds the layout and passes it to bind, which finds
 * each view by id and constructs an instance only when all three exist; a missing one makes it
 * throw instead.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mining.app.xzxing.view.ViewfinderView;
import com.altato.jiankeyoupin.R;

public final class ActivityCaptureBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind's cast requires the layout root to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgLeftByLineTop;

  @NonNull
  public final SurfaceView previewView;

  @NonNull
  public final ViewfinderView viewfinderView;

  /**
   * Private, so every instance comes from bind with all three views present.
   */
  private ActivityCaptureBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgLeftByLineTop, @NonNull SurfaceView previewView,
      @NonNull ViewfinderView viewfinderView) {
    this.rootView = rootView;
    this.imgLeftByLineTop = imgLeftByLineTop;
    this.previewView = previewView;
    this.viewfinderView = viewfinderView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout parameters until the caller attaches
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides the root's layout parameters; attachment happens through addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order image, preview, viewfinder. For example, if viewfinder_view is
   * missing, the first two succeed and the error names viewfinder_view.
   */
  @NonNull
  public static ActivityCaptureBinding bind(@NonNull View rootView) {
    // Views are looked up in turn; the first missing one leaves its id for the error message.
    int id;
    missingId: {
      id = R.id.img_left_by_line_top;
      ImageView imgLeftByLineTop = rootView.findViewById(id);
      if (imgLeftByLineTop == null) {
        break missingId;
      }

      id = R.id.preview_view;
      SurfaceView previewView = rootView.findViewById(id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.viewfinder_view;
      ViewfinderView viewfinderView = rootView.findViewById(id);
      if (viewfinderView == null) {
        break missingId;
      }

      return new ActivityCaptureBinding((RelativeLayout) rootView, imgLeftByLineTop, previewView,
          viewfinderView);
    }
    // Reached only through a break; id holds the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
