/*
 * Binds the user_contact_apply_item layout, a RelativeLayout root with two images, two plain View
 * lines and two TextViews, to typed fields. Inflating leads to bind. bind resolves the six ids in
 * order and constructs the binding only when all are present. Otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvonia.widgetlibrary.widget.XCRoundRectImageView;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.lib.MyImageView;

public final class UserContactApplyItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final XCRoundRectImageView imgPho;

  @NonNull
  public final MyImageView imgPhone;

  /**
   * Typed only as View, so just View methods such as visibility changes are available without a
   * cast.
   */
  @NonNull
  public final View longLine;

  @NonNull
  public final View shortLine;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtdate;

  /**
   * Private and called only from bind, so every field is non-null and set once for the life of the
   * object.
   */
  private UserContactApplyItemBinding(@NonNull RelativeLayout rootView,
      @NonNull XCRoundRectImageView imgPho, @NonNull MyImageView imgPhone, @NonNull View longLine,
      @NonNull View shortLine, @NonNull TextView txtTitle, @NonNull TextView txtdate) {
    this.rootView = rootView;
    this.imgPho = imgPho;
    this.imgPhone = imgPhone;
    this.longLine = longLine;
    this.shortLine = shortLine;
    this.txtTitle = txtTitle;
    this.txtdate = txtdate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserContactApplyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserContactApplyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attachment is handled separately so bind
    // always receives the inflated root.
    View root = inflater.inflate(R.layout.user_contact_apply_item, parent, false);
    // Requires a non-null parent when true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserContactApplyItemBinding bind(@NonNull View rootView) {
    // Looks up each required view; on the first missing one, breaks out with its id.
    int id;
    // id tracks the view currently being looked up. After a break, it names the one that failed,
    // and later ids in the order are not checked.
    missingId: {
      id = R.id.imgPho;
      XCRoundRectImageView imgPho = rootView.findViewById(id);
      if (imgPho == null) {
        break missingId;
      }

      id = R.id.imgPhone;
      MyImageView imgPhone = rootView.findViewById(id);
      if (imgPhone == null) {
        break missingId;
      }

      // longLine and shortLine are looked up as plain Views, so any view type carrying these ids
      // satisfies the check.
      id = R.id.longLine;
      View longLine = rootView.findViewById(id);
      if (longLine == null) {
        break missingId;
      }

      id = R.id.shortLine;
      View shortLine = rootView.findViewById(id);
      if (shortLine == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtdate;
      TextView txtdate = rootView.findViewById(id);
      if (txtdate == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The root must be a RelativeLayout or the cast
      // throws a ClassCastException.
      return new UserContactApplyItemBinding((RelativeLayout) rootView, imgPho, imgPhone, longLine,
          shortLine, txtTitle, txtdate);
    }
    // A missing txtdate, for example, yields a message ending in ":id/txtdate".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
