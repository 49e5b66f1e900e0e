/*
 * Binds the default drop-down item: a RelativeLayout root that is also exposed as rlContent, plus
 * a TextView with id txtTitle. inflate inflates the layout detached, optionally attaches it, and
 * calls bind. bind needs only one lookup, because rlContent is the root itself. A missing txtTitle
 * is therefore the only way bind reaches its NullPointerException.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;

public final class ItemDefaultDropDownBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView txtTitle;

  private ItemDefaultDropDownBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlContent, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.rlContent = rlContent;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDefaultDropDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDefaultDropDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the view joins the parent only through addView, and only
    // if parent is non-null and attachToParent is true.
    View root = inflater.inflate(R.layout.item_default_drop_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDefaultDropDownBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // rlContent is the root cast, not a looked-up child, so it cannot be missing and is taken
      // before any id is recorded.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      // Only this lookup can fail, so after a break id is always R.id.txtTitle.
      id = R.id.txtTitle;
      TextView txtTitle = rootView.findViewById(R.id.txtTitle);
      if (txtTitle == null) {
        break missingId;
      }

      // rootView fills both the root and rlContent, so getRoot() and rlContent are one
      // RelativeLayout object.
      return new ItemDefaultDropDownBinding((RelativeLayout) rootView, rlContent, txtTitle);
    }
    // Builds the message from the resource name of txtTitle, the one id that can reach this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
