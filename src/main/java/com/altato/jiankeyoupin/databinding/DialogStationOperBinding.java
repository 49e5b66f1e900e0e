/*
 * Binds the dialog_station_oper layout, a LinearLayout root holding the lsv_oper ListView and the
 * tv_other text, to typed fields. Either inflate overload inflates it and calls bind, which checks
 * the two ids in that order and builds the instance only when both exist.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;

public final class DialogStationOperBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lsvOper;

  @NonNull
  public final TextView tvOther;

  private DialogStationOperBinding(@NonNull LinearLayout rootView, @NonNull ListView lsvOper,
      @NonNull TextView tvOther) {
    this.rootView = rootView;
    this.lsvOper = lsvOper;
    this.tvOther = tvOther;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStationOperBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root is detached and has no
    // container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStationOperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_station_oper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStationOperBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.lsv_oper;
      ListView lsvOper = rootView.findViewById(id);
      if (lsvOper == null) {
        break missingId;
      }

      id = R.id.tv_other;
      TextView tvOther = rootView.findViewById(id);
      if (tvOther == null) {
        break missingId;
      }

      // Reached only once both views are found; the root cast fails with ClassCastException when
      // the bound view is not a LinearLayout.
      return new DialogStationOperBinding((LinearLayout) rootView, lsvOper, tvOther);
    }
    // Names the absent view, for example tv_other when lsv_oper was found and tv_other was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
