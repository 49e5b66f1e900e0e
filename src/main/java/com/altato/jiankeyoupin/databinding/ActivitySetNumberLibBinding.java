/*
 * Binds the set number lib layout, whose LinearLayout root holds a LineTop, a RecyclerView and two
 * TextViews. inflate builds the tree, bind finds each view by id, and the private constructor
 * keeps them in final fields. If any id is missing, bind throws a NullPointerException naming it
 * instead of returning a binding.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.lib.LineTop;

public final class ActivitySetNumberLibBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LineTop libTop;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvClear;

  private ActivitySetNumberLibBinding(@NonNull LinearLayout rootView, @NonNull LineTop libTop,
      @NonNull RecyclerView recycleView, @NonNull TextView tvAdd, @NonNull TextView tvClear) {
    this.rootView = rootView;
    this.libTop = libTop;
    this.recycleView = recycleView;
    this.tvAdd = tvAdd;
    this.tvClear = tvClear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetNumberLibBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetNumberLibBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root; attaching happens through addView
    // only when requested, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_set_number_lib, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetNumberLibBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.libTop;
      LineTop libTop = rootView.findViewById(id);
      if (libTop == null) {
        break missingId;
      }

      // Runs only after libTop was found; if libTop is absent, this lookup never happens and the
      // error names libTop instead.
      id = R.id.recycleView;
      RecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = rootView.findViewById(id);
      if (tvClear == null) {
        break missingId;
      }

      return new ActivitySetNumberLibBinding((LinearLayout) rootView, libTop, recycleView, tvAdd,
          tvClear);
    }
    // Example: a layout without tv_clear leaves id at R.id.tv_clear, so the thrown message ends
    // with id/tv_clear after the other three lookups have succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
