/*
 * Binds the member_edit_layout layout to typed fields. inflate creates the view tree from the
 * layout resource and passes it to bind. bind finds the delete and top image views by id and
 * stores them with the FrameLayout root. Both inflate overloads end in bind, so each instance
 * comes from a lookup that found both required views.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvonia.widgetlibrary.widget.XCRoundRectImageView;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.lib.MyImageView;

public final class MemberEditLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MyImageView imgDelete;

  @NonNull
  public final XCRoundRectImageView imgTop;

  private MemberEditLayoutBinding(@NonNull FrameLayout rootView, @NonNull MyImageView imgDelete,
      @NonNull XCRoundRectImageView imgTop) {
    this.rootView = rootView;
    this.imgDelete = imgDelete;
    this.imgTop = imgTop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberEditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from it;
    // attaching is left to the next step. When attachToParent is true, the parent must not be
    // null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.member_edit_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberEditLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.img_delete;
      MyImageView imgDelete = rootView.findViewById(id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.img_top;
      XCRoundRectImageView imgTop = rootView.findViewById(id);
      if (imgTop == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout, or this cast throws ClassCastException.
      return new MemberEditLayoutBinding((FrameLayout) rootView, imgDelete, imgTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
