/*
 * Binds the widget_common_item_ent layout, a relative layout root holding an edit text, an image
 * view, three text views and a plain view with ID v_bottom. The inflate overloads build the tree,
 * attach it to a parent only on request, and hand it to bind, which looks up all six children in
 * turn. A binding exists only when every lookup succeeded, so its public fields are never null.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;

public final class WidgetCommonItemEntBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editContent;

  @NonNull
  public final ImageView imgEnd;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final View vBottom;

  private WidgetCommonItemEntBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText editContent, @NonNull ImageView imgEnd, @NonNull TextView tvContent,
      @NonNull TextView tvEnd, @NonNull TextView tvStart, @NonNull View vBottom) {
    this.rootView = rootView;
    this.editContent = editContent;
    this.imgEnd = imgEnd;
    this.tvContent = tvContent;
    this.tvEnd = tvEnd;
    this.tvStart = tvStart;
    this.vBottom = vBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCommonItemEntBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetCommonItemEntBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the relative layout root itself; the root's
    // layout attributes are resolved against parent when one is given.
    View root = inflater.inflate(R.layout.widget_common_item_ent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetCommonItemEntBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Six lookups share one id variable. For instance, if tv_end is missing, the block is left
      // with id equal to R.id.tv_end and the exception names that resource, without searching
      // tv_start or v_bottom.
      id = R.id.edit_content;
      EditText editContent = rootView.findViewById(id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.img_end;
      ImageView imgEnd = rootView.findViewById(id);
      if (imgEnd == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = rootView.findViewById(id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = rootView.findViewById(id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.v_bottom;
      // Declared as View, this lookup accepts any view class, unlike the typed lookups above.
      View vBottom = rootView.findViewById(id);
      if (vBottom == null) {
        break missingId;
      }

      return new WidgetCommonItemEntBinding((RelativeLayout) rootView, editContent, imgEnd,
          tvContent, tvEnd, tvStart, vBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
