/*
 * Gives typed access to the views of one edit_common_language_item row: two MyImageView controls,
 * a content container and a text view. inflate builds the layout unattached and passes it to bind,
 * which looks up each child by id and throws on the first one that is missing. Each call returns a
 * new binding object.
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

public final class EditCommonLanguageItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyImageView imgDelete;

  @NonNull
  public final MyImageView imgMove;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvContent;

  private EditCommonLanguageItemBinding(@NonNull LinearLayout rootView,
      @NonNull MyImageView imgDelete, @NonNull MyImageView imgMove,
      @NonNull LinearLayout llContent, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.imgDelete = imgDelete;
    this.imgMove = imgMove;
    this.llContent = llContent;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditCommonLanguageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditCommonLanguageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated against parent only to get layout params. It is added by hand only when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.edit_common_language_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditCommonLanguageItemBinding bind(@NonNull View rootView) {
    int id;
    // The four lookups run in declaration order, and id is updated before each one. If both
    // imgMove and tvContent were missing, the error would name imgMove, the first to fail.
    missingId: {
      id = R.id.imgDelete;
      MyImageView imgDelete = rootView.findViewById(id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.imgMove;
      MyImageView imgMove = rootView.findViewById(id);
      if (imgMove == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException unless the layout's top element is a
      // LinearLayout.
      return new EditCommonLanguageItemBinding((LinearLayout) rootView, imgDelete, imgMove,
          llContent, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
