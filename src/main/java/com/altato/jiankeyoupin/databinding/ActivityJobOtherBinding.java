/*
 * Binds the activity_job_other layout to its root and three views: an EditText, the LineTop header
 * and a Button. inflate produces the tree and bind resolves the views in order. bind throws on the
 * first id it cannot find, so a returned binding is always complete.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.lib.LineTop;

public final class ActivityJobOtherBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts it to LinearLayout, so another root class throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editContent;

  @NonNull
  public final LineTop libTop;

  @NonNull
  public final Button tvSave;

  /**
   * Private, so instances come only from bind with views it has already checked.
   */
  private ActivityJobOtherBinding(@NonNull LinearLayout rootView, @NonNull EditText editContent,
      @NonNull LineTop libTop, @NonNull Button tvSave) {
    this.rootView = rootView;
    this.editContent = editContent;
    this.libTop = libTop;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJobOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJobOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false because LayoutInflater would otherwise return the parent instead of the root
    // that bind needs. A null parent with attachToParent true throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.activity_job_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJobOtherBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // If both edit_content and tv_save are absent, only edit_content is reported, because it is
    // looked up first.
    missingId: {
      id = R.id.edit_content;
      EditText editContent = (EditText) rootView.findViewById(id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.lib_top;
      LineTop libTop = (LineTop) rootView.findViewById(id);
      if (libTop == null) {
        break missingId;
      }

      id = R.id.tv_save;
      // The view under tv_save must be a Button or a subclass, or this cast throws
      // ClassCastException.
      Button tvSave = (Button) rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      return new ActivityJobOtherBinding((LinearLayout) rootView, editContent, libTop, tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
