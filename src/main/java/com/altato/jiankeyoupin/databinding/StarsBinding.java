/*
 * Binds the stars layout, whose LinearLayout root holds one required ImageView, img_main. inflate
 * builds the tree and bind fetches that image, throwing when it is absent.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;

public final class StarsBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final ImageView imgMain;

   private StarsBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgMain) {
      this.rootView = rootView;
      this.imgMain = imgMain;
   }

   /**
    * A single lookup: on null, the message names img_main through getResourceName. rootView must
    * be a LinearLayout for the cast in the constructor call to succeed.
    */
   @NonNull
   public static StarsBinding bind(@NonNull View rootView) {
      int id = R.id.img_main;
      ImageView imgMain = (ImageView)rootView.findViewById(R.id.img_main);
      if (imgMain != null) {
         return new StarsBinding((LinearLayout)rootView, imgMain);
      } else {
         String missingId = rootView.getResources().getResourceName(id);
         throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
   }

   @NonNull
   public static StarsBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static StarsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // parent only supplies layout parameters here; it is added explicitly when attachToParent is
      // true, and must then be non-null.
      View root = inflater.inflate(R.layout.stars, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return this.rootView;
   }
}
