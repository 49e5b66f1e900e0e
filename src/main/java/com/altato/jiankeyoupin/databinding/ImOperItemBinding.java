/*
 * Binds the im_oper_item layout. bind resolves a MyImageView, an inner LinearLayout and a TextView
 * by ID, and also exposes the LinearLayout root as llBg. inflate produces the tree, optionally
 * adds it to parent and passes the root to bind, which throws a NullPointerException naming the
 * first ID it cannot find.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.lib.MyImageView;

public final class ImOperItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyImageView imgApplogo;

  /**
   * Same object as rootView; it is not looked up by ID.
   */
  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvTime;

  private ImOperItemBinding(@NonNull LinearLayout rootView, @NonNull MyImageView imgApplogo,
      @NonNull LinearLayout llBg, @NonNull LinearLayout llItem, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imgApplogo = imgApplogo;
    this.llBg = llBg;
    this.llItem = llItem;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImOperItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImOperItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.im_oper_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImOperItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_applogo;
      MyImageView imgApplogo = rootView.findViewById(id);
      if (imgApplogo == null) {
        break missingId;
      }

      // Taking llBg from the root needs no lookup, so id still holds R.id.img_applogo here and
      // this step cannot reach the missing-ID path. A root that is not a LinearLayout would throw
      // ClassCastException instead.
      LinearLayout llBg = (LinearLayout) rootView;

      id = R.id.ll_item;
      LinearLayout llItem = rootView.findViewById(id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // rootView is cast again here, so the root and llBg fields end up referring to the same
      // LinearLayout.
      return new ImOperItemBinding((LinearLayout) rootView, imgApplogo, llBg, llItem, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
