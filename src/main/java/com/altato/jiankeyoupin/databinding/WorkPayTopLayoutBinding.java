/*
 * Binds layout work_pay_top_layout, whose views are inflated straight into a caller-supplied
 * parent: two MyImageViews, two RelativeLayouts and three TextViews. Unlike the other bindings
 * here, its only inflate overload requires a parent, and its root is that parent, typed as a plain
 * View. bind finds the seven ids in order beneath whatever view it receives and throws
 * NullPointerException naming the first one missing.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.lib.MyImageView;

public final class WorkPayTopLayoutBinding implements ViewBinding {
    /**
     * Typed View, not a layout class, so bind needs no cast and accepts any view; when created
     * through inflate, this is the parent passed in.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final MyImageView imgAllDay;

    @NonNull
    public final MyImageView imgOneDay;

    @NonNull
    public final RelativeLayout rlAllDay;

    @NonNull
    public final RelativeLayout rlOneDay;

    @NonNull
    public final TextView txtAllDay;

    @NonNull
    public final TextView txtOneDay;

    @NonNull
    public final TextView txtSelTime;

    private WorkPayTopLayoutBinding(@NonNull View rootView, @NonNull MyImageView imgAllDay,
            @NonNull MyImageView imgOneDay, @NonNull RelativeLayout rlAllDay,
            @NonNull RelativeLayout rlOneDay, @NonNull TextView txtAllDay,
            @NonNull TextView txtOneDay, @NonNull TextView txtSelTime) {
        this.rootView = rootView;
        this.imgAllDay = imgAllDay;
        this.imgOneDay = imgOneDay;
        this.rlAllDay = rlAllDay;
        this.rlOneDay = rlOneDay;
        this.txtAllDay = txtAllDay;
        this.txtOneDay = txtOneDay;
        this.txtSelTime = txtSelTime;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static WorkPayTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // @NonNull is only an annotation and is not enforced at runtime, so this check fails fast
        // with the message parent before the inflater is used.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument LayoutInflater.inflate attaches the inflated views to parent, so
        // nothing is added afterwards. The return value is not kept because the lookups start from
        // parent.
        inflater.inflate(R.layout.work_pay_top_layout, parent);
        // bind searches all of parent's descendants, including any views parent held before this
        // call, and takes the first match for each id.
        return bind(parent);
    }

    @NonNull
    public static WorkPayTopLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.img_all_day;
            MyImageView imgAllDay = rootView.findViewById(id);
            if (imgAllDay == null) {
                break missingId;
            }

            id = R.id.img_one_day;
            MyImageView imgOneDay = rootView.findViewById(id);
            if (imgOneDay == null) {
                break missingId;
            }

            id = R.id.rl_all_day;
            RelativeLayout rlAllDay = rootView.findViewById(id);
            if (rlAllDay == null) {
                break missingId;
            }

            id = R.id.rl_one_day;
            RelativeLayout rlOneDay = rootView.findViewById(id);
            if (rlOneDay == null) {
                break missingId;
            }

            id = R.id.txt_all_day;
            TextView txtAllDay = rootView.findViewById(id);
            if (txtAllDay == null) {
                break missingId;
            }

            id = R.id.txt_one_day;
            TextView txtOneDay = rootView.findViewById(id);
            if (txtOneDay == null) {
                break missingId;
            }

            id = R.id.txt_sel_time;
            TextView txtSelTime = rootView.findViewById(id);
            if (txtSelTime == null) {
                break missingId;
            }

            // rootView is stored without a cast, so getRoot returns the exact view given to bind.
            return new WorkPayTopLayoutBinding(rootView, imgAllDay, imgOneDay, rlAllDay, rlOneDay,
                    txtAllDay, txtOneDay, txtSelTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
