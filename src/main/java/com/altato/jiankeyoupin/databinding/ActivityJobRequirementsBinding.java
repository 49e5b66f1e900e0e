/*
 * Wraps the activity_job_requirements layout, whose LinearLayout root holds an EditText, a
 * LineTop, two LineTextlayout views, a TextView and a Button. Either inflate overload builds the
 * view tree and hands it to bind. bind resolves six ids in a fixed order and either returns a
 * binding whose fields all point at found views, or throws naming the first id it could not find.
 * Callers read the public final fields once inflate or bind returns; nothing in this class changes
 * them afterwards.
 */
package com.altato.jiankeyoupin.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.lib.LineTextlayout;
import com.altato.jiankeyoupin.lib.LineTop;

public final class ActivityJobRequirementsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editContent;

  @NonNull
  public final LineTop libTop;

  @NonNull
  public final LineTextlayout llGetCondition;

  @NonNull
  public final LineTextlayout llWelfare;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final Button tvSave;

  /**
   * The constructor is private, so instances come only from bind after all six lookups have
   * returned non-null views.
   */
  private ActivityJobRequirementsBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editContent, @NonNull LineTop libTop,
      @NonNull LineTextlayout llGetCondition, @NonNull LineTextlayout llWelfare,
      @NonNull TextView tvLeft, @NonNull Button tvSave) {
    this.rootView = rootView;
    this.editContent = editContent;
    this.libTop = libTop;
    this.llGetCondition = llGetCondition;
    this.llWelfare = llWelfare;
    this.tvLeft = tvLeft;
    this.tvSave = tvSave;
  }

  @Override
  @SuppressLint("NonNullableReturnType")
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @SuppressLint("ResourceType")
  @NonNull
  public static ActivityJobRequirementsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    // For example, if edit_content, lib_top and ll_get_condition are found but ll_welfare is not,
    // the break leaves id at R.id.ll_welfare. The tv_left and tv_save lookups never run, and the
    // exception names ll_welfare.
    missingId: {
      id = R.id.edit_content;
      EditText editContent = rootView.findViewById(id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.lib_top;
      LineTop libTop = rootView.findViewById(id);
      if (libTop == null) {
        break missingId;
      }

      id = R.id.ll_get_condition;
      LineTextlayout llGetCondition = rootView.findViewById(id);
      if (llGetCondition == null) {
        break missingId;
      }

      id = R.id.ll_welfare;
      LineTextlayout llWelfare = rootView.findViewById(id);
      if (llWelfare == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_save;
      Button tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. The arguments are positional, and
      // two of them share the LineTextlayout type, so their order must match the constructor's
      // parameters.
      return new ActivityJobRequirementsBinding((LinearLayout) rootView, editContent, libTop,
          llGetCondition, llWelfare, tvLeft, tvSave);
    }
    // This runs only after a break, with id holding the first missing view's resource id. The
    // message carries the resource name rather than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityJobRequirementsBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent, so the root is not attached anywhere and gets no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @SuppressLint("ResourceType")
  @NonNull
  public static ActivityJobRequirementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters; attaching is left to the next step. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_job_requirements, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
