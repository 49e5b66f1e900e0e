/*
 * Binds the views of the fgz_item layout, whose root is a LinearLayout, to typed final fields so
 * callers reach them without repeated lookups. Both inflate overloads build the view tree and pass
 * its root to bind. bind finds each of the eight child views by ID and only then calls the private
 * constructor, so a binding exists only once every required view has been found.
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

import com.altato.jiankeyoupin.R;

public final class FgzItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to LinearLayout, so a root of any other type
   * fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View lineBoom;

  @NonNull
  public final LinearLayout lineZhanWei;

  @NonNull
  public final TextView textComplaint;

  @NonNull
  public final TextView txtDay;

  @NonNull
  public final TextView txtEntcomplaint;

  @NonNull
  public final TextView txtJobName;

  @NonNull
  public final TextView txtMonth;

  @NonNull
  public final TextView yuandian;

  private FgzItemBinding(@NonNull LinearLayout rootView, @NonNull View lineBoom,
      @NonNull LinearLayout lineZhanWei, @NonNull TextView textComplaint, @NonNull TextView txtDay,
      @NonNull TextView txtEntcomplaint, @NonNull TextView txtJobName, @NonNull TextView txtMonth,
      @NonNull TextView yuandian) {
    this.rootView = rootView;
    this.lineBoom = lineBoom;
    this.lineZhanWei = lineZhanWei;
    this.textComplaint = textComplaint;
    this.txtDay = txtDay;
    this.txtEntcomplaint = txtEntcomplaint;
    this.txtJobName = txtJobName;
    this.txtMonth = txtMonth;
    this.yuandian = yuandian;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FgzItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach. With a null parent the inflater has nothing to
    // build layout params from, so the root's XML layout attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgzItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed even though attaching is deferred, so the layout params suit that
    // parent. Attaching happens separately below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fgz_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgzItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before its lookup, so a break leaves id holding the first view, in
    // lookup order, that was not found. For example, if txt_day is absent, id equals R.id.txt_day
    // and the later lookups never run.
    missingId: {
      id = R.id.line_boom;
      View lineBoom = rootView.findViewById(id);
      if (lineBoom == null) {
        break missingId;
      }

      id = R.id.line_zhanWei;
      LinearLayout lineZhanWei = rootView.findViewById(id);
      if (lineZhanWei == null) {
        break missingId;
      }

      id = R.id.text_complaint;
      TextView textComplaint = rootView.findViewById(id);
      if (textComplaint == null) {
        break missingId;
      }

      id = R.id.txt_day;
      TextView txtDay = rootView.findViewById(id);
      if (txtDay == null) {
        break missingId;
      }

      id = R.id.txt_entcomplaint;
      TextView txtEntcomplaint = rootView.findViewById(id);
      if (txtEntcomplaint == null) {
        break missingId;
      }

      id = R.id.txt_jobName;
      TextView txtJobName = rootView.findViewById(id);
      if (txtJobName == null) {
        break missingId;
      }

      id = R.id.txt_month;
      TextView txtMonth = rootView.findViewById(id);
      if (txtMonth == null) {
        break missingId;
      }

      id = R.id.yuandian;
      TextView yuandian = rootView.findViewById(id);
      if (yuandian == null) {
        break missingId;
      }

      return new FgzItemBinding((LinearLayout) rootView, lineBoom, lineZhanWei, textComplaint,
          txtDay, txtEntcomplaint, txtJobName, txtMonth, yuandian);
    }
    // Turns the numeric ID into its resource name, so the exception names the missing view rather
    // than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
