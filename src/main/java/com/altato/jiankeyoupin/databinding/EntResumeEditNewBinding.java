/*
 * Connects the ent_resume_edit_new layout to typed fields. The inflate overloads build the view
 * tree from that layout and pass its root to bind. bind finds fourteen child views by ID and gives
 * them, together with the root, to the private constructor. bind can also be called on a tree that
 * is already inflated, provided its root is a LinearLayout and every listed ID is present. The
 * object holds only final references to views in that one tree, and a missing view throws a
 * NullPointerException, so no field is ever left null.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import com.altato.jiankeyoupin.lib.MyImageView;

public final class EntResumeEditNewBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot, as the ViewBinding interface requires; it is the same
     * object bind received, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * This is the only field typed as a platform EditText; the other edit* fields use LineTextView
     * or LineTextlayout, so their text is read through those classes instead.
     */
    @NonNull
    public final EditText editCompDesc;

    @NonNull
    public final LineTextView editCompName;

    @NonNull
    public final LineTextView editCompShortName;

    @NonNull
    public final LineTextView editEntIndustryOther;

    @NonNull
    public final LineTextView editEntName;

    @NonNull
    public final LineTextlayout editInvolvingIndustry;

    @NonNull
    public final LineTextlayout editMainCity;

    @NonNull
    public final LineTextlayout editShowName;

    @NonNull
    public final MyImageView imgCompTip;

    /**
     * findViewById assigns its result to the declared type, so a view of another class under
     * img_ent_photo would throw ClassCastException in bind, not later.
     */
    @NonNull
    public final CircleImageView imgEntPhoto;

    @NonNull
    public final MyImageView imgNameTip;

    @NonNull
    public final LineTop libTop;

    @NonNull
    public final LineLoading lineLoading;

    @NonNull
    public final TextView tvLeft;

    /**
     * Private, so instances come only from bind, which checks every argument for null before
     * calling it.
     */
    private EntResumeEditNewBinding(@NonNull LinearLayout rootView, @NonNull EditText editCompDesc,
            @NonNull LineTextView editCompName, @NonNull LineTextView editCompShortName,
            @NonNull LineTextView editEntIndustryOther, @NonNull LineTextView editEntName,
            @NonNull LineTextlayout editInvolvingIndustry, @NonNull LineTextlayout editMainCity,
            @NonNull LineTextlayout editShowName, @NonNull MyImageView imgCompTip,
            @NonNull CircleImageView imgEntPhoto, @NonNull MyImageView imgNameTip, @NonNull LineTop libTop,
            @NonNull LineLoading lineLoading, @NonNull TextView tvLeft) {
        this.rootView = rootView;
        this.editCompDesc = editCompDesc;
        this.editCompName = editCompName;
        this.editCompShortName = editCompShortName;
        this.editEntIndustryOther = editEntIndustryOther;
        this.editEntName = editEntName;
        this.editInvolvingIndustry = editInvolvingIndustry;
        this.editMainCity = editMainCity;
        this.editShowName = editShowName;
        this.imgCompTip = imgCompTip;
        this.imgEntPhoto = imgEntPhoto;
        this.imgNameTip = imgNameTip;
        this.libTop = libTop;
        this.lineLoading = lineLoading;
        this.tvLeft = tvLeft;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the layout_* attributes on the root have no container to be resolved
     * against, and the root is left unattached.
     */
    @NonNull
    public static EntResumeEditNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, because attaching calls
     * parent.addView.
     */
    @NonNull
    public static EntResumeEditNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params for the
        // root from parent without adding the root to it.
        View root = inflater.inflate(R.layout.ent_resume_edit_new, parent, false);
        // The root is added here rather than by passing true to inflate, because inflate with
        // attachToRoot true returns the parent instead of the layout root, and bind needs the
        // root.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Example: in a tree without edit_main_city, the first six checks pass and the seventh breaks
     * with id set to R.id.edit_main_city. The thrown message then names that ID. The checks run in
     * field order, so when several views are missing only the earliest one is reported.
     */
    @NonNull
    public static EntResumeEditNewBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one is reported by its resource name.
        int id;
        // id is declared outside the labelled block, so the value set just before the failing
        // lookup survives the break and identifies the missing view below.
        missingId: {
            id = R.id.edit_comp_desc;
            // findViewById searches the root itself and all of its descendants, so the view may
            // sit at any depth.
            EditText editCompDesc = rootView.findViewById(id);
            if (editCompDesc == null) {
                break missingId;
            }

            id = R.id.edit_comp_name;
            LineTextView editCompName = rootView.findViewById(id);
            if (editCompName == null) {
                break missingId;
            }

            id = R.id.edit_comp_short_name;
            LineTextView editCompShortName = rootView.findViewById(id);
            if (editCompShortName == null) {
                break missingId;
            }

            id = R.id.edit_ent_industry_other;
            LineTextView editEntIndustryOther = rootView.findViewById(id);
            if (editEntIndustryOther == null) {
                break missingId;
            }

            id = R.id.edit_ent_name;
            LineTextView editEntName = rootView.findViewById(id);
            if (editEntName == null) {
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

            id = R.id.edit_show_name;
            LineTextlayout editShowName = rootView.findViewById(id);
            if (editShowName == null) {
                break missingId;
            }

            id = R.id.img_comp_tip;
            MyImageView imgCompTip = rootView.findViewById(id);
            if (imgCompTip == null) {
                break missingId;
            }

            id = R.id.img_ent_photo;
            CircleImageView imgEntPhoto = rootView.findViewById(id);
            if (imgEntPhoto == null) {
                break missingId;
            }

            id = R.id.img_name_tip;
            MyImageView imgNameTip = rootView.findViewById(id);
            if (imgNameTip == null) {
                break missingId;
            }

            id = R.id.lib_top;
            LineTop libTop = rootView.findViewById(id);
            if (libTop == null) {
                break missingId;
            }

            id = R.id.lineLoading;
            LineLoading lineLoading = rootView.findViewById(id);
            if (lineLoading == null) {
                break missingId;
            }

            id = R.id.tv_left;
            TextView tvLeft = rootView.findViewById(id);
            if (tvLeft == null) {
                break missingId;
            }

            // This is reached only when all fourteen lookups succeed. The root is cast here, so a
            // root that is not a LinearLayout fails with ClassCastException only after every ID
            // has been found.
            return new EntResumeEditNewBinding((LinearLayout) rootView, editCompDesc, editCompName,
                    editCompShortName, editEntIndustryOther, editEntName, editInvolvingIndustry, editMainCity,
                    editShowName, imgCompTip, imgEntPhoto, imgNameTip, libTop, lineLoading, tvLeft);
        }
        // Reached only through a break. getResourceName turns the numeric ID into a
        // package:type/entry string such as one ending in id/tv_left, which is more readable than
        // the raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
