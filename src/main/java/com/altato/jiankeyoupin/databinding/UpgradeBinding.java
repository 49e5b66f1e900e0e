/*
 * Binds the upgrade layout: a RelativeLayout root with cancel and OK buttons and a content
 * TextView. bind resolves the two buttons and the text by ID and throws a NullPointerException
 * naming the first one missing. The root itself is also exposed as the public lineMain field.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;

public final class UpgradeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  /**
   * The same object as the private rootView, so getRoot() and lineMain always refer to one view.
   */
  @NonNull
  public final RelativeLayout lineMain;

  @NonNull
  public final TextView txtContent;

  private UpgradeBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnOk, @NonNull RelativeLayout lineMain, @NonNull TextView txtContent) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.lineMain = lineMain;
    this.txtContent = txtContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root is detached; the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpgradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout parameters; bind receives the layout's own RelativeLayout root.
    View root = inflater.inflate(R.layout.upgrade, parent, false);
    // true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpgradeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // btn_cancel is checked, then btn_ok, then txt_content; lineMain sits between them but never
    // triggers a break.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      Button btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      // lineMain is the root itself, so no ID is searched and id is left unchanged; a root of the
      // wrong class throws ClassCastException here.
      RelativeLayout lineMain = (RelativeLayout) rootView;

      id = R.id.txt_content;
      TextView txtContent = rootView.findViewById(id);
      if (txtContent == null) {
        break missingId;
      }

      // rootView and lineMain are passed as the same cast view.
      return new UpgradeBinding((RelativeLayout) rootView, btnCancel, btnOk, lineMain, txtContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
