/*
 * Binds the classify-detail row: a LinearLayout root that is also exposed as the field content,
 * plus a TextView with id tv_city. Callers reach it through inflate, which inflates detached and
 * optionally attaches, or through bind on an existing view. Only tv_city needs a lookup, so a
 * missing tv_city is the one way bind can throw its descriptive NullPointerException.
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

public final class ItemClassifyDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView tvCity;

  private ItemClassifyDetailBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content,
      @NonNull TextView tvCity) {
    this.rootView = rootView;
    this.content = content;
    this.tvCity = tvCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassifyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassifyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With parent given but attachToParent false, the parent only supplies layout params; addView
    // below requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_classify_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassifyDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // content is the root itself, not a child, so it cannot be missing; it is taken before any
      // id is recorded and never leads to the error path.
      LinearLayout content = (LinearLayout) rootView;

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(R.id.tv_city);
      if (tvCity == null) {
        break missingId;
      }

      // rootView is passed both as the root and as content, so getRoot() and content refer to the
      // same LinearLayout.
      return new ItemClassifyDetailBinding((LinearLayout) rootView, content, tvCity);
    }
    // Reached only by the break above, with id still holding R.id.tv_city, so the message always
    // names tv_city.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
