/*
 * Binds the sel_job_class layout, whose LinearLayout root holds a LineTop, a LineLoading and a
 * WrapLinearLayout. Both inflate overloads route into bind, which resolves those three children by
 * ID in that order. bind throws NullPointerException naming the first ID it fails to find; when
 * all are present it returns a binding whose fields are all non-null.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvonia.widgetlibrary.widget.WrapLinearLayout;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.lib.LineLoading;
import com.altato.jiankeyoupin.lib.LineTop;

public final class SelJobClassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LineTop libTop;

  @NonNull
  public final LineLoading lineLoading;

  @NonNull
  public final WrapLinearLayout wrapLinearLayoutSimple;

  private SelJobClassBinding(@NonNull LinearLayout rootView, @NonNull LineTop libTop,
      @NonNull LineLoading lineLoading, @NonNull WrapLinearLayout wrapLinearLayoutSimple) {
    this.rootView = rootView;
    this.libTop = libTop;
    this.lineLoading = lineLoading;
    this.wrapLinearLayoutSimple = wrapLinearLayoutSimple;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelJobClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelJobClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false in this call, so the returned view is the layout's own root,
    // which bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.sel_job_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelJobClassBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lib_top;
      LineTop libTop = (LineTop) rootView.findViewById(id);
      if (libTop == null) {
        break missingId;
      }

      id = R.id.line_loading;
      LineLoading lineLoading = (LineLoading) rootView.findViewById(id);
      if (lineLoading == null) {
        break missingId;
      }

      // A view with this ID of a type other than WrapLinearLayout fails the cast with
      // ClassCastException instead of the missing-view exception.
      id = R.id.wrap_linear_layout_simple;
      WrapLinearLayout wrapLinearLayoutSimple = (WrapLinearLayout) rootView.findViewById(id);
      if (wrapLinearLayoutSimple == null) {
        break missingId;
      }

      return new SelJobClassBinding((LinearLayout) rootView, libTop, lineLoading,
          wrapLinearLayoutSimple);
    }
    // id still holds the ID whose lookup returned null, for example line_loading when only that
    // view is absent, since the later assignments never ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
