/*
 * Holds typed handles to the seven child views of the user_resume layout: three ImageViews, a
 * LineLoading view, two TextViews and a ScrollView. inflate creates the layout from
 * R.layout.user_resume and passes its root to bind. bind resolves each id in order and fails fast
 * on the first view that is absent. A binding exists only when every view was found and the root
 * is a LinearLayout, so callers can use its fields without null checks.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.lib.LineLoading;

public final class UserResumeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field types must match the views in the layout: bind assigns each findViewById result to the
   * field's type, so e.g. a non-ScrollView under userSv fails with ClassCastException.
   */
  @NonNull
  public final ImageView imgReturn;

  @NonNull
  public final ImageView imgToCall;

  @NonNull
  public final ImageView imgToIm;

  @NonNull
  public final LineLoading lineLoading;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView txtEditUserResume;

  @NonNull
  public final ScrollView userSv;

  private UserResumeBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgReturn,
      @NonNull ImageView imgToCall, @NonNull ImageView imgToIm, @NonNull LineLoading lineLoading,
      @NonNull TextView tvDelete, @NonNull TextView txtEditUserResume, @NonNull ScrollView userSv) {
    this.rootView = rootView;
    this.imgReturn = imgReturn;
    this.imgToCall = imgToCall;
    this.imgToIm = imgToIm;
    this.lineLoading = lineLoading;
    this.tvDelete = tvDelete;
    this.txtEditUserResume = txtEditUserResume;
    this.userSv = userSv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserResumeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root is left unattached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_resume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserResumeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    // Seven lookups in field order; the first null result breaks to the code after the block, with
    // id holding the id that failed.
    missingId: {
      id = R.id.imgReturn;
      ImageView imgReturn = rootView.findViewById(id);
      if (imgReturn == null) {
        break missingId;
      }

      id = R.id.img_to_call;
      ImageView imgToCall = rootView.findViewById(id);
      if (imgToCall == null) {
        break missingId;
      }

      id = R.id.img_to_im;
      ImageView imgToIm = rootView.findViewById(id);
      if (imgToIm == null) {
        break missingId;
      }

      id = R.id.lineLoading;
      LineLoading lineLoading = rootView.findViewById(id);
      if (lineLoading == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.txtEditUserResume;
      TextView txtEditUserResume = rootView.findViewById(id);
      if (txtEditUserResume == null) {
        break missingId;
      }

      id = R.id.userSv;
      ScrollView userSv = rootView.findViewById(id);
      if (userSv == null) {
        break missingId;
      }

      return new UserResumeBinding((LinearLayout) rootView, imgReturn, imgToCall, imgToIm,
          lineLoading, tvDelete, txtEditUserResume, userSv);
    }
    // getResourceName turns the int id into its full resource name for the message; for example,
    // with img_to_call absent the message ends in id/img_to_call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
