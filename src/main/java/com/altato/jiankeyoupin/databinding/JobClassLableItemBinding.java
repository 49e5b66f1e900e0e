/*
 * Binds the job_class_lable_item layout, whose RelativeLayout root also serves as rlContent, plus
 * one TextView, tvDesc. bind takes rlContent straight from the root rather than finding it by ID.
 * As a result, tvDesc is the only child that can be reported missing.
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

public final class JobClassLableItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object that getRoot returns, because bind assigns the cast root to both.
   */
  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvDesc;

  private JobClassLableItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlContent, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.rlContent = rlContent;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JobClassLableItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobClassLableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other item bindings, the parent supplies layout params only, and attaching is
    // decided separately.
    View root = inflater.inflate(R.layout.job_class_lable_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobClassLableItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // There is no lookup here, so the ID is first set just below for tvDesc. A root that is not
      // a RelativeLayout throws ClassCastException at this cast, before any search.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      id = R.id.tvDesc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      return new JobClassLableItemBinding((RelativeLayout) rootView, rlContent, tvDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // tvDesc is the only ID assigned, so any exception thrown here always names tvDesc.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
