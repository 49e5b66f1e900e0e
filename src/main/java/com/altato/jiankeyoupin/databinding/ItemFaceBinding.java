/*
 * Binds the item_face layout, which has a RelativeLayout root holding one MyImageView with ID
 * item_iv_face. Either inflate overload delegates to bind. When that child is absent, bind throws
 * a NullPointerException that names item_iv_face.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.lib.MyImageView;

public final class ItemFaceBinding implements ViewBinding {
    @NonNull
    public final MyImageView itemIvFace;
    @NonNull
    private final RelativeLayout rootView;

    private ItemFaceBinding(@NonNull RelativeLayout rootView, @NonNull MyImageView itemIvFace) {
        this.rootView = rootView;
        this.itemIvFace = itemIvFace;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemFaceBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemFaceBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflates without attaching, so the returned view is the root. Attaching to viewGroup
        // happens next and needs viewGroup to be non-null.
        View root = layoutInflater.inflate(R.layout.item_face, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFaceBinding bind(@NonNull View view) {
        // The view found here is cast to MyImageView. If the ID resolves to a view of another
        // class, this fails with ClassCastException before the null check is reached.
        MyImageView itemIvFace = (MyImageView) view.findViewById(R.id.item_iv_face);
        if (itemIvFace != null) {
            return new ItemFaceBinding((RelativeLayout) view, itemIvFace);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.item_iv_face)));
    }
}
