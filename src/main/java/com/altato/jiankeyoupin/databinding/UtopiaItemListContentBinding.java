/*
 * Gives typed access to the four views of the utopia_item_list_content layout. An inflate overload
 * builds the tree, or the caller passes an existing root straight to bind. bind finds the views by
 * ID in order and only then constructs the binding. A lookup that returns null ends the search
 * early and raises a NullPointerException that names the missing view.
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

import butterknife.R;

import com.altato.jiankeyoupin.lib.MyImageView;

public final class UtopiaItemListContentBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to LinearLayout, so any other root type fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyImageView img;

  @NonNull
  public final LinearLayout lineContent;

  @NonNull
  public final TextView title;

  @NonNull
  public final View utLine;

  private UtopiaItemListContentBinding(@NonNull LinearLayout rootView, @NonNull MyImageView img,
      @NonNull LinearLayout lineContent, @NonNull TextView title, @NonNull View utLine) {
    this.rootView = rootView;
    this.img = img;
    this.lineContent = lineContent;
    this.title = title;
    this.utLine = utLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UtopiaItemListContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UtopiaItemListContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params; attaching is done separately below, so
    // the returned root is always the inflated layout itself.
    View root = inflater.inflate(com.altato.jiankeyoupin.R.layout.utopia_item_list_content,
        parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UtopiaItemListContentBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so the code after the labelled block can report
    // exactly which view was absent.
    int id;
    missingId: {
      id = com.altato.jiankeyoupin.R.id.img;
      MyImageView img = (MyImageView) rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = com.altato.jiankeyoupin.R.id.line_content;
      LinearLayout lineContent = (LinearLayout) rootView.findViewById(id);
      if (lineContent == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = com.altato.jiankeyoupin.R.id.ut_line;
      // utLine is kept as a plain View without a cast, so the element with that ID may be any view
      // type.
      View utLine = rootView.findViewById(id);
      if (utLine == null) {
        break missingId;
      }

      return new UtopiaItemListContentBinding((LinearLayout) rootView, img, lineContent, title,
          utLine);
    }
    // The first missing ID in lookup order is the one reported; img is checked before
    // line_content, so if both are missing, img is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
