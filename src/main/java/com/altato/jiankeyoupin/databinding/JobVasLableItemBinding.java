/*
 * Binds the job_vas_lable_item layout, whose root is a RelativeLayout. inflate builds the tree and
 * passes it to bind, which looks up imgSel and tvDesc by id and throws with the resource name of
 * the first one missing. rlContent is not looked up: it is the root itself, so rlContent and
 * getRoot return the same object.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.lib.MyImageView;

public final class JobVasLableItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyImageView imgSel;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvDesc;

  private JobVasLableItemBinding(@NonNull RelativeLayout rootView, @NonNull MyImageView imgSel,
      @NonNull RelativeLayout rlContent, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.imgSel = imgSel;
    this.rlContent = rlContent;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JobVasLableItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobVasLableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams, and attaching happens before bind, so a bind failure
    // leaves the root added.
    View root = inflater.inflate(R.layout.job_vas_lable_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobVasLableItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.img_sel;
      MyImageView imgSel = rootView.findViewById(id);
      if (imgSel == null) {
        break missingId;
      }

      // No id check: the root itself becomes rlContent. If the root is not a RelativeLayout, this
      // line throws ClassCastException instead of the missing-view error. id still holds img_sel
      // here but is overwritten before the next lookup.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      return new JobVasLableItemBinding((RelativeLayout) rootView, imgSel, rlContent, tvDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
