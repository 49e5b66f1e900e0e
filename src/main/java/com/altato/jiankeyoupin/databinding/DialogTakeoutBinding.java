/*
 * Binds the dialog_takeout layout, a LinearLayout root holding two LineEditView fields and cancel
 * and confirm text views, into one holder. inflate creates the tree and passes its root to bind.
 * bind runs the four lookups in a fixed order and either builds the holder or throws, so every
 * caller gets either all four views or an exception.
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
import com.altato.jiankeyoupin.lib.LineEditView;

public final class DialogTakeoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LineEditView edt1;

  @NonNull
  public final LineEditView edt2;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  private DialogTakeoutBinding(@NonNull LinearLayout rootView, @NonNull LineEditView edt1,
      @NonNull LineEditView edt2, @NonNull TextView tvCancel, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.edt1 = edt1;
    this.edt2 = edt2;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTakeoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTakeoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only shapes the layout parameters here. Adding to it happens on
    // the next line, after inflation, so the view is attached at most once.
    View root = inflater.inflate(R.layout.dialog_takeout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTakeoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is rewritten before each lookup so that, on break, it holds the id that came back null.
    // If edt1 and edt2 are both absent, the message names edt1, since it is looked up first.
    missingId: {
      id = R.id.edt1;
      LineEditView edt1 = rootView.findViewById(id);
      if (edt1 == null) {
        break missingId;
      }

      id = R.id.edt2;
      LineEditView edt2 = rootView.findViewById(id);
      if (edt2 == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a non-LinearLayout root with every
      // child present fails here with ClassCastException.
      return new DialogTakeoutBinding((LinearLayout) rootView, edt1, edt2, tvCancel, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
