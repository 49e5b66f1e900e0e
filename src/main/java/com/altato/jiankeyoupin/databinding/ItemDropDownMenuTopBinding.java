/*
 * Binds the top bar of a drop-down menu: a LinearLayout root holding an arrow MyImageView
 * (img_arrow) and a description TextView (tv_desc). inflate inflates the layout detached,
 * optionally attaches it, and calls bind. bind looks up the arrow first and then the text. It
 * stops at the first view that is missing and throws a NullPointerException naming that id.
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

public final class ItemDropDownMenuTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyImageView imgArrow;

  @NonNull
  public final TextView tvDesc;

  /**
   * Private; only bind calls it, after both child lookups have succeeded.
   */
  private ItemDropDownMenuTopBinding(@NonNull LinearLayout rootView,
      @NonNull MyImageView imgArrow, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDropDownMenuTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDropDownMenuTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the view detached so attachment happens only through addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_drop_down_menu_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDropDownMenuTopBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Checked first: if both views were absent, id would stay R.id.img_arrow and only that id
      // would be reported.
      id = R.id.img_arrow;
      MyImageView imgArrow = rootView.findViewById(R.id.img_arrow);
      if (imgArrow == null) {
        break missingId;
      }

      // Overwrites id only after img_arrow was found, so a break here means tv_desc alone is
      // missing.
      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(R.id.tv_desc);
      if (tvDesc == null) {
        break missingId;
      }

      // Both children are non-null at this point; the root cast expects a LinearLayout top
      // element.
      return new ItemDropDownMenuTopBinding((LinearLayout) rootView, imgArrow, tvDesc);
    }
    // id holds whichever of the two lookups failed first, converted by getResourceName into a
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
