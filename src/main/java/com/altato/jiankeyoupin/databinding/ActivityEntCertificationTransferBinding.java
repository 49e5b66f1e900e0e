/*
 * Binds the enterprise real-name transfer layout to typed fields: a back bar, two clickable-area
 * ConstraintLayouts with their logo images, and two Alipay text views. inflate builds the tree and
 * calls bind. bind resolves all seven views in one pass and throws on the first missing one.
 * Because the constructor is private and runs only after every lookup succeeds, a binding never
 * holds a null view.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvonia.widgetlibrary.widget.AppBackBar;
import com.altato.jiankeyoupin.R;

/**
 * 企业端实名认证转账页面
 */
public final class ActivityEntCertificationTransferBinding implements ViewBinding {
    /**
     * The layout's top element, returned by getRoot and cast to LinearLayout in bind.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The field name differs from its layout ID: it is found under R.id.backBar. Renaming that ID
     * in the layout therefore means changing the lookup in bind, not this field.
     */
    @NonNull
    public final AppBackBar appBackBar;

    @NonNull
    public final ConstraintLayout clAlipay;

    @NonNull
    public final ConstraintLayout clRalvonia;

    @NonNull
    public final ImageView ivAlipayLogo;

    @NonNull
    public final ImageView ivRalvoNiaLogo;

    @NonNull
    public final TextView tvAlipayLogo;

    @NonNull
    public final TextView tvAlipayVer;

    private ActivityEntCertificationTransferBinding(@NonNull LinearLayout rootView,
            @NonNull AppBackBar appBackBar, @NonNull ConstraintLayout clAlipay,
            @NonNull ConstraintLayout clRalvonia, @NonNull ImageView ivAlipayLogo,
            @NonNull ImageView ivRalvoNiaLogo, @NonNull TextView tvAlipayLogo,
            @NonNull TextView tvAlipayVer) {
        this.rootView = rootView;
        this.appBackBar = appBackBar;
        this.clAlipay = clAlipay;
        this.clRalvonia = clRalvonia;
        this.ivAlipayLogo = ivAlipayLogo;
        this.ivRalvoNiaLogo = ivRalvoNiaLogo;
        this.tvAlipayLogo = tvAlipayLogo;
        this.tvAlipayVer = tvAlipayVer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, which suits a root that will be set as a whole
     * screen's content.
     */
    @NonNull
    public static ActivityEntCertificationTransferBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEntCertificationTransferBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so root is the layout's own top view. That keeps bind's
        // cast of rootView to LinearLayout valid even when a parent is given.
        View root = inflater.inflate(R.layout.activity_ent_certification_transfer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEntCertificationTransferBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // A break from any lookup skips the constructor and lands on the error path with id naming
        // the view that was not found.
        missingId: {
            // The ID here is backBar, not appBackBar. The same lookup order decides which missing
            // view gets reported first.
            id = R.id.backBar;
            AppBackBar appBackBar = rootView.findViewById(id);
            if (appBackBar == null) {
                break missingId;
            }

            id = R.id.clAlipay;
            ConstraintLayout clAlipay = rootView.findViewById(id);
            if (clAlipay == null) {
                break missingId;
            }

            id = R.id.clRalvonia;
            ConstraintLayout clRalvonia = rootView.findViewById(id);
            if (clRalvonia == null) {
                break missingId;
            }

            id = R.id.ivAlipayLogo;
            ImageView ivAlipayLogo = rootView.findViewById(id);
            if (ivAlipayLogo == null) {
                break missingId;
            }

            id = R.id.ivRalvoNiaLogo;
            ImageView ivRalvoNiaLogo = rootView.findViewById(id);
            if (ivRalvoNiaLogo == null) {
                break missingId;
            }

            id = R.id.tvAlipayLogo;
            TextView tvAlipayLogo = rootView.findViewById(id);
            if (tvAlipayLogo == null) {
                break missingId;
            }

            id = R.id.tvAlipayVer;
            TextView tvAlipayVer = rootView.findViewById(id);
            if (tvAlipayVer == null) {
                break missingId;
            }

            // Reached only after all seven lookups return non-null, so every constructor argument
            // is set.
            return new ActivityEntCertificationTransferBinding((LinearLayout) rootView, appBackBar,
                    clAlipay, clRalvonia, ivAlipayLogo, ivRalvoNiaLogo, tvAlipayLogo, tvAlipayVer);
        }
        // For example, if ivRalvoNiaLogo is missing, the backBar, clAlipay, clRalvonia and
        // ivAlipayLogo lookups pass, id holds R.id.ivRalvoNiaLogo, and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
