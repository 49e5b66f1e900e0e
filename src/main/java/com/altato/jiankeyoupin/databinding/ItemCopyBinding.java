/*
 * Binds the copy item row: a LinearLayout root holding one TextView with id tv_copy_item. inflate
 * inflates the layout detached, optionally adds it to the parent, and passes it to bind. bind
 * resolves the TextView and wraps both references, or throws a NullPointerException naming the id
 * that was absent.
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

public final class ItemCopyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCopyItem;

  private ItemCopyBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCopyItem) {
    this.rootView = rootView;
    this.tvCopyItem = tvCopyItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCopyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCopyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with false leaves attaching to addView below; when attachToParent is true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.item_copy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCopyBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // id is assigned before the lookup so a failed find leaves the right value for the message.
      id = R.id.tv_copy_item;
      TextView tvCopyItem = rootView.findViewById(R.id.tv_copy_item);
      if (tvCopyItem == null) {
        break missingId;
      }

      // Root cast expects the layout's top element to be a LinearLayout; otherwise
      // ClassCastException rather than the descriptive error.
      return new ItemCopyBinding((LinearLayout) rootView, tvCopyItem);
    }
    // The only break comes from tv_copy_item, so the exception text names that id through
    // getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
