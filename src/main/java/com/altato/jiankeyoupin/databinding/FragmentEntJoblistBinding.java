/*
 * Binds a layout made of a LineLoading view and a ListView under a LinearLayout root. inflate
 * creates the hierarchy, bind looks up both children by id, and the constructor stores them. The
 * loading view is looked up first, so when both are absent the error names lineLoading.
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

public final class FragmentEntJoblistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LineLoading lineLoading;

  @NonNull
  public final ListView lvData;

  private FragmentEntJoblistBinding(@NonNull LinearLayout rootView,
      @NonNull LineLoading lineLoading, @NonNull ListView lvData) {
    this.rootView = rootView;
    this.lineLoading = lineLoading;
    this.lvData = lvData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEntJoblistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEntJoblistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the following check so that the attached view and the bound view are
    // the same root.
    View root = inflater.inflate(R.layout.fragment_ent_joblist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEntJoblistBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Two lookups: the first miss breaks out of the block with id set to that view's resource id.
    missingId: {
      id = R.id.lineLoading;
      LineLoading lineLoading = rootView.findViewById(id);
      if (lineLoading == null) {
        break missingId;
      }

      id = R.id.lv_data;
      ListView lvData = rootView.findViewById(id);
      if (lvData == null) {
        break missingId;
      }

      // Both children were found; the root is cast to LinearLayout, which throws
      // ClassCastException for any other root type.
      return new FragmentEntJoblistBinding((LinearLayout) rootView, lineLoading, lvData);
    }
    // Reached only after a break, when id still names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
