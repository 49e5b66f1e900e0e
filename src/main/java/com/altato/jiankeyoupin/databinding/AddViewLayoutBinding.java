/*
 * Wraps the add_view_layout layout, whose root is a LinearLayout, and holds a typed reference to
 * its WrapViewGroup child. Both inflate overloads end in bind, which looks the child up once and
 * then either builds the binding or throws, so a caller gets either every field filled or an
 * exception.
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
import com.altato.jiankeyoupin.lib.WrapViewGroup;

public final class AddViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WrapViewGroup wrapViewGroup;

  private AddViewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull WrapViewGroup wrapViewGroup) {
    this.rootView = rootView;
    this.wrapViewGroup = wrapViewGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater give root layout params from parent
    // without adding it yet; the addView below then attaches it, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.add_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddViewLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.wrap_view_group;
      WrapViewGroup wrapViewGroup = rootView.findViewById(id);
      if (wrapViewGroup == null) {
        break missingId;
      }

      return new AddViewLayoutBinding((LinearLayout) rootView, wrapViewGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
