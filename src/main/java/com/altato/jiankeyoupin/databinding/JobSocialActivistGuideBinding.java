/*
 * Wraps a layout rooted in a LinearLayout with a single TextView, btn_ok, that bind finds by ID.
 * Every inflate call ends in bind, so a layout lacking btn_ok fails when the binding is created,
 * with the resource name in the message, rather than later at the first use of btnOk.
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

public final class JobSocialActivistGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnOk;

  private JobSocialActivistGuideBinding(@NonNull LinearLayout rootView, @NonNull TextView btnOk) {
    this.rootView = rootView;
    this.btnOk = btnOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JobSocialActivistGuideBinding bind(@NonNull View rootView) {
    // The field is typed TextView, so the view with this ID must be a TextView or a subclass of
    // it.
    TextView btnOk = rootView.findViewById(R.id.btn_ok);
    if (btnOk == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(R.id.btn_ok)));
    }

    return new JobSocialActivistGuideBinding((LinearLayout) rootView, btnOk);
  }

  @NonNull
  public static JobSocialActivistGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobSocialActivistGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.job_social_activist_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
