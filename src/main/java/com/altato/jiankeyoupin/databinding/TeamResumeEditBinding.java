/*
 * Wraps the team_resume_edit layout as typed fields that callers read after inflation. The layout
 * is a LinearLayout root holding a save button, three LineTextView fields, an EditText, a circular
 * photo, a top bar, a loading view, a scroll view and a LineTextlayout. Both inflate overloads go
 * through bind, which looks up every child by ID once and passes the results to the private
 * constructor. A binding therefore either holds all ten views or is never created. The object
 * keeps no state beyond those references.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.lib.CircleImageView;
import com.altato.jiankeyoupin.lib.LineLoading;
import com.altato.jiankeyoupin.lib.LineTextView;
import com.altato.jiankeyoupin.lib.LineTextlayout;
import com.altato.jiankeyoupin.lib.LineTop;

public final class TeamResumeEditBinding implements ViewBinding {
  /**
   * Root returned by getRoot; it is the view bind was given, not a lookup result, so it goes
   * through no ID check.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final LineTextView editEntName;

  @NonNull
  public final EditText editcom;

  @NonNull
  public final LineTextView editprincipal;

  @NonNull
  public final LineTextView editprincipaltell;

  @NonNull
  public final CircleImageView imgEntPhoto;

  @NonNull
  public final LineTop libTop;

  @NonNull
  public final LineLoading lineLoading;

  @NonNull
  public final ScrollView svMain;

  @NonNull
  public final LineTextlayout txtEntCity;

  /**
   * Private, so bind is the only way to get an instance, and bind calls this only after every
   * lookup has returned a non-null view.
   */
  private TeamResumeEditBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull LineTextView editEntName, @NonNull EditText editcom,
      @NonNull LineTextView editprincipal, @NonNull LineTextView editprincipaltell,
      @NonNull CircleImageView imgEntPhoto, @NonNull LineTop libTop,
      @NonNull LineLoading lineLoading, @NonNull ScrollView svMain,
      @NonNull LineTextlayout txtEntCity) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.editEntName = editEntName;
    this.editcom = editcom;
    this.editprincipal = editprincipal;
    this.editprincipaltell = editprincipaltell;
    this.imgEntPhoto = imgEntPhoto;
    this.libTop = libTop;
    this.lineLoading = lineLoading;
    this.svMain = svMain;
    this.txtEntCity = txtEntCity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamResumeEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout parameters from, so the root's
    // layout attributes are not applied until a caller attaches it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamResumeEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even when attachToParent is true, so parent only supplies layout parameters;
    // this keeps the returned view the layout's own root, which bind needs for its cast.
    View root = inflater.inflate(R.layout.team_resume_edit, parent, false);
    // A true flag with a null parent fails at parent.addView with a NullPointerException, so
    // callers passing true must also pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamResumeEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes id before searching, so a break leaves id on the first view not found.
    // For example, if btn_save and edit_entName resolve but editcom does not, id is R.id.editcom
    // and later views are never searched.
    missingId: {
      id = R.id.btn_save;
      // findViewById searches rootView and all its descendants, so a match anywhere in the tree
      // passes the check; a view with this ID but another class fails with ClassCastException at
      // the assignment rather than returning null.
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.edit_entName;
      LineTextView editEntName = rootView.findViewById(id);
      if (editEntName == null) {
        break missingId;
      }

      id = R.id.editcom;
      EditText editcom = rootView.findViewById(id);
      if (editcom == null) {
        break missingId;
      }

      id = R.id.editprincipal;
      LineTextView editprincipal = rootView.findViewById(id);
      if (editprincipal == null) {
        break missingId;
      }

      id = R.id.editprincipaltell;
      LineTextView editprincipaltell = rootView.findViewById(id);
      if (editprincipaltell == null) {
        break missingId;
      }

      id = R.id.img_entPhoto;
      CircleImageView imgEntPhoto = rootView.findViewById(id);
      if (imgEntPhoto == null) {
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

      id = R.id.sv_main;
      ScrollView svMain = rootView.findViewById(id);
      if (svMain == null) {
        break missingId;
      }

      id = R.id.txt_entCity;
      LineTextlayout txtEntCity = rootView.findViewById(id);
      if (txtEntCity == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind was given a view that is not a LinearLayout,
      // for instance a child rather than the layout's root.
      return new TeamResumeEditBinding((LinearLayout) rootView, btnSave, editEntName, editcom,
          editprincipal, editprincipaltell, imgEntPhoto, libTop, lineLoading, svMain, txtEntCity);
    }
    // Runs only on the failure path; getResourceName turns the numeric ID into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
