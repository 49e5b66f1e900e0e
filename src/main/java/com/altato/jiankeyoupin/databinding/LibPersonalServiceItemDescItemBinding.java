/*
 * Ties the two text views of a single key/value row layout to typed fields, so callers reach them
 * without doing their own lookups. Both inflate overloads build a fresh view tree and hand it to
 * bind. bind finds both children under the root and builds the holder, and it can also wrap a tree
 * that was inflated elsewhere.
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

public final class LibPersonalServiceItemDescItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvValue;

  private LibPersonalServiceItemDescItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvKey, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.tvKey = tvKey;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The root is cast to LinearLayout, so a root of any other type throws ClassCastException even
   * when both children are found. tv_key is checked before tv_value, so when both are missing only
   * tv_key is named.
   */
  @NonNull
  public static LibPersonalServiceItemDescItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_key;
      TextView tvKey = rootView.findViewById(id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      return new LibPersonalServiceItemDescItemBinding((LinearLayout) rootView, tvKey, tvValue);
    }
    // Reached only through a break, with id still holding the lookup that failed. getResourceName
    // turns that integer into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LibPersonalServiceItemDescItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibPersonalServiceItemDescItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here, so parent only supplies layout params. The
    // view is then added by hand, and a null parent with attachToParent true throws on addView.
    View root = inflater.inflate(R.layout.lib_personal_service_item_desc_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
