/*
 * Binds the job_buy_applications_item layout: a RelativeLayout root with one MyImageView and three
 * TextViews, which callers reach through the public final fields. The inflate overloads produce
 * the root view and pass it to bind. bind finds the four children by ID in a fixed order. It then
 * either returns the holder or throws, naming the first child it could not find.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.lib.MyImageView;

public final class JobBuyApplicationsItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyImageView imgSel;

  @NonNull
  public final TextView tvApplications;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvUnitPrice;

  private JobBuyApplicationsItemBinding(@NonNull RelativeLayout rootView,
      @NonNull MyImageView imgSel, @NonNull TextView tvApplications, @NonNull TextView tvPrice,
      @NonNull TextView tvUnitPrice) {
    this.rootView = rootView;
    this.imgSel = imgSel;
    this.tvApplications = tvApplications;
    this.tvPrice = tvPrice;
    this.tvUnitPrice = tvUnitPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Behaves the same as the three-argument overload called with a null parent and attachToParent
   * false.
   */
  @NonNull
  public static JobBuyApplicationsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobBuyApplicationsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.job_buy_applications_item, parent, false);
    // Attaching after inflation adds the root as the last child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobBuyApplicationsItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets the ID before searching, so when a break leaves the block the ID still names
    // the view that was missing. For example, if tvPrice is absent, imgSel and tvApplications were
    // found, tvUnitPrice is never searched, and the message reports tvPrice.
    missingId: {
      id = R.id.imgSel;
      MyImageView imgSel = rootView.findViewById(id);
      if (imgSel == null) {
        break missingId;
      }

      id = R.id.tvApplications;
      TextView tvApplications = rootView.findViewById(id);
      if (tvApplications == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvUnitPrice;
      TextView tvUnitPrice = rootView.findViewById(id);
      if (tvUnitPrice == null) {
        break missingId;
      }

      // All four children are non-null here, and the constructor is private, so a holder never
      // contains a null view.
      return new JobBuyApplicationsItemBinding((RelativeLayout) rootView, imgSel, tvApplications,
          tvPrice, tvUnitPrice);
    }
    // The message is built from the resource entry name of the failed ID rather than its raw
    // integer, so it shows which layout element is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
