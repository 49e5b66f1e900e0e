/*
 * Binds the fragment_recommend layout, exposing an ImageView, a JobScreenView, a RecyclerView
 * inside a SmartRefreshLayout and three TextViews through final fields. inflate creates the tree,
 * optionally adds it to a parent, and delegates to bind. bind resolves all seven children by id
 * before any binding object exists, so a caller never receives a partly filled binding. On the
 * first lookup that returns null, it stops and throws with that id's resource name.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.widget.JobScreenView;

public final class FragmentRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final JobScreenView jobScreenView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTalkStraight;

  @NonNull
  public final TextView tvTalkStraightBuy;

  private FragmentRecommendBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBg,
      @NonNull JobScreenView jobScreenView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvDesc,
      @NonNull TextView tvTalkStraight, @NonNull TextView tvTalkStraightBuy) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.jobScreenView = jobScreenView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvDesc = tvDesc;
    this.tvTalkStraight = tvTalkStraight;
    this.tvTalkStraightBuy = tvTalkStraightBuy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params here. Attaching happens separately below,
    // so bind works on the inflated root and not on the parent.
    View root = inflater.inflate(R.layout.fragment_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommendBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned just before its lookup, so after a break, id points at the failing view.
    // For example, if tvDesc is missing, the first four lookups succeed, id equals R.id.tvDesc,
    // and tvTalkStraight and tvTalkStraightBuy are never searched.
    missingId: {
      id = R.id.ivBg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.jobScreenView;
      JobScreenView jobScreenView = rootView.findViewById(id);
      if (jobScreenView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTalkStraight;
      TextView tvTalkStraight = rootView.findViewById(id);
      if (tvTalkStraight == null) {
        break missingId;
      }

      id = R.id.tvTalkStraightBuy;
      TextView tvTalkStraightBuy = rootView.findViewById(id);
      if (tvTalkStraightBuy == null) {
        break missingId;
      }

      // findViewById searches the root and its descendants. The root itself must still be a
      // LinearLayout, or this cast throws ClassCastException.
      return new FragmentRecommendBinding((LinearLayout) rootView, ivBg, jobScreenView, recyclerView,
          smartRefreshLayout, tvDesc, tvTalkStraight, tvTalkStraightBuy);
    }
    // Only the first missing id is reported; any later ones surface one at a time as each is added
    // to the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
