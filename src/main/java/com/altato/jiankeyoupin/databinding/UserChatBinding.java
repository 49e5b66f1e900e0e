/*
 * Binds the user_chat layout, a LinearLayout root with seven directly held views plus one included
 * layout that gets its own binding object. bind resolves the include first and delegates it to
 * CustomFacerelativelayoutBinding.bind. It then looks up the image views, the list and the title
 * text, throwing at the first missing id. The inflate overloads create the tree and route it
 * through the same bind, so one code path builds every instance.
 */
package com.altato.jiankeyoupin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altato.jiankeyoupin.R;

public final class UserChatBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Holds a nested binding object rather than a View. The included views are reached through it.
     */
    @NonNull
    public final CustomFacerelativelayoutBinding faceRelativeLayoutInclude;

    @NonNull
    public final ImageView imgLeftByLineTop;

    @NonNull
    public final ImageView imgRightByHelp;

    @NonNull
    public final ImageView imgRightByMsgHint;

    @NonNull
    public final ImageView imgRightByPhone;

    @NonNull
    public final ImageView imgRightByResumeInfo;

    @NonNull
    public final ListView lvData;

    @NonNull
    public final TextView txtTitleByLineTop;

    private UserChatBinding(@NonNull LinearLayout rootView,
            @NonNull CustomFacerelativelayoutBinding faceRelativeLayoutInclude,
            @NonNull ImageView imgLeftByLineTop, @NonNull ImageView imgRightByHelp,
            @NonNull ImageView imgRightByMsgHint, @NonNull ImageView imgRightByPhone,
            @NonNull ImageView imgRightByResumeInfo, @NonNull ListView lvData,
            @NonNull TextView txtTitleByLineTop) {
        this.rootView = rootView;
        this.faceRelativeLayoutInclude = faceRelativeLayoutInclude;
        this.imgLeftByLineTop = imgLeftByLineTop;
        this.imgRightByHelp = imgRightByHelp;
        this.imgRightByMsgHint = imgRightByMsgHint;
        this.imgRightByPhone = imgRightByPhone;
        this.imgRightByResumeInfo = imgRightByResumeInfo;
        this.lvData = lvData;
        this.txtTitleByLineTop = txtTitleByLineTop;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserChatBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup, including the include's id, so the throw after the
        // block names whichever view was missing.
        int id;
        missing_id: {
            id = R.id.face_relative_layout_include;
            // Fetched as a plain View without a cast, because it is passed on to another binding's
            // bind instead of being stored.
            View faceRelativeLayoutInclude = rootView.findViewById(id);
            // Only the absence of the included root is reported by this method's own error path.
            if (faceRelativeLayoutInclude == null) {
                break missing_id;
            }
            // Runs before the remaining lookups, so anything this call throws ends bind before any
            // image view is checked. Such a failure does not pass through the missing_id path
            // below.
            CustomFacerelativelayoutBinding binding_faceRelativeLayoutInclude = CustomFacerelativelayoutBinding.bind(faceRelativeLayoutInclude);

            id = R.id.img_left_by_line_top;
            // Five ImageView fields share one class and differ only by id. Swapping two of these
            // ids in the layout would swap the fields without any error, since every cast still
            // succeeds.
            ImageView imgLeftByLineTop = ((ImageView) (rootView.findViewById(id)));
            if (imgLeftByLineTop == null) {
                break missing_id;
            }

            id = R.id.img_right_by_help;
            ImageView imgRightByHelp = ((ImageView) (rootView.findViewById(id)));
            if (imgRightByHelp == null) {
                break missing_id;
            }

            id = R.id.img_right_by_msg_hint;
            ImageView imgRightByMsgHint = ((ImageView) (rootView.findViewById(id)));
            if (imgRightByMsgHint == null) {
                break missing_id;
            }

            id = R.id.img_right_by_phone;
            ImageView imgRightByPhone = ((ImageView) (rootView.findViewById(id)));
            if (imgRightByPhone == null) {
                break missing_id;
            }

            id = R.id.img_right_by_resume_info;
            ImageView imgRightByResumeInfo = ((ImageView) (rootView.findViewById(id)));
            if (imgRightByResumeInfo == null) {
                break missing_id;
            }

            // The same id name as the list in user_apply_resume. Each bind searches only its own
            // tree, so the two do not interfere.
            id = R.id.lvData;
            ListView lvData = ((ListView) (rootView.findViewById(id)));
            if (lvData == null) {
                break missing_id;
            }

            id = R.id.txt_title_by_line_top;
            TextView txtTitleByLineTop = ((TextView) (rootView.findViewById(id)));
            if (txtTitleByLineTop == null) {
                break missing_id;
            }

            // The root is cast to LinearLayout here, after all eight lookups passed. A root of
            // another class throws ClassCastException.
            return new UserChatBinding(((LinearLayout) (rootView)), binding_faceRelativeLayoutInclude,
                    imgLeftByLineTop, imgRightByHelp, imgRightByMsgHint, imgRightByPhone,
                    imgRightByResumeInfo, lvData, txtTitleByLineTop);
        }
        // Example: if img_right_by_phone is missing, the include and three image views resolve, id
        // holds R.id.img_right_by_phone, and its name appears in the message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static UserChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserChatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached returns the layout root that bind expects, while parent, if given,
        // supplies layout params.
        View root = inflater.inflate(R.layout.user_chat, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when the flag is true. The view is added before bind, so a
            // failing bind leaves it attached.
            parent.addView(root);
        }
        return bind(root);
    }
}
