/*
 * Binds the layout_empty_post_manager layout. inflate builds it and passes the root to bind. bind
 * looks up tvContent and then tvPostJob, throws naming the first one absent, and otherwise returns
 * both along with the LinearLayout root.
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

public final class LayoutEmptyPostManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPostJob;

  private LayoutEmptyPostManagerBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent,
      @NonNull TextView tvPostJob) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvPostJob = tvPostJob;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyPostManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyPostManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams, and the manual add happens before bind, so the root
    // stays attached if bind throws.
    View root = inflater.inflate(R.layout.layout_empty_post_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyPostManagerBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Checks run in order, so when both views are absent the message names tv_content; tv_postJob
    // is reported only when tv_content was found.
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_postJob;
      TextView tvPostJob = rootView.findViewById(id);
      if (tvPostJob == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups succeed; a root of another type
      // throws ClassCastException here.
      return new LayoutEmptyPostManagerBinding((LinearLayout) rootView, tvContent, tvPostJob);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
