/*
 * Gives typed access to the views of the user_chat_item_content layout, whose root is a
 * LinearLayout. Both inflate overloads create the layout and hand its root to bind. bind looks up
 * fourteen child views by id in a fixed order and passes them, with the root, to the private
 * constructor. The object holds only final references, so it reflects the view tree as it was at
 * bind time. If any lookup fails, bind throws a NullPointerException naming that id and no
 * instance is created.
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
import com.altato.jiankeyoupin.lib.ChatSeeDetailLayout;
import com.altato.jiankeyoupin.lib.DashedLine;
import com.altato.jiankeyoupin.lib.LineShareItem;
import com.altato.jiankeyoupin.lib.MyImageView;
import com.altato.jiankeyoupin.lib.PunchIMLayout;

public final class UserChatItemContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PunchIMLayout btnSign;

  @NonNull
  public final ChatSeeDetailLayout chatSeeDetailLayout;

  @NonNull
  public final DashedLine dashedLine;

  @NonNull
  public final MyImageView imgContent;

  @NonNull
  public final MyImageView imgImvoice;

  @NonNull
  public final LinearLayout lineImvoice;

  @NonNull
  public final LineShareItem lineShareItem;

  @NonNull
  public final FrameLayout rlLocation;

  @NonNull
  public final TextView tvShareContent;

  @NonNull
  public final TextView tvVoiceLong;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtContentTime;

  @NonNull
  public final TextView txtLocation;

  @NonNull
  public final TextView txtSignContent;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already been
   * checked for null there.
   */
  private UserChatItemContentBinding(@NonNull LinearLayout rootView, @NonNull PunchIMLayout btnSign,
      @NonNull ChatSeeDetailLayout chatSeeDetailLayout, @NonNull DashedLine dashedLine,
      @NonNull MyImageView imgContent, @NonNull MyImageView imgImvoice,
      @NonNull LinearLayout lineImvoice, @NonNull LineShareItem lineShareItem,
      @NonNull FrameLayout rlLocation, @NonNull TextView tvShareContent,
      @NonNull TextView tvVoiceLong, @NonNull TextView txtContent, @NonNull TextView txtContentTime,
      @NonNull TextView txtLocation, @NonNull TextView txtSignContent) {
    this.rootView = rootView;
    this.btnSign = btnSign;
    this.chatSeeDetailLayout = chatSeeDetailLayout;
    this.dashedLine = dashedLine;
    this.imgContent = imgContent;
    this.imgImvoice = imgImvoice;
    this.lineImvoice = lineImvoice;
    this.lineShareItem = lineShareItem;
    this.rlLocation = rlLocation;
    this.tvShareContent = tvShareContent;
    this.tvVoiceLong = tvVoiceLong;
    this.txtContent = txtContent;
    this.txtContentTime = txtContentTime;
    this.txtLocation = txtLocation;
    this.txtSignContent = txtSignContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserChatItemContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated without parent layout parameters and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserChatItemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so attaching is decided below. A non-null parent
    // is still used to generate layout parameters for the root.
    View root = inflater.inflate(R.layout.user_chat_item_content, parent, false);
    // A true flag with a null parent reaches parent.addView and throws a NullPointerException, so
    // callers must supply a parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserChatItemContentBinding bind(@NonNull View rootView) {
    // Looks up each required view; on the first missing one, breaks out with its id.
    int id;
    // id is reassigned before every lookup, so after a break it holds the first id that came back
    // null. The lookups run in this order: if both dashedLine and txtLocation are absent, only
    // dashedLine is reported.
    missingId: {
      id = R.id.btnSign;
      // findViewById searches the root and its whole subtree, so a view with this id nested at any
      // depth passes the check.
      PunchIMLayout btnSign = rootView.findViewById(id);
      if (btnSign == null) {
        break missingId;
      }

      id = R.id.chatSeeDetailLayout;
      ChatSeeDetailLayout chatSeeDetailLayout = rootView.findViewById(id);
      if (chatSeeDetailLayout == null) {
        break missingId;
      }

      id = R.id.dashedLine;
      DashedLine dashedLine = rootView.findViewById(id);
      if (dashedLine == null) {
        break missingId;
      }

      id = R.id.imgContent;
      MyImageView imgContent = rootView.findViewById(id);
      if (imgContent == null) {
        break missingId;
      }

      id = R.id.imgImvoice;
      MyImageView imgImvoice = rootView.findViewById(id);
      if (imgImvoice == null) {
        break missingId;
      }

      id = R.id.lineImvoice;
      LinearLayout lineImvoice = rootView.findViewById(id);
      if (lineImvoice == null) {
        break missingId;
      }

      id = R.id.lineShareItem;
      LineShareItem lineShareItem = rootView.findViewById(id);
      if (lineShareItem == null) {
        break missingId;
      }

      id = R.id.rlLocation;
      FrameLayout rlLocation = rootView.findViewById(id);
      if (rlLocation == null) {
        break missingId;
      }

      // The resource id here is tv_share_content, while the field is tvShareContent; search by the
      // id when tracing this view in the layout.
      id = R.id.tv_share_content;
      TextView tvShareContent = rootView.findViewById(id);
      if (tvShareContent == null) {
        break missingId;
      }

      id = R.id.tvVoiceLong;
      TextView tvVoiceLong = rootView.findViewById(id);
      if (tvVoiceLong == null) {
        break missingId;
      }

      id = R.id.txtContent;
      TextView txtContent = rootView.findViewById(id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txtContentTime;
      TextView txtContentTime = rootView.findViewById(id);
      if (txtContentTime == null) {
        break missingId;
      }

      id = R.id.txtLocation;
      TextView txtLocation = rootView.findViewById(id);
      if (txtLocation == null) {
        break missingId;
      }

      id = R.id.txtSignContent;
      TextView txtSignContent = rootView.findViewById(id);
      if (txtSignContent == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The cast throws a ClassCastException if
      // the view passed to bind is not a LinearLayout.
      return new UserChatItemContentBinding((LinearLayout) rootView, btnSign, chatSeeDetailLayout,
          dashedLine, imgContent, imgImvoice, lineImvoice, lineShareItem, rlLocation,
          tvShareContent, tvVoiceLong, txtContent, txtContentTime, txtLocation, txtSignContent);
    }
    // getResourceName returns the full package:type/entry form, so a missing lineImvoice produces
    // a message ending in ":id/lineImvoice".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
