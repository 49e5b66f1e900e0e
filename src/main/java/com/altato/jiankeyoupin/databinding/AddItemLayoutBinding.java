/*
 * Binds add_item_layout, a LinearLayout holding a MyImageView and a TextView. The inflate
 * overloads read the layout and delegate to bind. bind looks up img_left and then tv_content, and
 * it constructs the binding only if both exist; otherwise it throws a NullPointerException naming
 * the first absent ID.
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
import com.altato.jiankeyoupin.lib.MyImageView;

public final class AddItemLayoutBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MyImageView imgLeft;

    @NonNull
    public final TextView tvContent;

    private AddItemLayoutBinding(@NonNull LinearLayout linearLayout,
            @NonNull MyImageView myImageView, @NonNull TextView textView) {
        this.rootView = linearLayout;
        this.imgLeft = myImageView;
        this.tvContent = textView;
    }

    @NonNull
    public static AddItemLayoutBinding bind(@NonNull View view) {
        // i starts at img_left and is moved to tv_content only after img_left is found. If
        // img_left is missing, tv_content is never searched and the error names img_left.
        int i = R.id.img_left;
        MyImageView myImageView = (MyImageView) view.findViewById(R.id.img_left);
        if (myImageView != null) {
            i = R.id.tv_content;
            TextView textView = (TextView) view.findViewById(R.id.tv_content);
            if (textView != null) {
                // The root must be a LinearLayout for this cast to succeed.
                return new AddItemLayoutBinding((LinearLayout) view, myImageView, textView);
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static AddItemLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Equivalent to passing no parent and no attach request, so the row is returned detached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static AddItemLayoutBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean z) {
        // Inflating against the parent without attaching yields the row itself. When z is true,
        // the addView below requires viewGroup to be non-null.
        View inflate = layoutInflater.inflate(R.layout.add_item_layout, viewGroup, false);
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
