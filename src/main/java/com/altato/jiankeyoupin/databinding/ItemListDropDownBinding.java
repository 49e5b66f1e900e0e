/*
 * Binds the item_list_drop_down layout, a LinearLayout root with one required TextView exposed as
 * text. inflate names the layout through the app's own R class, while bind takes the text id from
 * butterknife.R. bind returns the binding when that view is found and otherwise throws
 * NullPointerException with the id's resource name.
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

import butterknife.R;

public final class ItemListDropDownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView text;

  private ItemListDropDownBinding(@NonNull LinearLayout rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListDropDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListDropDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is referenced through its full package because the R imported in this file is
    // butterknife.R.
    View root = inflater.inflate(com.altato.jiankeyoupin.R.layout.item_list_drop_down, parent, false);
    // When attachToParent is true, addView is called on parent directly, so parent must then be
    // non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListDropDownBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The text id is read from butterknife.R, while the layout is inflated from
      // com.altato.jiankeyoupin.R.
      id = R.id.text;
      TextView text = (TextView) rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      return new ItemListDropDownBinding((LinearLayout) rootView, text);
    }
    // The text lookup is the only one, so id here is always that text id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
