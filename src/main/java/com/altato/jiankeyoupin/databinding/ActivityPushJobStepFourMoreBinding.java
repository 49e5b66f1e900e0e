/*
 * Binds the views of layout activity_push_job_step_four_more to typed fields: frames, tip rows,
 * text views, and several RadioButton pairs with their RadioGroups. inflate builds the tree from
 * the layout resource and passes its root to bind. bind fetches each required child by id and
 * passes them all to the private constructor. The finished object holds the views in final fields,
 * and getRoot hands back the top LinearLayout. The first child that cannot be found stops binding
 * with a NullPointerException naming its id.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.lib.LineTop;

/**
 * A view binding for a layout.
 **/
public final class ActivityPushJobStepFourMoreBinding implements ViewBinding {
  /**
   * Top of the bound tree, exposed only through getRoot as the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flAgeLimit;

  @NonNull
  public final FrameLayout flSexLimit;

  @NonNull
  public final LineTop libTop;

  @NonNull
  public final LinearLayout llAgeLimitTip;

  @NonNull
  public final LinearLayout llSexLimitTip;

  /**
   * Buttons and groups are held as separate fields and this class does not link them, so reading a
   * choice means asking the group or a button directly.
   */
  @NonNull
  public final RadioButton rbDriverLicenseNeed;

  @NonNull
  public final RadioButton rbDriverLicenseNoNeed;

  @NonNull
  public final RadioButton rbHealthCertificateNeed;

  @NonNull
  public final RadioButton rbHealthCertificateNoNeed;

  @NonNull
  public final RadioButton rbLifePhotoNeed;

  @NonNull
  public final RadioButton rbLifePhotoNoNeed;

  @NonNull
  public final RadioButton rbPersonalAuthenticationNeed;

  @NonNull
  public final RadioButton rbPersonalAuthenticationNoNeed;

  @NonNull
  public final RadioButton rbStudentCertificateNeed;

  @NonNull
  public final RadioButton rbStudentCertificateNoNeed;

  /**
   * RadioGroup fields come after the RadioButton fields, following the same alphabetical order
   * that bind uses for its lookups; that order only decides which id is reported when several are
   * missing.
   */
  @NonNull
  public final RadioGroup rgpDriverLicenseNeed;

  @NonNull
  public final RadioGroup rgpHealthCertificateNeed;

  @NonNull
  public final RadioGroup rgpLifePhotoNeed;

  @NonNull
  public final RadioGroup rgpPersonalAuthenticationNeed;

  @NonNull
  public final RadioGroup rgpStudentCertificateNeed;

  @NonNull
  public final TextView tvAgeLimit;

  @NonNull
  public final TextView tvHeightLimit;

  @NonNull
  public final TextView tvIdentityLimit;

  @NonNull
  public final TextView tvSexLimit;

