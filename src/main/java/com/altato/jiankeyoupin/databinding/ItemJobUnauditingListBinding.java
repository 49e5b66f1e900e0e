/*
 * Binds the item_job_unauditing_list layout, a FrameLayout root holding two required TextViews,
 * tv_job and tv_title. inflate loads the layout and hands it to bind, which looks up both views in
 * that order and returns a binding exposing them as tvJob and tvTitle. If either is absent, bind
 * throws NullPointerException naming the first id not found.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;

public final class ItemJobUnauditingListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvTitle;

  private ItemJobUnauditingListBinding(@NonNull FrameLayout rootView, @NonNull TextView tvJob,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvJob = tvJob;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJobUnauditingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJobUnauditingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only supplies LayoutParams; addView then attaches the root
    // when requested, and a null parent would fail there.
    View root = inflater.inflate(R.layout.item_job_unauditing_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJobUnauditingListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tv_job is tried first, so if both ids are missing the message names tv_job, not tv_title.
      id = R.id.tv_job;
      TextView tvJob = (TextView) rootView.findViewById(id);
      if (tvJob == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after both lookups succeed, so a layout with a
      // different root type throws ClassCastException here.
      return new ItemJobUnauditingListBinding((FrameLayout) rootView, tvJob, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
