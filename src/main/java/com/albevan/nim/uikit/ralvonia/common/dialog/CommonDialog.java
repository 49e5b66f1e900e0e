/*
 * Builds a two-button dialog in code, with no layout resource. The factory methods put the title,
 * content and button texts into the fragment arguments. onCreateView assembles a white rounded
 * card with fixed view ids. onViewCreated binds the fields with ButterKnife and fills them from
 * the arguments. Content gravity and text size are kept in fields, so they can be set before or
 * after the view exists. onViewClicked picks the listener callback by view id and then dismisses
 * the dialog.
 */
package com.albevan.nim.uikit.ralvonia.common.dialog;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.albevan.nim.uikit.ralvonia.common.util.DensityUtil;
import com.altato.jiankeyoupin.IdRes3;

/**
 * Two-button dialog with an optional title. The texts travel in the arguments; either button
 * reports to the listener and closes the dialog.
 */
public class CommonDialog extends DialogFragment {
    /**
     * Bundle keys shared by newInstance and onViewCreated. The texts live in the arguments rather
     * than in fields, so they survive the system recreating the fragment.
     */
    private static final String ARGS_TITLE = "args_title";
    private static final String ARGS_CONTENT = "args_content";
    private static final String ARGS_START = "args_start";
    private static final String ARGS_END = "args_end";

    /**
     * onViewClicked calls onStartBtnDefaultCancelClick for the start button's id and
     * onEndBtnDefaultConfirmClick for any other id.
     */
    public interface ButtonClickListener {
        void onStartBtnDefaultCancelClick(CommonDialog commonDialog);

        void onEndBtnDefaultConfirmClick(CommonDialog commonDialog);
    }

    /**
     * Read in onViewCreated after ButterKnife.bind. Before the view exists tvContent is null,
     * which is why the content setters check it.
     */
    TextView tvTitle;
    TextView tvContent;
    Button btnStartDefaultCancel;
    Button btnEndDefaultConfirm;
    View line;
    /**
     * May be null; a click then only dismisses the dialog.
     */
    private ButtonClickListener listener;
    /**
     * Defaults are centered content at 15 sp. They are stored so that values set before the view
     * exists are still applied in onViewCreated.
     */
    private int contentGravity = Gravity.CENTER;
    private float contentTextSize = 15f;
    private Unbinder unbinder;

    /**
     * A null or empty title hides the title view. The start and end texts go to the first and
     * second buttons of the row.
     */
    public static CommonDialog newInstance(String title, String content, String startText, String endText) {
        Bundle args = new Bundle();
        args.putString(ARGS_TITLE, title);
        args.putString(ARGS_CONTENT, content);
        args.putString(ARGS_START, startText);
        args.putString(ARGS_END, endText);
        CommonDialog dialog = new CommonDialog();
        dialog.setArguments(args);
        return dialog;
    }

    public static CommonDialog newInstance(String content, String startText, String endText) {
        return newInstance(null, content, startText, endText);
    }

    public static CommonDialog createConfirmDialog(String content, String startText, String endText) {
        return newInstance(null, content, startText, endText);
    }

    /** Titled dialog with the buttons 取消 and 确定. */
    public static CommonDialog createTitleDialog(String title, String content) {
        return newInstance(title, content, "取消", "确定");
    }

    /**
     * Same effect as setOnButtonClickListener; whichever is called last sets the listener.
     */
    public void setButtonClickListener(ButtonClickListener listener) {
        this.listener = listener;
    }

    public void setOnButtonClickListener(ButtonClickListener listener) {
        this.listener = listener;
    }

    /** Null until the dialog's view exists. */
    public TextView getContentTextView() {
        return tvContent;
    }

    public void setContentGravity(int gravity) {
        contentGravity = gravity;
        if (tvContent != null) {
            tvContent.setGravity(gravity);
        }
    }

    /**
     * The value is in sp, since TextView.setTextSize(float) uses scaled pixels.
     */
    public void setContentTextSize(float sp) {
        contentTextSize = sp;
        if (tvContent != null) {
            tvContent.setTextSize(sp);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        android.content.Context c = requireContext();
        // pad goes on the left, top and right of the title and on all four sides of the content.
        // The gap between title and content is therefore one pad, not two.
        int pad = DensityUtil.dp2px(c, 20);
        LinearLayout root = new LinearLayout(c);
        root.setOrientation(LinearLayout.VERTICAL);
        // The rounded corners show only because onViewCreated makes the dialog window background
        // transparent.
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(DensityUtil.dp2px(c, 8));
        root.setBackground(bg);
        root.setMinimumWidth(DensityUtil.dp2px(c, 280));

        TextView title = new TextView(c);
        title.setId(IdRes3.tv_title);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        title.setTextColor(0xFF333333);
        title.setGravity(Gravity.CENTER);
        title.setPadding(pad, pad, pad, 0);
        root.addView(title);

        TextView content = new TextView(c);
        content.setId(IdRes3.tv_content);
        content.setTextColor(0xFF666666);
        content.setPadding(pad, pad, pad, pad);
        root.addView(content);

        View divider = new View(c);
        divider.setId(IdRes3.line);
        divider.setBackgroundColor(0xFFE5E5E5);
        // The divider height is a raw 1 pixel, not passed through DensityUtil.
        root.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        LinearLayout buttons = new LinearLayout(c);
        root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(c, 48)));
        // Width 0 with weight 1 on both buttons splits the row in half, whatever the lengths of
        // their texts.
        buttons.addView(button(c, IdRes3.btn_start_default_cancel, 0xFF999999), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        buttons.addView(button(c, IdRes3.btn_end_default_confirm, 0xFF00BCD4), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        return root;
    }

    private static Button button(android.content.Context c, int id, int color) {
        Button b = new Button(c);
        b.setId(id);
        b.setBackgroundColor(Color.TRANSPARENT);
        b.setTextColor(color);
        return b;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before every field access below; unbinder keeps the binding for
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        // requireArguments throws if the dialog was created without arguments, so instances should
        // come from the factory methods.
        Bundle args = requireArguments();
        String title = args.getString(ARGS_TITLE);
        tvTitle.setText(title);
        // GONE also drops the title's padding, so an untitled dialog starts with the content's own
        // top padding.
        tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        tvContent.setText(args.getString(ARGS_CONTENT));
        // Re-applies the values stored by the setters, which covers calls made before the view
        // existed.
        tvContent.setGravity(contentGravity);
        tvContent.setTextSize(contentTextSize);
        btnStartDefaultCancel.setText(args.getString(ARGS_START));
        btnEndDefaultConfirm.setText(args.getString(ARGS_END));
        // getDialog() can be null, for example when the fragment is not shown as a dialog.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    /**
     * Dismisses even when no listener is set. dismissAllowingStateLoss avoids the exception a
     * plain dismiss throws after the state is saved.
     */
    public void onViewClicked(View view) {
        if (listener != null) {
            if (view.getId() == IdRes3.btn_start_default_cancel) {
                listener.onStartBtnDefaultCancelClick(this);
            } else {
                listener.onEndBtnDefaultConfirmClick(this);
            }
        }
        dismissAllowingStateLoss();
    }

    @Override
    public void onDestroyView() {
        // Releases the binding before the fragment's view is torn down.
        unbinder.unbind();
        super.onDestroyView();
    }
}
