/*
 * Binds a linear layout holding a search field, a loading view, a LinearLayout row, a top bar and
 * a ListView into final fields. inflate builds the view tree and hands it to bind. bind looks up
 * each child by id and calls the private constructor only after all of them are found, so no
 * public field of a returned binding is null.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.lib.LineLoading;
import com.altato.jiankeyoupin.lib.LineTop;

public final class UserSelectSchoolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final LineLoading lineLoading;

  @NonNull
  public final LinearLayout lineToSearch;

  @NonNull
  public final LineTop lineTop;

  @NonNull
  public final ListView lsvSchool;

  private UserSelectSchoolBinding(@NonNull LinearLayout rootView, @NonNull EditText edtSearch,
      @NonNull LineLoading lineLoading, @NonNull LinearLayout lineToSearch,
      @NonNull LineTop lineTop, @NonNull ListView lsvSchool) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.lineLoading = lineLoading;
    this.lineToSearch = lineToSearch;
    this.lineTop = lineTop;
    this.lsvSchool = lsvSchool;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserSelectSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build the root's layout params from, so the
    // caller must supply them when it adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserSelectSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_select_school, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserSelectSchoolBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in this fixed order and stop at the first absent view. For example, if
    // edt_search is found but lineLoading is not, id still equals R.id.lineLoading at the break,
    // and the exception names that view even if later ones are also missing.
    missingId: {
      id = R.id.edt_search;
      EditText edtSearch = rootView.findViewById(id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.lineLoading;
      LineLoading lineLoading = rootView.findViewById(id);
      if (lineLoading == null) {
        break missingId;
      }

      id = R.id.line_to_search;
      LinearLayout lineToSearch = rootView.findViewById(id);
      if (lineToSearch == null) {
        break missingId;
      }

      id = R.id.lineTop;
      LineTop lineTop = rootView.findViewById(id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.lsv_school;
      ListView lsvSchool = rootView.findViewById(id);
      if (lsvSchool == null) {
        break missingId;
      }

      return new UserSelectSchoolBinding((LinearLayout) rootView, edtSearch, lineLoading,
          lineToSearch, lineTop, lsvSchool);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
