/*
 * Binds the u_stationdetail_company layout. Its LinearLayout root holds a FrameLayout container,
 * two ImageViews, a MyImageView, a CircleImageView, a LibEmployerInfoTop header, a loading view
 * and a name TextView. The inflate overloads hand the root to bind, which resolves all eight
 * children in one fixed order and passes them to the private constructor. A missing child stops
 * the lookup and raises a NullPointerException naming its resource ID; a root that is not a
 * LinearLayout raises ClassCastException. The binding keeps the found views for the caller and
 * holds no other state.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.lib.CircleImageView;
import com.altato.jiankeyoupin.lib.LineLoading;
import com.altato.jiankeyoupin.lib.MyImageView;
import com.altato.jiankeyoupin.lib.business.LibEmployerInfoTop;

public final class UStationdetailCompanyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The binding only exposes this container; its contents are whatever the caller places there.
   */
  @NonNull
  public final FrameLayout entInfoContent;

  @NonNull
  public final MyImageView imgEntCertifing;

  @NonNull
  public final ImageView imgReturn;

  @NonNull
  public final ImageView imgRz;

  @NonNull
  public final CircleImageView imgUserResumeUserPhoto;

  @NonNull
  public final LibEmployerInfoTop libEmployerInfoTop;

  @NonNull
  public final LineLoading lineLoading;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so bind is the only way in, and bind calls it only after all eight lookups have
   * succeeded.
   */
  private UStationdetailCompanyBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout entInfoContent, @NonNull MyImageView imgEntCertifing,
      @NonNull ImageView imgReturn, @NonNull ImageView imgRz,
      @NonNull CircleImageView imgUserResumeUserPhoto,
      @NonNull LibEmployerInfoTop libEmployerInfoTop, @NonNull LineLoading lineLoading,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.entInfoContent = entInfoContent;
    this.imgEntCertifing = imgEntCertifing;
    this.imgReturn = imgReturn;
    this.imgRz = imgRz;
    this.imgUserResumeUserPhoto = imgUserResumeUserPhoto;
    this.libEmployerInfoTop = libEmployerInfoTop;
    this.lineLoading = lineLoading;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UStationdetailCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UStationdetailCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind gets the layout's own LinearLayout root; parent, if given, only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.u_stationdetail_company, parent, false);
    // Needs a non-null parent when true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UStationdetailCompanyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order is entInfoContent, img_entCertifing, img_return, img_rz,
    // img_userResume_userPhoto, lib_employerInfo_top, line_loading, tv_name. For example, if the
    // first four are found and img_userResume_userPhoto is not, id is
    // R.id.img_userResume_userPhoto at the break and the last three are never searched.
    missingId: {
      id = R.id.entInfoContent;
      FrameLayout entInfoContent = rootView.findViewById(id);
      if (entInfoContent == null) {
        break missingId;
      }

      id = R.id.img_entCertifing;
      // A view with this ID that is not a MyImageView fails here with ClassCastException, not with
      // the missing-view message.
      MyImageView imgEntCertifing = rootView.findViewById(id);
      if (imgEntCertifing == null) {
        break missingId;
      }

      id = R.id.img_return;
      ImageView imgReturn = rootView.findViewById(id);
      if (imgReturn == null) {
        break missingId;
      }

      id = R.id.img_rz;
      ImageView imgRz = rootView.findViewById(id);
      if (imgRz == null) {
        break missingId;
      }

      id = R.id.img_userResume_userPhoto;
      CircleImageView imgUserResumeUserPhoto = rootView.findViewById(id);
      if (imgUserResumeUserPhoto == null) {
        break missingId;
      }

      id = R.id.lib_employerInfo_top;
      LibEmployerInfoTop libEmployerInfoTop = rootView.findViewById(id);
      if (libEmployerInfoTop == null) {
        break missingId;
      }

      id = R.id.line_loading;
      LineLoading lineLoading = rootView.findViewById(id);
      if (lineLoading == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind was given a view other than the layout's
      // LinearLayout root.
      return new UStationdetailCompanyBinding((LinearLayout) rootView, entInfoContent,
          imgEntCertifing, imgReturn, imgRz, imgUserResumeUserPhoto, libEmployerInfoTop,
          lineLoading, tvName);
    }
    // id still holds the ID of the failed lookup, so the message names the exact view that was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
