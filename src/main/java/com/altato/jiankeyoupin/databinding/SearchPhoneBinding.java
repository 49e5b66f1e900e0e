/*
 * Gives typed access to the search_phone layout: three Buttons and a RelativeLayout root, which
 * also serves as rlSearchPhoneDialog. inflate builds the tree and calls bind. bind looks up the
 * three buttons by ID, throws on the first one missing, and otherwise builds the binding. Because
 * rlSearchPhoneDialog and getRoot return the same object, changes made through either apply to one
 * view.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;

public final class SearchPhoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnPhoneByPZ;

  @NonNull
  public final Button btnPhoneByXC;

  @NonNull
  public final Button btnPhoneSearchCancel;

  /**
   * Same object as rootView, assigned in bind rather than found by ID.
   */
  @NonNull
  public final RelativeLayout rlSearchPhoneDialog;

  private SearchPhoneBinding(@NonNull RelativeLayout rootView, @NonNull Button btnPhoneByPZ,
      @NonNull Button btnPhoneByXC, @NonNull Button btnPhoneSearchCancel,
      @NonNull RelativeLayout rlSearchPhoneDialog) {
    this.rootView = rootView;
    this.btnPhoneByPZ = btnPhoneByPZ;
    this.btnPhoneByXC = btnPhoneByXC;
    this.btnPhoneSearchCancel = btnPhoneSearchCancel;
    this.rlSearchPhoneDialog = rlSearchPhoneDialog;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with parent for its layout params but not attached. The branch below
    // attaches it and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.search_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchPhoneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnPhoneByPZ;
      Button btnPhoneByPZ = (Button) rootView.findViewById(id);
      if (btnPhoneByPZ == null) {
        break missingId;
      }

      id = R.id.btnPhoneByXC;
      Button btnPhoneByXC = (Button) rootView.findViewById(id);
      if (btnPhoneByXC == null) {
        break missingId;
      }

      id = R.id.btnPhoneSearchCancel;
      Button btnPhoneSearchCancel = (Button) rootView.findViewById(id);
      if (btnPhoneSearchCancel == null) {
        break missingId;
      }

      // The dialog container is the root view itself.
      RelativeLayout rlSearchPhoneDialog = (RelativeLayout) rootView;

      // Since rlSearchPhoneDialog needs no lookup, only the three button IDs can appear in the
      // exception below.
      return new SearchPhoneBinding((RelativeLayout) rootView, btnPhoneByPZ, btnPhoneByXC,
          btnPhoneSearchCancel, rlSearchPhoneDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
