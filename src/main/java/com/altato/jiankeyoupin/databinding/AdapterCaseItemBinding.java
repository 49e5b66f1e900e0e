/*
 * Builds a holder for the adapter_case_item layout: its RelativeLayout root and four views found
 * inside it by id. Both inflate overloads end in bind, which returns a filled holder or throws a
 * NullPointerException naming the first missing id, in the order the fields are declared.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;

public final class AdapterCaseItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A plain View, looked up without a cast, so any view type with this id is accepted.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  private AdapterCaseItemBinding(@NonNull RelativeLayout rootView, @NonNull View bottomLine,
      @NonNull ImageView imgMore, @NonNull TextView tvName, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.imgMore = imgMore;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCaseItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the item root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCaseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; attaching happens below, and a null parent with
    // attachToParent true throws a NullPointerException there.
    View root = inflater.inflate(R.layout.adapter_case_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCaseItemBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so on a break it holds the missing view's id. With
    // imgMore and tvNum both absent, the error names imgMore.
    missingId: {
      id = R.id.bottomLine;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.imgMore;
      ImageView imgMore = (ImageView) rootView.findViewById(id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = (TextView) rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      // Unlike most holders here, this one requires a RelativeLayout root; any other type throws
      // ClassCastException.
      return new AdapterCaseItemBinding((RelativeLayout) rootView, bottomLine, imgMore, tvName,
          tvNum);
    }
    // Converts the stored id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
