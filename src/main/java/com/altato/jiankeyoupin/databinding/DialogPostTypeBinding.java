/*
 * Binds the views of the dialog_post_type layout to typed fields: two image and layout pairs plus
 * imgClose. Both inflate overloads inflate the layout and pass the root to bind, which resolves
 * each child id in turn and builds the instance only once all five are found. A view inflated
 * elsewhere can go straight to bind. Fields are final and set only by the private constructor, so
 * callers get an instance solely through these static methods.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;

public final class DialogPostTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBoutique;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgCommon;

  @NonNull
  public final LinearLayout llBoutique;

  @NonNull
  public final LinearLayout llCommon;

  private DialogPostTypeBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBoutique,
      @NonNull ImageView imgClose, @NonNull ImageView imgCommon,
      @NonNull LinearLayout llBoutique, @NonNull LinearLayout llCommon) {
    this.rootView = rootView;
    this.imgBoutique = imgBoutique;
    this.imgClose = imgClose;
    this.imgCommon = imgCommon;
    this.llBoutique = llBoutique;
    this.llCommon = llCommon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPostTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPostTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_post_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPostTypeBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which names it in the exception.
    int id;
    // Lookups run in declaration order, so when several ids are absent only the first one reached
    // is reported. For example, with img_boutique present and img_close absent, id still holds
    // R.id.img_close at the break and the message names it.
    missingId: {
      id = R.id.img_boutique;
      ImageView imgBoutique = rootView.findViewById(id);
      if (imgBoutique == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_common;
      ImageView imgCommon = rootView.findViewById(id);
      if (imgCommon == null) {
        break missingId;
      }

      id = R.id.ll_boutique;
      LinearLayout llBoutique = rootView.findViewById(id);
      if (llBoutique == null) {
        break missingId;
      }

      id = R.id.ll_common;
      LinearLayout llCommon = rootView.findViewById(id);
      if (llCommon == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view with another root type fails with
      // ClassCastException even when all children are found.
      return new DialogPostTypeBinding((LinearLayout) rootView, imgBoutique, imgClose, imgCommon,
          llBoutique, llCommon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
