/*
 * Binds the enterprise-info layout, whose views include two MyImageView images, two TextViews and
 * four JobTextLayout rows. It follows the same inflate-then-bind flow as the other bindings. bind
 * resolves all eight children by id before constructing anything, and it fails on the first one
 * that is absent. The root of the layout must be a LinearLayout.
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
import com.altato.jiankeyoupin.lib.JobTextLayout;
import com.altato.jiankeyoupin.lib.MyImageView;

public final class FragmentEntInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyImageView imgEntCertification;

  @NonNull
  public final MyImageView imgEntCertifing;

  @NonNull
  public final TextView tvCompanyInfo;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final JobTextLayout txtCompShortName;

  @NonNull
  public final JobTextLayout txtIndustry;

  @NonNull
  public final JobTextLayout txtMainCity;

  @NonNull
  public final JobTextLayout txtResumeCompany;

  /**
   * Private and only called from bind, after all eight views were found.
   */
  private FragmentEntInfoBinding(@NonNull LinearLayout rootView,
      @NonNull MyImageView imgEntCertification, @NonNull MyImageView imgEntCertifing,
      @NonNull TextView tvCompanyInfo, @NonNull TextView tvEdit,
      @NonNull JobTextLayout txtCompShortName, @NonNull JobTextLayout txtIndustry,
      @NonNull JobTextLayout txtMainCity, @NonNull JobTextLayout txtResumeCompany) {
    this.rootView = rootView;
    this.imgEntCertification = imgEntCertification;
    this.imgEntCertifing = imgEntCertifing;
    this.tvCompanyInfo = tvCompanyInfo;
    this.tvEdit = tvEdit;
    this.txtCompShortName = txtCompShortName;
    this.txtIndustry = txtIndustry;
    this.txtMainCity = txtMainCity;
    this.txtResumeCompany = txtResumeCompany;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEntInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEntInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the attach flag is handled by the next check and
    // needs a non-null parent when true.
    View root = inflater.inflate(R.layout.fragment_ent_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated view whose subtree contains the eight ids; their order in the
   * layout does not matter to the lookups.
   */
  @NonNull
  public static FragmentEntInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the most recently attempted resource id, so on a break it identifies the
    // view that was missing. If txtIndustry cannot be found, the earlier five lookups have passed,
    // and the last two are never attempted.
    missingId: {
      id = R.id.imgEntCertification;
      MyImageView imgEntCertification = rootView.findViewById(id);
      if (imgEntCertification == null) {
        break missingId;
      }

      id = R.id.imgEntCertifing;
      MyImageView imgEntCertifing = rootView.findViewById(id);
      if (imgEntCertifing == null) {
        break missingId;
      }

      id = R.id.tvCompanyInfo;
      TextView tvCompanyInfo = rootView.findViewById(id);
      if (tvCompanyInfo == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.txtCompShortName;
      JobTextLayout txtCompShortName = rootView.findViewById(id);
      if (txtCompShortName == null) {
        break missingId;
      }

      id = R.id.txtIndustry;
      JobTextLayout txtIndustry = rootView.findViewById(id);
      if (txtIndustry == null) {
        break missingId;
      }

      id = R.id.txtMainCity;
      JobTextLayout txtMainCity = rootView.findViewById(id);
      if (txtMainCity == null) {
        break missingId;
      }

      id = R.id.txtResumeCompany;
      JobTextLayout txtResumeCompany = rootView.findViewById(id);
      if (txtResumeCompany == null) {
        break missingId;
      }

      // The views are passed in the same order as the constructor's parameters; the cast fails at
      // runtime if the root is not a LinearLayout.
      return new FragmentEntInfoBinding((LinearLayout) rootView, imgEntCertification,
          imgEntCertifing, tvCompanyInfo, tvEdit, txtCompShortName, txtIndustry, txtMainCity,
          txtResumeCompany);
    }
    // Builds the message from the resource name of the failing id and reports it as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
