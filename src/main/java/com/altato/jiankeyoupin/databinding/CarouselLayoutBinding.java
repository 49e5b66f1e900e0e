/*
 * Binds the carousel_layout layout into an existing parent and treats that parent as the root.
 * inflate adds the layout's views straight into parent, then runs bind on parent itself, so the
 * text_switcher TextView is searched for anywhere under parent and getRoot returns parent, not a
 * view of its own.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;

public final class CarouselLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView textSwitcher;

  private CarouselLayoutBinding(@NonNull View rootView, @NonNull TextView textSwitcher) {
    this.rootView = rootView;
    this.textSwitcher = textSwitcher;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CarouselLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to a non-null parent and returns parent, so no addView is
    // needed here and the root field ends up being parent.
    inflater.inflate(R.layout.carousel_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static CarouselLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.text_switcher;
      TextView textSwitcher = rootView.findViewById(id);
      if (textSwitcher == null) {
        break missingId;
      }

      return new CarouselLayoutBinding(rootView, textSwitcher);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
