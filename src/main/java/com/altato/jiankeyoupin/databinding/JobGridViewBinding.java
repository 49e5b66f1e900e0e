/*
 * Binds the job_grid_view layout: a LinearLayout root holding a NestGridView and a TextView,
 * tvYixiang. Every inflate path produces the root and passes it to bind. bind finds both children
 * by ID and returns the immutable holder, or throws an exception naming the first child it could
 * not find.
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
import com.altato.jiankeyoupin.lib.NestGridView;

public final class JobGridViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NestGridView gridView;

  @NonNull
  public final TextView tvYixiang;

  private JobGridViewBinding(@NonNull LinearLayout rootView, @NonNull NestGridView gridView,
      @NonNull TextView tvYixiang) {
    this.rootView = rootView;
    this.gridView = gridView;
    this.tvYixiang = tvYixiang;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * For callers without a container; the root comes back detached and without parent-derived
   * layout params.
   */
  @NonNull
  public static JobGridViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobGridViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false even when attachToParent is true; attaching happens below through
    // addView, and only when parent is non-null.
    View root = inflater.inflate(R.layout.job_grid_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobGridViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // gridView is searched before tvYixiang, so when both are absent the exception names gridView.
    missingId: {
      id = R.id.gridView;
      NestGridView gridView = rootView.findViewById(id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.tvYixiang;
      TextView tvYixiang = rootView.findViewById(id);
      if (tvYixiang == null) {
        break missingId;
      }

      // The holder is created only when both children are found; a root that is not a LinearLayout
      // fails at this cast with ClassCastException.
      return new JobGridViewBinding((LinearLayout) rootView, gridView, tvYixiang);
    }
    // Reached only through a break above, so the ID always holds the value whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
