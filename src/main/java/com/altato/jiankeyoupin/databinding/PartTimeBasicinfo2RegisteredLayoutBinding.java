/*
 * Holds typed references to the views of the part_time_basicinfo2_registered_layout form: four
 * EditTexts, a MyGridView from the widget library and four TextViews under a LinearLayout root.
 * inflate creates the tree and hands it to bind. bind fetches the nine views by id in a fixed
 * order and stops at the first absent one, throwing a NullPointerException with its resource name;
 * otherwise it builds the binding. The fields are final and set once, so a binding stays tied to
 * the tree it was made from.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvonia.widgetlibrary.widget.MyGridView;
import com.altato.jiankeyoupin.R;

public final class PartTimeBasicinfo2RegisteredLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editCompDesc;

  @NonNull
  public final EditText editCompName;

  @NonNull
  public final EditText editCompShortName;

  @NonNull
  public final EditText etAddress;

  /**
   * The grid type comes from com.ralvonia.widgetlibrary, not android.widget; bind requires the
   * view with id gv_life_photo to be of that class.
   */
  @NonNull
  public final MyGridView gvLifePhoto;

  @NonNull
  public final TextView tvLast;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTopTip;

  /**
   * Called only from bind after all nine views were found, so no field is null.
   */
  private PartTimeBasicinfo2RegisteredLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editCompDesc, @NonNull EditText editCompName,
      @NonNull EditText editCompShortName, @NonNull EditText etAddress,
      @NonNull MyGridView gvLifePhoto, @NonNull TextView tvLast, @NonNull TextView tvLeft,
      @NonNull TextView tvOk, @NonNull TextView tvTopTip) {
    this.rootView = rootView;
    this.editCompDesc = editCompDesc;
    this.editCompName = editCompName;
    this.editCompShortName = editCompShortName;
    this.etAddress = etAddress;
    this.gvLifePhoto = gvLifePhoto;
    this.tvLast = tvLast;
    this.tvLeft = tvLeft;
    this.tvOk = tvOk;
    this.tvTopTip = tvTopTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartTimeBasicinfo2RegisteredLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment; the caller adds getRoot()
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartTimeBasicinfo2RegisteredLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false still lets the inflater build the root's layout params from that
    // parent's type, while attaching is left to the next step.
    View root = inflater.inflate(R.layout.part_time_basicinfo2_registered_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartTimeBasicinfo2RegisteredLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // When several views are absent, only the first in this order is reported; once that view is
    // present, a later call can report the next one.
    missingId: {
      id = R.id.edit_comp_desc;
      EditText editCompDesc = rootView.findViewById(id);
      if (editCompDesc == null) {
        break missingId;
      }

      id = R.id.edit_comp_name;
      EditText editCompName = rootView.findViewById(id);
      if (editCompName == null) {
        break missingId;
      }

      id = R.id.edit_comp_short_name;
      EditText editCompShortName = rootView.findViewById(id);
      if (editCompShortName == null) {
        break missingId;
      }

      id = R.id.et_address;
      EditText etAddress = rootView.findViewById(id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.gv_life_photo;
      MyGridView gvLifePhoto = rootView.findViewById(id);
      if (gvLifePhoto == null) {
        break missingId;
      }

      id = R.id.tv_last;
      TextView tvLast = rootView.findViewById(id);
      if (tvLast == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_top_tip;
      TextView tvTopTip = rootView.findViewById(id);
      if (tvTopTip == null) {
        break missingId;
      }

      return new PartTimeBasicinfo2RegisteredLayoutBinding((LinearLayout) rootView, editCompDesc,
          editCompName, editCompShortName, etAddress, gvLifePhoto, tvLast, tvLeft, tvOk, tvTopTip);
    }
    // Resources.getResourceName gives the package:type/entry form of the id, for example a name
    // ending in id/tv_ok if that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
