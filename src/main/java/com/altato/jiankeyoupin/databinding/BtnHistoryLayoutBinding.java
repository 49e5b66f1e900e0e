/*
 * Binds the btn_history_layout layout, whose root is a RelativeLayout rather than a LinearLayout,
 * together with the hTxt TextView and the llTxt LinearLayout inside it. bind resolves both by id
 * and casts the root to RelativeLayout, and getRoot returns it with that type.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;

public final class BtnHistoryLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView hTxt;

  @NonNull
  public final LinearLayout llTxt;

  private BtnHistoryLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView hTxt,
      @NonNull LinearLayout llTxt) {
    this.rootView = rootView;
    this.hTxt = hTxt;
    this.llTxt = llTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BtnHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BtnHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees parent, so root takes layout params suited to parent's type, but attaching
    // is left to the addView below; calling with attachToParent true and a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.btn_history_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BtnHistoryLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.hTxt;
      TextView hTxt = rootView.findViewById(id);
      if (hTxt == null) {
        break missingId;
      }

      id = R.id.llTxt;
      LinearLayout llTxt = rootView.findViewById(id);
      if (llTxt == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException.
      return new BtnHistoryLayoutBinding((RelativeLayout) rootView, hTxt, llTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
