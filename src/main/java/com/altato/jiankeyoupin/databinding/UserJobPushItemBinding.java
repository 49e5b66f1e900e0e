/*
 * Wraps the user_job_push_item layout, whose only view is a TextView serving as both root and
 * content, so txtContent and getRoot return the same object. Both inflate overloads build the
 * layout and pass it to bind, which only checks for null and casts.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;

public final class UserJobPushItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView txtContent;

  private UserJobPushItemBinding(@NonNull TextView rootView, @NonNull TextView txtContent) {
    this.rootView = rootView;
    this.txtContent = txtContent;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static UserJobPushItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserJobPushItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params; attaching happens
    // separately below, and attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.user_job_push_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserJobPushItemBinding bind(@NonNull View rootView) {
    // A null view fails here with the message rootView; a root that is not a TextView fails the
    // cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view itself is the content text view.
    TextView txtContent = (TextView) rootView;

    return new UserJobPushItemBinding((TextView) rootView, txtContent);
  }
}
