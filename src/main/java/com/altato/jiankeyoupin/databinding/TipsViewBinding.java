/*
 * Binds the tips_view layout, which is inflated straight into a parent the caller supplies, and
 * exposes its two TextViews. Unlike a self-rooted layout, the root this binding returns is that
 * caller's parent, not a view of its own.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;

public final class TipsViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView txtCircle;

  @NonNull
  public final TextView txtCount;

  private TipsViewBinding(@NonNull View rootView, @NonNull TextView txtCircle,
      @NonNull TextView txtCount) {
    this.rootView = rootView;
    this.txtCircle = txtCircle;
    this.txtCount = txtCount;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TipsViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time, so this check is what rejects a null
    // parent; without one, the layout would have nowhere to go.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent, and bind then searches
    // parent, so both TextViews are found among the caller's children.
    inflater.inflate(R.layout.tips_view, parent);
    return bind(parent);
  }

  @NonNull
  public static TipsViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.txt_circle;
      TextView txtCircle = rootView.findViewById(id);
      if (txtCircle == null) {
        break missingId;
      }

      id = R.id.txt_count;
      TextView txtCount = rootView.findViewById(id);
      if (txtCount == null) {
        break missingId;
      }

      // rootView is kept as a plain View, so a parent of any ViewGroup type is accepted.
      return new TipsViewBinding(rootView, txtCircle, txtCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
