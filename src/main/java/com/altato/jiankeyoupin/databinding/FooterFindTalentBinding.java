/*
 * Binds footer_find_talent. bind finds ll_click and ll_footer_content under the root LinearLayout,
 * and the constructor stores them together with the root. Both inflate overloads end in bind, so
 * their results pass the same checks.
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

public final class FooterFindTalentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llClick;

  @NonNull
  public final LinearLayout llFooterContent;

  private FooterFindTalentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llClick,
      @NonNull LinearLayout llFooterContent) {
    this.rootView = rootView;
    this.llClick = llClick;
    this.llFooterContent = llFooterContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterFindTalentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, so the caller must add getRoot
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterFindTalentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.footer_find_talent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterFindTalentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order. If both views are missing, only ll_click is named in the
      // exception, because the block exits at the first miss.
      id = R.id.ll_click;
      LinearLayout llClick = rootView.findViewById(id);
      if (llClick == null) {
        break missingId;
      }

      id = R.id.ll_footer_content;
      LinearLayout llFooterContent = rootView.findViewById(id);
      if (llFooterContent == null) {
        break missingId;
      }

      return new FooterFindTalentBinding((LinearLayout) rootView, llClick, llFooterContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
