/*
 * Holds typed references to the search_address_activity layout: an EditText, an ImageView, a
 * ListView and a TextView under a LinearLayout root. The no-parent inflate passes null and false
 * to the full overload, which inflates and then binds. bind finds the four children by ID and
 * stops at the first null, throwing an exception that names that ID. Otherwise it builds the
 * binding through the private constructor.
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

public final class SearchAddressActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final ListView lvPoiList;

  @NonNull
  public final TextView txtCancel;

  /**
   * Stores the views as found; the public fields are final, so a binding always points at the tree
   * it was created from.
   */
  private SearchAddressActivityBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editSearch, @NonNull ImageView imgClear, @NonNull ListView lvPoiList,
      @NonNull TextView txtCancel) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.imgClear = imgClear;
    this.lvPoiList = lvPoiList;
    this.txtCancel = txtCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchAddressActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchAddressActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns this layout's own root, which is then added to parent by
    // hand if asked; with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.search_address_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchAddressActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.editSearch;
      EditText editSearch = (EditText) rootView.findViewById(id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.imgClear;
      ImageView imgClear = (ImageView) rootView.findViewById(id);
      if (imgClear == null) {
        break missingId;
      }

      id = R.id.lvPoiList;
      ListView lvPoiList = (ListView) rootView.findViewById(id);
      if (lvPoiList == null) {
        break missingId;
      }

      // txtCancel is checked last, so its absence is reported only when the three earlier views
      // are present.
      id = R.id.txtCancel;
      TextView txtCancel = (TextView) rootView.findViewById(id);
      if (txtCancel == null) {
        break missingId;
      }

      return new SearchAddressActivityBinding((LinearLayout) rootView, editSearch, imgClear,
          lvPoiList, txtCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
