/*
 * Caches the eighteen views of the ent_resume_edit layout under a LinearLayout root. The inflate
 * overloads build the tree and pass it to bind. Bind finds each ID in a fixed order and creates
 * the object only when every lookup succeeds. Otherwise it throws a NullPointerException naming
 * the first absent ID. Field names do not always mirror the IDs: img_r_zing fills imgRZing and
 * editcom keeps its own spelling, so code that renames IDs must update bind's lookups.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.lib.CircleImageView;
import com.altato.jiankeyoupin.lib.LineLoading;
import com.altato.jiankeyoupin.lib.LineTextView;
import com.altato.jiankeyoupin.lib.LineTextlayout;
import com.altato.jiankeyoupin.lib.LineTop;

public final class EntResumeEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final LineTextView editEntEmail;

  @NonNull
  public final LineTextlayout editInvolvingIndustry;

  @NonNull
  public final LineTextlayout editMainCity;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editcom;

  @NonNull
  public final CircleImageView imgEntPhoto;

  @NonNull
  public final ImageView imgNotAuthenticated;

  @NonNull
  public final ImageView imgRZing;

  @NonNull
  public final ImageView imgRz;

  @NonNull
  public final LineTop libTop;

  @NonNull
  public final LineLoading lineLoading;

  @NonNull
  public final LinearLayout llEditContent;

  @NonNull
  public final LinearLayout llTextContent;

  @NonNull
  public final ScrollView svMain;

  /**
   * Filled from tv_name, an ID that ent_me also uses; each binding searches only its own tree, so
   * the two stay separate.
   */
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNotAuthenticated;

  @NonNull
  public final LineTextlayout txtEntComp;

  /**
   * Private, so bind, which has null-checked all eighteen views, is the only caller.
   */
  private EntResumeEditBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull LineTextView editEntEmail, @NonNull LineTextlayout editInvolvingIndustry,
      @NonNull LineTextlayout editMainCity, @NonNull EditText editName, @NonNull EditText editcom,
      @NonNull CircleImageView imgEntPhoto, @NonNull ImageView imgNotAuthenticated,
      @NonNull ImageView imgRZing, @NonNull ImageView imgRz, @NonNull LineTop libTop,
      @NonNull LineLoading lineLoading, @NonNull LinearLayout llEditContent,
      @NonNull LinearLayout llTextContent, @NonNull ScrollView svMain, @NonNull TextView tvName,
      @NonNull TextView tvNotAuthenticated, @NonNull LineTextlayout txtEntComp) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.editEntEmail = editEntEmail;
    this.editInvolvingIndustry = editInvolvingIndustry;
    this.editMainCity = editMainCity;
    this.editName = editName;
    this.editcom = editcom;
    this.imgEntPhoto = imgEntPhoto;
    this.imgNotAuthenticated = imgNotAuthenticated;
    this.imgRZing = imgRZing;
    this.imgRz = imgRz;
    this.libTop = libTop;
    this.lineLoading = lineLoading;
    this.llEditContent = llEditContent;
    this.llTextContent = llTextContent;
    this.svMain = svMain;
    this.tvName = tvName;
    this.tvNotAuthenticated = tvNotAuthenticated;
    this.txtEntComp = txtEntComp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EntResumeEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the caller is responsible for placing getRoot
    // into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntResumeEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout's own root rather than the parent, which is what bind
    // must receive.
    View root = inflater.inflate(R.layout.ent_resume_edit, parent, false);
    // A null parent with a true flag fails at addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntResumeEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block to the throw below; falling through to the end
    // is impossible because the block ends in a return.
    missingId: {
      id = R.id.btn_save;
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.edit_ent_email;
      LineTextView editEntEmail = rootView.findViewById(id);
      if (editEntEmail == null) {
        break missingId;
      }

      id = R.id.edit_involving_industry;
      LineTextlayout editInvolvingIndustry = rootView.findViewById(id);
      if (editInvolvingIndustry == null) {
        break missingId;
      }

      id = R.id.edit_main_city;
      LineTextlayout editMainCity = rootView.findViewById(id);
      if (editMainCity == null) {
        break missingId;
      }

      id = R.id.edit_name;
      EditText editName = rootView.findViewById(id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.editcom;
      EditText editcom = rootView.findViewById(id);
      if (editcom == null) {
        break missingId;
      }

      id = R.id.img_ent_photo;
      CircleImageView imgEntPhoto = rootView.findViewById(id);
      if (imgEntPhoto == null) {
        break missingId;
      }

      id = R.id.img_not_authenticated;
      ImageView imgNotAuthenticated = rootView.findViewById(id);
      if (imgNotAuthenticated == null) {
        break missingId;
      }

      // The ID spelling differs from the field imgRZing, so searches for img_rz and img_r_zing are
      // distinct lookups.
      id = R.id.img_r_zing;
      ImageView imgRZing = rootView.findViewById(id);
      if (imgRZing == null) {
        break missingId;
      }

      id = R.id.img_rz;
      ImageView imgRz = rootView.findViewById(id);
      if (imgRz == null) {
        break missingId;
      }

      id = R.id.lib_top;
      LineTop libTop = rootView.findViewById(id);
      if (libTop == null) {
        break missingId;
      }

      id = R.id.line_loading;
      LineLoading lineLoading = rootView.findViewById(id);
      if (lineLoading == null) {
        break missingId;
      }

      id = R.id.ll_edit_content;
      LinearLayout llEditContent = rootView.findViewById(id);
      if (llEditContent == null) {
        break missingId;
      }

      id = R.id.ll_text_content;
      LinearLayout llTextContent = rootView.findViewById(id);
      if (llTextContent == null) {
        break missingId;
      }

      id = R.id.sv_main;
      // Any ScrollView in the tree with this ID matches, at any nesting depth under rootView.
      ScrollView svMain = rootView.findViewById(id);
      if (svMain == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_not_authenticated;
      TextView tvNotAuthenticated = rootView.findViewById(id);
      if (tvNotAuthenticated == null) {
        break missingId;
      }

      id = R.id.txt_ent_comp;
      LineTextlayout txtEntComp = rootView.findViewById(id);
      if (txtEntComp == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException when bind is handed a view of another
      // type, even after all eighteen lookups succeed.
      return new EntResumeEditBinding((LinearLayout) rootView, btnSave, editEntEmail,
          editInvolvingIndustry, editMainCity, editName, editcom, imgEntPhoto, imgNotAuthenticated,
          imgRZing, imgRz, libTop, lineLoading, llEditContent, llTextContent, svMain, tvName,
          tvNotAuthenticated, txtEntComp);
    }
    // getResourceName returns package:type/entry, for example a message ending in id/txt_ent_comp
    // when that view is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
