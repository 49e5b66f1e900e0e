/*
 * Wraps a layout whose root is a LinearLayout holding a LabLayout, an EditLabLayout and a hint
 * TextView. Both inflate overloads end in bind, which looks up each child by ID and throws if one
 * is absent, so a returned binding has all three fields set.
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
import com.altato.jiankeyoupin.lib.EditLabLayout;
import com.altato.jiankeyoupin.lib.LabLayout;

public final class JobLabsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LabLayout labsCommonly;

  @NonNull
  public final EditLabLayout labsSelect;

  @NonNull
  public final TextView tvJobLabsHint;

  private JobLabsLayoutBinding(@NonNull LinearLayout rootView, @NonNull LabLayout labsCommonly,
      @NonNull EditLabLayout labsSelect, @NonNull TextView tvJobLabsHint) {
    this.rootView = rootView;
    this.labsCommonly = labsCommonly;
    this.labsSelect = labsSelect;
    this.tvJobLabsHint = tvJobLabsHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JobLabsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID just searched. The
    // error therefore names the first missing view in lookup order, such as labs_select when
    // labs_commonly was found.
    missingId: {
      id = R.id.labs_commonly;
      LabLayout labsCommonly = rootView.findViewById(id);
      if (labsCommonly == null) {
        break missingId;
      }

      id = R.id.labs_select;
      EditLabLayout labsSelect = rootView.findViewById(id);
      if (labsSelect == null) {
        break missingId;
      }

      id = R.id.tv_job_labs_hint;
      TextView tvJobLabsHint = rootView.findViewById(id);
      if (tvJobLabsHint == null) {
        break missingId;
      }

      return new JobLabsLayoutBinding((LinearLayout) rootView, labsCommonly, labsSelect,
          tvJobLabsHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static JobLabsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobLabsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout params. The root is attached by hand
    // afterwards, so a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.job_labs_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
