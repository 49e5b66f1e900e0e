/*
 * Binds the activity_invitation_success layout to eleven typed view fields plus its root. Both
 * inflate overloads end in bind, which checks the ids one at a time in a fixed order. bind stops
 * at the first lookup that returns null and throws with that id's resource name; otherwise it
 * builds the binding through the private constructor. A finished instance therefore never holds a
 * null view.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.lib.LineTop;

public final class ActivityInvitationSuccessBinding implements ViewBinding {
  /**
   * The outermost view of the layout, returned by getRoot. bind casts it to LinearLayout, so any
   * other root class fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LineTop libTop;

  @NonNull
  public final RelativeLayout rlContact;

  @NonNull
  public final RelativeLayout rlInvitation;

  @NonNull
  public final RelativeLayout rlServiceManager;

  @NonNull
  public final ScrollView sView;

  @NonNull
  public final TextView tvStutas1;

  @NonNull
  public final TextView tvStutas2;

  @NonNull
  public final TextView tvStutas3;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  /**
   * Private, so instances come only from bind once all eleven lookups have succeeded. The
   * parameter order must match the argument list at the return in bind; swapping two TextView
   * arguments would still compile but would bind the wrong views.
   */
  private ActivityInvitationSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull LineTop libTop, @NonNull RelativeLayout rlContact,
      @NonNull RelativeLayout rlInvitation, @NonNull RelativeLayout rlServiceManager,
      @NonNull ScrollView sView, @NonNull TextView tvStutas1, @NonNull TextView tvStutas2,
      @NonNull TextView tvStutas3, @NonNull TextView tvTitle1, @NonNull TextView tvTitle2,
      @NonNull TextView tvTitle3) {
    this.rootView = rootView;
    this.libTop = libTop;
    this.rlContact = rlContact;
    this.rlInvitation = rlInvitation;
    this.rlServiceManager = rlServiceManager;
    this.sView = sView;
    this.tvStutas1 = tvStutas1;
    this.tvStutas2 = tvStutas2;
    this.tvStutas3 = tvStutas3;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout so callers can use layout methods
   * without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvitationSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach false gives a detached root that has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvitationSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view afterwards, because LayoutInflater returns the
    // parent when attaching and bind must receive the root itself. A null parent with
    // attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_invitation_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvitationSuccessBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // id is set before each lookup, so after a break it holds the id that failed. Example: if
    // rl_contact and sView are both absent, only rl_contact is reported, because it is checked
    // first and the block ends there.
    missingId: {
      id = R.id.lib_top;
      // findViewById also searches descendants of rootView. A view with this id but of another
      // class throws ClassCastException at the cast rather than leading to the missing-id message.
      LineTop libTop = (LineTop) rootView.findViewById(id);
      if (libTop == null) {
        break missingId;
      }

      id = R.id.rl_contact;
      RelativeLayout rlContact = (RelativeLayout) rootView.findViewById(id);
      if (rlContact == null) {
        break missingId;
      }

      id = R.id.rl_invitation;
      RelativeLayout rlInvitation = (RelativeLayout) rootView.findViewById(id);
      if (rlInvitation == null) {
        break missingId;
      }

      id = R.id.rl_service_manager;
      RelativeLayout rlServiceManager = (RelativeLayout) rootView.findViewById(id);
      if (rlServiceManager == null) {
        break missingId;
      }

      id = R.id.sView;
      ScrollView sView = (ScrollView) rootView.findViewById(id);
      if (sView == null) {
        break missingId;
      }

      id = R.id.tvStutas_1;
      TextView tvStutas1 = (TextView) rootView.findViewById(id);
      if (tvStutas1 == null) {
        break missingId;
      }

      id = R.id.tvStutas_2;
      TextView tvStutas2 = (TextView) rootView.findViewById(id);
      if (tvStutas2 == null) {
        break missingId;
      }

      id = R.id.tvStutas_3;
      TextView tvStutas3 = (TextView) rootView.findViewById(id);
      if (tvStutas3 == null) {
        break missingId;
      }

      id = R.id.tvTitle_1;
      TextView tvTitle1 = (TextView) rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tvTitle_2;
      TextView tvTitle2 = (TextView) rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tvTitle_3;
      TextView tvTitle3 = (TextView) rootView.findViewById(id);
      if (tvTitle3 == null) {
        break missingId;
      }

      // Reached only after all eleven lookups return non-null, which is why the fields can be
      // marked NonNull.
      return new ActivityInvitationSuccessBinding((LinearLayout) rootView, libTop, rlContact,
          rlInvitation, rlServiceManager, sView, tvStutas1, tvStutas2, tvStutas3, tvTitle1,
          tvTitle2, tvTitle3);
    }
    // The name has the form package:type/entry, for example
    // com.altato.jiankeyoupin:id/tvTitle_3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
