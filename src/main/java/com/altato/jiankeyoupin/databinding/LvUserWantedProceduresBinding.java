/*
 * Inflates the lv_user_wanted_procedures layout, or wraps a tree that is already inflated, and
 * exposes its root LinearLayout and nine descendant views as final fields. Both inflate overloads
 * end in bind, and bind is the only caller of the private constructor, so every instance holds
 * non-null references in all ten fields. bind checks the views one at a time and stops at the
 * first absent ID rather than returning a partly filled binding.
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

public final class LvUserWantedProceduresBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lineContent;

  @NonNull
  public final LinearLayout lineMain;

  @NonNull
  public final LinearLayout lineTop;

  @NonNull
  public final LinearLayout lineTxtCont;

  @NonNull
  public final FrameLayout rlContent;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtIndex;

  @NonNull
  public final TextView txtSendTime;

  @NonNull
  public final TextView txtTitle;

  private LvUserWantedProceduresBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lineContent, @NonNull LinearLayout lineMain,
      @NonNull LinearLayout lineTop, @NonNull LinearLayout lineTxtCont,
      @NonNull FrameLayout rlContent, @NonNull TextView txtDesc, @NonNull TextView txtIndex,
      @NonNull TextView txtSendTime, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.lineContent = lineContent;
    this.lineMain = lineMain;
    this.lineTop = lineTop;
    this.lineTxtCont = lineTxtCont;
    this.rlContent = rlContent;
    this.txtDesc = txtDesc;
    this.txtIndex = txtIndex;
    this.txtSendTime = txtSendTime;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view that was passed to bind, cast once when the binding was built, so repeated
    // calls give the same object.
    return rootView;
  }

  @NonNull
  public static LvUserWantedProceduresBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so no parent builds layout params for the root and the tree
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LvUserWantedProceduresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, even when attachToParent is true. The parent, if given, only
    // supplies layout params, so inflate returns this layout's own root and not the parent.
    View root = inflater.inflate(R.layout.lv_user_wanted_procedures, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so a caller that asks to attach must pass a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LvUserWantedProceduresBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still names the view that was not
      // found. For example, if line_content resolves but line_main does not, the block exits with
      // id equal to R.id.line_main and the later lookups never run.
      id = R.id.line_content;
      LinearLayout lineContent = rootView.findViewById(id);
      if (lineContent == null) {
        break missingId;
      }

      id = R.id.line_main;
      LinearLayout lineMain = rootView.findViewById(id);
      if (lineMain == null) {
        break missingId;
      }

      id = R.id.line_top;
      LinearLayout lineTop = rootView.findViewById(id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.line_txtCont;
      LinearLayout lineTxtCont = rootView.findViewById(id);
      if (lineTxtCont == null) {
        break missingId;
      }

      id = R.id.rl_content;
      FrameLayout rlContent = rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.txt_desc;
      TextView txtDesc = rootView.findViewById(id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txt_index;
      TextView txtIndex = rootView.findViewById(id);
      if (txtIndex == null) {
        break missingId;
      }

      id = R.id.txt_sendTime;
      TextView txtSendTime = rootView.findViewById(id);
      if (txtSendTime == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here, after
      // all nine lookups have succeeded.
      return new LvUserWantedProceduresBinding((LinearLayout) rootView, lineContent, lineMain,
          lineTop, lineTxtCont, rlContent, txtDesc, txtIndex, txtSendTime, txtTitle);
    }
    // getResourceName turns the int ID into its package:type/entry name, so the message names an
    // entry such as id/line_main rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
