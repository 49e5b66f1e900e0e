/*
 * Binds the social_activist_item layout to typed fields. inflate builds the view tree from that
 * layout and passes its root to bind. bind looks up seventeen child views by id and stores them,
 * with the LinearLayout root, in one immutable instance. Callers can either inflate a fresh tree
 * or call bind on a root they already hold; either way every listed child must be present, or bind
 * throws before any instance exists. After construction the fields are plain references, so
 * reading them costs no further lookups.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;

/**
 * Implementing ViewBinding lets code that only knows the interface still reach the root through
 * getRoot.
 */
public final class SocialActivistItemBinding implements ViewBinding {
   /**
    * Private and exposed only through getRoot; it is the same object that was passed to bind, cast
    * to LinearLayout.
    */
   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final View bottomLine;

   @NonNull
   public final LinearLayout llShowContent;

   @NonNull
   public final LinearLayout llSocialHistory;

   @NonNull
   public final RelativeLayout rlHistory;

   @NonNull
   public final View topLine;

   @NonNull
   public final TextView tvComplete;

   @NonNull
   public final TextView tvEmploy;

   @NonNull
   public final TextView tvEnroll;

   @NonNull
   public final TextView tvGetMoney;

   @NonNull
   public final TextView tvJobMoney;

   @NonNull
   public final TextView tvLookTimes;

   @NonNull
   public final TextView tvSalary;

   @NonNull
   public final TextView tvSalaryHistory;

   @NonNull
   public final TextView tvSocialHistory;

   @NonNull
   public final TextView tvTitle;

   @NonNull
   public final TextView tvTitleHistory;

   @NonNull
   public final View zwTop;

   /**
    * Private, so instances come only from bind, which has already checked each argument for null.
    */
   private SocialActivistItemBinding(@NonNull LinearLayout rootView, @NonNull View bottomLine, @NonNull LinearLayout llShowContent, @NonNull LinearLayout llSocialHistory, @NonNull RelativeLayout rlHistory, @NonNull View topLine, @NonNull TextView tvComplete, @NonNull TextView tvEmploy, @NonNull TextView tvEnroll, @NonNull TextView tvGetMoney, @NonNull TextView tvJobMoney, @NonNull TextView tvLookTimes, @NonNull TextView tvSalary, @NonNull TextView tvSalaryHistory, @NonNull TextView tvSocialHistory, @NonNull TextView tvTitle, @NonNull TextView tvTitleHistory, @NonNull View zwTop) {
      this.rootView = rootView;
      this.bottomLine = bottomLine;
      this.llShowContent = llShowContent;
      this.llSocialHistory = llSocialHistory;
      this.rlHistory = rlHistory;
      this.topLine = topLine;
      this.tvComplete = tvComplete;
      this.tvEmploy = tvEmploy;
      this.tvEnroll = tvEnroll;
      this.tvGetMoney = tvGetMoney;
      this.tvJobMoney = tvJobMoney;
      this.tvLookTimes = tvLookTimes;
      this.tvSalary = tvSalary;
      this.tvSalaryHistory = tvSalaryHistory;
      this.tvSocialHistory = tvSocialHistory;
      this.tvTitle = tvTitle;
      this.tvTitleHistory = tvTitleHistory;
      this.zwTop = zwTop;
   }

