/*
 * Binds the order-info layout to typed fields, so callers reach its pay button, title bar, two
 * text views and three PayTypeItemView rows without doing their own lookups. Both inflate methods
 * build the view tree and pass its root to bind, and bind is the only place an instance is made.
 * bind looks up each child in a fixed order and throws on the first one it cannot find, so a
 * binding exists only when all seven views were found.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.lib.LineTop;
import com.altato.jiankeyoupin.widget.PayTypeItemView;

public final class ActivityOrderInfoBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it is private and is reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final LineTop titleBar;

  @NonNull
  public final TextView tvOrderAmt;

  @NonNull
  public final TextView tvOrderTitle;

  @NonNull
  public final PayTypeItemView widgetAccountPay;

  @NonNull
  public final PayTypeItemView widgetAlipay;

  @NonNull
  public final PayTypeItemView widgetWxpay;

  /**
   * Only bind calls this, after checking each argument for null, so every public field is set once
   * and is never null.
   */
  private ActivityOrderInfoBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnPay,
      @NonNull LineTop titleBar, @NonNull TextView tvOrderAmt, @NonNull TextView tvOrderTitle,
      @NonNull PayTypeItemView widgetAccountPay, @NonNull PayTypeItemView widgetAlipay,
      @NonNull PayTypeItemView widgetWxpay) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.titleBar = titleBar;
    this.tvOrderAmt = tvOrderAmt;
    this.tvOrderTitle = tvOrderTitle;
    this.widgetAccountPay = widgetAccountPay;
    this.widgetAlipay = widgetAlipay;
    this.widgetWxpay = widgetWxpay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the
    // layout's root layout attributes take effect only once the caller adds the view to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater use the parent for the root's layout params
    // without adding the root to it; attaching is a separate step, so bind always gets the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_order_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderInfoBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // A break leaves this block as soon as a lookup returns null, so id still holds that lookup's
    // value. For example, if tv_order_amt is absent, the later lookups are skipped and the message
    // names only tv_order_amt, even if widget_wxpay is also absent.
    missingId: {
      id = R.id.btn_pay;
      Button btnPay = rootView.findViewById(id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.title_bar;
      LineTop titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_order_amt;
      TextView tvOrderAmt = rootView.findViewById(id);
      if (tvOrderAmt == null) {
        break missingId;
      }

      id = R.id.tv_order_title;
      TextView tvOrderTitle = rootView.findViewById(id);
      if (tvOrderTitle == null) {
        break missingId;
      }

      id = R.id.widget_account_pay;
      PayTypeItemView widgetAccountPay = rootView.findViewById(id);
      if (widgetAccountPay == null) {
        break missingId;
      }

      id = R.id.widget_alipay;
      PayTypeItemView widgetAlipay = rootView.findViewById(id);
      if (widgetAlipay == null) {
        break missingId;
      }

      id = R.id.widget_wxpay;
      PayTypeItemView widgetWxpay = rootView.findViewById(id);
      if (widgetWxpay == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; this cast runs only after all seven lookups return
      // non-null.
      return new ActivityOrderInfoBinding((ConstraintLayout) rootView, btnPay, titleBar,
          tvOrderAmt, tvOrderTitle, widgetAccountPay, widgetAlipay, widgetWxpay);
    }
    // getResourceName gives the package:type/entry form, so the message reads like "Missing
    // required view with ID: <package>:id/btn_pay".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
