/*
 * Wraps the title and the right-side text and image of the line_top2 layout in one object. inflate
 * adds the views into a non-null parent and binds that parent, so getRoot returns the caller's own
 * container rather than a new root.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;

import java.util.Objects;

public final class LineTop2Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imgRightByLineTop;

  @NonNull
  public final TextView txtRightByLineTop;

  @NonNull
  public final TextView txtTitleByLineTop;

  private LineTop2Binding(@NonNull View rootView, @NonNull ImageView imgRightByLineTop,
      @NonNull TextView txtRightByLineTop, @NonNull TextView txtTitleByLineTop) {
    this.rootView = rootView;
    this.imgRightByLineTop = imgRightByLineTop;
    this.txtRightByLineTop = txtRightByLineTop;
    this.txtTitleByLineTop = txtTitleByLineTop;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LineTop2Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Attaching happens here, before bind, so the lookups below can see the new views inside
    // parent.
    inflater.inflate(R.layout.line_top2, parent);
    return bind(parent);
  }

  @NonNull
  public static LineTop2Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported below.
    int id;
    // id always holds the last id tried, so the message after the block names the first missing
    // view. The constructor is reached only when all three lookups return non-null.
    missingId: {
      id = R.id.img_right_by_line_top;
      ImageView imgRightByLineTop = rootView.findViewById(id);
      if (imgRightByLineTop == null) {
        break missingId;
      }

      id = R.id.txt_right_by_line_top;
      TextView txtRightByLineTop = rootView.findViewById(id);
      if (txtRightByLineTop == null) {
        break missingId;
      }

      id = R.id.txt_title_by_line_top;
      TextView txtTitleByLineTop = rootView.findViewById(id);
      if (txtTitleByLineTop == null) {
        break missingId;
      }

      return new LineTop2Binding(rootView, imgRightByLineTop, txtRightByLineTop, txtTitleByLineTop);
    }
    // The exception carries the resource name instead of the raw integer id, which makes the
    // failing layout id readable in a stack trace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
