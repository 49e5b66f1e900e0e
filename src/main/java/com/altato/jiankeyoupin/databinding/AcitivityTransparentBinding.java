/*
 * Binds the acitivity_transparent layout, whose root LinearLayout is the only view exposed;
 * inflate builds the tree and bind wraps it without looking up any children.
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

public final class AcitivityTransparentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private AcitivityTransparentBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcitivityTransparentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcitivityTransparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.acitivity_transparent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcitivityTransparentBinding bind(@NonNull View rootView) {
    // A null root is rejected here with a NullPointerException whose message is "rootView". Any
    // non-null view passes, and the cast below then requires it to be a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AcitivityTransparentBinding((LinearLayout) rootView);
  }
}
