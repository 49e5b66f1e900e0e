/*
 * Gives typed access to the five views of the line_textview layout. inflate places the layout's
 * views directly into a required parent and binds that parent, while bind on its own can wrap any
 * view whose subtree holds the ids. Lookups run in field order, and the first id that resolves to
 * null stops the binding with an exception.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;

import java.util.Objects;

public final class LineTextviewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imgCrz;

  @NonNull
  public final EditText lEdit;

  @NonNull
  public final ImageView lIcon;

  @NonNull
  public final View lView;

  @NonNull
  public final View lView2;

  private LineTextviewBinding(@NonNull View rootView, @NonNull ImageView imgCrz,
      @NonNull EditText lEdit, @NonNull ImageView lIcon, @NonNull View lView,
      @NonNull View lView2) {
    this.rootView = rootView;
    this.imgCrz = imgCrz;
    this.lEdit = lEdit;
    this.lIcon = lIcon;
    this.lView = lView;
    this.lView2 = lView2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LineTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a NullPointerException labelled parent, because the views need a parent to
    // be added to, and that parent is what bind searches.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.line_textview, parent);
    return bind(parent);
  }

  @NonNull
  public static LineTextviewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported below.
    int id;
    // If l_icon is missing, the breaks skip the rest: l_view and l_view2 are never looked up, and
    // the message names l_icon even if they are absent too.
    missingId: {
      id = R.id.img_crz;
      ImageView imgCrz = rootView.findViewById(id);
      if (imgCrz == null) {
        break missingId;
      }

      id = R.id.l_edit;
      EditText lEdit = rootView.findViewById(id);
      if (lEdit == null) {
        break missingId;
      }

      id = R.id.l_icon;
      ImageView lIcon = rootView.findViewById(id);
      if (lIcon == null) {
        break missingId;
      }

      id = R.id.l_view;
      View lView = rootView.findViewById(id);
      if (lView == null) {
        break missingId;
      }

      id = R.id.l_view2;
      View lView2 = rootView.findViewById(id);
      if (lView2 == null) {
        break missingId;
      }

      return new LineTextviewBinding(rootView, imgCrz, lEdit, lIcon, lView, lView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
