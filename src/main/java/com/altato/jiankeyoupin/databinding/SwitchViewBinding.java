/*
 * Binds the switch_view layout, whose root is a RelativeLayout, to a cursor image and two text
 * views. inflate inflates the layout without attaching it, adds it to the parent only when asked,
 * and calls bind on the new root. bind looks up the three children by id and throws a
 * NullPointerException naming the first one missing; the container field is the root itself.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;

public final class SwitchViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSwitchCursor;

  @NonNull
  public final RelativeLayout svContainer;

  @NonNull
  public final TextView switchTextFalse;

  @NonNull
  public final TextView switchTextTrue;

  private SwitchViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSwitchCursor,
      @NonNull RelativeLayout svContainer, @NonNull TextView switchTextFalse,
      @NonNull TextView switchTextTrue) {
    this.rootView = rootView;
    this.ivSwitchCursor = ivSwitchCursor;
    this.svContainer = svContainer;
    this.switchTextFalse = switchTextFalse;
    this.switchTextTrue = switchTextTrue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwitchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the new root, not the parent, comes back and is
    // the view that gets bound.
    View root = inflater.inflate(R.layout.switch_view, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, because addView is called on
      // it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwitchViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      ImageView ivSwitchCursor = rootView.findViewById(R.id.iv_switch_cursor);
      if (ivSwitchCursor == null) {
        id = R.id.iv_switch_cursor;
        break missingId;
      }
      // No null check is needed because this is the root, but the cast throws a ClassCastException
      // if the root is not a RelativeLayout.
      RelativeLayout svContainer = (RelativeLayout) rootView;
      TextView switchTextFalse = rootView.findViewById(R.id.switch_text_false);
      if (switchTextFalse == null) {
        id = R.id.switch_text_false;
        break missingId;
      }
      TextView switchTextTrue = rootView.findViewById(R.id.switch_text_true);
      if (switchTextTrue == null) {
        id = R.id.switch_text_true;
        break missingId;
      }
      // The root is passed twice, once as rootView and once as svContainer, so both fields refer
      // to one view.
      return new SwitchViewBinding((RelativeLayout) rootView, ivSwitchCursor, svContainer,
          switchTextFalse, switchTextTrue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
