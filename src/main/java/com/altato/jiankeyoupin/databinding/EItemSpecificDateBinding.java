/*
 * Holds typed references to the views of the e_item_specific_date layout, whose root must be a
 * LinearLayout. Both inflate overloads end in bind, which finds ten child views by ID under the
 * root. It then either builds the holder or throws a NullPointerException naming the first ID it
 * could not find. The root itself fills both rootView and itemResumeMgr, so those two fields hold
 * the same object. Instances come only from bind, because the constructor is private.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvonia.widgetlibrary.widget.XCRoundRectImageView;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.lib.LineStars;
import com.altato.jiankeyoupin.lib.MyImageView;

public final class EItemSpecificDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XCRoundRectImageView imgHeadportrait;

  @NonNull
  public final MyImageView imgPhone;

  @NonNull
  public final MyImageView imgSex;

  /**
   * Not looked up by ID: bind stores the root view here, so this is the same LinearLayout that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout itemResumeMgr;

  @NonNull
  public final LineStars ratingbarScore;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNocome;

  @NonNull
  public final TextView tvOutside;

  @NonNull
  public final TextView tvReason;

  private EItemSpecificDateBinding(@NonNull LinearLayout rootView,
      @NonNull XCRoundRectImageView imgHeadportrait, @NonNull MyImageView imgPhone,
      @NonNull MyImageView imgSex, @NonNull LinearLayout itemResumeMgr,
      @NonNull LineStars ratingbarScore, @NonNull TextView tvDate, @NonNull TextView tvFinish,
      @NonNull TextView tvName, @NonNull TextView tvNocome, @NonNull TextView tvOutside,
      @NonNull TextView tvReason) {
    this.rootView = rootView;
    this.imgHeadportrait = imgHeadportrait;
    this.imgPhone = imgPhone;
    this.imgSex = imgSex;
    this.itemResumeMgr = itemResumeMgr;
    this.ratingbarScore = ratingbarScore;
    this.tvDate = tvDate;
    this.tvFinish = tvFinish;
    this.tvName = tvName;
    this.tvNocome = tvNocome;
    this.tvOutside = tvOutside;
    this.tvReason = tvReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EItemSpecificDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EItemSpecificDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because an attaching inflate would return the
    // parent rather than the layout root, and bind would then search the wrong view. A non-null
    // parent still lets LayoutInflater build layout params for the root.
    View root = inflater.inflate(R.layout.e_item_specific_date, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps root as the layout's own view. When attachToParent is true, parent
      // must be non-null or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EItemSpecificDateBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block to the error code below it, so the return
    // at its end is reached only when every lookup succeeded.
    missingId: {
      id = R.id.img_headportrait;
      // findViewById searches rootView and its descendants. Its generic result is cast to the
      // declared type, so a view with this ID but of another class throws ClassCastException
      // instead of breaking out.
      XCRoundRectImageView imgHeadportrait = rootView.findViewById(id);
      if (imgHeadportrait == null) {
        break missingId;
      }

      id = R.id.img_phone;
      MyImageView imgPhone = rootView.findViewById(id);
      if (imgPhone == null) {
        break missingId;
      }

      id = R.id.img_sex;
      MyImageView imgSex = rootView.findViewById(id);
      if (imgSex == null) {
        break missingId;
      }

      // This needs no lookup because the item is the root itself. The cast throws
      // ClassCastException if bind is given a root that is not a LinearLayout.
      LinearLayout itemResumeMgr = (LinearLayout) rootView;

      id = R.id.ratingbar_score;
      LineStars ratingbarScore = rootView.findViewById(id);
      if (ratingbarScore == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = rootView.findViewById(id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_nocome;
      TextView tvNocome = rootView.findViewById(id);
      if (tvNocome == null) {
        break missingId;
      }

      id = R.id.tv_outside;
      TextView tvOutside = rootView.findViewById(id);
      if (tvOutside == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = rootView.findViewById(id);
      if (tvReason == null) {
        break missingId;
      }

      return new EItemSpecificDateBinding((LinearLayout) rootView, imgHeadportrait, imgPhone,
          imgSex, itemResumeMgr, ratingbarScore, tvDate, tvFinish, tvName, tvNocome, tvOutside,
          tvReason);
    }
    // id still holds the ID of the lookup that failed. For example, if img_sex is absent, id was
    // last set to R.id.img_sex, and that resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
