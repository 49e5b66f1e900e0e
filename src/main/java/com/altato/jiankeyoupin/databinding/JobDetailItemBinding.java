/*
 * Binds the job_detail_item layout into a given parent and exposes two TextViews, txtcontent and
 * txtleft. inflate adds the layout's views to the parent and binds the parent. getRoot then
 * returns that parent rather than the inflated content.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;

import java.util.Objects;

public final class JobDetailItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView txtcontent;

  @NonNull
  public final TextView txtleft;

  private JobDetailItemBinding(@NonNull View rootView, @NonNull TextView txtcontent,
      @NonNull TextView txtleft) {
    this.rootView = rootView;
    this.txtcontent = txtcontent;
    this.txtleft = txtleft;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static JobDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // This attaches at once; the null check above ensures a parent exists to attach to.
    inflater.inflate(R.layout.job_detail_item, parent);
    // Searching the parent means an earlier view with the same ID anywhere in it can be found
    // instead of the new one.
    return bind(parent);
  }

  @NonNull
  public static JobDetailItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.txtcontent;
      TextView txtcontent = rootView.findViewById(id);
      if (txtcontent == null) {
        break missingId;
      }

      id = R.id.txtleft;
      TextView txtleft = rootView.findViewById(id);
      if (txtleft == null) {
        break missingId;
      }

      // No cast is made, so bind accepts any View type as root.
      return new JobDetailItemBinding(rootView, txtcontent, txtleft);
    }
    // If txtcontent is absent, txtleft is never searched and the message names txtcontent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
