/*
 * Gives typed access to the two children of the edit_lab_item_layout row, an ImageView and a
 * TextView. inflate builds the layout and passes it to bind, which needs both ids present under
 * the given root and throws otherwise.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;

public final class EditLabItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final TextView tvContent;

  private EditLabItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClear,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.imgClear = imgClear;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditLabItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditLabItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must not be null, since the view is added to it by hand
    // after inflation.
    View root = inflater.inflate(R.layout.edit_lab_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditLabItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null, and id then holds the missing id, which getResourceName
    // turns into a readable name such as id/tvContent for the message.
    missingId: {
      id = R.id.imgClear;
      ImageView imgClear = rootView.findViewById(id);
      if (imgClear == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // getRoot returns this LinearLayout cast; any other root type fails here with
      // ClassCastException.
      return new EditLabItemLayoutBinding((LinearLayout) rootView, imgClear, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
