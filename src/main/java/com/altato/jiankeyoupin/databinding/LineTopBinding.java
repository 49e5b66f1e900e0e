/*
 * Binds the line_top layout, whose root is a RelativeLayout, to fields for its left and right
 * images, two right-side text views and a title. Unlike parent-based bindings, inflate here builds
 * a standalone root, optionally adds it to a parent afterwards, and passes that root to bind. bind
 * accepts any view but casts it to RelativeLayout once all six ids are found.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;

public final class LineTopBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so getRoot can return that type without a cast at the call site.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgLeftByLineTop;

  @NonNull
  public final ImageView imgRightByLineTop;

  @NonNull
  public final ImageView imgRightByLineTop2;

  @NonNull
  public final TextView txtRightByLineTop;

  @NonNull
  public final TextView txtRightByLineTop2;

  @NonNull
  public final TextView txtTitleByLineTop;

  private LineTopBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgLeftByLineTop,
      @NonNull ImageView imgRightByLineTop, @NonNull ImageView imgRightByLineTop2,
      @NonNull TextView txtRightByLineTop, @NonNull TextView txtRightByLineTop2,
      @NonNull TextView txtTitleByLineTop) {
    this.rootView = rootView;
    this.imgLeftByLineTop = imgLeftByLineTop;
    this.imgRightByLineTop = imgRightByLineTop;
    this.imgRightByLineTop2 = imgRightByLineTop2;
    this.txtRightByLineTop = txtRightByLineTop;
    this.txtRightByLineTop2 = txtRightByLineTop2;
    this.txtTitleByLineTop = txtTitleByLineTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LineTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching; the caller adds the returned root wherever it is
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LineTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater uses parent only to build layout parameters
    // and returns the layout's own root. Adding the root to parent is done separately below.
    View root = inflater.inflate(R.layout.line_top, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LineTopBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.img_left_by_line_top;
      ImageView imgLeftByLineTop = rootView.findViewById(id);
      if (imgLeftByLineTop == null) {
        break missingId;
      }

      id = R.id.img_right_by_line_top;
      ImageView imgRightByLineTop = rootView.findViewById(id);
      if (imgRightByLineTop == null) {
        break missingId;
      }

      id = R.id.img_right_by_line_top2;
      ImageView imgRightByLineTop2 = rootView.findViewById(id);
      if (imgRightByLineTop2 == null) {
        break missingId;
      }

      id = R.id.txt_right_by_line_top;
      TextView txtRightByLineTop = rootView.findViewById(id);
      if (txtRightByLineTop == null) {
        break missingId;
      }

      id = R.id.txt_right_by_line_top2;
      TextView txtRightByLineTop2 = rootView.findViewById(id);
      if (txtRightByLineTop2 == null) {
        break missingId;
      }

      id = R.id.txt_title_by_line_top;
      TextView txtTitleByLineTop = rootView.findViewById(id);
      if (txtTitleByLineTop == null) {
        break missingId;
      }

      // The cast happens only after every lookup succeeds, so a rootView that holds all six ids
      // but is not a RelativeLayout fails with ClassCastException rather than the missing-view
      // message.
      return new LineTopBinding((RelativeLayout) rootView, imgLeftByLineTop, imgRightByLineTop,
          imgRightByLineTop2, txtRightByLineTop, txtRightByLineTop2, txtTitleByLineTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
