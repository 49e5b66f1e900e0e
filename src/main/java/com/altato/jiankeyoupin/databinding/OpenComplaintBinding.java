/*
 * Gives typed access to the open_complaint layout: three buttons btn_001 to btn_003, a cancel
 * button, an other button and an EditText. inflate builds the tree and passes it to bind. bind
 * looks up the six views in order and throws a NullPointerException naming the first missing id,
 * or else keeps them with the LinearLayout root. No listeners are set here; callers wire the
 * public fields.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;

public final class OpenComplaintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btn001;

  @NonNull
  public final Button btn002;

  @NonNull
  public final Button btn003;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOther;

  @NonNull
  public final EditText textOther;

  /**
   * Private, so every binding comes from bind; the six views are stored exactly as found.
   */
  private OpenComplaintBinding(@NonNull LinearLayout rootView, @NonNull Button btn001,
      @NonNull Button btn002, @NonNull Button btn003, @NonNull Button btnCancel,
      @NonNull Button btnOther, @NonNull EditText textOther) {
    this.rootView = rootView;
    this.btn001 = btn001;
    this.btn002 = btn002;
    this.btn003 = btn003;
    this.btnCancel = btnCancel;
    this.btnOther = btnOther;
    this.textOther = textOther;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OpenComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.open_complaint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpenComplaintBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so a break leaves the failing id behind. For example,
    // if only text_other is missing, five lookups pass and the message names text_other.
    missingId: {
      id = R.id.btn_001;
      Button btn001 = rootView.findViewById(id);
      if (btn001 == null) {
        break missingId;
      }

      id = R.id.btn_002;
      Button btn002 = rootView.findViewById(id);
      if (btn002 == null) {
        break missingId;
      }

      id = R.id.btn_003;
      Button btn003 = rootView.findViewById(id);
      if (btn003 == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_other;
      Button btnOther = rootView.findViewById(id);
      if (btnOther == null) {
        break missingId;
      }

      id = R.id.text_other;
      // If the view with this id is not an EditText, the generic findViewById cast throws
      // ClassCastException instead of the missing-view error.
      EditText textOther = rootView.findViewById(id);
      if (textOther == null) {
        break missingId;
      }

      return new OpenComplaintBinding((LinearLayout) rootView, btn001, btn002, btn003, btnCancel,
          btnOther, textOther);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
