/*
 * Binds the user_sel_area_search layout, a LinearLayout holding an EditText, a ListView, a
 * TextView and an ImageView, to typed fields. Instances come only from bind, called directly or
 * through the inflate overloads, and exist only when all four views are found.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;

public final class UserSelAreaSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final ListView lvArea;

  @NonNull
  public final TextView tvNoresult;

  /**
   * The view under txt_close must be an ImageView, or the lookup in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ImageView txtClose;

  private UserSelAreaSearchBinding(@NonNull LinearLayout rootView, @NonNull EditText editSearch,
      @NonNull ListView lvArea, @NonNull TextView tvNoresult, @NonNull ImageView txtClose) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.lvArea = lvArea;
    this.tvNoresult = tvNoresult;
    this.txtClose = txtClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserSelAreaSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so that the new root, not parent, comes back to bind. A true
   * attachToParent with a null parent fails at addView.
   */
  @NonNull
  public static UserSelAreaSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_sel_area_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id is assigned before its lookup. So when edit_search is found but lv_area is not, the
   * break leaves lv_area in id and the exception message carries its full resource name.
   */
  @NonNull
  public static UserSelAreaSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edit_search;
      EditText editSearch = rootView.findViewById(id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.lv_area;
      ListView lvArea = rootView.findViewById(id);
      if (lvArea == null) {
        break missingId;
      }

      id = R.id.tv_noresult;
      TextView tvNoresult = rootView.findViewById(id);
      if (tvNoresult == null) {
        break missingId;
      }

      id = R.id.txt_close;
      ImageView txtClose = rootView.findViewById(id);
      if (txtClose == null) {
        break missingId;
      }

      return new UserSelAreaSearchBinding((LinearLayout) rootView, editSearch, lvArea, tvNoresult,
          txtClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
