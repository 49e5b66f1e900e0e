/*
 * Binds the item_lv_footer layout, whose LinearLayout root has no child views to look up. inflate
 * loads the layout, attaches it only on request, and passes it to bind. bind checks only the root
 * and wraps it, so getRoot returns the binding's only view.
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

public final class ItemLvFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemLvFooterBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLvFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLvFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_lv_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLvFooterBinding bind(@NonNull View rootView) {
    // With no ids to look up, a null root is the only failure bind checks for; it is reported as
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast needs the layout's root to be a LinearLayout; any other type throws
    // ClassCastException.
    return new ItemLvFooterBinding((LinearLayout) rootView);
  }
}
