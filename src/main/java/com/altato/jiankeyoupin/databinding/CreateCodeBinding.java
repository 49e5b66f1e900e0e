/*
 * Collects nine views from the create_code layout under a FrameLayout root: a frame, three image
 * views, two linear layouts, a text view and views of the LineTop and LineLoading types. The
 * three-argument inflate builds the tree without attaching it, adds it to parent only when asked,
 * then calls bind; the one-argument form passes no parent. bind checks fl_code, img_code,
 * img_code2, img_update, lib_top, line_loading, ll_code2, ll_update and tv_update in that order,
 * stopping at the first null and reporting that id by name. A returned binding therefore has every
 * field non-null.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.lib.LineLoading;
import com.altato.jiankeyoupin.lib.LineTop;

public final class CreateCodeBinding implements ViewBinding {
  /**
   * Unlike the LinearLayout roots of the other layouts here, this root is a FrameLayout, so
   * getRoot returns that type and bind casts to it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flCode;

  @NonNull
  public final ImageView imgCode;

  @NonNull
  public final ImageView imgCode2;

  @NonNull
  public final ImageView imgUpdate;

  @NonNull
  public final LineTop libTop;

  @NonNull
  public final LineLoading lineLoading;

  @NonNull
  public final LinearLayout llCode2;

  @NonNull
  public final LinearLayout llUpdate;

  @NonNull
  public final TextView tvUpdate;

  private CreateCodeBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flCode,
      @NonNull ImageView imgCode, @NonNull ImageView imgCode2, @NonNull ImageView imgUpdate,
      @NonNull LineTop libTop, @NonNull LineLoading lineLoading, @NonNull LinearLayout llCode2,
      @NonNull LinearLayout llUpdate, @NonNull TextView tvUpdate) {
    this.rootView = rootView;
    this.flCode = flCode;
    this.imgCode = imgCode;
    this.imgCode2 = imgCode2;
    this.imgUpdate = imgUpdate;
    this.libTop = libTop;
    this.lineLoading = lineLoading;
    this.llCode2 = llCode2;
    this.llUpdate = llUpdate;
    this.tvUpdate = tvUpdate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.create_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateCodeBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one breaks out and is reported by id.
    int id;
    missingId: {
      // fl_code is a FrameLayout found beneath the root; it is a separate view from the root
      // FrameLayout unless the root itself carries that id.
      id = R.id.fl_code;
      FrameLayout flCode = rootView.findViewById(id);
      if (flCode == null) {
        break missingId;
      }

      id = R.id.img_code;
      ImageView imgCode = rootView.findViewById(id);
      if (imgCode == null) {
        break missingId;
      }

      id = R.id.img_code2;
      ImageView imgCode2 = rootView.findViewById(id);
      if (imgCode2 == null) {
        break missingId;
      }

      id = R.id.img_update;
      ImageView imgUpdate = rootView.findViewById(id);
      if (imgUpdate == null) {
        break missingId;
      }

      id = R.id.lib_top;
      LineTop libTop = rootView.findViewById(id);
      if (libTop == null) {
        break missingId;
      }

      id = R.id.line_loading;
      // The declared type of each local decides the cast applied to findViewById's result, so a
      // view of a different class under this id throws ClassCastException here instead of breaking
      // out to the missing-view message.
      LineLoading lineLoading = rootView.findViewById(id);
      if (lineLoading == null) {
        break missingId;
      }

      id = R.id.ll_code2;
      LinearLayout llCode2 = rootView.findViewById(id);
      if (llCode2 == null) {
        break missingId;
      }

      id = R.id.ll_update;
      LinearLayout llUpdate = rootView.findViewById(id);
      if (llUpdate == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = rootView.findViewById(id);
      if (tvUpdate == null) {
        break missingId;
      }

      // Ten arguments in the constructor's parameter order; the root is cast to FrameLayout only
      // after all nine lookups succeed.
      return new CreateCodeBinding((FrameLayout) rootView, flCode, imgCode, imgCode2, imgUpdate,
          libTop, lineLoading, llCode2, llUpdate, tvUpdate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
