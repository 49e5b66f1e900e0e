/*
 * A centred dialog, as wide as the screen, that lists complaint reasons passed in as a string
 * array and offers cancel, "other" and service-chat entries. The constructor sets the layout, and
 * init builds one clickable row per reason and wires every entry to the single shared listener.
 * That listener routes by view id. A reason row passes its text to the listener from
 * setClickListener, and cancel notifies the cancel listener. "Other" opens a UserFillInfoDialog
 * whose text goes to the OtherClickListener, and the chat entry opens the service chat.
 */
package com.altato.jiankeyoupin.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvonia.utillibrary.MainThreadExecutor;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.utils.AppUtils;
import com.altato.jiankeyoupin.utils.UnicornUtils;
import com.altato.jiankeyoupin.ResultCallback3;

public class ComplaintDialog extends Dialog {
    private ResultCallback3 cancelListener;
    private Context context;
    MainThreadExecutor handler;
    OtherClickListener clickListener;
    EditText otheredit;
    TextView talkto_MM;
    TextView tv_cancel;
    TextView tv_other;
    private ResultCallback3 ynListener;
    boolean isClickOther = false;
    boolean isMM = false;
    /**
     * Listener fields are read at click time, so setters called after construction still take
     * effect.
     */
    View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.talkto_MM:
                    dismiss();
                    // Dismisses before opening the chat, passing two fixed strings to
                    // UnicornUtils.openServiceChat.
                    UnicornUtils.openServiceChat(context, "jkyp/complaint_dialog", "投诉弹窗");
                    return;
                case R.id.tv_b:
                    if (cancelListener != null) {
                        cancelListener.callback(v);
                    }
                    dismiss();
                    return;
                case R.id.tv_other:
                    // The fill dialog gets a title and an empty-input message. This dialog closes
                    // only when the fill dialog reports isShowFill true and an OtherClickListener
                    // is set; otherwise it stays open.
                    UserFillInfoDialog userFillDialog = new UserFillInfoDialog(context, "请填写原因", "填写不能为空");
                    userFillDialog.setReturnMet(new UserFillInfoDialog.FillInfoReturnMet() {
                        @Override
                        public void clickCallback(boolean isShowFill, String str) {
                            if (isShowFill && clickListener != null) {
                                clickListener.Onclick(str);
                                dismiss();
                            }
                        }
                    });
                    userFillDialog.show();
                    return;
                case R.id.tv_resure:
                    // each option button carries its text as tag
                    if (ynListener != null) {
                        // Rows are told apart only by tag, since every row shares the tv_resure
                        // id; e.g. with tvStr {"A","B"}, tapping the second row passes "B".
                        ynListener.callback(v.getTag().toString());
                    }
                    dismiss();
                    return;
                default:
                    return;
            }
        }
    };

    public interface OtherClickListener {
        void Onclick(String str);
    }

    /**
     * This constructor leaves handler null.
     */
    public ComplaintDialog(Context context, String title, String content, String[] tvStr) {
        super(context, R.style.Dialog_NoTitle);
        setContentView(R.layout.dialog_complaint);
        this.context = context;
        init(title, content, tvStr);
    }

    public ComplaintDialog(Context context, String title, String content, String[] tvStr, MainThreadExecutor handler) {
        super(context, R.style.Dialog_NoTitle);
        setContentView(R.layout.dialog_complaint);
        this.context = context;
        this.handler = handler;
        init(title, content, tvStr);
    }

    /**
     * Must run after setContentView, because every findViewById here looks inside the content
     * layout.
     */
    private void init(String title, String content, String[] tvStr) {
        setCanceledOnTouchOutside(true);
        getWindow().setWindowAnimations(R.style.bottom_dialog_anim);
        WindowManager.LayoutParams wl = getWindow().getAttributes();
        wl.gravity = Gravity.CENTER;
        // The width comes from AppUtils.getScreenWidth, and the gravity keeps the dialog centred
        // rather than at the bottom.
        wl.width = AppUtils.getScreenWidth(this.context);
        getWindow().setAttributes(wl);
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        ((TextView) findViewById(R.id.tv_content)).setText(content);
        this.otheredit = (EditText) findViewById(R.id.other_edit);
        LinearLayout lin_tvs_resure = (LinearLayout) findViewById(R.id.lin_tvs_resure);
        // Each reason gets its own inflated item view; an empty array adds no rows and leaves only
        // the fixed entries.
        for (String str : tvStr) {
            View v = LayoutInflater.from(this.context).inflate(R.layout.item_complaint_dialog, null);
            TextView tv_resure = (TextView) v.findViewById(R.id.tv_resure);
            tv_resure.setTag(str);
            tv_resure.setText(str);
            // Every row shares the one listener, which dispatches on the tv_resure id.
            tv_resure.setOnClickListener(this.listener);
            lin_tvs_resure.addView(v);
        }
        this.tv_cancel = (TextView) findViewById(R.id.tv_b);
        this.tv_cancel.setOnClickListener(this.listener);
        this.tv_other = (TextView) findViewById(R.id.tv_other);
        this.tv_other.setOnClickListener(this.listener);
        this.talkto_MM = (TextView) findViewById(R.id.talkto_MM);
        this.talkto_MM.setOnClickListener(this.listener);
    }

    /**
     * ResultCallback3 receives the clicked cancel view itself.
     */
    public void setCancelListener(ResultCallback3 cancelListener) {
        this.cancelListener = cancelListener;
    }

    /**
     * The callback receives the reason string taken from the row's tag.
     */
    public void setClickListener(ResultCallback3 ynListener) {
        this.ynListener = ynListener;
    }

    /**
     * GONE removes the chat entry from the layout instead of leaving an empty gap; this relies on
     * the view bound by the constructor.
     */
    public void setIsShowMM(boolean isShowMM) {
        if (isShowMM) {
            this.talkto_MM.setVisibility(View.VISIBLE);
        } else {
            this.talkto_MM.setVisibility(View.GONE);
        }
    }

    public void setOtherClickListener(OtherClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Hides the view with id tool_head; what it holds depends on the layout.
     */
    public void setOtherGone() {
        findViewById(R.id.tool_head).setVisibility(View.GONE);
    }
}
