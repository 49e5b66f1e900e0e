/*
 * Gives typed access to the two views of the view_history_layout layout. inflate builds the tree
 * and passes it to bind, which finds a text view and a LinearLayout by ID. bind constructs the
 * binding only after both are found and otherwise throws, naming the absent ID.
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

public final class ViewHistoryLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView hTxt;

  @NonNull
  public final LinearLayout llTxt;

  /**
   * Private so that instances come only from bind, which has already checked both views for null.
   */
  private ViewHistoryLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView hTxt,
      @NonNull LinearLayout llTxt) {
    this.rootView = rootView;
    this.hTxt = hTxt;
    this.llTxt = llTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; whether the view is attached depends on
    // attachToParent, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.view_history_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHistoryLayoutBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up, so the failure path reports the right view: h_txt if that is
    // missing, otherwise ll_txt.
    int id;
    missingId: {
      id = R.id.h_txt;
      TextView hTxt = (TextView) rootView.findViewById(id);
      if (hTxt == null) {
        break missingId;
      }

      id = R.id.ll_txt;
      LinearLayout llTxt = (LinearLayout) rootView.findViewById(id);
      if (llTxt == null) {
        break missingId;
      }

      // The cast makes a LinearLayout root mandatory; any other root type fails here with
      // ClassCastException.
      return new ViewHistoryLayoutBinding((LinearLayout) rootView, hTxt, llTxt);
    }
    // getResourceName converts the numeric ID into a readable package:type/entry string for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
