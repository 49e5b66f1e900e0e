/*
 * A dialog that asks for a name and an 11-digit phone number and shows a masked account name
 * looked up for that number. The constructor sets the layout, wires the buttons and a phone
 * watcher, fills in any given values and shows itself, so callers must not call show(). Each time
 * the phone text has exactly 11 characters, getAccountInfo queries the server on a worker thread
 * and posts the masked true_name back through handler. Confirm passes the trimmed inputs to
 * ObjReturnConfirmMet.modify and closes only when they pass the length and phone checks; the
 * negative button reports withdraw.
 */
package com.altato.jiankeyoupin.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.ralvonia.utillibrary.MainThreadExecutor;
import com.ralvonia.utillibrary.StringUtils;
import com.altato.jiankeyoupin.ApiRequest;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.bean.ReturnEntity;
import com.altato.jiankeyoupin.utils.AppUtils;
import com.altato.jiankeyoupin.utils.KeyboardUtils2;

import org.json.JSONObject;

public class ConfirmDialog extends Dialog implements View.OnClickListener {
    EditText edit_name;
    EditText edt_telNum;
    private Context mContext;
    MainThreadExecutor handler;
    ObjReturnConfirmMet returnMet;
    TextView tv_name;
    TextView tv_title;

    public interface ObjReturnConfirmMet {
        void modify(String str, String str2);

        void withdraw();
    }

    /**
     * The lookup result reaches tv_name only through handler.post, and handler is also passed to
     * the request.
     */
    public ConfirmDialog(Context context, ObjReturnConfirmMet returnMet, String name, String telNum, String title, MainThreadExecutor handler) {
        super(context, R.style.Dialog_NoTitle);
        setContentView(R.layout.dialog_confirm);
        this.mContext = context;
        this.returnMet = returnMet;
        this.handler = handler;
        init(name, telNum, title);
    }

    private void init(String name, String telNum, String title) {
        setCanceledOnTouchOutside(true);
        getWindow().setWindowAnimations(R.style.bottom_dialog_anim);
        WindowManager.LayoutParams wl = getWindow().getAttributes();
        wl.gravity = Gravity.CENTER;
        wl.width = AppUtils.getScreenWidth(this.mContext);
        getWindow().setAttributes(wl);
        findViewById(R.id.tv_negative).setOnClickListener(this);
        findViewById(R.id.tv_b).setOnClickListener(this);
        findViewById(R.id.tv_pasitive).setOnClickListener(this);
        findViewById(R.id.tel_delete).setOnClickListener(this);
        this.tv_title = (TextView) findViewById(R.id.tv_title);
        this.tv_title.setText(title);
        this.tv_name = (TextView) findViewById(R.id.tv_name);
        this.edt_telNum = (EditText) findViewById(R.id.edt_telNum);
        // Every edit hides the shown name first, so a name never stays beside a changed number.
        // The lookup also fires for the prefill below whenever telNum is 11 characters.
        this.edt_telNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                ConfirmDialog.this.tv_name.setVisibility(View.GONE);
                // a complete 11-digit number triggers the account name lookup
                if (s.length() == 11) {
                    ConfirmDialog.this.getAccountInfo(s.toString());
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        this.edit_name = (EditText) findViewById(R.id.edt_name);
        if (StringUtils.isNotEmpty(name)) {
            this.edit_name.setText(name);
        }
        if (StringUtils.isNotEmpty(telNum)) {
            this.edt_telNum.setText(telNum);
        }
        // Places the cursor after the prefilled number; with no prefill the length is 0 and the
        // cursor sits at the start.
        this.edt_telNum.setSelection(this.edt_telNum.length());
        // The dialog shows itself at the end of construction, after all views are wired.
        show();
    }

    /**
     * The request runs off the main thread. The name is shown only when there is no error, an
     * entity came back and its true_name is non-empty; otherwise, or on any exception, the name
     * stays hidden.
     */
    private void getAccountInfo(final String telphone) {
        AppUtils.runInThread(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("telphone", telphone);
                    ApiRequest jkap = new ApiRequest();
                    final ReturnEntity oEntity = (ReturnEntity) jkap.request(mContext, "shijianke_queryAccountInfo", jsonObject, ReturnEntity.class, handler);
                    if (!jkap.hasError() && oEntity != null && !StringUtils.isEmpty(oEntity.true_name)) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                // Replies can arrive after the field has changed; a reply is
                                // dropped unless the field still holds the number it was requested
                                // for, e.g. a reply for number A is discarded once the field shows
                                // number B.
                                if (!telphone.equals(edt_telNum.getText().toString())) {
                                    return;
                                }
                                tv_name.setVisibility(View.VISIBLE);
                                tv_name.setText(mosaicsName(oEntity.true_name));
                            }
                        });
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    // hides the first character of the name
    private String mosaicsName(String line) {
        System.out.println(line);
        // Null or empty input gives an empty string, so tv_name becomes visible but blank.
        if (StringUtils.isEmpty(line)) {
            return "";
        }
        // A one-character name is kept after the asterisk, e.g. "a" gives "（*a）".
        if (line.length() == 1) {
            return "（*" + line + "）";
        }
        // e.g. "abc" gives "（*bc）", wrapped in full-width parentheses.
        return "（*" + line.substring(1, line.length()) + "）";
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Focuses the phone field, moves the cursor to its end and opens the keyboard; the
            // text itself is not cleared here.
            case R.id.tel_delete:
                this.edt_telNum.setFocusable(true);
                this.edt_telNum.requestFocus();
                this.edt_telNum.setSelection(this.edt_telNum.length());
                KeyboardUtils2.showSoftInput(this.edt_telNum, this.mContext);
                return;
            // Closes without notifying returnMet, after hiding the keyboard for both fields.
            case R.id.tv_b:
                KeyboardUtils2.hideSoftInput(this.edit_name, this.mContext);
                KeyboardUtils2.hideSoftInput(this.edt_telNum, this.mContext);
                dismiss();
                return;
            // Reports withdraw and closes; the entered values are not passed on.
            case R.id.tv_negative:
                if (this.returnMet != null) {
                    this.returnMet.withdraw();
                }
                dismiss();
                return;
            // modify is called on every confirm tap, so invalid input reaches the callback too.
            // The dialog then closes only if the name has at least 2 characters and the phone has
            // exactly 11 and passes StringUtils.isPhoneNumber; e.g. name "a" keeps it open.
            case R.id.tv_pasitive:
                String name = this.edit_name.getText().toString().trim();
                String telNum = this.edt_telNum.getText().toString().trim();
                KeyboardUtils2.hideSoftInput(this.edit_name, this.mContext);
                KeyboardUtils2.hideSoftInput(this.edt_telNum, this.mContext);
                if (this.returnMet != null) {
                    this.returnMet.modify(name, telNum);
                }
                if (StringUtils.isNotEmpty(name) && name.length() > 1 && StringUtils.isNotEmpty(telNum) && telNum.length() == 11 && StringUtils.isPhoneNumber(telNum)) {
                    dismiss();
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Replaces the callback from the constructor; onClick reads it at click time.
     */
    public void setReturnMet(ObjReturnConfirmMet returnMet) {
        this.returnMet = returnMet;
    }
}
