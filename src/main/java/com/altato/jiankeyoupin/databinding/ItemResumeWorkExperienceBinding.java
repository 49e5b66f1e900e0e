/*
 * Gives typed access to the item_resume_work_experience layout, whose root is a ConstraintLayout
 * holding three required text views. The inflate methods build the tree and call bind. bind finds
 * tv_company_name, tv_date and tv_position in that order and passes them with the root to the
 * private constructor, or throws naming the first one missing.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;

public final class ItemResumeWorkExperienceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPosition;

  private ItemResumeWorkExperienceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCompanyName, @NonNull TextView tvDate, @NonNull TextView tvPosition) {
    this.rootView = rootView;
    this.tvCompanyName = tvCompanyName;
    this.tvDate = tvDate;
    this.tvPosition = tvPosition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResumeWorkExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResumeWorkExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_resume_work_experience, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResumeWorkExperienceBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.tv_company_name;
      TextView tvCompanyName = rootView.findViewById(id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = rootView.findViewById(id);
      if (tvPosition == null) {
        break missingId;
      }

      // Unlike the other item bindings, the root is cast to ConstraintLayout; a LinearLayout or
      // any other root type throws ClassCastException here.
      return new ItemResumeWorkExperienceBinding((ConstraintLayout) rootView, tvCompanyName, tvDate,
          tvPosition);
    }
    // If tv_date is absent, tv_company_name has already passed, id holds tv_date, and the message
    // ends in id/tv_date; tv_position is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
