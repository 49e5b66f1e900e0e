/*
 * Gives typed access to the ten views of an ent_answer_item row, including a XCRoundRectImageView
 * from a widget library and a plain View. inflate builds the layout unattached and passes it to
 * bind, which finds every child by id in a fixed sequence. Only when all are present is a binding
 * built; otherwise the first missing id is reported as a NullPointerException. The root is kept
 * for getRoot, which returns a LinearLayout.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvonia.widgetlibrary.widget.XCRoundRectImageView;
import com.altato.jiankeyoupin.R;

public final class EntAnswerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView answerTime;

  @NonNull
  public final TextView askEnt;

  @NonNull
  public final LinearLayout lineNrqy;

  @NonNull
  public final TextView questionTime;

  @NonNull
  public final LinearLayout rlEnt;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final XCRoundRectImageView userImg;

  @NonNull
  public final View vLine;

  private EntAnswerItemBinding(@NonNull LinearLayout rootView, @NonNull TextView answerTime,
      @NonNull TextView askEnt, @NonNull LinearLayout lineNrqy, @NonNull TextView questionTime,
      @NonNull LinearLayout rlEnt, @NonNull TextView tvAnswer, @NonNull TextView tvName,
      @NonNull TextView tvQuestion, @NonNull XCRoundRectImageView userImg, @NonNull View vLine) {
    this.rootView = rootView;
    this.answerTime = answerTime;
    this.askEnt = askEnt;
    this.lineNrqy = lineNrqy;
    this.questionTime = questionTime;
    this.rlEnt = rlEnt;
    this.tvAnswer = tvAnswer;
    this.tvName = tvName;
    this.tvQuestion = tvQuestion;
    this.userImg = userImg;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EntAnswerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntAnswerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params during inflation; if attachToParent is true it must not be
    // null, since addView is called on it.
    View root = inflater.inflate(R.layout.ent_answer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntAnswerItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ids use both snake_case, as with answer_time, and camelCase, as with tvAnswer, so
      // field names are not always the id text. The block is left as soon as one view is missing.
      id = R.id.answer_time;
      TextView answerTime = rootView.findViewById(id);
      if (answerTime == null) {
        break missingId;
      }

      id = R.id.ask_ent;
      TextView askEnt = rootView.findViewById(id);
      if (askEnt == null) {
        break missingId;
      }

      id = R.id.line_nrqy;
      LinearLayout lineNrqy = rootView.findViewById(id);
      if (lineNrqy == null) {
        break missingId;
      }

      id = R.id.question_time;
      TextView questionTime = rootView.findViewById(id);
      if (questionTime == null) {
        break missingId;
      }

      id = R.id.rlEnt;
      LinearLayout rlEnt = rootView.findViewById(id);
      if (rlEnt == null) {
        break missingId;
      }

      id = R.id.tvAnswer;
      TextView tvAnswer = rootView.findViewById(id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = rootView.findViewById(id);
      if (tvQuestion == null) {
        break missingId;
      }

      // The lookup returns whatever view has this id, assigned to XCRoundRectImageView; if the
      // layout holds another type there, the assignment fails with ClassCastException.
      id = R.id.user_img;
      XCRoundRectImageView userImg = rootView.findViewById(id);
      if (userImg == null) {
        break missingId;
      }

      // Typed as a bare View, so any widget class with id vLine satisfies this check.
      id = R.id.vLine;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      return new EntAnswerItemBinding((LinearLayout) rootView, answerTime, askEnt, lineNrqy,
          questionTime, rlEnt, tvAnswer, tvName, tvQuestion, userImg, vLine);
    }
    // getResourceName gives the package:type/entry form, so a missing user_img yields a message
    // ending in id/user_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
