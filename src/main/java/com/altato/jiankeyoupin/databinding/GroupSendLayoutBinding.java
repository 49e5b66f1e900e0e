/*
 * Binds the group_send_layout layout: a LinearLayout root with an EditText, a MyImageView, a
 * LineTop, a LinearLayout and a ListView. The inflate overloads create the tree and delegate to
 * bind, which resolves edit_content, img_send, lib_top, line_send_msg and lv_data in that order.
 * bind returns a holder only when all five are found. Otherwise it throws a NullPointerException
 * with the missing id's resource name, so a layout change that drops one of these ids fails at the
 * first bind.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.lib.LineTop;
import com.altato.jiankeyoupin.lib.MyImageView;

/**
 * All view fields are final and assigned once, so the holder cannot be pointed at a different tree
 * after bind.
 */
public final class GroupSendLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editContent;

  @NonNull
  public final MyImageView imgSend;

  @NonNull
  public final LineTop libTop;

  @NonNull
  public final LinearLayout lineSendMsg;

  @NonNull
  public final ListView lvData;

  private GroupSendLayoutBinding(@NonNull LinearLayout rootView, @NonNull EditText editContent,
      @NonNull MyImageView imgSend, @NonNull LineTop libTop, @NonNull LinearLayout lineSendMsg,
      @NonNull ListView lvData) {
    this.rootView = rootView;
    this.editContent = editContent;
    this.imgSend = imgSend;
    this.libTop = libTop;
    this.lineSendMsg = lineSendMsg;
    this.lvData = lvData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupSendLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupSendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the root joins parent only through the addView
    // call below.
    View root = inflater.inflate(R.layout.group_send_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupSendLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.edit_content;
      EditText editContent = rootView.findViewById(id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.img_send;
      MyImageView imgSend = rootView.findViewById(id);
      if (imgSend == null) {
        break missingId;
      }

      id = R.id.lib_top;
      LineTop libTop = rootView.findViewById(id);
      if (libTop == null) {
        break missingId;
      }

      id = R.id.line_send_msg;
      LinearLayout lineSendMsg = rootView.findViewById(id);
      if (lineSendMsg == null) {
        break missingId;
      }

      id = R.id.lv_data;
      // The null check does not catch a view of the wrong type under one of these ids. Instead,
      // the implicit cast in the assignment fails with ClassCastException.
      ListView lvData = rootView.findViewById(id);
      if (lvData == null) {
        break missingId;
      }

      return new GroupSendLayoutBinding((LinearLayout) rootView, editContent, imgSend, libTop,
          lineSendMsg, lvData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
