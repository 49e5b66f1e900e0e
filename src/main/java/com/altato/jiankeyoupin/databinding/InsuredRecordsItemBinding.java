/*
 * Holds typed references to the five views of the insured_records_item layout, whose top view must
 * be a RelativeLayout. inflate builds the tree unattached, adds it to parent only when asked, and
 * hands the new root to bind. bind finds each id in order and either returns a binding or throws a
 * NullPointerException naming the first missing id.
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

public final class InsuredRecordsItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bottmLine;

  @NonNull
  public final View topLine;

  @NonNull
  public final TextView tvInsuredNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View zhanwei;

  private InsuredRecordsItemBinding(@NonNull RelativeLayout rootView, @NonNull View bottmLine,
      @NonNull View topLine, @NonNull TextView tvInsuredNum, @NonNull TextView tvTime,
      @NonNull View zhanwei) {
    this.rootView = rootView;
    this.bottmLine = bottmLine;
    this.topLine = topLine;
    this.tvInsuredNum = tvInsuredNum;
    this.tvTime = tvTime;
    this.zhanwei = zhanwei;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsuredRecordsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A shortcut with no parent and no attach request; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsuredRecordsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so that inflate returns the item's own root, which bind needs, rather
    // than the parent group.
    View root = inflater.inflate(R.layout.insured_records_item, parent, false);
    // A true flag with a null parent fails at addView, so callers that ask for attachment must
    // pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsuredRecordsItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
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

      id = R.id.tv_insured_num;
      TextView tvInsuredNum = (TextView) rootView.findViewById(id);
      if (tvInsuredNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.zhanwei;
      View zhanwei = rootView.findViewById(id);
      if (zhanwei == null) {
        break missingId;
      }

      // Only a RelativeLayout root passes this cast; any other root throws ClassCastException even
      // though all five views were found.
      return new InsuredRecordsItemBinding((RelativeLayout) rootView, bottmLine, topLine,
          tvInsuredNum, tvTime, zhanwei);
    }
    // id still holds the lookup that came back null, so the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
