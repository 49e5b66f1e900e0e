/*
 * Binds a layout whose root is a merge tag, so it has no view of its own: the three salary
 * TextViews become children of whatever parent they are inflated into. The parent therefore acts
 * as the root, which is why rootView is typed as plain View and bind never casts it.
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

public final class JobSalaryUnitBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView txtJobSalaryMoney;

  @NonNull
  public final TextView txtJobSalaryMoneyRmb;

  @NonNull
  public final TextView txtJobSalaryUnit;

  private JobSalaryUnitBinding(@NonNull View rootView, @NonNull TextView txtJobSalaryMoney,
      @NonNull TextView txtJobSalaryMoneyRmb, @NonNull TextView txtJobSalaryUnit) {
    this.rootView = rootView;
    this.txtJobSalaryMoney = txtJobSalaryMoney;
    this.txtJobSalaryMoneyRmb = txtJobSalaryMoneyRmb;
    this.txtJobSalaryUnit = txtJobSalaryUnit;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static JobSalaryUnitBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.txt_job_salary_money;
      TextView txtJobSalaryMoney = rootView.findViewById(id);
      if (txtJobSalaryMoney == null) {
        break missingId;
      }

      id = R.id.txt_job_salary_money_rmb;
      TextView txtJobSalaryMoneyRmb = rootView.findViewById(id);
      if (txtJobSalaryMoneyRmb == null) {
        break missingId;
      }

      id = R.id.txt_job_salary_unit;
      TextView txtJobSalaryUnit = rootView.findViewById(id);
      if (txtJobSalaryUnit == null) {
        break missingId;
      }

      // Because the root here is the parent, the lookups cover the parent's whole subtree, not
      // only the views this layout added.
      return new JobSalaryUnitBinding(rootView, txtJobSalaryMoney, txtJobSalaryMoneyRmb,
          txtJobSalaryUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  // Merge layout: inflated straight into the parent, which then serves as the root.
  @NonNull
  public static JobSalaryUnitBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A merge layout cannot be inflated without a container, so a null parent is rejected here,
    // before inflate runs, with a NullPointerException whose message is parent.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.job_salary_unit, parent);
    return bind(parent);
  }
}
