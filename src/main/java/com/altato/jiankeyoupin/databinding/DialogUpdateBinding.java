/*
 * Binds the dialog_update layout: a LinearLayout root with an ok text view, a MyImageView close
 * control, an image view and two text views. inflate builds the tree and passes it to bind. bind
 * checks the five children in order and returns a holder only when all exist, so the public fields
 * are never null on a returned holder.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.lib.MyImageView;

public final class DialogUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final MyImageView ivClose;

  @NonNull
  public final ImageView ivPho;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNewVersion;

  private DialogUpdateBinding(@NonNull LinearLayout rootView, @NonNull TextView btnOk,
      @NonNull MyImageView ivClose, @NonNull ImageView ivPho, @NonNull TextView tvDesc,
      @NonNull TextView tvNewVersion) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.ivClose = ivClose;
    this.ivPho = ivPho;
    this.tvDesc = tvDesc;
    this.tvNewVersion = tvNewVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The ids here use underscored names such as btn_ok while the fields use camel case. On a
      // miss, the message reports the underscored resource name, for example one ending in
      // id/btn_ok.
      id = R.id.btn_ok;
      TextView btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.iv_close;
      // findViewById is generic, so its result is assigned as MyImageView with no explicit cast. A
      // view with this id of another type would throw ClassCastException at this line.
      MyImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_pho;
      ImageView ivPho = rootView.findViewById(id);
      if (ivPho == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_new_version;
      TextView tvNewVersion = rootView.findViewById(id);
      if (tvNewVersion == null) {
        break missingId;
      }

      return new DialogUpdateBinding((LinearLayout) rootView, btnOk, ivClose, ivPho, tvDesc,
          tvNewVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException is thrown rather than returning null, so bind never gives
    // callers a null result to test.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
