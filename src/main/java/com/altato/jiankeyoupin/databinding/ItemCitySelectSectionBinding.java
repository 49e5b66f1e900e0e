/*
 * Wraps a section-header row whose root is itself a TextView, so the binding's root and its
 * tvSectionName field are one and the same view. The inflate overloads inflate the layout
 * detached, attach it if asked, then hand the root to bind; callers who already hold an inflated
 * view call bind directly.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;

public final class ItemCitySelectSectionBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvSectionName;

  /**
   * Private, so instances are created only through bind, which has already resolved both
   * references.
   */
  private ItemCitySelectSectionBinding(@NonNull TextView rootView,
      @NonNull TextView tvSectionName) {
    this.rootView = rootView;
    this.tvSectionName = tvSectionName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCitySelectSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCitySelectSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater apply its layout params, while false keeps the view
    // detached; when attachToParent is true, parent must be non-null because addView is called on
    // it.
    View root = inflater.inflate(R.layout.item_city_select_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCitySelectSectionBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No findViewById is needed because the header text is the root; a layout whose top element is
    // not a TextView fails here with ClassCastException.
    TextView tvSectionName = (TextView) rootView;

    return new ItemCitySelectSectionBinding((TextView) rootView, tvSectionName);
  }
}
