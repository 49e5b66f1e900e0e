/*
 * Binds the headerview_insurance_resume layout, keeping a plain View, a nested LinearLayout and a
 * TextView next to the LinearLayout root. inflate hands the inflated root to bind, which looks up
 * the three views in a fixed order and stops at the first one that is absent. A layout lacking
 * several of them therefore reports only the earliest.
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

public final class HeaderviewInsuranceResumeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so callers get size, visibility and background control but no
   * widget-specific methods.
   */
  @NonNull
  public final View blueLine;

  @NonNull
  public final LinearLayout llInsurance;

  @NonNull
  public final TextView tvContent;

  private HeaderviewInsuranceResumeBinding(@NonNull LinearLayout rootView, @NonNull View blueLine,
      @NonNull LinearLayout llInsurance, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.blueLine = blueLine;
    this.llInsurance = llInsurance;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderviewInsuranceResumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderviewInsuranceResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the root stays detached and the caller is responsible for adding
    // it to a hierarchy.
    View root = inflater.inflate(R.layout.headerview_insurance_resume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderviewInsuranceResumeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.blue_line;
      View blueLine = rootView.findViewById(id);
      if (blueLine == null) {
        break missingId;
      }

      id = R.id.ll_insurance;
      LinearLayout llInsurance = rootView.findViewById(id);
      if (llInsurance == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null, so every public field of the
      // binding is set.
      return new HeaderviewInsuranceResumeBinding((LinearLayout) rootView, blueLine, llInsurance,
          tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
