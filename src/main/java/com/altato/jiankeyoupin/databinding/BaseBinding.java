/*
 * Wraps the base layout, whose root is a SwipeBackLayout with no child views bound. bind only
 * checks for null and casts, so it looks nothing up, and getRoot returns the root typed as
 * SwipeBackLayout for callers that need its own methods.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvonia.widgetlibrary.widget.SwipeBackLayout;
import com.altato.jiankeyoupin.R;

public final class BaseBinding implements ViewBinding {
  @NonNull
  private final SwipeBackLayout rootView;

  private BaseBinding(@NonNull SwipeBackLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SwipeBackLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit check is what rejects a null root, since casting
    // null would otherwise pass it through into the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BaseBinding((SwipeBackLayout) rootView);
  }
}
