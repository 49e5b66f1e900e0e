/*
 * Binds the views of the dialog_post_stick layout to typed fields, so callers reach them without
 * repeated lookups. Either inflate overload inflates that layout and hands the root to bind, which
 * looks up five child ids in a fixed order and wraps them with the root in one instance. bind can
 * also be called directly on a view inflated elsewhere. The root must be a ConstraintLayout, since
 * bind casts it, and every field is set once in the constructor and never changes.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;

public final class DialogPostStickBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editConsumeNum;

  @NonNull
  public final FrameLayout flClose;

  @NonNull
  public final TextView tvConsumeNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTop;

  private DialogPostStickBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editConsumeNum, @NonNull FrameLayout flClose,
      @NonNull TextView tvConsumeNum, @NonNull TextView tvTitle, @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.editConsumeNum = editConsumeNum;
    this.flClose = flClose;
    this.tvConsumeNum = tvConsumeNum;
    this.tvTitle = tvTitle;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPostStickBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPostStickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout parameters for it, while false makes
    // inflate return the layout's own root rather than the parent. Attaching then happens by hand
    // below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_post_stick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPostStickBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.edit_consume_num;
      EditText editConsumeNum = rootView.findViewById(id);
      if (editConsumeNum == null) {
        break missingId;
      }

      id = R.id.fl_close;
      FrameLayout flClose = rootView.findViewById(id);
      if (flClose == null) {
        break missingId;
      }

      id = R.id.tv_consume_num;
      TextView tvConsumeNum = rootView.findViewById(id);
      if (tvConsumeNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = rootView.findViewById(id);
      if (tvTop == null) {
        break missingId;
      }

      return new DialogPostStickBinding((ConstraintLayout) rootView, editConsumeNum, flClose,
          tvConsumeNum, tvTitle, tvTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
