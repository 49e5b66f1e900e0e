/*
 * Binds the four views of R.layout.purchase_insurance_item, whose root must be a LinearLayout. A
 * caller gets an instance either from inflate, which inflates and then binds, or from bind on an
 * existing view. bind stops at the first child id it cannot find and throws, naming that id.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.lib.ListItemlayout2;
import com.altato.jiankeyoupin.lib.MyImageView;
import com.altato.jiankeyoupin.lib.PayStatusViewLayout;

public final class PurchaseInsuranceItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyImageView imgCheck;

  @NonNull
  public final ListItemlayout2 listItemlayout2;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final PayStatusViewLayout payStatusViewLayout;

  /**
   * Private. bind calls it only once all four lookups succeed, so no field is ever null.
   */
  private PurchaseInsuranceItemBinding(@NonNull LinearLayout rootView,
      @NonNull MyImageView imgCheck, @NonNull ListItemlayout2 listItemlayout2,
      @NonNull LinearLayout llContent, @NonNull PayStatusViewLayout payStatusViewLayout) {
    this.rootView = rootView;
    this.imgCheck = imgCheck;
    this.listItemlayout2 = listItemlayout2;
    this.llContent = llContent;
    this.payStatusViewLayout = payStatusViewLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchaseInsuranceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root parentless and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchaseInsuranceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching it lets the parent supply layout params,
    // while the newly inflated view stays the one passed to bind.
    View root = inflater.inflate(R.layout.purchase_insurance_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchaseInsuranceItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // Example: img_check is found and R.id.ListItemlayout_2 is absent. The break leaves id at that
    // value, ll_content and pay_status_view_layout are never searched, and the throw names
    // ListItemlayout_2.
    missingId: {
      id = R.id.img_check;
      MyImageView imgCheck = rootView.findViewById(id);
      if (imgCheck == null) {
        break missingId;
      }

      // The id keeps its underscore and capital letters, while the field drops the underscore and
      // starts in lower case. Renaming either one in the layout means changing this lookup.
      id = R.id.ListItemlayout_2;
      ListItemlayout2 listItemlayout2 = rootView.findViewById(id);
      if (listItemlayout2 == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.pay_status_view_layout;
      PayStatusViewLayout payStatusViewLayout = rootView.findViewById(id);
      if (payStatusViewLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout, even when all four
      // children exist.
      return new PurchaseInsuranceItemBinding((LinearLayout) rootView, imgCheck, listItemlayout2,
          llContent, payStatusViewLayout);
    }
    // getResourceName resolves the failed id back to its "package:id/name" text for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
