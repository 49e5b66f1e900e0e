/*
 * Gives typed access to the view_item_history layout: the root LinearLayout, exposed under a
 * second name, and one text view inside it. inflate builds the tree and passes the root to bind.
 * bind finds only the text view by ID and throws, naming that ID, when it is absent.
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

public final class ViewItemHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView; bind assigns the root to both fields, so changes through either
   * one affect the same view.
   */
  @NonNull
  public final LinearLayout llTopHistory;

  @NonNull
  public final TextView tvHistory;

  private ViewItemHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTopHistory, @NonNull TextView tvHistory) {
    this.rootView = rootView;
    this.llTopHistory = llTopHistory;
    this.tvHistory = tvHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the result is the layout root; a requested attach then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_item_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemHistoryBinding bind(@NonNull View rootView) {
    // Only one lookup follows, so on the failure path id can only hold R.id.tv_history.
    int id;
    missingId: {
      // The root view itself is the top history layout.
      LinearLayout llTopHistory = (LinearLayout) rootView;

      id = R.id.tv_history;
      TextView tvHistory = (TextView) rootView.findViewById(id);
      if (tvHistory == null) {
        break missingId;
      }

      // The root is passed twice, once as the root and once as llTopHistory; a root that is not a
      // LinearLayout already fails at the earlier cast.
      return new ViewItemHistoryBinding((LinearLayout) rootView, llTopHistory, tvHistory);
    }
    // Converts the ID to its package:type/entry name so the message shows which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
