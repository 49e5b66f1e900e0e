/*
 * Wraps the e__authentication layout so callers reach its twelve child views through typed fields
 * instead of repeated lookups. A binding comes only from bind, either called directly on an
 * inflated root or reached through inflate, which inflates the layout and passes the root on. bind
 * looks up each child by id in a fixed order and stops at the first one that is absent, so a
 * binding either holds every view or is never created.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.lib.LineLoading;
import com.altato.jiankeyoupin.lib.LineTop;

public final class EAuthenticationBinding implements ViewBinding {
  /**
   * The inflated root, private and exposed only through getRoot; bind casts it to LinearLayout
   * only after all child lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSavePhoto;

  @NonNull
  public final EditText edtBlNumber;

  @NonNull
  public final EditText edtCname;

  @NonNull
  public final FrameLayout flUploadPhoto;

  @NonNull
  public final FrameLayout flUploadPhotoId;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final ImageView imgUploadPhoto;

  @NonNull
  public final ImageView imgUploadPhotoId;

  /**
   * Looked up under the id lib_top, so the field name and the id differ.
   */
  @NonNull
  public final LineTop libTop;

  @NonNull
  public final LineLoading lineLoading;

  @NonNull
  public final LinearLayout llCommitment;

  @NonNull
  public final TextView tvRight;

  /**
   * Private, so bind is the only path that builds a binding, and it passes only views it has
   * already checked for null.
   */
  private EAuthenticationBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSavePhoto,
      @NonNull EditText edtBlNumber, @NonNull EditText edtCname, @NonNull FrameLayout flUploadPhoto,
      @NonNull FrameLayout flUploadPhotoId, @NonNull ImageView imgLeft,
      @NonNull ImageView imgUploadPhoto, @NonNull ImageView imgUploadPhotoId,
      @NonNull LineTop libTop, @NonNull LineLoading lineLoading, @NonNull LinearLayout llCommitment,
      @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.btnSavePhoto = btnSavePhoto;
    this.edtBlNumber = edtBlNumber;
    this.edtCname = edtCname;
    this.flUploadPhoto = flUploadPhoto;
    this.flUploadPhotoId = flUploadPhotoId;
    this.imgLeft = imgLeft;
    this.imgUploadPhoto = imgUploadPhoto;
    this.imgUploadPhotoId = imgUploadPhotoId;
    this.libTop = libTop;
    this.lineLoading = lineLoading;
    this.llCommitment = llCommitment;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent while inflating with attachToParent false lets the inflater build layout params
   * from the parent without adding the view; adding happens separately through addView. If
   * attachToParent is true, parent must be non-null, or parent.addView throws
   * NullPointerException.
   */
  @NonNull
  public static EAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.e__authentication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EAuthenticationBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id of the view that was missing.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below; only a full run
    // of successful lookups reaches the return.
    missingId: {
      // findViewById searches the root and its descendants; a view with this id but of another
      // class fails the cast with ClassCastException instead of being reported as missing.
      id = R.id.btnSavePhoto;
      TextView btnSavePhoto = (TextView) rootView.findViewById(id);
      if (btnSavePhoto == null) {
        break missingId;
      }

      id = R.id.edtBlNumber;
      EditText edtBlNumber = (EditText) rootView.findViewById(id);
      if (edtBlNumber == null) {
        break missingId;
      }

      id = R.id.edtCname;
      EditText edtCname = (EditText) rootView.findViewById(id);
      if (edtCname == null) {
        break missingId;
      }

      id = R.id.flUploadPhoto;
      FrameLayout flUploadPhoto = (FrameLayout) rootView.findViewById(id);
      if (flUploadPhoto == null) {
        break missingId;
      }

      id = R.id.flUploadPhotoId;
      FrameLayout flUploadPhotoId = (FrameLayout) rootView.findViewById(id);
      if (flUploadPhotoId == null) {
        break missingId;
      }

      id = R.id.imgLeft;
      ImageView imgLeft = (ImageView) rootView.findViewById(id);
      if (imgLeft == null) {
        break missingId;
      }

      id = R.id.imgUploadPhoto;
      ImageView imgUploadPhoto = (ImageView) rootView.findViewById(id);
      if (imgUploadPhoto == null) {
        break missingId;
      }

      id = R.id.imgUploadPhotoId;
      ImageView imgUploadPhotoId = (ImageView) rootView.findViewById(id);
      if (imgUploadPhotoId == null) {
        break missingId;
      }

      id = R.id.lib_top;
      LineTop libTop = (LineTop) rootView.findViewById(id);
      if (libTop == null) {
        break missingId;
      }

      id = R.id.lineLoading;
      LineLoading lineLoading = (LineLoading) rootView.findViewById(id);
      if (lineLoading == null) {
        break missingId;
      }

      id = R.id.llCommitment;
      LinearLayout llCommitment = (LinearLayout) rootView.findViewById(id);
      if (llCommitment == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = (TextView) rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      return new EAuthenticationBinding((LinearLayout) rootView, btnSavePhoto, edtBlNumber,
          edtCname, flUploadPhoto, flUploadPhotoId, imgLeft, imgUploadPhoto, imgUploadPhotoId,
          libTop, lineLoading, llCommitment, tvRight);
    }
    // Example: if edtCname is absent, id still equals R.id.edtCname here, so the message ends with
    // that id's resource name, of the form package:id/edtCname.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
