/*
 * Holds typed references to the six descendants of the user_job_search_item LinearLayout: the
 * MyImageView grabIcon and the area, date, money, title and unit TextViews. This lets list code
 * fill a row without repeated lookups. Both inflate overloads build the layout and hand it to
 * bind. bind looks each view up by ID and either returns a binding with all six or throws, naming
 * the first one that is absent.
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
import com.altato.jiankeyoupin.lib.MyImageView;

public final class UserJobSearchItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyImageView grabIcon;

  @NonNull
  public final TextView txtArea;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtMoney;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtUnit;

  private UserJobSearchItemBinding(@NonNull LinearLayout rootView, @NonNull MyImageView grabIcon,
      @NonNull TextView txtArea, @NonNull TextView txtDate, @NonNull TextView txtMoney,
      @NonNull TextView txtTitle, @NonNull TextView txtUnit) {
    this.rootView = rootView;
    this.grabIcon = grabIcon;
    this.txtArea = txtArea;
    this.txtDate = txtDate;
    this.txtMoney = txtMoney;
    this.txtTitle = txtTitle;
    this.txtUnit = txtUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserJobSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes from the XML get no container to build params
    // from until the row is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserJobSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done below, and attachToParent
    // true with a null parent throws.
    View root = inflater.inflate(R.layout.user_job_search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserJobSearchItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the missing view's ID. Lookups
    // run in a fixed order, so if txtDate and txtUnit are both absent, the error names txtDate.
    missingId: {
      id = R.id.grabIcon;
      MyImageView grabIcon = rootView.findViewById(R.id.grabIcon);
      if (grabIcon == null) {
        break missingId;
      }

      id = R.id.txtArea;
      TextView txtArea = rootView.findViewById(R.id.txtArea);
      if (txtArea == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = rootView.findViewById(R.id.txtDate);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtMoney;
      TextView txtMoney = rootView.findViewById(R.id.txtMoney);
      if (txtMoney == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = rootView.findViewById(R.id.txtTitle);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtUnit;
      TextView txtUnit = rootView.findViewById(R.id.txtUnit);
      if (txtUnit == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new UserJobSearchItemBinding((LinearLayout) rootView, grabIcon, txtArea, txtDate,
          txtMoney, txtTitle, txtUnit);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
