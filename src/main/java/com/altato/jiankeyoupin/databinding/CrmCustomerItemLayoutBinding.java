/*
 * Inflates the crm_customer_item_layout straight into a required parent and binds a text view and
 * a plain view found beneath it. Because inflate hands the parent to bind, the parent is the root
 * that getRoot returns. bind throws a NullPointerException naming tv_customer or v_customer,
 * whichever is missing first in that order.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;

import java.util.Objects;

public final class CrmCustomerItemLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvCustomer;

  @NonNull
  public final View vCustomer;

  private CrmCustomerItemLayoutBinding(@NonNull View rootView, @NonNull TextView tvCustomer,
      @NonNull View vCustomer) {
    this.rootView = rootView;
    this.tvCustomer = tvCustomer;
    this.vCustomer = vCustomer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CrmCustomerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected with the message "parent" before inflating, since the layout has
    // to be added into it.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.crm_customer_item_layout, parent);
    // Binding the parent means lookups also see any views the parent already held, and
    // findViewById returns the first match, which may be an older child with the same id.
    return bind(parent);
  }

  @NonNull
  public static CrmCustomerItemLayoutBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one breaks out and is reported by id.
    int id;
    missingId: {
      id = R.id.tv_customer;
      TextView tvCustomer = rootView.findViewById(id);
      if (tvCustomer == null) {
        break missingId;
      }

      id = R.id.v_customer;
      View vCustomer = rootView.findViewById(id);
      if (vCustomer == null) {
        break missingId;
      }

      return new CrmCustomerItemLayoutBinding(rootView, tvCustomer, vCustomer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
