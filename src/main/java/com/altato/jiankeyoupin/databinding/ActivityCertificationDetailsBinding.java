/*
 * Gives typed access to the eight required views of the activity_certification_details layout,
 * whose root is a LinearLayout rather than the RelativeLayout used by the other bindings. inflate
 * builds the layout and passes it to bind, or bind can be called on an existing tree. bind finds
 * each child by id in a fixed order and passes them to the private constructor. The fields are
 * final, so a returned instance keeps the views it was built with.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.lib.LineLoading;
import com.altato.jiankeyoupin.lib.LineTop;
import com.altato.jiankeyoupin.lib.MyImageView;

public final class ActivityCertificationDetailsBinding implements ViewBinding {
  /**
   * The root must be a LinearLayout, because bind casts to that type and getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The company and personal groups each have a FrameLayout, a MyImageView and a failure TextView,
   * looked up under separate ids; the fields keep those names exactly as the ids spell them.
   */
  @NonNull
  public final FrameLayout flCompanyCerfity;

  @NonNull
  public final FrameLayout flPersonalCerfity;

  @NonNull
  public final MyImageView imgCompanyCerfity;

  @NonNull
  public final MyImageView imgPersonalCerfity;

  @NonNull
  public final LineTop libTop;

  @NonNull
  public final LineLoading lineLoading;

  @NonNull
  public final TextView tvCompanyFailure;

  @NonNull
  public final TextView tvPersonalFailure;

  /**
   * Private, so bind, which rejects any missing view, is the only source of instances.
   */
  private ActivityCertificationDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flCompanyCerfity, @NonNull FrameLayout flPersonalCerfity,
      @NonNull MyImageView imgCompanyCerfity, @NonNull MyImageView imgPersonalCerfity,
      @NonNull LineTop libTop, @NonNull LineLoading lineLoading,
      @NonNull TextView tvCompanyFailure, @NonNull TextView tvPersonalFailure) {
    this.rootView = rootView;
    this.flCompanyCerfity = flCompanyCerfity;
    this.flPersonalCerfity = flPersonalCerfity;
    this.imgCompanyCerfity = imgCompanyCerfity;
    this.imgPersonalCerfity = imgPersonalCerfity;
    this.libTop = libTop;
    this.lineLoading = lineLoading;
    this.tvCompanyFailure = tvCompanyFailure;
    this.tvPersonalFailure = tvPersonalFailure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCertificationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is built without a parent, so it has no parent-derived layout parameters until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCertificationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout parameters only; false leaves attachment to the addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_certification_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first null lookup ends the block. For example, if tv_company_failure is missing, the six
   * earlier lookups succeed, tv_personal_failure is never tried, and the error names
   * tv_company_failure.
   */
  @NonNull
  public static ActivityCertificationDetailsBinding bind(@NonNull View rootView) {
    // Views are looked up in turn; the first missing one leaves its id for the error message.
    int id;
    missingId: {
      id = R.id.fl_company_cerfity;
      FrameLayout flCompanyCerfity = rootView.findViewById(id);
      if (flCompanyCerfity == null) {
        break missingId;
      }

      id = R.id.fl_personal_cerfity;
      FrameLayout flPersonalCerfity = rootView.findViewById(id);
      if (flPersonalCerfity == null) {
        break missingId;
      }

      id = R.id.img_company_cerfity;
      MyImageView imgCompanyCerfity = rootView.findViewById(id);
      if (imgCompanyCerfity == null) {
        break missingId;
      }

      id = R.id.img_personal_cerfity;
      MyImageView imgPersonalCerfity = rootView.findViewById(id);
      if (imgPersonalCerfity == null) {
        break missingId;
      }

      id = R.id.lib_top;
      LineTop libTop = rootView.findViewById(id);
      if (libTop == null) {
        break missingId;
      }

      id = R.id.line_loading;
      LineLoading lineLoading = rootView.findViewById(id);
      if (lineLoading == null) {
        break missingId;
      }

      id = R.id.tv_company_failure;
      TextView tvCompanyFailure = rootView.findViewById(id);
      if (tvCompanyFailure == null) {
        break missingId;
      }

      id = R.id.tv_personal_failure;
      TextView tvPersonalFailure = rootView.findViewById(id);
      if (tvPersonalFailure == null) {
        break missingId;
      }

      // Reached only when all eight views were found. The LinearLayout cast throws
      // ClassCastException if bind was given a view of another type.
      return new ActivityCertificationDetailsBinding((LinearLayout) rootView, flCompanyCerfity,
          flPersonalCerfity, imgCompanyCerfity, imgPersonalCerfity, libTop, lineLoading,
          tvCompanyFailure, tvPersonalFailure);
    }
    // Reached only through a break; the id left by the failed lookup becomes its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
