/*
 * Gives typed access to an ent_choose_time_layout, a FrameLayout that holds an ImageView and a
 * TextView. inflate builds the layout and passes it to bind, which needs both children present.
 * The root is returned by getRoot as a FrameLayout.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;

public final class EntChooseTimeLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final TextView tvTime;

  private EntChooseTimeLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgClear,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imgClear = imgClear;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EntChooseTimeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntChooseTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must not be null, since the view is attached by an
    // explicit addView call.
    View root = inflater.inflate(R.layout.ent_choose_time_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntChooseTimeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // imgClear is checked before tvTime; the first one missing ends the block with id still set to
    // it.
    missingId: {
      id = R.id.imgClear;
      ImageView imgClear = rootView.findViewById(id);
      if (imgClear == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // This cast requires the layout's top element to be a FrameLayout; another type throws
      // ClassCastException here.
      return new EntChooseTimeLayoutBinding((FrameLayout) rootView, imgClear, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