   @NonNull
   public static SocialActivistItemBinding bind(@NonNull View rootView) {
      // id always holds the resource id of the view being looked up. When a lookup returns null,
      // control falls out of the nested ifs with id still naming that view, and the message at the
      // end reports it. Only the first absent view in this order is reported, even if later ones
      // are also absent.
      int id = R.id.bottom_line;
      // findViewById searches rootView itself and its descendants and returns the first match.
      View bottomLine = rootView.findViewById(R.id.bottom_line);
      if (bottomLine != null) {
         id = R.id.ll_show_content;
         // If the view with this id has another class, the cast throws ClassCastException rather
         // than the missing-view error.
         LinearLayout llShowContent = (LinearLayout)rootView.findViewById(R.id.ll_show_content);
         if (llShowContent != null) {
            id = R.id.ll_social_history;
            LinearLayout llSocialHistory = (LinearLayout)rootView.findViewById(R.id.ll_social_history);
            if (llSocialHistory != null) {
               id = R.id.rl_history;
               RelativeLayout rlHistory = (RelativeLayout)rootView.findViewById(R.id.rl_history);
               if (rlHistory != null) {
                  id = R.id.top_line;
                  View topLine = rootView.findViewById(R.id.top_line);
                  if (topLine != null) {
                     id = R.id.tv_complete;
                     TextView tvComplete = (TextView)rootView.findViewById(R.id.tv_complete);
                     if (tvComplete != null) {
                        id = R.id.tv_employ;
                        TextView tvEmploy = (TextView)rootView.findViewById(R.id.tv_employ);
                        if (tvEmploy != null) {
                           id = R.id.tv_enroll;
                           TextView tvEnroll = (TextView)rootView.findViewById(R.id.tv_enroll);
                           if (tvEnroll != null) {
                              id = R.id.tv_get_money;
                              TextView tvGetMoney = (TextView)rootView.findViewById(R.id.tv_get_money);
                              if (tvGetMoney != null) {
                                 id = R.id.tv_job_money;
                                 TextView tvJobMoney = (TextView)rootView.findViewById(R.id.tv_job_money);
                                 if (tvJobMoney != null) {
                                    id = R.id.tv_look_times;
                                    TextView tvLookTimes = (TextView)rootView.findViewById(R.id.tv_look_times);
                                    if (tvLookTimes != null) {
                                       id = R.id.tv_salary;
                                       TextView tvSalary = (TextView)rootView.findViewById(R.id.tv_salary);
                                       if (tvSalary != null) {
                                          id = R.id.tv_salary_history;
                                          TextView tvSalaryHistory = (TextView)rootView.findViewById(R.id.tv_salary_history);
                                          if (tvSalaryHistory != null) {
                                             id = R.id.tv_social_history;
                                             TextView tvSocialHistory = (TextView)rootView.findViewById(R.id.tv_social_history);
                                             if (tvSocialHistory != null) {
                                                id = R.id.tv_title;
                                                TextView tvTitle = (TextView)rootView.findViewById(R.id.tv_title);
                                                if (tvTitle != null) {
                                                   id = R.id.tv_title_history;
                                                   TextView tvTitleHistory = (TextView)rootView.findViewById(R.id.tv_title_history);
                                                   if (tvTitleHistory != null) {
                                                      id = R.id.zw_top;
                                                      View zwTop = rootView.findViewById(R.id.zw_top);
                                                      if (zwTop != null) {
                                                         // All seventeen lookups succeeded. The root must
                                                         // itself be a LinearLayout, or this cast throws
                                                         // ClassCastException.
                                                         return new SocialActivistItemBinding((LinearLayout)rootView, bottomLine, llShowContent, llSocialHistory, rlHistory, topLine, tvComplete, tvEmploy, tvEnroll, tvGetMoney, tvJobMoney, tvLookTimes, tvSalary, tvSalaryHistory, tvSocialHistory, tvTitle, tvTitleHistory, zwTop);
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // For example, if tv_salary is absent, the lookups up to tv_look_times succeed and id was
      // last set to R.id.tv_salary. The message then ends with that id's full name in
      // package:type/entry form.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   /**
    * No parent is given, so LayoutInflater creates no layout parameters for the root from its XML
    * layout attributes.
    */
   @NonNull
   public static SocialActivistItemBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static SocialActivistItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // parent is passed so the inflater can build layout parameters suited to that parent type,
      // but attaching is done by the explicit addView below. parent must be non-null whenever
      // attachToParent is true.
      View root = inflater.inflate(R.layout.social_activist_item, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      // bind runs after any addView, so a missing child throws with the new tree already added to
      // parent.
      return bind(root);
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return this.rootView;
   }
}
