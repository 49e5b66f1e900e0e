/*
 * Binds the user_me_feedback screen: a LinearLayout holding a LineTop, an EditText for content, a
 * submit Button, an ImageView, a LinearLayout with two TextViews, and so on, seven views in all.
 * Either inflate overload builds the layout and calls bind. bind resolves every view by ID before
 * constructing, so callers receive either a fully populated binding or a NullPointerException
 * naming the first absent view.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.lib.LineTop;

public final class UserMeFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText editContent;

  @NonNull
  public final ImageView imgRightToLineTextlayout;

  @NonNull
  public final LineTop libTop;

  @NonNull
  public final LinearLayout llFeed;

  @NonNull
  public final TextView tvFeed;

  @NonNull
  public final TextView tvQqNm;

  private UserMeFeedbackBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText editContent, @NonNull ImageView imgRightToLineTextlayout,
      @NonNull LineTop libTop, @NonNull LinearLayout llFeed, @NonNull TextView tvFeed,
      @NonNull TextView tvQqNm) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.editContent = editContent;
    this.imgRightToLineTextlayout = imgRightToLineTextlayout;
    this.libTop = libTop;
    this.llFeed = llFeed;
    this.tvFeed = tvFeed;
    this.tvQqNm = tvQqNm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserMeFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserMeFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; when attachToParent is true the view is added below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.user_me_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserMeFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id first, so a break leaves id naming the missing view, and the order of
    // steps decides which ID is reported when several are missing.
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = rootView.findViewById(R.id.btnSubmit);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.editContent;
      // Typed assignment: a view with this ID that is not an EditText throws ClassCastException
      // instead of being reported as missing.
      EditText editContent = rootView.findViewById(R.id.editContent);
      if (editContent == null) {
        break missingId;
      }

      // The field imgRightToLineTextlayout does not match the layout ID imgRight_LineTextlayout;
      // lookups and error messages use the ID.
      id = R.id.imgRight_LineTextlayout;
      ImageView imgRightToLineTextlayout = rootView.findViewById(R.id.imgRight_LineTextlayout);
      if (imgRightToLineTextlayout == null) {
        break missingId;
      }

      id = R.id.libTop;
      LineTop libTop = rootView.findViewById(R.id.libTop);
      if (libTop == null) {
        break missingId;
      }

      // ll_feed, tv_feed and tv_qqNm below also differ in form from their field names llFeed,
      // tvFeed and tvQqNm.
      id = R.id.ll_feed;
      LinearLayout llFeed = rootView.findViewById(R.id.ll_feed);
      if (llFeed == null) {
        break missingId;
      }

      id = R.id.tv_feed;
      TextView tvFeed = rootView.findViewById(R.id.tv_feed);
      if (tvFeed == null) {
        break missingId;
      }

      id = R.id.tv_qqNm;
      TextView tvQqNm = rootView.findViewById(R.id.tv_qqNm);
      if (tvQqNm == null) {
        break missingId;
      }

      // This is reached only after all seven lookups succeed; the cast throws ClassCastException
      // if the root is not a LinearLayout.
      return new UserMeFeedbackBinding((LinearLayout) rootView, btnSubmit, editContent,
          imgRightToLineTextlayout, libTop, llFeed, tvFeed, tvQqNm);
    }
    // getResourceName expands the recorded numeric ID into package:type/entry form, so the message
    // names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
