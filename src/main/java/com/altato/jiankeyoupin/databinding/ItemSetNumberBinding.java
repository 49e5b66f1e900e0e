/*
 * Wraps the item_set_number layout, exposing its root LinearLayout, an EditText and an ImageView
 * found by the IDs et_number and iv_del_item. The inflate overloads inflate the layout and hand
 * the root to bind. bind resolves both children and throws NullPointerException naming the first
 * one that is absent.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;

public final class ItemSetNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final ImageView ivDelItem;

  private ItemSetNumberBinding(@NonNull LinearLayout rootView, @NonNull EditText etNumber,
      @NonNull ImageView ivDelItem) {
    this.rootView = rootView;
    this.etNumber = etNumber;
    this.ivDelItem = ivDelItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSetNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout params are not applied and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSetNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_set_number, parent, false);
    // Attachment is done here rather than by the inflater. With attachToParent true, a null parent
    // makes this call throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSetNumberBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order of lookups decides which ID is reported: et_number is checked before iv_del_item,
    // so if both are missing the message names et_number.
    missingId: {
      id = R.id.et_number;
      EditText etNumber = rootView.findViewById(id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.iv_del_item;
      ImageView ivDelItem = rootView.findViewById(id);
      if (ivDelItem == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's top element is a LinearLayout.
      return new ItemSetNumberBinding((LinearLayout) rootView, etNumber, ivDelItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
