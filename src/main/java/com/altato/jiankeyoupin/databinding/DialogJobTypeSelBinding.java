/*
 * Binds the dialog_job_type_sel layout, a LinearLayout root with a FrameLayout close area and a
 * LinkageListView for the content. Because the constructor is private, inflate and bind are the
 * only ways to get an instance, and bind checks that both children exist before building it.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.lib.LinkageListView;

public final class DialogJobTypeSelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flClose;

  @NonNull
  public final LinkageListView llvContent;

  private DialogJobTypeSelBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flClose,
      @NonNull LinkageListView llvContent) {
    this.rootView = rootView;
    this.flClose = flClose;
    this.llvContent = llvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJobTypeSelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJobTypeSelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root, which bind
    // casts to LinearLayout; adding it to parent afterwards gives the attached result.
    View root = inflater.inflate(R.layout.dialog_job_type_sel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJobTypeSelBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.fl_close;
      FrameLayout flClose = (FrameLayout) rootView.findViewById(id);
      if (flClose == null) {
        break missingId;
      }

      id = R.id.llv_content;
      // findViewById searches rootView and its descendants, so llv_content may sit at any depth
      // below the root; a view of another class under that ID throws ClassCastException.
      LinkageListView llvContent = (LinkageListView) rootView.findViewById(id);
      if (llvContent == null) {
        break missingId;
      }

      return new DialogJobTypeSelBinding((LinearLayout) rootView, flClose, llvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
