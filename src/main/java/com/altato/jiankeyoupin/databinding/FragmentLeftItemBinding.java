/*
 * Binds a layout that is inflated straight into a caller-supplied parent instead of getting its
 * own root. It provides no inflate overload without a parent. The parent becomes the binding's
 * root, and bind searches it for the icon and text views that were just added.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;

public final class FragmentLeftItemBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever parent was passed in, not a view from this
   * layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView mainLeftIcon;

  @NonNull
  public final TextView mainLeftTxtcontent;

  private FragmentLeftItemBinding(@NonNull View rootView, @NonNull ImageView mainLeftIcon,
      @NonNull TextView mainLeftTxtcontent) {
    this.rootView = rootView;
    this.mainLeftIcon = mainLeftIcon;
    this.mainLeftTxtcontent = mainLeftTxtcontent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The parent is mandatory: the null check throws NullPointerException("parent") before any
   * inflation.
   */
  @NonNull
  public static FragmentLeftItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the layout's views directly to parent, so the parent
    // itself becomes the root of the binding.
    inflater.inflate(R.layout.fragment_left_item, parent);
    // Binds the parent, not the inflated result, because the icon and text views now live inside
    // the parent.
    return bind(parent);
  }

  /**
   * Both ids are searched anywhere under rootView; if the parent already held other views with
   * these ids, findViewById returns whichever it meets first.
   */
  @NonNull
  public static FragmentLeftItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A miss on main_left_icon breaks out at once with id set to it, and main_left_txtcontent is
    // never searched.
    missingId: {
      id = R.id.main_left_icon;
      ImageView mainLeftIcon = rootView.findViewById(id);
      if (mainLeftIcon == null) {
        break missingId;
      }

      id = R.id.main_left_txtcontent;
      TextView mainLeftTxtcontent = rootView.findViewById(id);
      if (mainLeftTxtcontent == null) {
        break missingId;
      }

      return new FragmentLeftItemBinding(rootView, mainLeftIcon, mainLeftTxtcontent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
