/*
 * Binds the e__dialog_deal layout, a LinearLayout root around one ListView exposed as lvDeal.
 * inflate creates the root and delegates to bind, which throws NullPointerException carrying the
 * resource name of lvDeal's id if that view is absent.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;

public final class EDialogDealBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvDeal;

  private EDialogDealBinding(@NonNull LinearLayout rootView, @NonNull ListView lvDeal) {
    this.rootView = rootView;
    this.lvDeal = lvDeal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument inflate with a null parent and no attaching, so the root gets no
   * layout params from a container.
   */
  @NonNull
  public static EDialogDealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EDialogDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.e__dialog_deal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EDialogDealBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lvDeal;
      ListView lvDeal = (ListView) rootView.findViewById(id);
      if (lvDeal == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a root of any other type throws ClassCastException.
      return new EDialogDealBinding((LinearLayout) rootView, lvDeal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
