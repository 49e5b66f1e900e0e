/*
 * Caches the seven views of the ent_requirements_item layout, whose root is a RelativeLayout. The
 * inflate overloads produce the tree and pass it to bind. Bind resolves each ID, stops at the
 * first null, and constructs the object only when all seven exist, so no field is ever null.
 * Instances can only come from bind.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;

public final class EntRequirementsItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so the lookup accepts any widget class under this ID; callers get only
   * View methods without a cast.
   */
  @NonNull
  public final View topLine;

  @NonNull
  public final View topZhanwei;

  @NonNull
  public final TextView tvDesc1;

  @NonNull
  public final TextView tvDesc2;

  @NonNull
  public final TextView tvReservation;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private EntRequirementsItemBinding(@NonNull RelativeLayout rootView, @NonNull View topLine,
      @NonNull View topZhanwei, @NonNull TextView tvDesc1, @NonNull TextView tvDesc2,
      @NonNull TextView tvReservation, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.topLine = topLine;
    this.topZhanwei = topZhanwei;
    this.tvDesc1 = tvDesc1;
    this.tvDesc2 = tvDesc2;
    this.tvReservation = tvReservation;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EntRequirementsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the root is left detached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntRequirementsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view as this layout's root, which bind needs for its
    // lookups and its cast.
    View root = inflater.inflate(R.layout.ent_requirements_item, parent, false);
    // Attaching is done by hand; a true flag with a null parent throws NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntRequirementsItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in field order, so a layout missing both top_line and tv_title reports only
      // top_line.
      id = R.id.top_line;
      View topLine = rootView.findViewById(id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.top_zhanwei;
      View topZhanwei = rootView.findViewById(id);
      if (topZhanwei == null) {
        break missingId;
      }

      id = R.id.tv_desc1;
      TextView tvDesc1 = rootView.findViewById(id);
      if (tvDesc1 == null) {
        break missingId;
      }

      id = R.id.tv_desc2;
      TextView tvDesc2 = rootView.findViewById(id);
      if (tvDesc2 == null) {
        break missingId;
      }

      id = R.id.tv_reservation;
      TextView tvReservation = rootView.findViewById(id);
      if (tvReservation == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if a view handed directly to bind is not a RelativeLayout.
      return new EntRequirementsItemBinding((RelativeLayout) rootView, topLine, topZhanwei,
          tvDesc1, tvDesc2, tvReservation, tvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
