/*
 * Binds the dialog_service_type layout, a RelativeLayout root holding one ListView, to typed
 * fields. The inflate overloads inflate the layout and delegate to bind, which requires lv_deal to
 * be present and otherwise throws an exception naming it.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;

public final class DialogServiceTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView lvDeal;

  private DialogServiceTypeBinding(@NonNull RelativeLayout rootView, @NonNull ListView lvDeal) {
    this.rootView = rootView;
    this.lvDeal = lvDeal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogServiceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogServiceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attaching by hand keeps the returned root as the
    // inflated RelativeLayout, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_service_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogServiceTypeBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.lv_deal;
      ListView lvDeal = rootView.findViewById(id);
      if (lvDeal == null) {
        break missingId;
      }

      // With a single lookup, reaching here means lv_deal was found; the cast fails if the given
      // root is not a RelativeLayout.
      return new DialogServiceTypeBinding((RelativeLayout) rootView, lvDeal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
