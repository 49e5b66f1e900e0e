/*
 * Binds the e__dialog_copy layout, whose LinearLayout root holds a ListView and a TextView reached
 * through lsvCopy and tvTitle. inflate produces the root and passes it to bind, which fetches both
 * children by id and throws NullPointerException naming the first one missing.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;

public final class EDialogCopyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lsvCopy;

  @NonNull
  public final TextView tvTitle;

  private EDialogCopyBinding(@NonNull LinearLayout rootView, @NonNull ListView lsvCopy,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.lsvCopy = lsvCopy;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EDialogCopyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EDialogCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the view is added to it only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.e__dialog_copy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EDialogCopyBinding bind(@NonNull View rootView) {
    int id;
    // lsvCopy is looked up before tvTitle, so if both are absent the message names lsvCopy.
    missingId: {
      id = R.id.lsvCopy;
      ListView lsvCopy = (ListView) rootView.findViewById(id);
      if (lsvCopy == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast runs only after both lookups pass; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new EDialogCopyBinding((LinearLayout) rootView, lsvCopy, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
