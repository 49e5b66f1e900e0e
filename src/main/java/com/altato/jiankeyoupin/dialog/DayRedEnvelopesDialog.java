/*
 * Shows a centered card with a number and a fixed notice whose last words are styled differently.
 * Callers go through Builder, which passes the number to newInstance. The number is stored in the
 * fragment arguments, read back in onCreate and drawn when onCreateDialog inflates the view, so it
 * survives the framework re-creating the fragment. Window size, gravity and animation are applied
 * in onResume, once the dialog exists.
 */
package com.altato.jiankeyoupin.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.TextAppearanceSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.altato.jiankeyoupin.R;

public class DayRedEnvelopesDialog extends DialogFragment implements View.OnClickListener {
    /**
     * Bundle key shared by newInstance and onCreate.
     */
    private static final String ARGS_NUM = "args_num";
    /**
     * Read from the fragment arguments in onCreate, so a fragment re-created by the framework
     * shows the same number.
     */
    private int num;

    private View initView() {
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.dialog_day_red_envelopes, null);
        TextView tvNum = inflate.findViewById(R.id.num);
        // Without arguments, num keeps its default of 0, and that is what is shown.
        tvNum.setText(String.format("%s", num));
        TextView desc = inflate.findViewById(R.id.desc);
        SpannableString spannableString = new SpannableString("4. 账户没有剩余简历数时，查看兼客联系方式 " +
                "需要付费");
        // Styles exactly the last four characters, 需要付费; changing the sentence means changing this
        // range too.
        spannableString.setSpan(new TextAppearanceSpan(getContext(), R.style.dialog_super_hot_yqcode_sty), spannableString.length() - 4, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        desc.setText(spannableString);

        inflate.findViewById(R.id.id_close).setOnClickListener(this);
        return inflate;
    }

    private void initialize(int num) {
        this.num = num;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            initialize(bundle.getInt(ARGS_NUM));
        }
        // Keeps the host activity's soft keyboard hidden while this fragment is created.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.common_dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        View mView = initView();
        dialog.setContentView(mView);


        return dialog;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Each resume sets a wrapping size, centering and the pop-up animation on the dialog's
        // window.
        Window window = getDialog().getWindow();

        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);
            window.setWindowAnimations(R.style.PopUpDialogAnimStyle);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.id_close) {
            dismiss();
        }
    }

    /**
     * Private, so every instance is built through Builder and carries its number in the arguments.
     */
    private static DayRedEnvelopesDialog newInstance(int num) {
        Bundle args = new Bundle();
        args.putInt(ARGS_NUM, num);
        DayRedEnvelopesDialog dialog = new DayRedEnvelopesDialog();
        dialog.setArguments(args);
        return dialog;
    }

    public static class Builder {
        /**
         * Stays 0 if setNum is never called.
         */
        int num;

        public DayRedEnvelopesDialog build() {
            return newInstance(num);
        }

        public Builder setNum(int num) {
            this.num = num;
            return this;
        }
    }
}
