/*
 * Binds the job_detail_info_layout layout into an existing parent: four LinearLayout containers
 * and four TextViews. Unlike the bindings with an attach flag, inflate here always adds the
 * inflated views to the parent and then binds the parent itself. getRoot therefore returns that
 * parent rather than a view of a fixed layout type. bind finds all eight children by ID and
 * throws, naming the first one absent.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;

import java.util.Objects;

public final class JobDetailInfoLayoutBinding implements ViewBinding {
  /**
   * Typed as View because it holds whichever view inflate or bind received, with no cast to a
   * layout class.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout llDealTime;

  @NonNull
  public final LinearLayout llLookTime;

  @NonNull
  public final LinearLayout llPayMode;

  @NonNull
  public final LinearLayout llPayTime;

  @NonNull
  public final TextView tvDealTime;

  @NonNull
  public final TextView tvLookTime;

  @NonNull
  public final TextView tvPayMode;

  @NonNull
  public final TextView tvPayTime;

  private JobDetailInfoLayoutBinding(@NonNull View rootView, @NonNull LinearLayout llDealTime,
      @NonNull LinearLayout llLookTime, @NonNull LinearLayout llPayMode,
      @NonNull LinearLayout llPayTime, @NonNull TextView tvDealTime, @NonNull TextView tvLookTime,
      @NonNull TextView tvPayMode, @NonNull TextView tvPayTime) {
    this.rootView = rootView;
    this.llDealTime = llDealTime;
    this.llLookTime = llLookTime;
    this.llPayMode = llPayMode;
    this.llPayTime = llPayTime;
    this.tvDealTime = tvDealTime;
    this.tvLookTime = tvLookTime;
    this.tvPayMode = tvPayMode;
    this.tvPayTime = tvPayTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent is required because the inflated content is added to it directly and the binding's root
   * is the parent itself.
   */
  @NonNull
  public static JobDetailInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with a NullPointerException whose message is "parent", before the
    // inflater runs.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root, this inflate call attaches the inflated views to parent, so there is
    // no attach flag. Calling it twice on one parent adds the views twice.
    inflater.inflate(R.layout.job_detail_info_layout, parent);
    // bind searches the whole parent, and findViewById returns the first match it finds. IDs must
    // therefore be unique within the parent for the fields to refer to the views just added.
    return bind(parent);
  }

  @NonNull
  public static JobDetailInfoLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // IDs in snake case such as ll_deal_time map to camel-case fields such as llDealTime. The four
    // containers are searched before the four TextViews.
    missingId: {
      id = R.id.ll_deal_time;
      LinearLayout llDealTime = rootView.findViewById(id);
      if (llDealTime == null) {
        break missingId;
      }

      id = R.id.ll_look_time;
      LinearLayout llLookTime = rootView.findViewById(id);
      if (llLookTime == null) {
        break missingId;
      }

      id = R.id.ll_pay_mode;
      LinearLayout llPayMode = rootView.findViewById(id);
      if (llPayMode == null) {
        break missingId;
      }

      id = R.id.ll_pay_time;
      LinearLayout llPayTime = rootView.findViewById(id);
      if (llPayTime == null) {
        break missingId;
      }

      id = R.id.tvDealTime;
      TextView tvDealTime = rootView.findViewById(id);
      if (tvDealTime == null) {
        break missingId;
      }

      id = R.id.tvLookTime;
      TextView tvLookTime = rootView.findViewById(id);
      if (tvLookTime == null) {
        break missingId;
      }

      id = R.id.tvPayMode;
      TextView tvPayMode = rootView.findViewById(id);
      if (tvPayMode == null) {
        break missingId;
      }

      id = R.id.tvPayTime;
      TextView tvPayTime = rootView.findViewById(id);
      if (tvPayTime == null) {
        break missingId;
      }

      // rootView is stored uncast, so any View works as root as long as all eight IDs resolve
      // somewhere under it.
      return new JobDetailInfoLayoutBinding(rootView, llDealTime, llLookTime, llPayMode, llPayTime,
          tvDealTime, tvLookTime, tvPayMode, tvPayTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
