/*
 * Binds the dialog_address layout, which holds an EditText, a MyImageView, a LinearLayout and
 * three TextViews under a LinearLayout root. Either inflate overload builds the tree and passes
 * the root to bind. bind resolves the six ids in order and stops at the first one it cannot find.
 * The binding is created only after all six views are present, so its fields are never null.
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

import butterknife.R;

import com.altato.jiankeyoupin.lib.MyImageView;

public final class DialogAddressBinding implements ViewBinding {
    @NonNull
    public final EditText dialogEdit;
    @NonNull
    public final MyImageView imgSel;
    @NonNull
    public final LinearLayout llLocation;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView tvCancle;
    @NonNull
    public final TextView tvOk;
    @NonNull
    private final LinearLayout rootView;

    private DialogAddressBinding(@NonNull LinearLayout rootView, @NonNull EditText dialogEdit, @NonNull MyImageView imgSel, @NonNull LinearLayout llLocation, @NonNull TextView title, @NonNull TextView tvCancle, @NonNull TextView tvOk) {
        this.rootView = rootView;
        this.dialogEdit = dialogEdit;
        this.imgSel = imgSel;
        this.llLocation = llLocation;
        this.title = title;
        this.tvCancle = tvCancle;
        this.tvOk = tvOk;
    }

    @NonNull
    public static DialogAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params; attachToRoot false makes inflate return the
        // dialog's own root.
        View root = inflater.inflate(R.layout.dialog_address, parent, false);
        // Adding the view here, and not in the inflater, keeps root pointing at the layout's top
        // element.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAddressBinding bind(@NonNull View rootView) {
        // i records which id is being resolved, so the throw at the end can name it. With
        // dialog_edit, img_sel and ll_location found but title missing, i equals R.id.title and
        // the checks for tv_cancle and tv_ok never run.
        int i = R.id.dialog_edit;
        EditText dialogEdit = (EditText) rootView.findViewById(R.id.dialog_edit);
        if (dialogEdit != null) {
            i = R.id.img_sel;
            // The cast requires the view with this id to be a MyImageView or a subclass; any other
            // type throws ClassCastException here.
            MyImageView imgSel = (MyImageView) rootView.findViewById(R.id.img_sel);
            if (imgSel != null) {
                i = R.id.ll_location;
                LinearLayout llLocation = (LinearLayout) rootView.findViewById(R.id.ll_location);
                if (llLocation != null) {
                    i = R.id.title;
                    TextView title = (TextView) rootView.findViewById(R.id.title);
                    if (title != null) {
                        i = R.id.tv_cancle;
                        TextView tvCancle = (TextView) rootView.findViewById(R.id.tv_cancle);
                        if (tvCancle != null) {
                            i = R.id.tv_ok;
                            TextView tvOk = (TextView) rootView.findViewById(R.id.tv_ok);
                            if (tvOk != null) {
                                // Only reached when all six lookups succeeded.
                                return new DialogAddressBinding((LinearLayout) rootView, dialogEdit, imgSel, llLocation, title, tvCancle, tvOk);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns i into a readable id name for the exception message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
