/*
 * Binds the history_layout layout. bind finds a TextView and a LinearLayout by ID and exposes the
 * RelativeLayout root twice: once as the root returned by getRoot and once as rlZhanwei. inflate
 * feeds the freshly inflated root into bind, and any missing child aborts with a
 * NullPointerException naming its ID.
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

public final class HistoryLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView hTxt;

  @NonNull
  public final LinearLayout llTxt;

  /**
   * Refers to the same object as rootView, so changes made through either field, such as
   * visibility, affect the whole layout.
   */
  @NonNull
  public final RelativeLayout rlZhanwei;

  private HistoryLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView hTxt,
      @NonNull LinearLayout llTxt, @NonNull RelativeLayout rlZhanwei) {
    this.rootView = rootView;
    this.hTxt = hTxt;
    this.llTxt = llTxt;
    this.rlZhanwei = rlZhanwei;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.history_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.h_txt;
      TextView hTxt = rootView.findViewById(id);
      if (hTxt == null) {
        break missingId;
      }

      id = R.id.ll_txt;
      LinearLayout llTxt = rootView.findViewById(id);
      if (llTxt == null) {
        break missingId;
      }

      // The root layout itself is the placeholder view
      RelativeLayout rlZhanwei = (RelativeLayout) rootView;

      return new HistoryLayoutBinding((RelativeLayout) rootView, hTxt, llTxt, rlZhanwei);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
