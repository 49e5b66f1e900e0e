/*
 * Gives callers direct, typed handles to the views of the user_more layout instead of repeated id
 * lookups. Either inflate overload inflates that layout and passes its root to bind. bind finds
 * all twenty-four child views by id in a fixed order and builds the holder only when each one is
 * present. The root must be a LinearLayout, because bind casts it after the lookups. All fields
 * are final and set once by the private constructor, so a binding never changes after bind
 * returns.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.lib.LineTextlayout;
import com.altato.jiankeyoupin.lib.LineTop;

public final class UserMoreBinding implements ViewBinding {
  /**
   * Private, so the root is reached only through getRoot, which narrows ViewBinding's View return
   * type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field name follows its layout id, e.g. iv_line_wei_chat_tip becomes ivLineWeChatTip,
   * while AccountInformation keeps its id unchanged; after bind returns, every field holds the
   * view found under that id.
   */
  @NonNull
  public final LineTextlayout AccountInformation;

  @NonNull
  public final ImageView ivLineWeChatTip;

  @NonNull
  public final LineTop libTop;

  @NonNull
  public final LineTextlayout lineAboutusMore;

  @NonNull
  public final LineTextlayout lineAgreement;

  /**
   * Typed as FrameLayout, not LineTextlayout like most rows, so the view under
   * line_bindwe_chat_more must be a FrameLayout or subclass, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final FrameLayout lineBindweChatMore;

  @NonNull
  public final LineTextlayout lineClearFile;

  @NonNull
  public final LineTextlayout lineFeedback;

  @NonNull
  public final LineTextlayout lineHelpcenter;

  @NonNull
  public final LineTextlayout lineNotification;

  @NonNull
  public final LineTextlayout linePolicy;

  @NonNull
  public final LineTextlayout lineSwichUser;

  @NonNull
  public final LineTextlayout lineVersiontestMore;

  @NonNull
  public final LineTextlayout lineWeChat;

  @NonNull
  public final LineTextlayout llNumberLib;

  /**
   * A plain TextView, so the view under ll_quite must be a TextView or subclass for bind to
   * succeed.
   */
  @NonNull
  public final TextView llQuite;

  @NonNull
  public final LineTextlayout llShare;

  @NonNull
  public final LineTextlayout llSocre;

  @NonNull
  public final LineTextlayout llTalk;

  /**
   * vLine1 to vLine4 and viewNumber are typed only as View, so bind accepts any view class under
   * their ids.
   */
  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vLine3;

  @NonNull
  public final View vLine4;

  @NonNull
  public final View viewNumber;

  /**
   * Private: instances come only from bind, after every lookup has returned a non-null view, so no
   * field is ever null.
   */
  private UserMoreBinding(@NonNull LinearLayout rootView,
      @NonNull LineTextlayout AccountInformation, @NonNull ImageView ivLineWeChatTip,
      @NonNull LineTop libTop, @NonNull LineTextlayout lineAboutusMore,
      @NonNull LineTextlayout lineAgreement, @NonNull FrameLayout lineBindweChatMore,
      @NonNull LineTextlayout lineClearFile, @NonNull LineTextlayout lineFeedback,
      @NonNull LineTextlayout lineHelpcenter, @NonNull LineTextlayout lineNotification,
      @NonNull LineTextlayout linePolicy, @NonNull LineTextlayout lineSwichUser,
      @NonNull LineTextlayout lineVersiontestMore, @NonNull LineTextlayout lineWeChat,
      @NonNull LineTextlayout llNumberLib, @NonNull TextView llQuite,
      @NonNull LineTextlayout llShare, @NonNull LineTextlayout llSocre,
      @NonNull LineTextlayout llTalk, @NonNull View vLine1, @NonNull View vLine2,
      @NonNull View vLine3, @NonNull View vLine4, @NonNull View viewNumber) {
    this.rootView = rootView;
    this.AccountInformation = AccountInformation;
    this.ivLineWeChatTip = ivLineWeChatTip;
    this.libTop = libTop;
    this.lineAboutusMore = lineAboutusMore;
    this.lineAgreement = lineAgreement;
    this.lineBindweChatMore = lineBindweChatMore;
    this.lineClearFile = lineClearFile;
    this.lineFeedback = lineFeedback;
    this.lineHelpcenter = lineHelpcenter;
    this.lineNotification = lineNotification;
    this.linePolicy = linePolicy;
    this.lineSwichUser = lineSwichUser;
    this.lineVersiontestMore = lineVersiontestMore;
    this.lineWeChat = lineWeChat;
    this.llNumberLib = llNumberLib;
    this.llQuite = llQuite;
    this.llShare = llShare;
    this.llSocre = llSocre;
    this.llTalk = llTalk;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
    this.vLine3 = vLine3;
    this.vLine4 = vLine4;
    this.viewNumber = viewNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true: the inflater still uses parent
    // to build layout params for the root, and attaching is done just below instead.
    View root = inflater.inflate(R.layout.user_more, parent, false);
    // parent is @Nullable but must be non-null when attachToParent is true, or the addView call
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserMoreBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor call and
    // falling through to the error path with id still set.
    missingId: {
      id = R.id.AccountInformation;
      // findViewById searches rootView and its descendants; if an id occurs more than once,
      // whichever match it finds first is used.
      LineTextlayout AccountInformation = rootView.findViewById(id);
      if (AccountInformation == null) {
        break missingId;
      }

      id = R.id.iv_line_wei_chat_tip;
      ImageView ivLineWeChatTip = rootView.findViewById(id);
      if (ivLineWeChatTip == null) {
        break missingId;
      }

      id = R.id.libTop;
      LineTop libTop = rootView.findViewById(id);
      if (libTop == null) {
        break missingId;
      }

      id = R.id.lineAboutus_more;
      LineTextlayout lineAboutusMore = rootView.findViewById(id);
      if (lineAboutusMore == null) {
        break missingId;
      }

      id = R.id.lineAgreement;
      LineTextlayout lineAgreement = rootView.findViewById(id);
      if (lineAgreement == null) {
        break missingId;
      }

      id = R.id.line_bindwe_chat_more;
      FrameLayout lineBindweChatMore = rootView.findViewById(id);
      if (lineBindweChatMore == null) {
        break missingId;
      }

      id = R.id.lineClearFile;
      LineTextlayout lineClearFile = rootView.findViewById(id);
      if (lineClearFile == null) {
        break missingId;
      }

      id = R.id.lineFeedback;
      LineTextlayout lineFeedback = rootView.findViewById(id);
      if (lineFeedback == null) {
        break missingId;
      }

      id = R.id.lineHelpcenter;
      LineTextlayout lineHelpcenter = rootView.findViewById(id);
      if (lineHelpcenter == null) {
        break missingId;
      }

      id = R.id.lineNotification;
      LineTextlayout lineNotification = rootView.findViewById(id);
      if (lineNotification == null) {
        break missingId;
      }

      id = R.id.linePolicy;
      LineTextlayout linePolicy = rootView.findViewById(id);
      if (linePolicy == null) {
        break missingId;
      }

      id = R.id.line_swich_user;
      LineTextlayout lineSwichUser = rootView.findViewById(id);
      if (lineSwichUser == null) {
        break missingId;
      }

      id = R.id.lineVersiontest_more;
      LineTextlayout lineVersiontestMore = rootView.findViewById(id);
      if (lineVersiontestMore == null) {
        break missingId;
      }

      id = R.id.lineWeChat;
      LineTextlayout lineWeChat = rootView.findViewById(id);
      if (lineWeChat == null) {
        break missingId;
      }

      id = R.id.ll_Number_Lib;
      LineTextlayout llNumberLib = rootView.findViewById(id);
      if (llNumberLib == null) {
        break missingId;
      }

      id = R.id.ll_quite;
      TextView llQuite = rootView.findViewById(id);
      if (llQuite == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LineTextlayout llShare = rootView.findViewById(id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.ll_socre;
      LineTextlayout llSocre = rootView.findViewById(id);
      if (llSocre == null) {
        break missingId;
      }

      id = R.id.ll_talk;
      LineTextlayout llTalk = rootView.findViewById(id);
      if (llTalk == null) {
        break missingId;
      }

      id = R.id.v_line1;
      View vLine1 = rootView.findViewById(id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.v_line2;
      View vLine2 = rootView.findViewById(id);
      if (vLine2 == null) {
        break missingId;
      }

      id = R.id.v_line3;
      View vLine3 = rootView.findViewById(id);
      if (vLine3 == null) {
        break missingId;
      }

      id = R.id.v_line4;
      View vLine4 = rootView.findViewById(id);
      if (vLine4 == null) {
        break missingId;
      }

      id = R.id.view_Number;
      View viewNumber = rootView.findViewById(id);
      if (viewNumber == null) {
        break missingId;
      }

      // The cast runs only after all twenty-four lookups succeed, and throws ClassCastException if
      // the root is not a LinearLayout.
      return new UserMoreBinding((LinearLayout) rootView, AccountInformation, ivLineWeChatTip,
          libTop, lineAboutusMore, lineAgreement, lineBindweChatMore, lineClearFile, lineFeedback,
          lineHelpcenter, lineNotification, linePolicy, lineSwichUser, lineVersiontestMore,
          lineWeChat, llNumberLib, llQuite, llShare, llSocre, llTalk, vLine1, vLine2, vLine3, vLine4,
          viewNumber);
    }
    // Lookup order decides which id is reported: if both lineFeedback and llTalk are absent, the
    // break at lineFeedback comes first, so its name, in package:type/entry form ending in
    // id/lineFeedback, is the one shown.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means a caller never receives a partially filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
