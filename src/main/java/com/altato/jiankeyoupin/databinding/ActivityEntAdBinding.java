/*
 * Binds the ent-ad layout's close image, index view and image pager to typed fields. inflate
 * builds the tree from the layout resource and passes the root to bind. bind looks each view up
 * once and throws if any is absent, so code holding a binding can use every field without null
 * checks.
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
import com.altato.jiankeyoupin.lib.HackyViewPager;
import com.altato.jiankeyoupin.lib.LineUserViewIndex;
import com.altato.jiankeyoupin.lib.MyImageView;

public final class ActivityEntAdBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MyImageView imgClose;

    @NonNull
    public final LineUserViewIndex lineViewIndex;

    @NonNull
    public final HackyViewPager viewPageImg;

    private ActivityEntAdBinding(@NonNull LinearLayout rootView, @NonNull MyImageView imgClose,
            @NonNull LineUserViewIndex lineViewIndex, @NonNull HackyViewPager viewPageImg) {
        this.rootView = rootView;
        this.imgClose = imgClose;
        this.lineViewIndex = lineViewIndex;
        this.viewPageImg = viewPageImg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEntAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEntAdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the step below rather than to the inflater, so root is the layout's
        // own top view even when a parent is supplied.
        View root = inflater.inflate(R.layout.activity_ent_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEntAdBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            // Lookups run in the order close image, index view, pager. The first one that returns
            // null ends the block with id still holding its ID.
            id = R.id.img_close;
            MyImageView imgClose = rootView.findViewById(id);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.lineViewIndex;
            LineUserViewIndex lineViewIndex = rootView.findViewById(id);
            if (lineViewIndex == null) {
                break missingId;
            }

            id = R.id.viewPage_img;
            HackyViewPager viewPageImg = rootView.findViewById(id);
            if (viewPageImg == null) {
                break missingId;
            }

            // Reached only when all three lookups succeed. The root is cast to LinearLayout, so
            // changing the layout's top element to another type breaks this cast.
            return new ActivityEntAdBinding((LinearLayout) rootView, imgClose, lineViewIndex,
                    viewPageImg);
        }
        // For example, if lineViewIndex is missing, img_close passes, id holds R.id.lineViewIndex,
        // and the message ends with that resource's name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
