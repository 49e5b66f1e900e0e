/*
 * Binds the fragment_my_talent layout, giving typed access to twelve child views plus the
 * LinearLayout root, including the project's TipsView and CustomMarqueeTextView. The inflate
 * overloads create the tree and pass its root to bind. bind finds each child by id in a fixed
 * order, then either builds the binding through the private constructor or throws a
 * NullPointerException carrying the resource name of the first id not found. Every reference is
 * final and non-null once construction succeeds, so code holding a binding can use any field
 * without null checks.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.lib.CustomMarqueeTextView;
import com.altato.jiankeyoupin.lib.TipsView;

public final class FragmentMyTalentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TipsView contactBagRed;

  @NonNull
  public final LinearLayout llCollection;

  @NonNull
  public final LinearLayout llContact;

  @NonNull
  public final FrameLayout myContent;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvCollection;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final CustomMarqueeTextView tvMarqueeTop;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  private FragmentMyTalentBinding(@NonNull LinearLayout rootView,
      @NonNull TipsView contactBagRed, @NonNull LinearLayout llCollection,
      @NonNull LinearLayout llContact, @NonNull FrameLayout myContent,
      @NonNull RelativeLayout rlTop, @NonNull TextView tvBuy, @NonNull TextView tvCollection,
      @NonNull TextView tvContact, @NonNull TextView tvLeft,
      @NonNull CustomMarqueeTextView tvMarqueeTop, @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.contactBagRed = contactBagRed;
    this.llCollection = llCollection;
    this.llContact = llContact;
    this.myContent = myContent;
    this.rlTop = rlTop;
    this.tvBuy = tvBuy;
    this.tvCollection = tvCollection;
    this.tvContact = tvContact;
    this.tvLeft = tvLeft;
    this.tvMarqueeTop = tvMarqueeTop;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyTalentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's own layout_ attributes get no container to resolve against.
    // Use the three-argument form when the root will be placed in a known parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyTalentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to the addView call so that bind always receives the inflated root
    // itself. Passing true here would make inflate return the parent instead.
    View root = inflater.inflate(R.layout.fragment_my_talent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyTalentBinding bind(@NonNull View rootView) {
    int id;
    // The order of these lookups decides which id is reported when several are missing, because
    // the first null breaks out and skips the rest. id is reassigned before every lookup for
    // exactly that reason.
    missingId: {
      id = R.id.contact_bag_red;
      TipsView contactBagRed = rootView.findViewById(id);
      if (contactBagRed == null) {
        break missingId;
      }

      id = R.id.ll_collection;
      LinearLayout llCollection = rootView.findViewById(id);
      if (llCollection == null) {
        break missingId;
      }

      id = R.id.ll_contact;
      LinearLayout llContact = rootView.findViewById(id);
      if (llContact == null) {
        break missingId;
      }

      id = R.id.my_content;
      FrameLayout myContent = rootView.findViewById(id);
      if (myContent == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = rootView.findViewById(id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_collection;
      TextView tvCollection = rootView.findViewById(id);
      if (tvCollection == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView tvContact = rootView.findViewById(id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_marquee_top;
      CustomMarqueeTextView tvMarqueeTop = rootView.findViewById(id);
      if (tvMarqueeTop == null) {
        break missingId;
      }

      id = R.id.view1;
      // view1 and view2 are typed as plain View, so any widget carrying these ids satisfies the
      // lookup; only absence fails.
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. A different root type fails here with
      // ClassCastException, not with the missing-id message.
      return new FragmentMyTalentBinding((LinearLayout) rootView, contactBagRed, llCollection,
          llContact, myContent, rlTop, tvBuy, tvCollection, tvContact, tvLeft, tvMarqueeTop, view1,
          view2);
    }
    // Reached only through a break. getResourceName turns the numeric id left by the failed step
    // into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
