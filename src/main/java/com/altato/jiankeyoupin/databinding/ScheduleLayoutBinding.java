/*
 * Binds the schedule_layout tree: a LinearLayout root with three MyImageView, three TextView and
 * four plain View children, kept as public final fields. Callers get an instance either from
 * inflate, which inflates the layout and calls bind, or from bind directly on an existing tree.
 * bind resolves the ten children in declaration order and throws on the first one it cannot find,
 * so every field of a returned binding is non-null.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.lib.MyImageView;

public final class ScheduleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyImageView imgComplete;

  @NonNull
  public final MyImageView imgEmploy;

  @NonNull
  public final MyImageView imgEnroll;

  /**
   * Typed only as View, so any view class placed under schedule_1 in the layout is accepted; the
   * same holds for schedule2 to schedule4.
   */
  @NonNull
  public final View schedule1;

  @NonNull
  public final View schedule2;

  @NonNull
  public final View schedule3;

  @NonNull
  public final View schedule4;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvEmploy;

  @NonNull
  public final TextView tvEnroll;

  /**
   * Private so that only bind, after its null checks, can build an instance.
   */
  private ScheduleLayoutBinding(@NonNull LinearLayout rootView, @NonNull MyImageView imgComplete,
      @NonNull MyImageView imgEmploy, @NonNull MyImageView imgEnroll, @NonNull View schedule1,
      @NonNull View schedule2, @NonNull View schedule3, @NonNull View schedule4,
      @NonNull TextView tvComplete, @NonNull TextView tvEmploy, @NonNull TextView tvEnroll) {
    this.rootView = rootView;
    this.imgComplete = imgComplete;
    this.imgEmploy = imgEmploy;
    this.imgEnroll = imgEnroll;
    this.schedule1 = schedule1;
    this.schedule2 = schedule2;
    this.schedule3 = schedule3;
    this.schedule4 = schedule4;
    this.tvComplete = tvComplete;
    this.tvEmploy = tvEmploy;
    this.tvEnroll = tvEnroll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. Attaching is left to the branch below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.schedule_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before it runs, so when a null result breaks out of the block, id
    // holds the first missing ID. If imgEmploy and tvEnroll are both absent, only imgEmploy is
    // reported because the search stops there.
    missingId: {
      id = R.id.imgComplete;
      MyImageView imgComplete = (MyImageView) rootView.findViewById(id);
      if (imgComplete == null) {
        break missingId;
      }

      id = R.id.imgEmploy;
      MyImageView imgEmploy = (MyImageView) rootView.findViewById(id);
      if (imgEmploy == null) {
        break missingId;
      }

      id = R.id.imgEnroll;
      MyImageView imgEnroll = (MyImageView) rootView.findViewById(id);
      if (imgEnroll == null) {
        break missingId;
      }

      id = R.id.schedule_1;
      // No cast is applied to the schedule_N lookups, so only their presence is checked.
      View schedule1 = rootView.findViewById(id);
      if (schedule1 == null) {
        break missingId;
      }

      id = R.id.schedule_2;
      View schedule2 = rootView.findViewById(id);
      if (schedule2 == null) {
        break missingId;
      }

      id = R.id.schedule_3;
      View schedule3 = rootView.findViewById(id);
      if (schedule3 == null) {
        break missingId;
      }

      id = R.id.schedule_4;
      View schedule4 = rootView.findViewById(id);
      if (schedule4 == null) {
        break missingId;
      }

      id = R.id.tvComplete;
      TextView tvComplete = (TextView) rootView.findViewById(id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tvEmploy;
      TextView tvEmploy = (TextView) rootView.findViewById(id);
      if (tvEmploy == null) {
        break missingId;
      }

      id = R.id.tvEnroll;
      TextView tvEnroll = (TextView) rootView.findViewById(id);
      if (tvEnroll == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root is another
      // type.
      return new ScheduleLayoutBinding((LinearLayout) rootView, imgComplete, imgEmploy, imgEnroll,
          schedule1, schedule2, schedule3, schedule4, tvComplete, tvEmploy, tvEnroll);
    }
    // getResourceName gives the package-qualified name; a missing tvEnroll is reported as
    // com.altato.jiankeyoupin:id/tvEnroll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
