/*
 * Binds the item_sort_list layout, whose root RelativeLayout is exposed twice: as rootView through
 * getRoot and as the public field linearLayout. bind takes linearLayout from the root itself and
 * looks up only tv_sort and v_choose by ID. It throws with the first missing ID.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;

public final class ItemSortListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same RelativeLayout instance as rootView, set directly from the root in bind.
   */
  @NonNull
  public final RelativeLayout linearLayout;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final View vChoose;

  private ItemSortListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout linearLayout, @NonNull TextView tvSort, @NonNull View vChoose) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.tvSort = tvSort;
    this.vChoose = vChoose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSortListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSortListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; the branch below adds the view, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_sort_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSortListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root needs no lookup, so id is not set yet. id is assigned before every break below,
      // so the error path always has a real ID.
      RelativeLayout linearLayout = (RelativeLayout) rootView;

      id = R.id.tv_sort;
      TextView tvSort = rootView.findViewById(id);
      if (tvSort == null) {
        break missingId;
      }

      id = R.id.v_choose;
      View vChoose = rootView.findViewById(id);
      if (vChoose == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a RelativeLayout.
      // Passing rootView for both parameters is what makes linearLayout and getRoot refer to one
      // view.
      return new ItemSortListBinding((RelativeLayout) rootView, linearLayout, tvSort, vChoose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
