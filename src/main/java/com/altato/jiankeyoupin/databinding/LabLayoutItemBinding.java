/*
 * Binds the lab_layout_item layout: inflate builds the tree and passes it to bind, which looks up
 * the single grabTv view. bind returns a binding holding it and the LinearLayout root, or throws
 * naming grab_tv when that view is absent.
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

public final class LabLayoutItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView grabTv;

  private LabLayoutItemBinding(@NonNull LinearLayout rootView, @NonNull TextView grabTv) {
    this.rootView = rootView;
    this.grabTv = grabTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LabLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LabLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams, and the root is added before bind, so it stays
    // attached even if bind throws.
    View root = inflater.inflate(R.layout.lab_layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LabLayoutItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // With one lookup, any break means grab_tv was not found, so the message always names that id.
    missingId: {
      id = R.id.grab_tv;
      TextView grabTv = rootView.findViewById(id);
      if (grabTv == null) {
        break missingId;
      }

      // The root cast to LinearLayout can throw ClassCastException even though grab_tv was found.
      return new LabLayoutItemBinding((LinearLayout) rootView, grabTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
