/*
 * Binds the dialog_vip_city_list layout, a LinearLayout root holding the ListView lvData and the
 * title text view tvTitle. inflate builds the tree and passes its root to bind, which returns a
 * holder with both views or throws naming the first one absent.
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

public final class DialogVipCityListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvData;

  @NonNull
  public final TextView tvTitle;

  private DialogVipCityListBinding(@NonNull LinearLayout rootView, @NonNull ListView lvData,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.lvData = lvData;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipCityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipCityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_vip_city_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipCityListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.lv_data;
      // findViewById searches the root and its descendants, so lv_data may sit at any depth inside
      // the layout. The first match found in that search is the one used.
      ListView lvData = rootView.findViewById(id);
      if (lvData == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Because the cast comes after both lookups, a non-LinearLayout root that has both children
      // fails with ClassCastException rather than the missing-view message.
      return new DialogVipCityListBinding((LinearLayout) rootView, lvData, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
