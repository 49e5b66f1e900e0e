/*
 * Binds a layout whose root view is itself a DropDownMenu, so no child lookup is needed. rootView
 * and dropDownMenu refer to the same object.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.lib.DropDownMenu;

public final class FragmentFindTalentLayoutBinding implements ViewBinding {
  @NonNull
  private final DropDownMenu rootView;

  @NonNull
  public final DropDownMenu dropDownMenu;

  private FragmentFindTalentLayoutBinding(@NonNull DropDownMenu rootView,
      @NonNull DropDownMenu dropDownMenu) {
    this.rootView = rootView;
    this.dropDownMenu = dropDownMenu;
  }

  @Override
  @NonNull
  public DropDownMenu getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindTalentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindTalentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_find_talent_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindTalentLayoutBinding bind(@NonNull View rootView) {
    // Explicit null check, so a null argument fails with a clear message instead of inside the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as the only exposed view; the cast throws ClassCastException if the
    // inflated root is not a DropDownMenu.
    DropDownMenu dropDownMenu = (DropDownMenu) rootView;

    // Both constructor arguments are the same instance, so getRoot and dropDownMenu return one
    // object.
    return new FragmentFindTalentLayoutBinding((DropDownMenu) rootView, dropDownMenu);
  }
}
