/*
 * Binds the stationdetail layout, whose LinearLayout root contains a ViewFlipper, two ImageViews,
 * a LineLoading and a RelativeLayout. inflate builds the tree and passes its root to bind. bind
 * looks up those five children in a fixed order and keeps them in one immutable instance. A
 * missing child stops binding with a NullPointerException naming that child's resource.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.lib.LineLoading;

public final class StationdetailBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final ViewFlipper ViewFlipper1;

   @NonNull
   public final ImageView imgJobDeal;

   @NonNull
   public final ImageView imgUserReturn;

   /**
    * bind casts the view found under line_loading to LineLoading, so that view must be a
    * LineLoading or a subclass.
    */
   @NonNull
   public final LineLoading lineLoading;

   @NonNull
   public final RelativeLayout rlJobDetailTop;

   private StationdetailBinding(@NonNull LinearLayout rootView, @NonNull ViewFlipper ViewFlipper1, @NonNull ImageView imgJobDeal, @NonNull ImageView imgUserReturn, @NonNull LineLoading lineLoading, @NonNull RelativeLayout rlJobDetailTop) {
      this.rootView = rootView;
      this.ViewFlipper1 = ViewFlipper1;
      this.imgJobDeal = imgJobDeal;
      this.imgUserReturn = imgUserReturn;
      this.lineLoading = lineLoading;
      this.rlJobDetailTop = rlJobDetailTop;
   }

   @NonNull
   public static StationdetailBinding bind(@NonNull View rootView) {
      // Lookups run in order: ViewFlipper1, img_job_deal, img_user_return, line_loading,
      // rl_job_detail_top. id is updated before each one, so if img_user_return and
      // rl_job_detail_top are both absent, only img_user_return is named.
      int id = R.id.ViewFlipper1;
      ViewFlipper ViewFlipper1 = (ViewFlipper)rootView.findViewById(R.id.ViewFlipper1);
      if (ViewFlipper1 != null) {
         id = R.id.img_job_deal;
         ImageView imgJobDeal = (ImageView)rootView.findViewById(R.id.img_job_deal);
         if (imgJobDeal != null) {
            id = R.id.img_user_return;
            ImageView imgUserReturn = (ImageView)rootView.findViewById(R.id.img_user_return);
            if (imgUserReturn != null) {
               id = R.id.line_loading;
               LineLoading lineLoading = (LineLoading)rootView.findViewById(R.id.line_loading);
               if (lineLoading != null) {
                  id = R.id.rl_job_detail_top;
                  RelativeLayout rlJobDetailTop = (RelativeLayout)rootView.findViewById(R.id.rl_job_detail_top);
                  if (rlJobDetailTop != null) {
                     // The root must be a LinearLayout for this cast; each child has already been
                     // checked for null.
                     return new StationdetailBinding((LinearLayout)rootView, ViewFlipper1, imgJobDeal, imgUserReturn, lineLoading, rlJobDetailTop);
                  }
               }
            }
         }
      }

      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @NonNull
   public static StationdetailBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static StationdetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflated without attaching so bind always receives the layout's own root. addView then
      // attaches it when requested, which requires a non-null parent.
      View root = inflater.inflate(R.layout.stationdetail, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      // Returns the root held since construction, typed as LinearLayout rather than plain View.
      return this.rootView;
   }
}
