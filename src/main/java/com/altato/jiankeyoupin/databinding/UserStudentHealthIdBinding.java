/*
 * Binds a linear layout and eight of its descendant views, found by id, into final fields. inflate
 * builds the view tree from R.layout.user_student_health_id and passes it to bind. bind is the
 * only caller of the private constructor and calls it only after all eight lookups succeed, so a
 * returned binding never has a null field.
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
import com.altato.jiankeyoupin.lib.LineLoading;
import com.altato.jiankeyoupin.lib.LineTextView;
import com.altato.jiankeyoupin.lib.LineTop;

public final class UserStudentHealthIdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LineTextView editIdCar;

  @NonNull
  public final FrameLayout flUploadPhoto;

  @NonNull
  public final ImageView imgCamera;

  @NonNull
  public final ImageView imgUploadPhoto;

  @NonNull
  public final LineTop libTop;

  @NonNull
  public final LineLoading lineLoading;

  @NonNull
  public final LinearLayout lineUploadPhoto;

  @NonNull
  public final TextView txtPhotoDesc;

  private UserStudentHealthIdBinding(@NonNull LinearLayout rootView,
      @NonNull LineTextView editIdCar, @NonNull FrameLayout flUploadPhoto,
      @NonNull ImageView imgCamera, @NonNull ImageView imgUploadPhoto, @NonNull LineTop libTop,
      @NonNull LineLoading lineLoading, @NonNull LinearLayout lineUploadPhoto,
      @NonNull TextView txtPhotoDesc) {
    this.rootView = rootView;
    this.editIdCar = editIdCar;
    this.flUploadPhoto = flUploadPhoto;
    this.imgCamera = imgCamera;
    this.imgUploadPhoto = imgUploadPhoto;
    this.libTop = libTop;
    this.lineLoading = lineLoading;
    this.lineUploadPhoto = lineUploadPhoto;
    this.txtPhotoDesc = txtPhotoDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserStudentHealthIdBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching. The caller adds the root itself and must
    // supply layout params, since none come from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserStudentHealthIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_student_health_id, parent, false);
    // parent is annotated nullable but is dereferenced here, so callers that pass true must also
    // pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserStudentHealthIdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups are tried in the order the fields are declared and stop at the first null. For
    // example, if img_camera is found but img_upload_photo is not, id ends as
    // R.id.img_upload_photo, and lib_top and the later ids are never searched.
    missingId: {
      id = R.id.edit_id_car;
      LineTextView editIdCar = rootView.findViewById(id);
      if (editIdCar == null) {
        break missingId;
      }

      id = R.id.fl_upload_photo;
      FrameLayout flUploadPhoto = rootView.findViewById(id);
      if (flUploadPhoto == null) {
        break missingId;
      }

      id = R.id.img_camera;
      ImageView imgCamera = rootView.findViewById(id);
      if (imgCamera == null) {
        break missingId;
      }

      id = R.id.img_upload_photo;
      ImageView imgUploadPhoto = rootView.findViewById(id);
      if (imgUploadPhoto == null) {
        break missingId;
      }

      id = R.id.lib_top;
      LineTop libTop = rootView.findViewById(id);
      if (libTop == null) {
        break missingId;
      }

      id = R.id.lineLoading;
      LineLoading lineLoading = rootView.findViewById(id);
      if (lineLoading == null) {
        break missingId;
      }

      id = R.id.line_upload_photo;
      LinearLayout lineUploadPhoto = rootView.findViewById(id);
      if (lineUploadPhoto == null) {
        break missingId;
      }

      id = R.id.txt_photo_desc;
      TextView txtPhotoDesc = rootView.findViewById(id);
      if (txtPhotoDesc == null) {
        break missingId;
      }

      return new UserStudentHealthIdBinding((LinearLayout) rootView, editIdCar, flUploadPhoto,
          imgCamera, imgUploadPhoto, libTop, lineLoading, lineUploadPhoto, txtPhotoDesc);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message
    // identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
