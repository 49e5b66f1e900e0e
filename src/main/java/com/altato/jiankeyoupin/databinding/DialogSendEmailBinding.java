/*
 * Binds the dialog_send_email layout to typed fields under a LinearLayout root: an icon and text,
 * an edit field, a plain View, and the tv_cancle and tv_ok texts. Inflating goes through either
 * inflate overload into bind, which resolves the six ids in order and only then calls the private
 * constructor. Binding an existing view uses bind alone.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;

public final class DialogSendEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cardIcon;

  @NonNull
  public final TextView cardText;

  @NonNull
  public final EditText dialogEdit;

  /**
   * Typed only as View, so callers get no widget-specific methods on it; bind accepts any view
   * class found under dialog_view.
   */
  @NonNull
  public final View dialogView;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvOk;

  private DialogSendEmailBinding(@NonNull LinearLayout rootView, @NonNull ImageView cardIcon,
      @NonNull TextView cardText, @NonNull EditText dialogEdit, @NonNull View dialogView,
      @NonNull TextView tvCancle, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.cardIcon = cardIcon;
    this.cardText = cardText;
    this.dialogEdit = dialogEdit;
    this.dialogView = dialogView;
    this.tvCancle = tvCancle;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSendEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSendEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false gives the root layout parameters from
    // that parent while still returning the root itself. The manual addView that follows needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_send_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSendEmailBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.card_icon;
      ImageView cardIcon = rootView.findViewById(id);
      if (cardIcon == null) {
        break missingId;
      }

      id = R.id.card_text;
      TextView cardText = rootView.findViewById(id);
      if (cardText == null) {
        break missingId;
      }

      id = R.id.dialog_edit;
      EditText dialogEdit = rootView.findViewById(id);
      if (dialogEdit == null) {
        break missingId;
      }

      id = R.id.dialog_view;
      View dialogView = rootView.findViewById(id);
      if (dialogView == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView tvCancle = rootView.findViewById(id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      // The cast to LinearLayout matches the declared root type; a root of another class throws
      // ClassCastException after all six lookups succeed.
      return new DialogSendEmailBinding((LinearLayout) rootView, cardIcon, cardText, dialogEdit,
          dialogView, tvCancle, tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
