/*
 * Wraps the dialog_new_contact layout, a LinearLayout root, in typed final references to its close
 * FrameLayout, the ll_call and ll_im LinearLayouts and the tv_im TextView. The inflate overloads
 * funnel into bind, and bind can also take a root inflated elsewhere. bind looks up the four
 * children by id in that order and throws a NullPointerException naming the first one absent.
 * Instances hold only these references and keep no other state.
 */
package com.altato.jiankeyoupin.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogNewContactBinding implements ViewBinding {
    @NonNull
    private final android.widget.LinearLayout rootView;

    @NonNull
    public final android.widget.FrameLayout flClose;

    @NonNull
    public final android.widget.LinearLayout llCall;

    @NonNull
    public final android.widget.LinearLayout llIm;

    @NonNull
    public final android.widget.TextView tvIm;

    private DialogNewContactBinding(@NonNull android.widget.LinearLayout rootView,
                                    @NonNull android.widget.FrameLayout flClose, @NonNull android.widget.LinearLayout llCall,
                                    @NonNull android.widget.LinearLayout llIm, @NonNull android.widget.TextView tvIm) {
        this.rootView = rootView;
        this.flClose = flClose;
        this.llCall = llCall;
        this.llIm = llIm;
        this.tvIm = tvIm;
    }

    @Override
    @androidx.annotation.NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static DialogNewContactBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static DialogNewContactBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
                                                  @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the caller's flag alone decides; parent still supplies
        // layout params. A true flag with a null parent fails at addView.
        android.view.View root = inflater.inflate(com.altato.jiankeyoupin.R.layout.dialog_new_contact, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static DialogNewContactBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the error path, with id still
        // set to the view that was missing.
        missingId:
        {
            id = com.altato.jiankeyoupin.R.id.fl_close;
            android.widget.FrameLayout flClose = rootView.findViewById(id);
            if (flClose == null) {
                break missingId;
            }

            id = com.altato.jiankeyoupin.R.id.ll_call;
            android.widget.LinearLayout llCall = rootView.findViewById(id);
            if (llCall == null) {
                break missingId;
            }

            id = com.altato.jiankeyoupin.R.id.ll_im;
            android.widget.LinearLayout llIm = rootView.findViewById(id);
            if (llIm == null) {
                break missingId;
            }

            id = com.altato.jiankeyoupin.R.id.tv_im;
            android.widget.TextView tvIm = rootView.findViewById(id);
            if (tvIm == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a LinearLayout.
            return new DialogNewContactBinding((android.widget.LinearLayout) rootView, flClose, llCall, llIm, tvIm);
        }
        // getResourceName gives the package:type/name form of the id, so the message names the
        // layout entry rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
