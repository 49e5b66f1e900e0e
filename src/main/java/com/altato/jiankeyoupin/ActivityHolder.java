/*
 * Keeps one process-wide, weakly held reference to an Activity so the Activity can still be
 * collected. getActivity returns null before any set and after collection.
 */
package com.altato.jiankeyoupin;

import android.app.Activity;

import java.lang.ref.WeakReference;

public class ActivityHolder {
   private static ActivityHolder instance = new ActivityHolder();
   private WeakReference<Activity> activityRef;

   private ActivityHolder() {
   }

   public static ActivityHolder getInstance() {
      return instance;
   }

   public Activity getActivity() {
      return this.activityRef != null ? this.activityRef.get() : null;
   }

   public void setActivity(Activity activity) {
      this.activityRef = new WeakReference<>(activity);
   }
}
