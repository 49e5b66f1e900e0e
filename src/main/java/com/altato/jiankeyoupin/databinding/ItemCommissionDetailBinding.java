/*
 * Binds the commission-detail row: a LinearLayout root holding a round avatar image, a sex icon, a
 * RelativeLayout container, an info LinearLayout and three TextViews for name, type and amount.
 * inflate inflates the layout detached, optionally attaches it, then calls bind. bind resolves the
 * seven child views in a fixed order and stops at the first one that is absent. The resulting
 * object gives callers direct typed access to each view without further lookups.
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

import com.ralvonia.widgetlibrary.widget.XCRoundRectImageView;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.lib.MyImageView;

public final class ItemCommissionDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XCRoundRectImageView imgHeadportrait;

  @NonNull
  public final MyImageView imgSex;

  @NonNull
  public final RelativeLayout itemWallet;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvType;

  /**
   * Private; bind constructs it only after all seven references are found, so each final field is
   * non-null.
   */
  private ItemCommissionDetailBinding(@NonNull LinearLayout rootView,
      @NonNull XCRoundRectImageView imgHeadportrait, @NonNull MyImageView imgSex,
      @NonNull RelativeLayout itemWallet, @NonNull LinearLayout llInfo, @NonNull TextView tvMoney,
      @NonNull TextView tvName, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.imgHeadportrait = imgHeadportrait;
    this.imgSex = imgSex;
    this.itemWallet = itemWallet;
    this.llInfo = llInfo;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommissionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommissionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false so the inflater never attaches the view itself; attaching
    // happens through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_commission_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommissionDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in this fixed order and leave at the first miss, so if both img_sex and
      // tv_money were absent, id would end as R.id.img_sex and only that name would be reported.
      id = R.id.img_headportrait;
      XCRoundRectImageView imgHeadportrait = rootView.findViewById(R.id.img_headportrait);
      if (imgHeadportrait == null) {
        break missingId;
      }

      id = R.id.img_sex;
      MyImageView imgSex = rootView.findViewById(R.id.img_sex);
      if (imgSex == null) {
        break missingId;
      }

      id = R.id.item_wallet;
      RelativeLayout itemWallet = rootView.findViewById(R.id.item_wallet);
      if (itemWallet == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = rootView.findViewById(R.id.ll_info);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(R.id.tv_money);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      // This id is spelled tvType rather than in the underscore style of the other ids; the lookup
      // matches only a view given exactly that id in the layout.
      id = R.id.tvType;
      TextView tvType = rootView.findViewById(R.id.tvType);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the root cast assumes the layout's top
      // element is a LinearLayout.
      return new ItemCommissionDetailBinding((LinearLayout) rootView, imgHeadportrait, imgSex,
          itemWallet, llInfo, tvMoney, tvName, tvType);
    }
    // id holds the first id whose lookup returned null; getResourceName converts it to a readable
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
