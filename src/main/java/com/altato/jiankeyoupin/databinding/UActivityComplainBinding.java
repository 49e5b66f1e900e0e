/*
 * Binds the u_activity_complain layout: a LinearLayout root with a LineTop bar and two
 * LineTextlayout rows. inflate feeds the inflated root to bind, which finds the three children by
 * ID in order. bind builds the binding only when all three are present; otherwise it throws a
 * NullPointerException naming the first absent ID.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.lib.LineTextlayout;
import com.altato.jiankeyoupin.lib.LineTop;

public final class UActivityComplainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LineTop libTop;

  @NonNull
  public final LineTextlayout tvComplain;

  @NonNull
  public final LineTextlayout tvService;

  /**
   * Private, so bind is the only producer and callers can rely on all three public fields being
   * non-null.
   */
  private UActivityComplainBinding(@NonNull LinearLayout rootView, @NonNull LineTop libTop,
      @NonNull LineTextlayout tvComplain, @NonNull LineTextlayout tvService) {
    this.rootView = rootView;
    this.libTop = libTop;
    this.tvComplain = tvComplain;
    this.tvService = tvService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UActivityComplainBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached, without layout parameters from a container, until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UActivityComplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout's root; adding it to parent
    // afterwards, when asked, gives the same tree an attaching inflate would build.
    View root = inflater.inflate(R.layout.u_activity_complain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UActivityComplainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // lib_top is checked first, then tv_complain, then tv_service; the first miss stops the search
    // and its ID reaches the message.
    missingId: {
      id = R.id.lib_top;
      LineTop libTop = rootView.findViewById(id);
      if (libTop == null) {
        break missingId;
      }

      id = R.id.tv_complain;
      LineTextlayout tvComplain = rootView.findViewById(id);
      if (tvComplain == null) {
        break missingId;
      }

      id = R.id.tv_service;
      LineTextlayout tvService = rootView.findViewById(id);
      if (tvService == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound view is not the layout's LinearLayout root.
      return new UActivityComplainBinding((LinearLayout) rootView, libTop, tvComplain, tvService);
    }
    // On this path id is the ID whose lookup returned null; for example, if only tv_service is
    // missing, the name resolved here is the tv_service resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
