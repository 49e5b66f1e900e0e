/*
 * Binds the views of the activity_personal_manage_item layout, whose root is a RelativeLayout, to
 * one object holding seven non-null child references. inflate creates the tree and hands it to
 * bind, and bind can also be called on a tree inflated elsewhere. bind finds every child by id and
 * returns a binding only if all seven exist. Otherwise it throws, naming the first absent id.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.lib.CircleImageView;

public final class ActivityPersonalManageItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bottmLine;

  @NonNull
  public final ImageView imgCallPhone;

  /**
   * Typed as the app's CircleImageView, so the view under R.id.img_photo must be that class or a
   * subclass of it, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView imgPhoto;

  @NonNull
  public final TextView tvGetPhone;

  @NonNull
  public final TextView tvOkcall;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind, after all seven lookups returned non-null views.
   */
  private ActivityPersonalManageItemBinding(@NonNull RelativeLayout rootView,
      @NonNull View bottmLine, @NonNull ImageView imgCallPhone, @NonNull CircleImageView imgPhoto,
      @NonNull TextView tvGetPhone, @NonNull TextView tvOkcall, @NonNull TextView tvStatus,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottmLine = bottmLine;
    this.imgCallPhone = imgCallPhone;
    this.imgPhoto = imgPhoto;
    this.tvGetPhone = tvGetPhone;
    this.tvOkcall = tvOkcall;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalManageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalManageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the root is returned for bind. The parent, when given,
    // only shapes the root's layout params until the optional addView below.
    View root = inflater.inflate(R.layout.activity_personal_manage_item, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalManageItemBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    // Lookups run in the order written, and the first null one exits the block with id pointing at
    // it. Example: if both tv_status and tv_title are absent, the lookup stops at tv_status, and
    // that is the only name reported.
    missingId: {
      id = R.id.bottmLine;
      View bottmLine = rootView.findViewById(id);
      if (bottmLine == null) {
        break missingId;
      }

      id = R.id.img_call_phone;
      ImageView imgCallPhone = rootView.findViewById(id);
      if (imgCallPhone == null) {
        break missingId;
      }

      id = R.id.img_photo;
      CircleImageView imgPhoto = rootView.findViewById(id);
      if (imgPhoto == null) {
        break missingId;
      }

      id = R.id.tv_get_phone;
      TextView tvGetPhone = rootView.findViewById(id);
      if (tvGetPhone == null) {
        break missingId;
      }

      id = R.id.tv_okcall;
      TextView tvOkcall = rootView.findViewById(id);
      if (tvOkcall == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout, so binding a tree with a different root class throws
      // ClassCastException here, after all children were found.
      return new ActivityPersonalManageItemBinding((RelativeLayout) rootView, bottmLine,
          imgCallPhone, imgPhoto, tvGetPhone, tvOkcall, tvStatus, tvTitle);
    }
    // The failed id is resolved to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
