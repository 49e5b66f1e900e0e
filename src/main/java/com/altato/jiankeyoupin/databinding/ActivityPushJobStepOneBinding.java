/*
 * Binds layout activity_push_job_step_one to typed fields: a LineTop header, a LinkageListView and
 * a step label. inflate builds the tree and hands its root to bind, which looks up the three
 * children by id and builds the binding; a missing one throws with its id named.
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
import com.altato.jiankeyoupin.lib.LinkageListView;

/**
 * A view binding for a layout.
 **/
public final class ActivityPushJobStepOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LineTop libTop;

  /**
   * LinkageListView is a project view type; bind needs the view under this id to be of that class,
   * or the assignment throws ClassCastException.
   */
  @NonNull
  public final LinkageListView llvContent;

  @NonNull
  public final TextView tvStepOne;

  private ActivityPushJobStepOneBinding(@NonNull LinearLayout rootView, @NonNull LineTop libTop,
      @NonNull LinkageListView llvContent, @NonNull TextView tvStepOne) {
    this.rootView = rootView;
    this.libTop = libTop;
    this.llvContent = llvContent;
    this.tvStepOne = tvStepOne;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPushJobStepOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPushJobStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root comes back for bind; attaching with a null
    // parent would fail at addView.
    View root = inflater.inflate(R.layout.activity_push_job_step_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPushJobStepOneBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A failed lookup breaks out with id at that view; success returns inside the block and skips
    // the throw.
    missingId: {
      id = R.id.libTop;
      LineTop libTop = rootView.findViewById(id);
      if (libTop == null) {
        break missingId;
      }

      id = R.id.llvContent;
      LinkageListView llvContent = rootView.findViewById(id);
      if (llvContent == null) {
        break missingId;
      }

      id = R.id.tvStepOne;
      TextView tvStepOne = rootView.findViewById(id);
      if (tvStepOne == null) {
        break missingId;
      }

      // Requires the tree's root to be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityPushJobStepOneBinding((LinearLayout) rootView, libTop, llvContent,
          tvStepOne);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
