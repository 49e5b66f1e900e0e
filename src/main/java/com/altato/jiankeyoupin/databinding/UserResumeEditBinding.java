/*
 * Gives typed, non-null access to twenty-four child views of the user_resume_edit layout, each
 * found by its id under a LinearLayout root. Both inflate overloads end in bind, and a caller
 * holding an already inflated view can call bind directly. bind looks the views up in a fixed
 * order and calls the private constructor only when all are present. Otherwise it throws, naming
 * the first id it could not find. Fields are final, so a binding keeps pointing at the views it
 * was built from.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvonia.widgetlibrary.widget.LifePhotoLayout;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.lib.CircleImageView;
import com.altato.jiankeyoupin.lib.LineLoading;
import com.altato.jiankeyoupin.lib.LineTextView;
import com.altato.jiankeyoupin.lib.LineTextlayout;

public final class UserResumeEditBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. It is the very view handed to bind, cast to LinearLayout
   * there.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field below, this is set from the lookup under the matching id in bind. bind
   * throws before construction if any lookup returns null, so these fields are never null.
   */
  @NonNull
  public final Button btnSave;

  @NonNull
  public final LineTextView editEmail;

  @NonNull
  public final LineTextView editHeight;

  @NonNull
  public final LineTextView editUserName;

  @NonNull
  public final LineTextView editWeight;

  @NonNull
  public final FrameLayout flName;

  @NonNull
  public final ImageView fmaleSel;

  @NonNull
  public final ImageView imgRz;

  @NonNull
  public final CircleImageView imgUserPhoto;

  @NonNull
  public final ImageView imgUserResumeEditReturn;

  @NonNull
  public final LifePhotoLayout lifePhotoLayout;

  @NonNull
  public final LineLoading lineLoading;

  @NonNull
  public final LinearLayout llFmale;

  @NonNull
  public final LinearLayout llMale;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final LinearLayout llOpen;

  @NonNull
  public final LinearLayout llSex;

  @NonNull
  public final ImageView maleSel;

  @NonNull
  public final ScrollView svMain;

  @NonNull
  public final TextView tvGetplace;

  @NonNull
  public final LineTextlayout txtBirthday;

  @NonNull
  public final LineTextlayout txtSelArea;

  @NonNull
  public final LineTextlayout txtSelSchool;

  @NonNull
  public final LineTextView txtWorkplace;

  /**
   * Private so that instances come only from bind; the parameters follow the order of bind's
   * lookups.
   */
  private UserResumeEditBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull LineTextView editEmail, @NonNull LineTextView editHeight,
      @NonNull LineTextView editUserName, @NonNull LineTextView editWeight,
      @NonNull FrameLayout flName, @NonNull ImageView fmaleSel, @NonNull ImageView imgRz,
      @NonNull CircleImageView imgUserPhoto, @NonNull ImageView imgUserResumeEditReturn,
      @NonNull LifePhotoLayout lifePhotoLayout, @NonNull LineLoading lineLoading,
      @NonNull LinearLayout llFmale, @NonNull LinearLayout llMale, @NonNull LinearLayout llMore,
      @NonNull LinearLayout llOpen, @NonNull LinearLayout llSex, @NonNull ImageView maleSel,
      @NonNull ScrollView svMain, @NonNull TextView tvGetplace, @NonNull LineTextlayout txtBirthday,
      @NonNull LineTextlayout txtSelArea, @NonNull LineTextlayout txtSelSchool,
      @NonNull LineTextView txtWorkplace) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.editEmail = editEmail;
    this.editHeight = editHeight;
    this.editUserName = editUserName;
    this.editWeight = editWeight;
    this.flName = flName;
    this.fmaleSel = fmaleSel;
    this.imgRz = imgRz;
    this.imgUserPhoto = imgUserPhoto;
    this.imgUserResumeEditReturn = imgUserResumeEditReturn;
    this.lifePhotoLayout = lifePhotoLayout;
    this.lineLoading = lineLoading;
    this.llFmale = llFmale;
    this.llMale = llMale;
    this.llMore = llMore;
    this.llOpen = llOpen;
    this.llSex = llSex;
    this.maleSel = maleSel;
    this.svMain = svMain;
    this.tvGetplace = tvGetplace;
    this.txtBirthday = txtBirthday;
    this.txtSelArea = txtSelArea;
    this.txtSelSchool = txtSelSchool;
    this.txtWorkplace = txtWorkplace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes that depend on a parent are dropped
   * and the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static UserResumeEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, because when attaching it returns the parent
   * instead of the new root, and bind needs the root. parent is still passed so the root's layout
   * attributes resolve against it. With attachToParent true, parent must be non-null, or addView
   * below throws a NullPointerException.
   */
  @NonNull
  public static UserResumeEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_resume_edit, parent, false);
    if (attachToParent) {
      // Runs before bind, so a missing id still leaves the new root attached to parent when bind
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView and its descendants for each id. Assigning id before every lookup lets a
   * break leave the first failed id in place for the message after the labeled block. Reaching the
   * return means every lookup succeeded.
   */
  @NonNull
  public static UserResumeEditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_save;
      // The lookup is generic, so a view with this id that is not a Button throws
      // ClassCastException here instead of yielding null.
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.edit_email;
      LineTextView editEmail = rootView.findViewById(id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.edit_height;
      LineTextView editHeight = rootView.findViewById(id);
      if (editHeight == null) {
        break missingId;
      }

      id = R.id.edit_user_name;
      LineTextView editUserName = rootView.findViewById(id);
      if (editUserName == null) {
        break missingId;
      }

      id = R.id.edit_weight;
      LineTextView editWeight = rootView.findViewById(id);
      if (editWeight == null) {
        break missingId;
      }

      id = R.id.fl_name;
      FrameLayout flName = rootView.findViewById(id);
      if (flName == null) {
        break missingId;
      }

      id = R.id.fmale_sel;
      ImageView fmaleSel = rootView.findViewById(id);
      if (fmaleSel == null) {
        break missingId;
      }

      id = R.id.img_rz;
      ImageView imgRz = rootView.findViewById(id);
      if (imgRz == null) {
        break missingId;
      }

      id = R.id.img_user_photo;
      CircleImageView imgUserPhoto = rootView.findViewById(id);
      if (imgUserPhoto == null) {
        break missingId;
      }

      id = R.id.img_user_resume_edit_return;
      ImageView imgUserResumeEditReturn = rootView.findViewById(id);
      if (imgUserResumeEditReturn == null) {
        break missingId;
      }

      id = R.id.life_photo_layout;
      LifePhotoLayout lifePhotoLayout = rootView.findViewById(id);
      if (lifePhotoLayout == null) {
        break missingId;
      }

      id = R.id.line_loading;
      LineLoading lineLoading = rootView.findViewById(id);
      if (lineLoading == null) {
        break missingId;
      }

      id = R.id.ll_fmale;
      LinearLayout llFmale = rootView.findViewById(id);
      if (llFmale == null) {
        break missingId;
      }

      id = R.id.ll_male;
      LinearLayout llMale = rootView.findViewById(id);
      if (llMale == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout llMore = rootView.findViewById(id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.ll_open;
      LinearLayout llOpen = rootView.findViewById(id);
      if (llOpen == null) {
        break missingId;
      }

      id = R.id.ll_sex;
      LinearLayout llSex = rootView.findViewById(id);
      if (llSex == null) {
        break missingId;
      }

      id = R.id.male_sel;
      ImageView maleSel = rootView.findViewById(id);
      if (maleSel == null) {
        break missingId;
      }

      id = R.id.sv_main;
      ScrollView svMain = rootView.findViewById(id);
      if (svMain == null) {
        break missingId;
      }

      id = R.id.tv_getplace;
      TextView tvGetplace = rootView.findViewById(id);
      if (tvGetplace == null) {
        break missingId;
      }

      id = R.id.txt_birthday;
      LineTextlayout txtBirthday = rootView.findViewById(id);
      if (txtBirthday == null) {
        break missingId;
      }

      id = R.id.txt_sel_area;
      LineTextlayout txtSelArea = rootView.findViewById(id);
      if (txtSelArea == null) {
        break missingId;
      }

      id = R.id.txt_sel_school;
      LineTextlayout txtSelSchool = rootView.findViewById(id);
      if (txtSelSchool == null) {
        break missingId;
      }

      id = R.id.txt_workplace;
      LineTextView txtWorkplace = rootView.findViewById(id);
      if (txtWorkplace == null) {
        break missingId;
      }

      // bind accepts any View, so a root that is not a LinearLayout fails this cast even after all
      // lookups succeed.
      return new UserResumeEditBinding((LinearLayout) rootView, btnSave, editEmail, editHeight,
          editUserName, editWeight, flName, fmaleSel, imgRz, imgUserPhoto, imgUserResumeEditReturn,
          lifePhotoLayout, lineLoading, llFmale, llMale, llMore, llOpen, llSex, maleSel, svMain,
          tvGetplace, txtBirthday, txtSelArea, txtSelSchool, txtWorkplace);
    }
    // Example: if btn_save and edit_email are found but edit_height is absent, id holds
    // edit_height at the break, and getResourceName turns it into a full name of the form
    // package:id/edit_height for the message. Only that first missing id is reported; later views
    // are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
