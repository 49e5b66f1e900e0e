/*
 * Binds the activity_more_manager layout, a LinearLayout root holding a title bar and a
 * ScrollGridView. inflate creates the root without attaching it, and bind then fails with the
 * missing view's resource name if either id is not found.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.lib.LineTop;
import com.altato.jiankeyoupin.lib.ScrollGridView;

public final class ActivityMoreManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LineTop libTop;

  @NonNull
  public final ScrollGridView myGridView;

  private ActivityMoreManagerBinding(@NonNull LinearLayout rootView, @NonNull LineTop libTop,
      @NonNull ScrollGridView myGridView) {
    this.rootView = rootView;
    this.libTop = libTop;
    this.myGridView = myGridView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent only controls the addView call below; with true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_more_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreManagerBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // libTop is checked before myGridView, so if both are missing the error names libTop.
    missingId: {
      id = R.id.libTop;
      LineTop libTop = rootView.findViewById(id);
      if (libTop == null) {
        break missingId;
      }

      id = R.id.myGridView;
      ScrollGridView myGridView = rootView.findViewById(id);
      if (myGridView == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new ActivityMoreManagerBinding((LinearLayout) rootView, libTop, myGridView);
    }
    // Resolves the failing id to its name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
