/*
 * Binds a layout whose root is a LinearLayout to typed references for three descendant views: one
 * FrameLayout and two TextViews. Both inflate overloads build the view tree and pass it to bind.
 * bind resolves every child by ID and calls the private constructor only when all three are found,
 * so a built instance never holds a null field. Callers read the public fields and use getRoot as
 * the view to display.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;

public final class FragmentTalentMatchLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout talentInfoContent;

  @NonNull
  public final TextView tvFindTalent;

  @NonNull
  public final TextView tvMyTalent;

  private FragmentTalentMatchLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout talentInfoContent, @NonNull TextView tvFindTalent,
      @NonNull TextView tvMyTalent) {
    this.rootView = rootView;
    this.talentInfoContent = talentInfoContent;
    this.tvFindTalent = tvFindTalent;
    this.tvMyTalent = tvMyTalent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTalentMatchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTalentMatchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent with attachToRoot false lets it build layout params for the
    // root's layout attributes from that parent, while attaching is left to the check below; with
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_talent_match_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTalentMatchLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.talentInfoContent;
      FrameLayout talentInfoContent = rootView.findViewById(id);
      if (talentInfoContent == null) {
        break missingId;
      }

      id = R.id.tv_find_talent;
      TextView tvFindTalent = rootView.findViewById(id);
      if (tvFindTalent == null) {
        break missingId;
      }

      id = R.id.tv_my_talent;
      TextView tvMyTalent = rootView.findViewById(id);
      if (tvMyTalent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout; it is reached only
      // after all three lookups succeed.
      return new FragmentTalentMatchLayoutBinding((LinearLayout) rootView, talentInfoContent,
          tvFindTalent, tvMyTalent);
    }
    // Reached only through a break, so id is the ID that failed; e.g. if only tv_my_talent is
    // absent, the message ends with a full resource name of the form "<package>:id/tv_my_talent".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
