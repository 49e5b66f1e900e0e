/*
 * Binds the fourteen views of the list_item_style2 layout under a RelativeLayout root: an
 * EditText, four MyImageView views, an XCRoundRectImageView, three LinearLayout containers and
 * five TextView labels. inflate creates the root, optionally adds it to a parent, and delegates to
 * bind. bind checks each id in a fixed order and, only if all of them resolve, casts the root and
 * builds the binding. Callers can therefore rely on every public field being non-null once they
 * hold an instance.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvonia.widgetlibrary.widget.XCRoundRectImageView;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.lib.MyImageView;

public final class ListItemStyle2Binding implements ViewBinding {
  /**
   * The same object that was given to bind, held as a RelativeLayout after the cast there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtPrice;

  @NonNull
  public final MyImageView imgAdd;

  @NonNull
  public final MyImageView imgDate;

  @NonNull
  public final XCRoundRectImageView imgHeadportrait;

  @NonNull
  public final MyImageView imgSex;

  @NonNull
  public final MyImageView imgSub;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llEditPrice;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final TextView tvMLeft;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRtop;

  @NonNull
  public final TextView tvTime;

  /**
   * Fifteen parameters in field order. The private constructor relies on bind having already
   * rejected every null.
   */
  private ListItemStyle2Binding(@NonNull RelativeLayout rootView, @NonNull EditText edtPrice,
      @NonNull MyImageView imgAdd, @NonNull MyImageView imgDate,
      @NonNull XCRoundRectImageView imgHeadportrait, @NonNull MyImageView imgSex,
      @NonNull MyImageView imgSub, @NonNull LinearLayout llDate, @NonNull LinearLayout llEditPrice,
      @NonNull LinearLayout llMoney, @NonNull TextView tvMLeft, @NonNull TextView tvMoney,
      @NonNull TextView tvName, @NonNull TextView tvRtop, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.edtPrice = edtPrice;
    this.imgAdd = imgAdd;
    this.imgDate = imgDate;
    this.imgHeadportrait = imgHeadportrait;
    this.imgSex = imgSex;
    this.imgSub = imgSub;
    this.llDate = llDate;
    this.llEditPrice = llEditPrice;
    this.llMoney = llMoney;
    this.tvMLeft = tvMLeft;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvRtop = tvRtop;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemStyle2Binding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached root with no parent, so its root-level layout attributes have no parent to
    // be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemStyle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the optional addView below is the only way the root joins
    // parent.
    View root = inflater.inflate(R.layout.list_item_style2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemStyle2Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported below.
    int id;
    // With fourteen lookups, order matters for diagnosis. Only the first absent id is reported, so
    // a layout missing both ll_date and tv_time reports ll_date, and tv_time surfaces only on a
    // later run.
    missingId: {
      id = R.id.edt_price;
      EditText edtPrice = rootView.findViewById(id);
      if (edtPrice == null) {
        break missingId;
      }

      id = R.id.img_add;
      MyImageView imgAdd = rootView.findViewById(id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.img_date;
      MyImageView imgDate = rootView.findViewById(id);
      if (imgDate == null) {
        break missingId;
      }

      id = R.id.img_headportrait;
      XCRoundRectImageView imgHeadportrait = rootView.findViewById(id);
      if (imgHeadportrait == null) {
        break missingId;
      }

      id = R.id.img_sex;
      MyImageView imgSex = rootView.findViewById(id);
      if (imgSex == null) {
        break missingId;
      }

      id = R.id.img_sub;
      MyImageView imgSub = rootView.findViewById(id);
      if (imgSub == null) {
        break missingId;
      }

      id = R.id.ll_date;
      LinearLayout llDate = rootView.findViewById(id);
      if (llDate == null) {
        break missingId;
      }

      // No view here is optional; a layout without, for instance, ll_edit_price fails the whole
      // bind.
      id = R.id.ll_edit_price;
      LinearLayout llEditPrice = rootView.findViewById(id);
      if (llEditPrice == null) {
        break missingId;
      }

      id = R.id.ll_money;
      LinearLayout llMoney = rootView.findViewById(id);
      if (llMoney == null) {
        break missingId;
      }

      id = R.id.tv_m_left;
      TextView tvMLeft = rootView.findViewById(id);
      if (tvMLeft == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_rtop;
      TextView tvRtop = rootView.findViewById(id);
      if (tvRtop == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast comes last, so a root that is not a RelativeLayout but holds all fourteen ids
      // throws ClassCastException, not the missing-view error.
      return new ListItemStyle2Binding((RelativeLayout) rootView, edtPrice, imgAdd, imgDate,
          imgHeadportrait, imgSex, imgSub, llDate, llEditPrice, llMoney, tvMLeft, tvMoney, tvName,
          tvRtop, tvTime);
    }
    // Runs only after a break, when id holds the failed lookup; the resource name replaces the raw
    // integer in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
