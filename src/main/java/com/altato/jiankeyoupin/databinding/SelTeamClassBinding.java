/*
 * Binds the sel_team_class layout. It keeps the LinearLayout root plus a LineTop, a LineLoading
 * and a WrapLinearLayout. inflate builds the view tree and hands the root to bind. bind finds the
 * three children by id in the order lib_top, line_loading, wrap_linear_layout_team, and throws on
 * the first one that is absent.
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

public final class SelTeamClassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LineTop libTop;

  @NonNull
  public final LineLoading lineLoading;

  /**
   * This field is non-null on any instance, because bind returns only after finding every child.
   * Callers can use it without null checks.
   */
  @NonNull
  public final WrapLinearLayout wrapLinearLayoutTeam;

  private SelTeamClassBinding(@NonNull LinearLayout rootView, @NonNull LineTop libTop,
      @NonNull LineLoading lineLoading, @NonNull WrapLinearLayout wrapLinearLayoutTeam) {
    this.rootView = rootView;
    this.libTop = libTop;
    this.lineLoading = lineLoading;
    this.wrapLinearLayoutTeam = wrapLinearLayoutTeam;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelTeamClassBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach. The inflated root carries no layout params from a
    // parent, and the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelTeamClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sel_team_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelTeamClassBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.lib_top;
      LineTop libTop = rootView.findViewById(id);
      if (libTop == null) {
        break missingId;
      }

      id = R.id.line_loading;
      LineLoading lineLoading = rootView.findViewById(id);
      if (lineLoading == null) {
        break missingId;
      }

      id = R.id.wrap_linear_layout_team;
      WrapLinearLayout wrapLinearLayoutTeam = rootView.findViewById(id);
      if (wrapLinearLayoutTeam == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The root is cast to LinearLayout here, so a
      // root of another type throws ClassCastException.
      return new SelTeamClassBinding((LinearLayout) rootView, libTop, lineLoading,
          wrapLinearLayoutTeam);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
