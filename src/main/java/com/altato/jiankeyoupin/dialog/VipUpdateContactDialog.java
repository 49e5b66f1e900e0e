package com.altato.jiankeyoupin.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.dialog.interfaces.ActionCallback;

/**
 * Full-screen DialogFragment that shows a contact name and phone number over a dimmed backdrop
 * with a single action label. newInstance places both strings in the fragment arguments, which
 * onCreate reads back, so the values come from the arguments on every creation. onCreateView
 * inflates or reuses the view, binds the text and sizes the window, onStart sets the dim amount,
 * and a tap on the action label fires the ActionCallback and closes the dialog.
 */
public class VipUpdateContactDialog extends DialogFragment implements View.OnClickListener {
    private View mView;
    private TextView tvName;
    private TextView tvPhone;
    private TextView tvAction;

    public static final String ARGS_NAME = "args_name";
    public static final String ARGS_PHONE = "args_phone";
    private String mName;
    private String mPhone;

    /**
     * Arguments are used instead of constructor parameters because the framework keeps a
     * fragment's arguments when it recreates the fragment.
     */
    public static VipUpdateContactDialog newInstance(String name, String phone) {
        VipUpdateContactDialog target = new VipUpdateContactDialog();
        Bundle args = new Bundle();
        args.putString(ARGS_NAME, name);
        args.putString(ARGS_PHONE, phone);
        target.setArguments(args);
        return target;
    }

    /**
     * Held only as a field, not in the arguments; set through setOnClickListener.
     */
    private ActionCallback mClickCallback;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            mName = bundle.getString(ARGS_NAME);
            mPhone = bundle.getString(ARGS_PHONE);
        }

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        // The inflated view is cached across calls; when reused it is first detached from its old
        // parent, because a view with a parent cannot be returned again and would make the
        // framework throw.
        if (mView == null) {
            mView = inflater.inflate(R.layout.dialog_update_contact, container,false);
        } else if (mView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mView.getParent()).removeView(mView);
        }
        tvName = mView.findViewById(R.id.tv_name);
        tvPhone = mView.findViewById(R.id.tv_phone);
        tvAction = mView.findViewById(R.id.tv_action);
        tvAction.setOnClickListener(this);
        tvName.setText(mName);
        tvPhone.setText(mPhone);
        if (window != null) {
            // Stretching the window to MATCH_PARENT both ways lets the tinted background cover the
            // whole screen behind the content.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#44000000")));
        }
        setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);


        return mView;
    }

    public void setOnClickListener(ActionCallback callback) {
        this.mClickCallback = callback;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_action) {
            if (mClickCallback != null) {
                mClickCallback.onActionClick();
            }
            // dismissAllowingStateLoss closes the dialog even if the host has already saved its
            // state, where plain dismiss would throw.
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            // Dim setting is applied in onStart, after the dialog window exists, and darkens
            // whatever is behind the window to half strength.
            params.dimAmount = 0.5f;
            window.setAttributes(params);
        }
    }
}
