/*
 * Gives typed access to the four views of the view_noresult layout: an image, a LinearLayout and
 * two text views. inflate creates the tree and passes its root to bind. bind looks up each view by
 * ID in a fixed order and only then calls the private constructor. A missing view stops the
 * lookups and raises a NullPointerException carrying that view's resource name.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;

public final class ViewNoresultBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to LinearLayout, which fixes the required type of the
   * layout's top element.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgNoresult;

  @NonNull
  public final LinearLayout llNoresult;

  @NonNull
  public final TextView tvNoresult;

  @NonNull
  public final TextView tvRefresh;

  private ViewNoresultBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgNoresult,
      @NonNull LinearLayout llNoresult, @NonNull TextView tvNoresult,
      @NonNull TextView tvRefresh) {
    this.rootView = rootView;
    this.imgNoresult = imgNoresult;
    this.llNoresult = llNoresult;
    this.tvNoresult = tvNoresult;
    this.tvRefresh = tvRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNoresultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNoresultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, so the layout's own root is what gets bound; the
    // parent, if any, only provides layout params.
    View root = inflater.inflate(R.layout.view_noresult, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNoresultBinding bind(@NonNull View rootView) {
    // Updated before each lookup; after a break it names the first view that came back null.
    int id;
    missingId: {
      id = R.id.imgNoresult;
      ImageView imgNoresult = (ImageView) rootView.findViewById(id);
      if (imgNoresult == null) {
        break missingId;
      }

      id = R.id.llNoresult;
      LinearLayout llNoresult = (LinearLayout) rootView.findViewById(id);
      if (llNoresult == null) {
        break missingId;
      }

      id = R.id.tv_noresult;
      TextView tvNoresult = (TextView) rootView.findViewById(id);
      if (tvNoresult == null) {
        break missingId;
      }

      // Example: if imgNoresult, llNoresult and tv_noresult resolve but tvRefresh does not, id is
      // R.id.tvRefresh when the block is left, and that name appears in the message.
      id = R.id.tvRefresh;
      TextView tvRefresh = (TextView) rootView.findViewById(id);
      if (tvRefresh == null) {
        break missingId;
      }

      // Reached only after all four references were found; a root that is not a LinearLayout fails
      // at this cast.
      return new ViewNoresultBinding((LinearLayout) rootView, imgNoresult, llNoresult, tvNoresult,
          tvRefresh);
    }
    // getResourceName gives the full package:type/entry name of the missing ID for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
