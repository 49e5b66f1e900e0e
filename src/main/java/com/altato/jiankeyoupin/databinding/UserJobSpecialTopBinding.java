/*
 * Binds a LinearLayout whose only required descendant is the MyImageView imgView. inflate builds
 * the layout and passes it to bind, which finds imgView by ID or throws NullPointerException
 * naming the ID.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.jpush.client.android.R;

import com.altato.jiankeyoupin.lib.MyImageView;

public final class UserJobSpecialTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyImageView imgView;

  private UserJobSpecialTopBinding(@NonNull LinearLayout rootView, @NonNull MyImageView imgView) {
    this.rootView = rootView;
    this.imgView = imgView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserJobSpecialTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserJobSpecialTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is referenced through the fully qualified app R class because the imported R is a
    // different class.
    View root = inflater.inflate(com.altato.jiankeyoupin.R.layout.user_job_special_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserJobSpecialTopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If imgView is absent, id keeps this value and the message below names it.
      id = R.id.imgView;
      MyImageView imgView = rootView.findViewById(R.id.imgView);
      if (imgView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or ClassCastException is thrown.
      return new UserJobSpecialTopBinding((LinearLayout) rootView, imgView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
