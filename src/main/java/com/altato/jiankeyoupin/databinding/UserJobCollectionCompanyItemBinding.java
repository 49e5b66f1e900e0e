/*
 * Gives typed access to the five views of the user_job_collection_company_item layout, whose root
 * is a LinearLayout. Either inflate overload produces the tree and delegates to bind, which
 * resolves each child by ID in the order the fields are declared and returns a binding only when
 * all five are found. Otherwise it throws a NullPointerException naming the first missing ID, so a
 * caller never receives a binding with null fields.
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
import com.altato.jiankeyoupin.lib.CircleImageView;
import com.altato.jiankeyoupin.lib.MyImageView;

public final class UserJobCollectionCompanyItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyImageView imgCollectionCompany;

  @NonNull
  public final MyImageView imgCompanyStatus;

  /**
   * Typed as CircleImageView, unlike the other two images; findViewById returns it through a
   * generic cast, so a view of another class under img_pho throws ClassCastException in bind.
   */
  @NonNull
  public final CircleImageView imgPho;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtTitle;

  private UserJobCollectionCompanyItemBinding(@NonNull LinearLayout rootView,
      @NonNull MyImageView imgCollectionCompany, @NonNull MyImageView imgCompanyStatus,
      @NonNull CircleImageView imgPho, @NonNull TextView txtAddress, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgCollectionCompany = imgCollectionCompany;
    this.imgCompanyStatus = imgCompanyStatus;
    this.imgPho = imgPho;
    this.txtAddress = txtAddress;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserJobCollectionCompanyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserJobCollectionCompanyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_job_collection_company_item, parent, false);
    if (attachToParent) {
      // Attaching after inflation, not during it, keeps root pointing at the new layout; with
      // attachToParent true the parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserJobCollectionCompanyItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    missingId: {
      id = R.id.img_collection_company;
      MyImageView imgCollectionCompany = rootView.findViewById(id);
      if (imgCollectionCompany == null) {
        break missingId;
      }

      id = R.id.img_company_status;
      MyImageView imgCompanyStatus = rootView.findViewById(id);
      if (imgCompanyStatus == null) {
        break missingId;
      }

      id = R.id.img_pho;
      CircleImageView imgPho = rootView.findViewById(id);
      if (imgPho == null) {
        break missingId;
      }

      id = R.id.txt_address;
      TextView txtAddress = rootView.findViewById(id);
      if (txtAddress == null) {
        break missingId;
      }

      // txt_title is checked last; when it alone is absent the four earlier views have been found
      // but are dropped with the throw.
      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      return new UserJobCollectionCompanyItemBinding((LinearLayout) rootView, imgCollectionCompany,
          imgCompanyStatus, imgPho, txtAddress, txtTitle);
    }
    // The message carries the full resource name, such as
    // "com.altato.jiankeyoupin:id/img_pho".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
