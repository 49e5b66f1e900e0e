/*
 * Holds the four views of one user_sel_area_item layout, rooted at a LinearLayout. Each inflate or
 * bind call yields a separate binding, so each inflated item keeps its own set of references.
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

public final class UserSelAreaItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyImageView imgLeft;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtLeft;

  /**
   * Typed as plain View, so any kind of view under txt_line is accepted; bind fails only if the
   * view is absent.
   */
  @NonNull
  public final View txtLine;

  private UserSelAreaItemBinding(@NonNull LinearLayout rootView, @NonNull MyImageView imgLeft,
      @NonNull TextView txtContent, @NonNull TextView txtLeft, @NonNull View txtLine) {
    this.rootView = rootView;
    this.imgLeft = imgLeft;
    this.txtContent = txtContent;
    this.txtLeft = txtLeft;
    this.txtLine = txtLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserSelAreaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView is called on it.
   */
  @NonNull
  public static UserSelAreaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_sel_area_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, img_left first. A view under img_left that is not a MyImageView
   * throws ClassCastException rather than the missing-id exception below. Success requires all
   * four views and a LinearLayout root.
   */
  @NonNull
  public static UserSelAreaItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_left;
      MyImageView imgLeft = rootView.findViewById(id);
      if (imgLeft == null) {
        break missingId;
      }

      id = R.id.txt_content;
      TextView txtContent = rootView.findViewById(id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txt_left;
      TextView txtLeft = rootView.findViewById(id);
      if (txtLeft == null) {
        break missingId;
      }

      id = R.id.txt_line;
      View txtLine = rootView.findViewById(id);
      if (txtLine == null) {
        break missingId;
      }

      return new UserSelAreaItemBinding((LinearLayout) rootView, imgLeft, txtContent, txtLeft,
          txtLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
