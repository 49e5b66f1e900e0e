/*
 * Binds the show_list_data_dlg_item layout: a LinearLayout root with one TextView found by
 * txt_content. inflate inflates the layout and calls bind. bind returns the binding only when that
 * TextView exists; otherwise it throws and names the id.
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

public final class ShowListDataDlgItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child reference. It is non-null on any instance, because bind throws before
   * construction when the view is absent.
   */
  @NonNull
  public final TextView txtContent;

  private ShowListDataDlgItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtContent) {
    this.rootView = rootView;
    this.txtContent = txtContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowListDataDlgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowListDataDlgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here. The root is added to parent only when attachToParent
    // is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.show_list_data_dlg_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowListDataDlgItemBinding bind(@NonNull View rootView) {
    // Reports the resource name of the view if it is missing.
    int id;
    missingId: {
      id = R.id.txt_content;
      TextView txtContent = rootView.findViewById(id);
      if (txtContent == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after the lookup, so a wrong root type throws
      // ClassCastException rather than the missing-view message.
      return new ShowListDataDlgItemBinding((LinearLayout) rootView, txtContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
