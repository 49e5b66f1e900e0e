/*
 * Binds the R.layout.e_activity_resume_library layout to four typed fields. inflate builds the
 * tree and passes its root to bind, which looks up each child id in order and builds the binding
 * only when all four exist.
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

import com.ralvonia.widgetlibrary.widget.MyRefreshLayout;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.lib.LineLoading;
import com.altato.jiankeyoupin.lib.LineTop;

/**
 * Instances come only from inflate or bind, since the constructor is private; each field is set
 * once.
 */
public final class EActivityResumeLibraryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LineTop libTop;

  @NonNull
  public final LineLoading llLineloading;

  @NonNull
  public final ListView lsvLibrary;

  @NonNull
  public final MyRefreshLayout refreshLayout;

  private EActivityResumeLibraryBinding(@NonNull LinearLayout rootView, @NonNull LineTop libTop,
      @NonNull LineLoading llLineloading, @NonNull ListView lsvLibrary,
      @NonNull MyRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.libTop = libTop;
    this.llLineloading = llLineloading;
    this.lsvLibrary = lsvLibrary;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EActivityResumeLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EActivityResumeLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the result is the layout's root, which bind casts to
    // LinearLayout. parent, if given, only supplies layout params here.
    View root = inflater.inflate(R.layout.e_activity_resume_library, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EActivityResumeLibraryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the last id tried, so a failed lookup breaks out with that id ready for the
    // error message.
    missingId: {
      id = R.id.lib_top;
      LineTop libTop = rootView.findViewById(id);
      if (libTop == null) {
        break missingId;
      }

      id = R.id.ll_lineloading;
      LineLoading llLineloading = rootView.findViewById(id);
      if (llLineloading == null) {
        break missingId;
      }

      id = R.id.lsvLibrary;
      ListView lsvLibrary = rootView.findViewById(id);
      if (lsvLibrary == null) {
        break missingId;
      }

      // The view under this id must be a MyRefreshLayout from the widget library. A different
      // class fails with a ClassCastException rather than the missing-view error.
      id = R.id.refreshLayout;
      MyRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new EActivityResumeLibraryBinding((LinearLayout) rootView, libTop, llLineloading,
          lsvLibrary, refreshLayout);
    }
    // For example, if the layout has no lsvLibrary, id is R.id.lsvLibrary here and the message
    // ends with id/lsvLibrary.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
