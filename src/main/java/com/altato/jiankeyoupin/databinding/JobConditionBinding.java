/*
 * Binds the job_condition layout: a LinearLayout root holding fourteen required children of four
 * view types. There are five UserChooseLayout views, three CommonItemEntView views, one LineTop
 * and five LineTextlayout views. Callers get the holder from an inflate overload, or from bind on
 * a view they already inflated; both paths end in bind. bind looks up every child by ID and stores
 * each in a final field, so the holder does not change once it is built. If any child is missing,
 * no holder is created and bind throws.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvonia.widgetlibrary.widget.UserChooseLayout;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.lib.LineTextlayout;
import com.altato.jiankeyoupin.lib.LineTop;
import com.altato.jiankeyoupin.widget.CommonItemEntView;

public final class JobConditionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The five UserChooseLayout fields are searched first in bind, in the order they are declared
   * here.
   */
  @NonNull
  public final UserChooseLayout imgAuthentication;

  @NonNull
  public final UserChooseLayout imgDriveCertificate;

  @NonNull
  public final UserChooseLayout imgHealthCertificate;

  @NonNull
  public final UserChooseLayout imgPhoto;

  @NonNull
  public final UserChooseLayout imgStuCard;

  /**
   * These three fields are found through the IDs layout_age, layout_height and layout_sex.
   * Renaming one of those IDs in the layout means changing the matching lookup in bind, not this
   * field name.
   */
  @NonNull
  public final CommonItemEntView layoutAge;

  @NonNull
  public final CommonItemEntView layoutHeight;

  @NonNull
  public final CommonItemEntView layoutSex;

  /**
   * libTop is searched after the three CommonItemEntView children and before the five
   * LineTextlayout children.
   */
  @NonNull
  public final LineTop libTop;

  @NonNull
  public final LineTextlayout txtAuthentication;

  @NonNull
  public final LineTextlayout txtStuCard;

  /**
   * These fields keep the spelling of their IDs, txtdriveCertificate and txthealthCertificate, as
   * txtphoto does below.
   */
  @NonNull
  public final LineTextlayout txtdriveCertificate;

  @NonNull
  public final LineTextlayout txthealthCertificate;

  @NonNull
  public final LineTextlayout txtphoto;

  /**
   * The constructor is private so that instances come only from bind, after all fourteen lookups
   * have returned non-null views.
   */
  private JobConditionBinding(@NonNull LinearLayout rootView,
      @NonNull UserChooseLayout imgAuthentication,
      @NonNull UserChooseLayout imgDriveCertificate,
      @NonNull UserChooseLayout imgHealthCertificate, @NonNull UserChooseLayout imgPhoto,
      @NonNull UserChooseLayout imgStuCard, @NonNull CommonItemEntView layoutAge,
      @NonNull CommonItemEntView layoutHeight, @NonNull CommonItemEntView layoutSex,
      @NonNull LineTop libTop, @NonNull LineTextlayout txtAuthentication,
      @NonNull LineTextlayout txtStuCard, @NonNull LineTextlayout txtdriveCertificate,
      @NonNull LineTextlayout txthealthCertificate, @NonNull LineTextlayout txtphoto) {
    this.rootView = rootView;
    this.imgAuthentication = imgAuthentication;
    this.imgDriveCertificate = imgDriveCertificate;
    this.imgHealthCertificate = imgHealthCertificate;
    this.imgPhoto = imgPhoto;
    this.imgStuCard = imgStuCard;
    this.layoutAge = layoutAge;
    this.layoutHeight = layoutHeight;
    this.layoutSex = layoutSex;
    this.libTop = libTop;
    this.txtAuthentication = txtAuthentication;
    this.txtStuCard = txtStuCard;
    this.txtdriveCertificate = txtdriveCertificate;
    this.txthealthCertificate = txthealthCertificate;
    this.txtphoto = txtphoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JobConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given the parent only to build the root's layout params; attachToParent
    // decides separately whether the root is added to it.
    View root = inflater.inflate(R.layout.job_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobConditionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field declaration order, and the block exits at the first failure. For
    // example, a layout lacking both imgPhoto and libTop reports imgPhoto, and libTop is never
    // searched.
    missingId: {
      id = R.id.imgAuthentication;
      UserChooseLayout imgAuthentication = rootView.findViewById(id);
      if (imgAuthentication == null) {
        break missingId;
      }

      id = R.id.imgDriveCertificate;
      UserChooseLayout imgDriveCertificate = rootView.findViewById(id);
      if (imgDriveCertificate == null) {
        break missingId;
      }

      id = R.id.imgHealthCertificate;
      UserChooseLayout imgHealthCertificate = rootView.findViewById(id);
      if (imgHealthCertificate == null) {
        break missingId;
      }

      id = R.id.imgPhoto;
      UserChooseLayout imgPhoto = rootView.findViewById(id);
      if (imgPhoto == null) {
        break missingId;
      }

      id = R.id.imgStuCard;
      UserChooseLayout imgStuCard = rootView.findViewById(id);
      if (imgStuCard == null) {
        break missingId;
      }

      // The first lookup whose ID name differs from its field name; the same mapping applies to
      // layout_height and layout_sex.
      id = R.id.layout_age;
      CommonItemEntView layoutAge = rootView.findViewById(id);
      if (layoutAge == null) {
        break missingId;
      }

      id = R.id.layout_height;
      CommonItemEntView layoutHeight = rootView.findViewById(id);
      if (layoutHeight == null) {
        break missingId;
      }

      id = R.id.layout_sex;
      CommonItemEntView layoutSex = rootView.findViewById(id);
      if (layoutSex == null) {
        break missingId;
      }

      id = R.id.libTop;
      LineTop libTop = rootView.findViewById(id);
      if (libTop == null) {
        break missingId;
      }

      id = R.id.txtAuthentication;
      LineTextlayout txtAuthentication = rootView.findViewById(id);
      if (txtAuthentication == null) {
        break missingId;
      }

      id = R.id.txtStuCard;
      LineTextlayout txtStuCard = rootView.findViewById(id);
      if (txtStuCard == null) {
        break missingId;
      }

      id = R.id.txtdriveCertificate;
      LineTextlayout txtdriveCertificate = rootView.findViewById(id);
      if (txtdriveCertificate == null) {
        break missingId;
      }

      id = R.id.txthealthCertificate;
      LineTextlayout txthealthCertificate = rootView.findViewById(id);
      if (txthealthCertificate == null) {
        break missingId;
      }

      id = R.id.txtphoto;
      LineTextlayout txtphoto = rootView.findViewById(id);
      if (txtphoto == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed. The arguments match the constructor by
      // position, and many share a type. Swapping two LineTextlayout or two UserChooseLayout
      // arguments would still compile but store views under the wrong fields.
      return new JobConditionBinding((LinearLayout) rootView, imgAuthentication,
          imgDriveCertificate, imgHealthCertificate, imgPhoto, imgStuCard, layoutAge, layoutHeight,
          layoutSex, libTop, txtAuthentication, txtStuCard, txtdriveCertificate,
          txthealthCertificate, txtphoto);
    }
    // The ID still holds the value from the failed step, so the message names exactly one child
    // even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
