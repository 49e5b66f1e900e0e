/*
 * Binds the dialog_confirm_v2 layout, which has a RecyclerView and a text view named
 * tvEditNumberLib as well as a description EditText, left and right text views and a title.
 * inflate creates the views and passes them to bind, which resolves the six children in order,
 * stops at the first absent one and otherwise wraps them with the LinearLayout root. Binding only
 * finds recycleView; it shows items only after an adapter and a layout manager are set on it
 * elsewhere.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;

public final class DialogConfirmV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtDesc;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvEditNumberLib;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  private DialogConfirmV2Binding(@NonNull LinearLayout rootView, @NonNull EditText edtDesc,
      @NonNull RecyclerView recycleView, @NonNull TextView tvEditNumberLib,
      @NonNull TextView tvLeft, @NonNull TextView tvRight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.edtDesc = edtDesc;
    this.recycleView = recycleView;
    this.tvEditNumberLib = tvEditNumberLib;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent gives the root matching layout params; passing true here would
    // instead return parent, so attaching is left to the branch below.
    View root = inflater.inflate(R.layout.dialog_confirm_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmV2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edt_desc;
      EditText edtDesc = (EditText) rootView.findViewById(id);
      if (edtDesc == null) {
        break missingId;
      }

      // The lookup only checks that some view has this ID; the cast then requires that view to be
      // an androidx RecyclerView.
      id = R.id.recycleView;
      RecyclerView recycleView = (RecyclerView) rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.tv_EditNumberLib;
      TextView tvEditNumberLib = (TextView) rootView.findViewById(id);
      if (tvEditNumberLib == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = (TextView) rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = (TextView) rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The six views found plus the cast root make up the object, and none of them can be null at
      // this point.
      return new DialogConfirmV2Binding((LinearLayout) rootView, edtDesc, recycleView,
          tvEditNumberLib, tvLeft, tvRight, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if recycleView is absent, the message reads Missing required view with ID:
    // com.altato.jiankeyoupin:id/recycleView.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