  /**
   * Private, so only bind creates instances, after every lookup has returned non-null; each field
   * is assigned once here and never changes.
   */
  private ActivityPushJobStepFourMoreBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flAgeLimit, @NonNull FrameLayout flSexLimit, @NonNull LineTop libTop,
      @NonNull LinearLayout llAgeLimitTip, @NonNull LinearLayout llSexLimitTip,
      @NonNull RadioButton rbDriverLicenseNeed, @NonNull RadioButton rbDriverLicenseNoNeed,
      @NonNull RadioButton rbHealthCertificateNeed, @NonNull RadioButton rbHealthCertificateNoNeed,
      @NonNull RadioButton rbLifePhotoNeed, @NonNull RadioButton rbLifePhotoNoNeed,
      @NonNull RadioButton rbPersonalAuthenticationNeed,
      @NonNull RadioButton rbPersonalAuthenticationNoNeed,
      @NonNull RadioButton rbStudentCertificateNeed, @NonNull RadioButton rbStudentCertificateNoNeed,
      @NonNull RadioGroup rgpDriverLicenseNeed, @NonNull RadioGroup rgpHealthCertificateNeed,
      @NonNull RadioGroup rgpLifePhotoNeed, @NonNull RadioGroup rgpPersonalAuthenticationNeed,
      @NonNull RadioGroup rgpStudentCertificateNeed, @NonNull TextView tvAgeLimit,
      @NonNull TextView tvHeightLimit, @NonNull TextView tvIdentityLimit,
      @NonNull TextView tvSexLimit) {
    this.rootView = rootView;
    this.flAgeLimit = flAgeLimit;
    this.flSexLimit = flSexLimit;
    this.libTop = libTop;
    this.llAgeLimitTip = llAgeLimitTip;
    this.llSexLimitTip = llSexLimitTip;
    this.rbDriverLicenseNeed = rbDriverLicenseNeed;
    this.rbDriverLicenseNoNeed = rbDriverLicenseNoNeed;
    this.rbHealthCertificateNeed = rbHealthCertificateNeed;
    this.rbHealthCertificateNoNeed = rbHealthCertificateNoNeed;
    this.rbLifePhotoNeed = rbLifePhotoNeed;
    this.rbLifePhotoNoNeed = rbLifePhotoNoNeed;
    this.rbPersonalAuthenticationNeed = rbPersonalAuthenticationNeed;
    this.rbPersonalAuthenticationNoNeed = rbPersonalAuthenticationNoNeed;
    this.rbStudentCertificateNeed = rbStudentCertificateNeed;
    this.rbStudentCertificateNoNeed = rbStudentCertificateNoNeed;
    this.rgpDriverLicenseNeed = rgpDriverLicenseNeed;
    this.rgpHealthCertificateNeed = rgpHealthCertificateNeed;
    this.rgpLifePhotoNeed = rgpLifePhotoNeed;
    this.rgpPersonalAuthenticationNeed = rgpPersonalAuthenticationNeed;
    this.rgpStudentCertificateNeed = rgpStudentCertificateNeed;
    this.tvAgeLimit = tvAgeLimit;
    this.tvHeightLimit = tvHeightLimit;
    this.tvIdentityLimit = tvIdentityLimit;
    this.tvSexLimit = tvSexLimit;
  }

  /**
   * Returns the LinearLayout handed to the constructor, typed narrowly so callers avoid a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent means no container layout params and no attachment; the caller must place getRoot in
   * a hierarchy itself.
   */
  @NonNull
  public static ActivityPushJobStepFourMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPushJobStepFourMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root, which bind needs,
    // rather than the parent; a given parent still shapes the layout params.
    View root = inflater.inflate(R.layout.activity_push_job_step_four_more, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView, so callers
    // must pass a parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches an existing tree without inflating, so it also fits views inflated by other code.
   */
  @NonNull
  public static ActivityPushJobStepFourMoreBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each failed check breaks out of this labeled block with id left at the failing lookup;
    // success returns from inside the block, so only failures reach the code after it.
    missingId: {
      id = R.id.flAgeLimit;
      // findViewById checks rootView and its descendants; its generic result is cast to the
      // declared type on assignment, so a view of another class under this id throws
      // ClassCastException.
      FrameLayout flAgeLimit = rootView.findViewById(id);
      if (flAgeLimit == null) {
        break missingId;
      }

      id = R.id.flSexLimit;
      FrameLayout flSexLimit = rootView.findViewById(id);
      if (flSexLimit == null) {
        break missingId;
      }

      id = R.id.libTop;
      LineTop libTop = rootView.findViewById(id);
      if (libTop == null) {
        break missingId;
      }

      id = R.id.llAgeLimitTip;
      LinearLayout llAgeLimitTip = rootView.findViewById(id);
      if (llAgeLimitTip == null) {
        break missingId;
      }

      id = R.id.llSexLimitTip;
      LinearLayout llSexLimitTip = rootView.findViewById(id);
      if (llSexLimitTip == null) {
        break missingId;
      }

      // If the layout lacked rbDriverLicenseNeed, the five lookups above would succeed, the break
      // would leave id at R.id.rbDriverLicenseNeed, and the exception would name it; nothing below
      // would be searched.
      id = R.id.rbDriverLicenseNeed;
      RadioButton rbDriverLicenseNeed = rootView.findViewById(id);
      if (rbDriverLicenseNeed == null) {
        break missingId;
      }

      id = R.id.rbDriverLicenseNoNeed;
      RadioButton rbDriverLicenseNoNeed = rootView.findViewById(id);
      if (rbDriverLicenseNoNeed == null) {
        break missingId;
      }

      id = R.id.rbHealthCertificateNeed;
      RadioButton rbHealthCertificateNeed = rootView.findViewById(id);
      if (rbHealthCertificateNeed == null) {
        break missingId;
      }

      id = R.id.rbHealthCertificateNoNeed;
      RadioButton rbHealthCertificateNoNeed = rootView.findViewById(id);
      if (rbHealthCertificateNoNeed == null) {
        break missingId;
      }

      id = R.id.rbLifePhotoNeed;
      RadioButton rbLifePhotoNeed = rootView.findViewById(id);
      if (rbLifePhotoNeed == null) {
        break missingId;
      }

      id = R.id.rbLifePhotoNoNeed;
      RadioButton rbLifePhotoNoNeed = rootView.findViewById(id);
      if (rbLifePhotoNoNeed == null) {
        break missingId;
      }

      id = R.id.rbPersonalAuthenticationNeed;
      RadioButton rbPersonalAuthenticationNeed = rootView.findViewById(id);
      if (rbPersonalAuthenticationNeed == null) {
        break missingId;
      }

      id = R.id.rbPersonalAuthenticationNoNeed;
      RadioButton rbPersonalAuthenticationNoNeed = rootView.findViewById(id);
      if (rbPersonalAuthenticationNoNeed == null) {
        break missingId;
      }

      id = R.id.rbStudentCertificateNeed;
      RadioButton rbStudentCertificateNeed = rootView.findViewById(id);
      if (rbStudentCertificateNeed == null) {
        break missingId;
      }

      id = R.id.rbStudentCertificateNoNeed;
      RadioButton rbStudentCertificateNoNeed = rootView.findViewById(id);
      if (rbStudentCertificateNoNeed == null) {
        break missingId;
      }

      id = R.id.rgpDriverLicenseNeed;
      RadioGroup rgpDriverLicenseNeed = rootView.findViewById(id);
      if (rgpDriverLicenseNeed == null) {
        break missingId;
      }

      id = R.id.rgpHealthCertificateNeed;
      RadioGroup rgpHealthCertificateNeed = rootView.findViewById(id);
      if (rgpHealthCertificateNeed == null) {
        break missingId;
      }

      id = R.id.rgpLifePhotoNeed;
      RadioGroup rgpLifePhotoNeed = rootView.findViewById(id);
      if (rgpLifePhotoNeed == null) {
        break missingId;
      }

      id = R.id.rgpPersonalAuthenticationNeed;
      RadioGroup rgpPersonalAuthenticationNeed = rootView.findViewById(id);
      if (rgpPersonalAuthenticationNeed == null) {
        break missingId;
      }

      id = R.id.rgpStudentCertificateNeed;
      RadioGroup rgpStudentCertificateNeed = rootView.findViewById(id);
      if (rgpStudentCertificateNeed == null) {
        break missingId;
      }

      id = R.id.tvAgeLimit;
      TextView tvAgeLimit = rootView.findViewById(id);
      if (tvAgeLimit == null) {
        break missingId;
      }

      id = R.id.tvHeightLimit;
      TextView tvHeightLimit = rootView.findViewById(id);
      if (tvHeightLimit == null) {
        break missingId;
      }

      id = R.id.tvIdentityLimit;
      TextView tvIdentityLimit = rootView.findViewById(id);
      if (tvIdentityLimit == null) {
        break missingId;
      }

      id = R.id.tvSexLimit;
      TextView tvSexLimit = rootView.findViewById(id);
      if (tvSexLimit == null) {
        break missingId;
      }

      // The cast needs the tree's root to be a LinearLayout; any other root type throws
      // ClassCastException even when every child exists.
      return new ActivityPushJobStepFourMoreBinding((LinearLayout) rootView, flAgeLimit, flSexLimit,
          libTop, llAgeLimitTip, llSexLimitTip, rbDriverLicenseNeed, rbDriverLicenseNoNeed,
          rbHealthCertificateNeed, rbHealthCertificateNoNeed, rbLifePhotoNeed, rbLifePhotoNoNeed,
          rbPersonalAuthenticationNeed, rbPersonalAuthenticationNoNeed, rbStudentCertificateNeed,
          rbStudentCertificateNoNeed, rgpDriverLicenseNeed, rgpHealthCertificateNeed,
          rgpLifePhotoNeed, rgpPersonalAuthenticationNeed, rgpStudentCertificateNeed, tvAgeLimit,
          tvHeightLimit, tvIdentityLimit, tvSexLimit);
    }
    // getResourceName maps the numeric id to its package:type/name form, so the message names the
    // missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
