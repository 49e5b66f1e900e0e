/*
 * Builds a holder for the chat_bottom_sel_line layout, whose root is a LinearLayout containing
 * four views with ids view_001 to view_004. The one-argument inflate delegates to the
 * three-argument form with no parent; that form inflates, optionally attaches, and passes the new
 * root to bind. bind resolves the four views in order and either returns a binding with every
 * field set or throws naming the first missing id.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;

public final class ChatBottomSelLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View view001;

  @NonNull
  public final View view002;

  @NonNull
  public final View view003;

  @NonNull
  public final View view004;

  private ChatBottomSelLineBinding(@NonNull LinearLayout rootView, @NonNull View view001,
      @NonNull View view002, @NonNull View view003, @NonNull View view004) {
    this.rootView = rootView;
    this.view001 = view001;
    this.view002 = view002;
    this.view003 = view003;
    this.view004 = view004;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatBottomSelLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatBottomSelLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent only for layout parameters; attaching, when
    // asked, is done by the explicit addView below, so a true attachToParent with a null parent
    // throws there.
    View root = inflater.inflate(R.layout.chat_bottom_sel_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatBottomSelLineBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one breaks out and is reported by id.
    int id;
    missingId: {
      id = R.id.view_001;
      View view001 = rootView.findViewById(id);
      if (view001 == null) {
        break missingId;
      }

      id = R.id.view_002;
      View view002 = rootView.findViewById(id);
      if (view002 == null) {
        break missingId;
      }

      id = R.id.view_003;
      View view003 = rootView.findViewById(id);
      if (view003 == null) {
        break missingId;
      }

      id = R.id.view_004;
      View view004 = rootView.findViewById(id);
      if (view004 == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; a root of another type passed to bind
      // gets through all four lookups and then fails here with a ClassCastException.
      return new ChatBottomSelLineBinding((LinearLayout) rootView, view001, view002, view003,
          view004);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
