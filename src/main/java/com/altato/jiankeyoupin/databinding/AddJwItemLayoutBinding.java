/*
 * Binds add_jw_item_layout, a LinearLayout holding a MyImageView at img_left and a plain view at
 * right_zw. The inflate overloads read the layout and always hand it to bind. bind resolves the
 * two IDs in that order and returns a binding only when both are present; otherwise it throws
 * naming the missing one.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.lib.MyImageView;

public final class AddJwItemLayoutBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MyImageView imgLeft;

    /**
     * Typed as plain View, so bind applies no cast and any view class with the ID right_zw
     * satisfies it.
     */
    @NonNull
    public final View rightZw;

    private AddJwItemLayoutBinding(@NonNull LinearLayout linearLayout,
            @NonNull MyImageView myImageView, @NonNull View view) {
        this.rootView = linearLayout;
        this.imgLeft = myImageView;
        this.rightZw = view;
    }

    @NonNull
    public static AddJwItemLayoutBinding bind(@NonNull View view) {
        // i holds the ID being looked up. If img_left resolves but right_zw does not, the throw
        // reports right_zw's resource name.
        int i = R.id.img_left;
        MyImageView myImageView = (MyImageView) view.findViewById(R.id.img_left);
        if (myImageView != null) {
            i = R.id.right_zw;
            View findViewById = view.findViewById(R.id.right_zw);
            if (findViewById != null) {
                // Casting the root requires the layout's top element to be a LinearLayout.
                return new AddJwItemLayoutBinding((LinearLayout) view, myImageView, findViewById);
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static AddJwItemLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static AddJwItemLayoutBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot false makes the inflater return the row's own root for bind. The z branch
        // below attaches it and needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.add_jw_item_layout, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
