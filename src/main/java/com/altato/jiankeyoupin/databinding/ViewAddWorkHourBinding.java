/*
 * Gives typed access to the four child views of the view_add_work_hour layout, whose root is a
 * FrameLayout. inflate builds the tree and calls bind. bind looks up the children by ID, stopping
 * at the first one that is missing. The private constructor runs only after all four are found, so
 * each field of a returned binding is non-null.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;

public final class ViewAddWorkHourBinding implements ViewBinding {
  /**
   * The root is a FrameLayout here, unlike the LinearLayout roots of the other bindings, and bind
   * casts to that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flDel;

  @NonNull
  public final FrameLayout flWorkHours;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final TextView tvWorkHours;

  private ViewAddWorkHourBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flDel,
      @NonNull FrameLayout flWorkHours, @NonNull ImageView ivDel,
      @NonNull TextView tvWorkHours) {
    this.rootView = rootView;
    this.flDel = flDel;
    this.flWorkHours = flWorkHours;
    this.ivDel = ivDel;
    this.tvWorkHours = tvWorkHours;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAddWorkHourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAddWorkHourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the result is the layout's own root; when requested, the
    // view is added to the parent in the next step.
    View root = inflater.inflate(R.layout.view_add_work_hour, parent, false);
    // Passing true with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAddWorkHourBinding bind(@NonNull View rootView) {
    // id is reassigned before every findViewById, so on a break it holds the ID that produced
    // null.
    int id;
    missingId: {
      id = R.id.fl_del;
      FrameLayout flDel = (FrameLayout) rootView.findViewById(id);
      if (flDel == null) {
        break missingId;
      }

      id = R.id.fl_work_hours;
      FrameLayout flWorkHours = (FrameLayout) rootView.findViewById(id);
      if (flWorkHours == null) {
        break missingId;
      }

      // Example: if fl_del and fl_work_hours resolve but iv_del does not, the break leaves id
      // equal to R.id.iv_del, and tv_work_hours is never looked up.
      id = R.id.iv_del;
      ImageView ivDel = (ImageView) rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.tv_work_hours;
      TextView tvWorkHours = (TextView) rootView.findViewById(id);
      if (tvWorkHours == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast requires the inflated root to be a
      // FrameLayout.
      return new ViewAddWorkHourBinding((FrameLayout) rootView, flDel, flWorkHours, ivDel,
          tvWorkHours);
    }
    // Resolves the numeric ID to its package:type/entry name, so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
