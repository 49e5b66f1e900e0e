/*
 * Binds the u_dialog_deal layout, a RelativeLayout root containing one ListView. bind looks up
 * that list and either returns a binding holding it or throws a NullPointerException naming the
 * missing ID.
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

public final class UDialogDealBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView lvDeal;

  private UDialogDealBinding(@NonNull RelativeLayout rootView, @NonNull ListView lvDeal) {
    this.rootView = rootView;
    this.lvDeal = lvDeal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UDialogDealBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UDialogDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; bind receives the layout's own root, which keeps the
    // RelativeLayout cast valid.
    View root = inflater.inflate(R.layout.u_dialog_deal, parent, false);
    // true with a null parent throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UDialogDealBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, id can only be R.id.lv_deal when the block is left by break.
    missingId: {
      id = R.id.lv_deal;
      ListView lvDeal = rootView.findViewById(id);
      if (lvDeal == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout.
      return new UDialogDealBinding((RelativeLayout) rootView, lvDeal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
