/*
 * Binds the service_tg_item layout. Its root is a RelativeLayout holding two plain View lines and
 * two TextViews for time and title. inflate creates the tree and passes it to bind, which requires
 * all four children and casts the root to RelativeLayout, so getRoot returns that type.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;

public final class ServiceTgItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed only as View, so callers get no widget-specific methods. bind accepts a view of any
   * class that carries the bottm_line id.
   */
  @NonNull
  public final View bottmLine;

  @NonNull
  public final View topLine;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ServiceTgItemBinding(@NonNull RelativeLayout rootView, @NonNull View bottmLine,
      @NonNull View topLine, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottmLine = bottmLine;
    this.topLine = topLine;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceTgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If parent is given, it only shapes the root's layout params during inflation. The root joins
   * parent only when attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static ServiceTgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.service_tg_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceTgItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The four lookups run in the order bottm_line, top_line, tv_time, tv_title. If both lines are
    // missing, only bottm_line is reported, because the first break ends the search.
    missingId: {
      id = R.id.bottm_line;
      View bottmLine = rootView.findViewById(id);
      if (bottmLine == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = rootView.findViewById(id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ServiceTgItemBinding((RelativeLayout) rootView, bottmLine, topLine, tvTime,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
