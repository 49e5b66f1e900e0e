/*
 * Binds im_button_layout directly onto a caller-supplied parent. inflate adds the layout's
 * children into parent and then runs bind on parent itself, so the parent becomes the binding's
 * root and must be non-null.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;

import java.util.Objects;

public final class ImButtonLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imgWc;

  @NonNull
  public final TextView tvPunch;

  private ImButtonLayoutBinding(@NonNull View rootView, @NonNull ImageView imgWc,
      @NonNull TextView tvPunch) {
    this.rootView = rootView;
    this.imgWc = imgWc;
    this.tvPunch = tvPunch;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ImButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated content to parent, so the views then sit
    // inside parent and are found from it.
    inflater.inflate(R.layout.im_button_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static ImButtonLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_wc;
      ImageView imgWc = rootView.findViewById(id);
      if (imgWc == null) {
        break missingId;
      }

      id = R.id.tv_punch;
      TextView tvPunch = rootView.findViewById(id);
      if (tvPunch == null) {
        break missingId;
      }

      // rootView is stored as a plain View without a cast, so any container type the layout was
      // inflated into is accepted.
      return new ImButtonLayoutBinding(rootView, imgWc, tvPunch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
