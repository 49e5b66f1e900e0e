/*
 * Binds the four views of the user_sel_area layout under a LinearLayout root: a LineTop, a
 * LineLoading, a LinearLayout and a ListView. The inflate overloads feed bind, which returns an
 * instance only when every view is found and otherwise throws for the first missing id.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.lib.LineLoading;
import com.altato.jiankeyoupin.lib.LineTop;

public final class UserSelAreaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LineTop libTop;

  @NonNull
  public final LineLoading lineLoading;

  @NonNull
  public final LinearLayout lineToSearch;

  @NonNull
  public final ListView lvArea;

  /**
   * Reached only from bind, after all four lookups have returned non-null views.
   */
  private UserSelAreaBinding(@NonNull LinearLayout rootView, @NonNull LineTop libTop,
      @NonNull LineLoading lineLoading, @NonNull LinearLayout lineToSearch,
      @NonNull ListView lvArea) {
    this.rootView = rootView;
    this.libTop = libTop;
    this.lineLoading = lineLoading;
    this.lineToSearch = lineToSearch;
    this.lvArea = lvArea;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserSelAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done here rather than by the inflater, so the returned root is the new view and
   * not parent. parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static UserSelAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_sel_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The ids are searched only under rootView, so line_loading and lv_area, which other layouts
   * here also use, resolve to this layout's views. If lv_area is absent, the three earlier lookups
   * succeed, id is left as lv_area, and the exception names it.
   */
  @NonNull
  public static UserSelAreaBinding bind(@NonNull View rootView) {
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

      id = R.id.line_to_search;
      LinearLayout lineToSearch = rootView.findViewById(id);
      if (lineToSearch == null) {
        break missingId;
      }

      id = R.id.lv_area;
      ListView lvArea = rootView.findViewById(id);
      if (lvArea == null) {
        break missingId;
      }

      return new UserSelAreaBinding((LinearLayout) rootView, libTop, lineLoading, lineToSearch,
          lvArea);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
