/*
 * Binds the e_share_view layout, a LinearLayout root holding one GridView, so callers reach the
 * grid as userWorkDlgGrid; bind throws unless that grid is found.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;

public final class EShareViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView userWorkDlgGrid;

  private EShareViewBinding(@NonNull LinearLayout rootView, @NonNull GridView userWorkDlgGrid) {
    this.rootView = rootView;
    this.userWorkDlgGrid = userWorkDlgGrid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EShareViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EShareViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the returned View is the layout root itself; addView
    // attaches it when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.e_share_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EShareViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.user_work_dlg_grid;
      GridView userWorkDlgGrid = rootView.findViewById(R.id.user_work_dlg_grid);
      if (userWorkDlgGrid == null) {
        break missingId;
      }

      // The root cast here throws ClassCastException if the view given to bind is not a
      // LinearLayout.
      return new EShareViewBinding((LinearLayout) rootView, userWorkDlgGrid);
    }
    // Reached only when the grid lookup returned null; the message gives its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
