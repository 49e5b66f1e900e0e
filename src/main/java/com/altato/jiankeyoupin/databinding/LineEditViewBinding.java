/*
 * Holds typed references to an EditText, a clear image, a plain View with id l_view and a
 * right-hand TextView from the line_edit_view layout. Callers either use the inflate overloads,
 * which always route through bind, or call bind on an existing tree. Either way, all four children
 * must exist, or the exception names the first one absent.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;

public final class LineEditViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView imgClear;

  /**
   * Typed only as View, so bind accepts any view class under the l_view id.
   */
  @NonNull
  public final View lView;

  @NonNull
  public final TextView tvRight;

  private LineEditViewBinding(@NonNull LinearLayout rootView, @NonNull EditText editText,
      @NonNull ImageView imgClear, @NonNull View lView, @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.editText = editText;
    this.imgClear = imgClear;
    this.lView = lView;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups run in the order editText, img_clear, l_view, tv_right. Only the first miss is named,
   * so fixing one id may bring the next missing one to light on the following run.
   */
  @NonNull
  public static LineEditViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.editText;
      EditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.img_clear;
      ImageView imgClear = rootView.findViewById(id);
      if (imgClear == null) {
        break missingId;
      }

      id = R.id.l_view;
      View lView = rootView.findViewById(id);
      if (lView == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even though all four children
      // were found.
      return new LineEditViewBinding((LinearLayout) rootView, editText, imgClear, lView, tvRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LineEditViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LineEditViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    // With false, parent may be null and is used only for layout params.
    View root = inflater.inflate(R.layout.line_edit_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
