/*
 * Inflates the chat_bottom_button layout directly into a caller-supplied parent and gathers five
 * of its child views into final fields for typed access. inflate adds the layout's views to the
 * parent and then hands the parent itself to bind, so the parent becomes the root that getRoot
 * returns. bind looks each view up by id beneath whatever root it is given and throws a
 * NullPointerException naming the first id it cannot find, so a returned binding never holds a
 * null field.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.lib.ChatBottomSelLine;

import java.util.Objects;

public final class ChatBottomButtonBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, or the view passed to bind; it is typed View because no
   * particular layout class is required of the root.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ChatBottomSelLine chatBottomSelLine;

  @NonNull
  public final ImageView imgAlbums;

  @NonNull
  public final ImageView imgBq;

  @NonNull
  public final ImageView imgMsg;

  @NonNull
  public final ImageView imgPhoto;

  private ChatBottomButtonBinding(@NonNull View rootView,
      @NonNull ChatBottomSelLine chatBottomSelLine, @NonNull ImageView imgAlbums,
      @NonNull ImageView imgBq, @NonNull ImageView imgMsg, @NonNull ImageView imgPhoto) {
    this.rootView = rootView;
    this.chatBottomSelLine = chatBottomSelLine;
    this.imgAlbums = imgAlbums;
    this.imgBq = imgBq;
    this.imgMsg = imgMsg;
    this.imgPhoto = imgPhoto;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatBottomButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is mandatory here because the layout is added straight into it, so a null parent
    // fails at once with the message "parent".
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views to parent, which is why bind then
    // searches parent rather than a separate inflated root.
    inflater.inflate(R.layout.chat_bottom_button, parent);
    return bind(parent);
  }

  @NonNull
  public static ChatBottomButtonBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one breaks out and is reported by id.
    int id;
    missingId: {
      id = R.id.chat_bottom_sel_line;
      ChatBottomSelLine chatBottomSelLine = rootView.findViewById(id);
      if (chatBottomSelLine == null) {
        break missingId;
      }

      id = R.id.img_albums;
      ImageView imgAlbums = rootView.findViewById(id);
      if (imgAlbums == null) {
        break missingId;
      }

      id = R.id.img_bq;
      ImageView imgBq = rootView.findViewById(id);
      if (imgBq == null) {
        break missingId;
      }

      id = R.id.img_msg;
      ImageView imgMsg = rootView.findViewById(id);
      if (imgMsg == null) {
        break missingId;
      }

      id = R.id.img_photo;
      ImageView imgPhoto = rootView.findViewById(id);
      if (imgPhoto == null) {
        break missingId;
      }

      return new ChatBottomButtonBinding(rootView, chatBottomSelLine, imgAlbums, imgBq, imgMsg,
          imgPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
