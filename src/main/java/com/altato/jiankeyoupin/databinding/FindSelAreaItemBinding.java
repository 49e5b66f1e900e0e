/*
 * Binds the find_sel_area_item layout. inflate builds the tree and bind wraps it. The root
 * LinearLayout serves both as the root and as llContent, and txt_content is the only child looked
 * up by ID.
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

public final class FindSelAreaItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind takes it from the root itself, not from an ID lookup.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView txtContent;

  private FindSelAreaItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContent,
      @NonNull TextView txtContent) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.txtContent = txtContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindSelAreaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindSelAreaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the parent must be non-null, because the add below is made on it
    // directly.
    View root = inflater.inflate(R.layout.find_sel_area_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindSelAreaItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast directly, so a root that is not a LinearLayout fails here with
      // ClassCastException before any lookup runs.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.txt_content;
      TextView txtContent = rootView.findViewById(id);
      if (txtContent == null) {
        break missingId;
      }

      return new FindSelAreaItemBinding((LinearLayout) rootView, llContent, txtContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
