/*
 * Binds the gridview_cate layout. The inflate overloads build the view tree and hand it to bind,
 * which finds the gv_content GridView under the root and wraps both in one holder. bind also works
 * on a tree inflated elsewhere, as long as its root is a LinearLayout.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;

public final class GridviewCateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView gvContent;

  private GridviewCateBinding(@NonNull LinearLayout rootView, @NonNull GridView gvContent) {
    this.rootView = rootView;
    this.gvContent = gvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridviewCateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridviewCateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The addView below handles attachment, while parent still sets the root's layout params.
    // Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.gridview_cate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridviewCateBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.gv_content;
      GridView gvContent = rootView.findViewById(id);
      if (gvContent == null) {
        break missingId;
      }

      // The root is cast without a type check, so a tree whose root is not a LinearLayout throws
      // ClassCastException here.
      return new GridviewCateBinding((LinearLayout) rootView, gvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
