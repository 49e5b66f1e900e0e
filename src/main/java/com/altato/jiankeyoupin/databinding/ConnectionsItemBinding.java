/*
 * Binds the connections_item layout, a LinearLayout root holding a ListItemlayout4 view and an
 * inner LinearLayout with id ll_content. Callers inflate with or without a parent; bind then finds
 * list_itemlayout4 before ll_content and throws a NullPointerException naming whichever of the two
 * it fails to find first.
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
import com.altato.jiankeyoupin.lib.ListItemlayout4;

public final class ConnectionsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListItemlayout4 listItemlayout4;

  /**
   * An inner LinearLayout found by the ll_content id, distinct from the root unless the root
   * itself carries that id.
   */
  @NonNull
  public final LinearLayout llContent;

  private ConnectionsItemBinding(@NonNull LinearLayout rootView,
      @NonNull ListItemlayout4 listItemlayout4, @NonNull LinearLayout llContent) {
    this.rootView = rootView;
    this.listItemlayout4 = listItemlayout4;
    this.llContent = llContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConnectionsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConnectionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.connections_item, parent, false);
    if (attachToParent) {
      // Attachment happens here rather than in the inflater call, so parent must be non-null
      // whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConnectionsItemBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one breaks out and is reported by id.
    int id;
    missingId: {
      id = R.id.list_itemlayout4;
      ListItemlayout4 listItemlayout4 = rootView.findViewById(id);
      if (listItemlayout4 == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      // The root cast succeeds only when bind receives a LinearLayout.
      return new ConnectionsItemBinding((LinearLayout) rootView, listItemlayout4, llContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
