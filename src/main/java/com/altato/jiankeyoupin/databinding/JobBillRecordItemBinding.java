/*
 * Binds the job_bill_record_item layout: a LinearLayout root that must contain one
 * ListItemlayout1. Both inflate overloads only produce the root view and pass it to bind. bind
 * looks the child up by ID and either builds the immutable holder or throws.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.lib.ListItemlayout1;

public final class JobBillRecordItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListItemlayout1 listItemlayout1;

  private JobBillRecordItemBinding(@NonNull LinearLayout rootView,
      @NonNull ListItemlayout1 listItemlayout1) {
    this.rootView = rootView;
    this.listItemlayout1 = listItemlayout1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached anywhere.
   */
  @NonNull
  public static JobBillRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobBillRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent but attach is false, so the root is sized with the parent's
    // layout params while attaching is left to the check below; attachToParent true therefore
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.job_bill_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobBillRecordItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.listItemlayout1;
      ListItemlayout1 listItemlayout1 = rootView.findViewById(id);
      if (listItemlayout1 == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a LinearLayout fails with
      // ClassCastException rather than the missing-view exception.
      return new JobBillRecordItemBinding((LinearLayout) rootView, listItemlayout1);
    }
    // Only a failed lookup reaches this point, and the resource name of the ID tried last
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
