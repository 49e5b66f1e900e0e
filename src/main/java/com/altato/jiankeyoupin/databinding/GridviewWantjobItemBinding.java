/*
 * Binds the gridview_wantjob_item layout: a LinearLayout root containing the RelativeLayout
 * rl_wantjob_item and the TextView tv_content. Both inflate overloads end in bind. bind looks the
 * two views up under the root and fails fast with a NullPointerException naming the first one it
 * cannot find.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;

/**
 * Holds view references only; it keeps no state beyond the root and its two children.
 */
public final class GridviewWantjobItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlWantjobItem;

  @NonNull
  public final TextView tvContent;

  private GridviewWantjobItemBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlWantjobItem, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.rlWantjobItem = rlWantjobItem;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridviewWantjobItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridviewWantjobItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false gives the root parent-based layout params. The
    // addView below then attaches it exactly once, when requested.
    View root = inflater.inflate(R.layout.gridview_wantjob_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridviewWantjobItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.rl_wantjob_item;
      RelativeLayout rlWantjobItem = rootView.findViewById(id);
      if (rlWantjobItem == null) {
        break missingId;
      }

      // findViewById searches the root and all its descendants, so neither view has to be a direct
      // child of the root.
      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      return new GridviewWantjobItemBinding((LinearLayout) rootView, rlWantjobItem, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
