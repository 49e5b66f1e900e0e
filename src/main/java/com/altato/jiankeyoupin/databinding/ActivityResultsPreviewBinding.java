/*
 * Wraps the activity_results_preview layout and exposes its LinearLayout root together with a
 * MyImageView, a LineTop and a TextView. inflate builds the tree and passes it to bind. bind finds
 * the three children by ID and constructs the binding only when all are present; otherwise it
 * throws.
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

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.lib.LineTop;
import com.altato.jiankeyoupin.lib.MyImageView;

public final class ActivityResultsPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyImageView imgPreview;

  @NonNull
  public final LineTop libTop;

  @NonNull
  public final TextView tvSticky;

  /**
   * Private; bind is the only caller and passes views already checked non-null.
   */
  private ActivityResultsPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull MyImageView imgPreview, @NonNull LineTop libTop, @NonNull TextView tvSticky) {
    this.rootView = rootView;
    this.imgPreview = imgPreview;
    this.libTop = libTop;
    this.tvSticky = tvSticky;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResultsPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResultsPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root. Attaching happens next and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_results_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResultsPreviewBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first one missing is reported by its ID.
    int id;
    // A null lookup breaks out with id set to the failing ID, bypassing the return.
    missingId: {
      id = R.id.img_preview;
      MyImageView imgPreview = (MyImageView) rootView.findViewById(id);
      if (imgPreview == null) {
        break missingId;
      }

      id = R.id.lib_top;
      LineTop libTop = (LineTop) rootView.findViewById(id);
      if (libTop == null) {
        break missingId;
      }

      id = R.id.tv_sticky;
      TextView tvSticky = (TextView) rootView.findViewById(id);
      if (tvSticky == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout.
      return new ActivityResultsPreviewBinding((LinearLayout) rootView, imgPreview, libTop,
          tvSticky);
    }
    // For example, if img_preview and lib_top exist but tv_sticky does not, the message ends in
    // id/tv_sticky.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
