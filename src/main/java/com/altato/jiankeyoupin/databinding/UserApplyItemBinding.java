/*
 * Binds the user_apply_item layout, a RelativeLayout root with seven required child views held in
 * public final fields. inflate builds the tree from the layout resource and passes it to bind.
 * bind checks each id in a fixed order, following the alphabetical order of the field names, which
 * is also the constructor's parameter order. It either returns a binding holding all seven
 * references or throws, naming the first id it could not find. The fields are assigned once, so a
 * binding always refers to the views it was created with.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvonia.widgetlibrary.widget.XCRoundRectImageView;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.lib.MyImageView;

public final class UserApplyItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout flPho;

    @NonNull
    public final MyImageView imgDate;

    @NonNull
    public final XCRoundRectImageView imgPho;

    @NonNull
    public final MyImageView imgUserStatus;

    @NonNull
    public final TextView txtTitle;

    @NonNull
    public final TextView txtdate;

    @NonNull
    public final TextView txtstatus;

    /**
     * Private, so instances come only from bind, and only after every reference has passed its
     * null check.
     */
    private UserApplyItemBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flPho,
            @NonNull MyImageView imgDate, @NonNull XCRoundRectImageView imgPho,
            @NonNull MyImageView imgUserStatus, @NonNull TextView txtTitle, @NonNull TextView txtdate,
            @NonNull TextView txtstatus) {
        this.rootView = rootView;
        this.flPho = flPho;
        this.imgDate = imgDate;
        this.imgPho = imgPho;
        this.imgUserStatus = imgUserStatus;
        this.txtTitle = txtTitle;
        this.txtdate = txtdate;
        this.txtstatus = txtstatus;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserApplyItemBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block. That skips the constructor call and
        // falls through to the throw, with id still holding the missing view's id.
        missing_id: {
            id = R.id.fl_pho;
            FrameLayout flPho = ((FrameLayout) (rootView.findViewById(id)));
            if (flPho == null) {
                break missing_id;
            }

            id = R.id.img_date;
            MyImageView imgDate = ((MyImageView) (rootView.findViewById(id)));
            if (imgDate == null) {
                break missing_id;
            }

            id = R.id.imgPho;
            // Casting a null result succeeds in Java, so a missing view is caught by the check
            // below. A view of another class under this id makes the cast throw ClassCastException
            // instead.
            XCRoundRectImageView imgPho = ((XCRoundRectImageView) (rootView.findViewById(id)));
            if (imgPho == null) {
                break missing_id;
            }

            id = R.id.img_user_status;
            MyImageView imgUserStatus = ((MyImageView) (rootView.findViewById(id)));
            if (imgUserStatus == null) {
                break missing_id;
            }

            id = R.id.txt_title;
            TextView txtTitle = ((TextView) (rootView.findViewById(id)));
            if (txtTitle == null) {
                break missing_id;
            }

            id = R.id.txtdate;
            TextView txtdate = ((TextView) (rootView.findViewById(id)));
            if (txtdate == null) {
                break missing_id;
            }

            id = R.id.txtstatus;
            TextView txtstatus = ((TextView) (rootView.findViewById(id)));
            if (txtstatus == null) {
                break missing_id;
            }

            // The root itself is cast to RelativeLayout. A tree whose root is another class
            // therefore throws ClassCastException here, after all seven child lookups have
            // succeeded.
            return new UserApplyItemBinding(((RelativeLayout) (rootView)), flPho, imgDate, imgPho,
                    imgUserStatus, txtTitle, txtdate, txtstatus);
        }
        // If txtdate were missing, six lookups would pass and id would hold R.id.txtdate when the
        // break lands here.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static UserApplyItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserApplyItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attaching during inflation makes the call return the layout root instead of parent,
        // while parent still supplies layout params.
        View root = inflater.inflate(R.layout.user_apply_item, parent, false);
        if (attachToParent) {
            // parent is marked Nullable, yet this line dereferences it, so a true flag requires a
            // parent.
            parent.addView(root);
        }
        return bind(root);
    }
}
