/*
 * Binds the views of the line_text layout to typed fields so callers reach them without doing
 * their own lookups. inflate adds the layout's views straight into the caller's parent and then
 * hands that parent to bind, so the parent itself becomes the root. bind checks seven ids in a
 * fixed order. It builds the binding only when every one resolves; otherwise it throws, naming the
 * first id it could not find.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ralvonia.widgetlibrary.widget.UserChooseLayout;
import com.altato.jiankeyoupin.R;

import java.util.Objects;

public final class LineTextBinding implements ViewBinding {
  /**
   * Holds whatever view bind received. After inflate, this is the caller's parent, not a view
   * created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imgCrzLineTextlayout;

  @NonNull
  public final UserChooseLayout imgEntrust;

  @NonNull
  public final ImageView imgRightToLineTextlayout;

  @NonNull
  public final ImageView lIconLineTextlayout;

  @NonNull
  public final TextView lTvLineTextlayout;

  @NonNull
  public final View shortLine;

  @NonNull
  public final TextView txtRightToLineTextlayout;

  /**
   * Private so that instances come only from bind, which has already checked each argument for
   * null.
   */
  private LineTextBinding(@NonNull View rootView, @NonNull ImageView imgCrzLineTextlayout,
      @NonNull UserChooseLayout imgEntrust, @NonNull ImageView imgRightToLineTextlayout,
      @NonNull ImageView lIconLineTextlayout, @NonNull TextView lTvLineTextlayout,
      @NonNull View shortLine, @NonNull TextView txtRightToLineTextlayout) {
    this.rootView = rootView;
    this.imgCrzLineTextlayout = imgCrzLineTextlayout;
    this.imgEntrust = imgEntrust;
    this.imgRightToLineTextlayout = imgRightToLineTextlayout;
    this.lIconLineTextlayout = lIconLineTextlayout;
    this.lTvLineTextlayout = lTvLineTextlayout;
    this.shortLine = shortLine;
    this.txtRightToLineTextlayout = txtRightToLineTextlayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent is required because the views are added into it rather than returned under a root of
   * their own. bind then searches the whole parent, so a view already inside it that carries one
   * of these ids may be the one that is found.
   */
  @NonNull
  public static LineTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the new views to parent because parent is non-null.
    inflater.inflate(R.layout.line_text, parent);
    return bind(parent);
  }

  @NonNull
  public static LineTextBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported below.
    int id;
    // On a break, control leaves the block with id still set to the lookup that failed, so the
    // code after the block names that id. Reaching the return means every view was found.
    missingId: {
      id = R.id.img_crz_line_textlayout;
      ImageView imgCrzLineTextlayout = rootView.findViewById(id);
      if (imgCrzLineTextlayout == null) {
        break missingId;
      }

      id = R.id.img_entrust;
      UserChooseLayout imgEntrust = rootView.findViewById(id);
      if (imgEntrust == null) {
        break missingId;
      }

      id = R.id.img_right_to_line_textlayout;
      ImageView imgRightToLineTextlayout = rootView.findViewById(id);
      if (imgRightToLineTextlayout == null) {
        break missingId;
      }

      id = R.id.l_icon_line_textlayout;
      ImageView lIconLineTextlayout = rootView.findViewById(id);
      if (lIconLineTextlayout == null) {
        break missingId;
      }

      id = R.id.l_tv_line_textlayout;
      TextView lTvLineTextlayout = rootView.findViewById(id);
      if (lTvLineTextlayout == null) {
        break missingId;
      }

      id = R.id.short_line;
      View shortLine = rootView.findViewById(id);
      if (shortLine == null) {
        break missingId;
      }

      id = R.id.txt_right_to_line_textlayout;
      TextView txtRightToLineTextlayout = rootView.findViewById(id);
      if (txtRightToLineTextlayout == null) {
        break missingId;
      }

      return new LineTextBinding(rootView, imgCrzLineTextlayout, imgEntrust,
          imgRightToLineTextlayout, lIconLineTextlayout, lTvLineTextlayout, shortLine,
          txtRightToLineTextlayout);
    }
    // Turns the numeric id into its full resource name in the package:type/entry form, so the
    // message reads as a layout id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
