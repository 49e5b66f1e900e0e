/*
 * Gives typed, non-null access to the ten views inside the utopia_item_layout layout, so callers
 * look each one up only once. Either inflate overload builds the view tree and passes its root to
 * bind. bind can also be called on a tree that already exists. bind finds each child by ID in a
 * fixed order and hands them, together with the root, to the private constructor. Every binding
 * that exists therefore has all fields set, because bind throws rather than return when any view
 * is missing.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.lib.MyImageView;
import com.altato.jiankeyoupin.lib.UtopiaItemList;

public final class UtopiaItemLayoutBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. The cast in bind means the layout's top element must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyImageView imgwtb;

  @NonNull
  public final LinearLayout lineMsg;

  @NonNull
  public final LinearLayout lineMsgList;

  @NonNull
  public final MyImageView listimg;

  @NonNull
  public final TextView listtitle;

  @NonNull
  public final FrameLayout rlTopLayout;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtdate;

  @NonNull
  public final TextView uptitle;

  @NonNull
  public final UtopiaItemList utopiaList;

  /**
   * Only bind calls this, and only after every lookup has returned non-null; that is what keeps
   * the NonNull annotations on the public fields true.
   */
  private UtopiaItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull MyImageView imgwtb,
      @NonNull LinearLayout lineMsg, @NonNull LinearLayout lineMsgList,
      @NonNull MyImageView listimg, @NonNull TextView listtitle, @NonNull FrameLayout rlTopLayout,
      @NonNull TextView txtDesc, @NonNull TextView txtdate, @NonNull TextView uptitle,
      @NonNull UtopiaItemList utopiaList) {
    this.rootView = rootView;
    this.imgwtb = imgwtb;
    this.lineMsg = lineMsg;
    this.lineMsgList = lineMsgList;
    this.listimg = listimg;
    this.listtitle = listtitle;
    this.rlTopLayout = rlTopLayout;
    this.txtDesc = txtDesc;
    this.txtdate = txtdate;
    this.uptitle = uptitle;
    this.utopiaList = utopiaList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UtopiaItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UtopiaItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout's root rather than the
    // parent, while the parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.utopia_item_layout, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UtopiaItemLayoutBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a lookup returns null and breaks out of the labelled
    // block, id still names the missing view.
    int id;
    missingId: {
      id = R.id.imgwtb;
      MyImageView imgwtb = (MyImageView) rootView.findViewById(id);
      if (imgwtb == null) {
        break missingId;
      }

      id = R.id.line_msg;
      LinearLayout lineMsg = (LinearLayout) rootView.findViewById(id);
      if (lineMsg == null) {
        break missingId;
      }

      id = R.id.line_msg_list;
      LinearLayout lineMsgList = (LinearLayout) rootView.findViewById(id);
      if (lineMsgList == null) {
        break missingId;
      }

      // Example: if imgwtb, lineMsg and lineMsgList are found but listimg is not, id holds
      // R.id.listimg at the break, the message names listimg, and the six later lookups are never
      // tried.
      id = R.id.listimg;
      MyImageView listimg = (MyImageView) rootView.findViewById(id);
      if (listimg == null) {
        break missingId;
      }

      id = R.id.listtitle;
      TextView listtitle = (TextView) rootView.findViewById(id);
      if (listtitle == null) {
        break missingId;
      }

      id = R.id.rlTopLayout;
      FrameLayout rlTopLayout = (FrameLayout) rootView.findViewById(id);
      if (rlTopLayout == null) {
        break missingId;
      }

      id = R.id.txtDesc;
      TextView txtDesc = (TextView) rootView.findViewById(id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txtdate;
      TextView txtdate = (TextView) rootView.findViewById(id);
      if (txtdate == null) {
        break missingId;
      }

      id = R.id.uptitle;
      TextView uptitle = (TextView) rootView.findViewById(id);
      if (uptitle == null) {
        break missingId;
      }

      id = R.id.utopia_list;
      UtopiaItemList utopiaList = (UtopiaItemList) rootView.findViewById(id);
      if (utopiaList == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root of another type fails here with
      // ClassCastException.
      return new UtopiaItemLayoutBinding((LinearLayout) rootView, imgwtb, lineMsg, lineMsgList,
          listimg, listtitle, rlTopLayout, txtDesc, txtdate, uptitle, utopiaList);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, which makes the
    // failure message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
