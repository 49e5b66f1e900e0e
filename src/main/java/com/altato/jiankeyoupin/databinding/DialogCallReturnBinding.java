/*
 * Holds the views of the dialog_call_return layout: inflate builds the view tree and passes it to
 * bind, which finds the list view and the content text view by ID and keeps them in final fields,
 * so callers reach them without further lookups, while getRoot hands back the LinearLayout root.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;

public final class DialogCallReturnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvData;

  @NonNull
  public final TextView tvContent;

  private DialogCallReturnBinding(@NonNull LinearLayout rootView, @NonNull ListView lvData,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.lvData = lvData;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCallReturnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCallReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching happens in the branch below;
    // attachToParent true with a null parent throws at parent.addView.
    View root = inflater.inflate(R.layout.dialog_call_return, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCallReturnBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the missing view: if lv_data is
    // found but tv_content is absent, the message ends in com.altato.jiankeyoupin:id/tv_content.
    missingId: {
      id = R.id.lv_data;
      ListView lvData = (ListView) rootView.findViewById(id);
      if (lvData == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      return new DialogCallReturnBinding((LinearLayout) rootView, lvData, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
