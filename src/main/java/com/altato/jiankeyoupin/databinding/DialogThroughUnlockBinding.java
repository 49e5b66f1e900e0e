/*
 * Binds the dialog_through_unlock layout, whose ConstraintLayout root holds a single ImageView,
 * ivUnlock. inflate builds the tree and hands it to bind, which looks up ivUnlock and returns a
 * holder, or throws naming the id.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;

public final class DialogThroughUnlockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivUnlock;

  private DialogThroughUnlockBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivUnlock) {
    this.rootView = rootView;
    this.ivUnlock = ivUnlock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogThroughUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogThroughUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView gives the same tree as inflating attached. But
    // with attaching on, LayoutInflater.inflate would return the parent, while bind needs the
    // inflated root.
    View root = inflater.inflate(R.layout.dialog_through_unlock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogThroughUnlockBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivUnlock;
      ImageView ivUnlock = rootView.findViewById(id);
      if (ivUnlock == null) {
        break missingId;
      }

      return new DialogThroughUnlockBinding((ConstraintLayout) rootView, ivUnlock);
    }
    // getResourceName turns the numeric id into its full resource name of the form
    // package:type/entry, so the exception message names the view rather than giving a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
