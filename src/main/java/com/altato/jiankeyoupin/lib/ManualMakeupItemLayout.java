/*
 * A form row for one payee: a phone field, a name field and an optional salary field. Once the
 * phone field holds exactly 11 characters, queryAccount looks up the account on a worker thread
 * and posts the result back through the MainThreadExecutor. If the lookup finds a name, the name
 * field shows the masked name, the full name is kept as the field's tag, the field is locked and
 * focus moves to salary. Otherwise focus moves to the name field for manual entry. buildResumeInfo
 * and buildAddUserInfo read the tag in preference to the typed text. The truename_hit dialog lets
 * the user reveal the name by typing it in full.
 */
package com.altato.jiankeyoupin.lib;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.R;

import com.ralvonia.utillibrary.MainThreadExecutor;
import com.ralvonia.utillibrary.NameUtils;
import com.ralvonia.utillibrary.StringUtils;
import com.ralvonia.utillibrary.ToastUtils2;
import com.altato.jiankeyoupin.ApiRequest;
import com.altato.jiankeyoupin.ItemRemoveListener2;
import com.altato.jiankeyoupin.bean.ResumeInfoV200;
import com.altato.jiankeyoupin.bean.ReturnEntity;
import com.altato.jiankeyoupin.dialog.Confirmcheck;
import com.altato.jiankeyoupin.utils.AppUtils;
import com.altato.jiankeyoupin.utils.KeyboardUtils2;

import org.json.JSONObject;

public class ManualMakeupItemLayout extends LinearLayout implements View.OnClickListener {

    private Context context;
    /**
     * Told when the help text is clicked, with this row as the argument. Set through
     * setObjReturnMet; while it is null such clicks do nothing.
     */
    ItemRemoveListener2 objReturn;

    /**
     * Every view update that follows a lookup goes through this executor, because queryAccount
     * finishes on a worker thread.
     */
    MainThreadExecutor handler;//主线程操作

    private EditText telphoneEdit, trueNameEdit, salaryEdit;
    private TextView helpText, trueNameHint;
    private ImageView clearTelButton, clearNameButton, clearSalaryButton;
    /**
     * Set to true when a lookup returns a name. The phone watcher reads it to decide whether a
     * changed number must unlock the name field and drop the stored full name.
     */
    boolean nameVerified;
    /**
     * The profile URL from the last successful lookup. Any edit to the phone field resets it to
     * "", and both build methods copy it out.
     */
    private String profileUrl = "";

    public ManualMakeupItemLayout(Context context, boolean isShowSalary, MainThreadExecutor handler) {
        super(context);
        init(context, isShowSalary, handler);
    }

    /**
     * The request runs through AppUtils.runInThread so the network call stays off the UI thread.
     * Any exception is caught and ignored, so a failed request leaves the form as it was.
     */
    private void queryAccount(final String telphone) {//查询对方账号
        AppUtils.runInThread(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject obj = new JSONObject();
                    obj.put("telphone", telphone);
                    final ReturnEntity entity = (ReturnEntity) ApiRequest.request(context, handler, "shijianke_queryAccountInfo", obj, ReturnEntity.class);
                    // A successful reply with an empty true_name takes the manual-entry branch,
                    // just like a failed reply.
                    if (entity.isSucc() && !StringUtils.isEmpty(entity.true_name)) {
                        handler.execute(new Runnable() {
                            @Override
                            public void run() {
                                // A reply for a number that has since been edited is dropped.
                                if (!telphone.equals(telphoneEdit.getText().toString())) {
                                    return;
                                }
                                profileUrl = entity.profile_url;
                                nameVerified = true;
                                trueNameEdit.setText(maskName(entity.true_name));
                                // The tag holds the unmasked name. The build methods and the
                                // confirm dialog compare against it, while the field shows only
                                // the masked form.
                                trueNameEdit.setTag(entity.true_name);

                                trueNameEdit.setEnabled(false);
                                // maskName returns a one-character name unchanged, so there is
                                // nothing left to complete and the hint stays hidden.
                                if (entity.true_name.length() == 1) trueNameHint.setVisibility(View.GONE);
                                else trueNameHint.setVisibility(View.VISIBLE);
                                clearNameButton.setVisibility(View.GONE);
                                focusEditText(salaryEdit);//已找到姓名则光标直接定位在工资输入框
                            }
                        });
                    } else {
                        // Left false, the next change of the number leaves whatever is in the name
                        // field alone.
                        nameVerified = false;
                        handler.execute(new Runnable() {
                            @Override
                            public void run() {
                                focusEditText(trueNameEdit);//未找到对方姓名就只好手动输入了
                            }
                        });
                    }
                } catch (Exception ex) {
                }
            }
        });
    }

    /**
     * Replaces the first character with "*": "ABC" becomes "*BC". A one-character name comes back
     * as it is, and null or empty gives "".
     */
    public static String maskName(String name) {
        System.out.println(name);
        if (StringUtils.isEmpty(name)) return "";
        if (name.length() == 1) return name;
        return "*" + name.substring(1, name.length());
    }

    /**
     * Puts the cursor after the existing text and opens the soft keyboard for that field.
     */
    private void focusEditText(EditText editText) {
        editText.setFocusable(true);
        editText.requestFocus();
        editText.setSelection(editText.length());
        KeyboardUtils2.showKeyboard(editText, context);
    }

    /**
     * The help text and its divider line1 are always shown or hidden together.
     */
    public void setTipVisible(boolean visible) {
        if (visible) {
            helpText.setVisibility(View.VISIBLE);
            findViewById(R.id.line1).setVisibility(View.VISIBLE);
        } else {
            helpText.setVisibility(View.GONE);
            findViewById(R.id.line1).setVisibility(View.GONE);
        }
    }

    /**
     * The phone number is trimmed. The name is the tag set by a lookup, or the typed text when
     * there is no tag. The first letter is derived from that name, and the stored profile URL goes
     * into both URL fields.
     */
    public ResumeInfoV200 buildResumeInfo() {
        ResumeInfoV200 objRet = new ResumeInfoV200();
        objRet.telphone = telphoneEdit.getText().toString().trim();
        if (null == trueNameEdit.getTag())
            objRet.true_name = trueNameEdit.getText().toString();
        else
            objRet.true_name = trueNameEdit.getTag().toString();
        // The entered amount is scaled by 100 and rounded to cents, e.g. "12.5" gives 1250.
        objRet.client_grant_salary = Math.round(AppUtils.toFloat(salaryEdit.getText().toString().trim()) * 100);
        objRet.name_first_letter = NameUtils.firstLetter(objRet.true_name);
        objRet.user_profile_url = objRet.profile_url = profileUrl;
        return objRet;
    }

    /**
     * Uses the same phone and name rules as buildResumeInfo but carries no salary or profile URL.
     * It marks the entry with is_app_add_user.
     */
    public ResumeInfoV200 buildAddUserInfo() {
        ResumeInfoV200 objRet = new ResumeInfoV200();
        objRet.telphone = telphoneEdit.getText().toString().trim();
        if (null == trueNameEdit.getTag())
            objRet.true_name = trueNameEdit.getText().toString();
        else
            objRet.true_name = trueNameEdit.getTag().toString();
        objRet.is_app_add_user = true;
        return objRet;
    }

    @Override
    public void onClick(final View v) {
        switch (v.getId()) {
            // The three clear icons each empty their own field. The text watchers then hide the
            // icon again, since the field is now empty.
            case R.id.icon_clear_tel:
                telphoneEdit.setText("");
                break;
            case R.id.icon_clear_name:
                trueNameEdit.setText("");
                break;
            case R.id.icon_clear_salary:
                salaryEdit.setText("");
                break;

            // The help text doubles as the remove control for this row.
            case R.id.help_text:
                if (objReturn != null) {
                    objReturn.onItemRemove(this);
                }
                break;
            // The hint is made visible only after a lookup has set the tag, and every phone edit
            // hides it, so the tag is present when the hint is tapped.
            case R.id.truename_hit:
                Confirmcheck confirmcheck = new Confirmcheck(context, handler,
                        "确定", "取消", "请补全对方姓名，确保资金安全", trueNameEdit.getTag().toString());
                confirmcheck.setBtnOkClick(new Confirmcheck.MyBtnOkClick() {

                    @Override
                    public void btnOkClickMet(String txt) {
                        // On a match the field shows the full name and the hint is hidden. On a
                        // mismatch the masked name stays and only a toast is shown.
                        if (txt.equals(trueNameEdit.getTag().toString())) {
                            ToastUtils2.showLongAsync(context, "校验成功", handler);
                            trueNameEdit.setText(txt);
                            trueNameHint.setVisibility(GONE);
                        } else {
                            ToastUtils2.showLongAsync(context, "账号与姓名不匹配，请核对", handler);
                        }
                    }
                });
                break;
        }
    }

    /**
     * Returns at once in the layout editor's preview mode. Every view lookup and listener is set
     * up here, so the other methods depend on init having run.
     */
    public void init(Context context, boolean isShowSalary, MainThreadExecutor handler) {
        if (isInEditMode()) {
            return;
        }
        this.context = context;
        this.handler = handler;
        LayoutInflater.from(context).inflate(R.layout.item_manual_layout, this);
        setBackgroundResource(R.color.white);

        helpText = (TextView) findViewById(R.id.help_text);
        helpText.setOnClickListener(this);
        telphoneEdit = (EditText) findViewById(R.id.telphone_edit);
        trueNameEdit = (EditText) findViewById(R.id.true_name_edit);
        salaryEdit = (EditText) findViewById(R.id.salary_edit);
        trueNameHint = (TextView) findViewById(R.id.truename_hit);
        trueNameHint.setOnClickListener(this);
        clearTelButton = (ImageView) findViewById(R.id.icon_clear_tel);
        clearTelButton.setVisibility(View.GONE);
        clearTelButton.setOnClickListener(this);
        clearNameButton = (ImageView) findViewById(R.id.icon_clear_name);
        clearNameButton.setVisibility(View.GONE);
        clearNameButton.setOnClickListener(this);
        clearSalaryButton = (ImageView) findViewById(R.id.icon_clear_salary);
        clearSalaryButton.setVisibility(View.GONE);
        clearSalaryButton.setOnClickListener(this);
        // The salary clear icon shows only while the field has focus and holds non-blank text. The
        // watcher then limits the text to a decimal with at most two fraction digits.
        salaryEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (salaryEdit.isFocused() && s.toString().trim().length() > 0)
                    clearSalaryButton.setVisibility(View.VISIBLE);
                else clearSalaryButton.setVisibility(View.GONE);
                String temp = s.toString();

                // 如果第一个是.则前面加上0
                if (".".equals(temp)) {
                    // Editing the Editable runs this watcher again, and the return stops the rest
                    // of this pass from working on the old text held in temp.
                    s.delete(0, 1);
                    s.append("0.", 0, 2);
                    return;
                }

                // 如果有小数点
                if (temp.contains(".")) {
                    // Fraction digits beyond two are cut from the end. For "3.456", ss[1] is "456"
                    // and len is 1, so one character is deleted, giving "3.45". For "3.", split
                    // drops the empty tail and nothing is cut.
                    String[] ss = temp.split("\\.");
                    if (ss.length > 1) {
                        int len = ss[1].length() - 2;
                        if (len > 0) {
                            s.delete(temp.length() - len, temp.length());
                        }
                    }
                }
            }
        });
        // The three focus listeners apply the same rule as the text watchers: a clear icon shows
        // only for the focused, non-blank field.
        salaryEdit.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (salaryEdit.getText().toString().trim().length() > 0)
                        clearSalaryButton.setVisibility(View.VISIBLE);
                    else clearSalaryButton.setVisibility(View.GONE);
                } else clearSalaryButton.setVisibility(View.GONE);
            }
        });
        trueNameEdit.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (trueNameEdit.getText().toString().trim().length() > 0)
                        clearNameButton.setVisibility(View.VISIBLE);
                    else clearNameButton.setVisibility(View.GONE);
                } else clearNameButton.setVisibility(View.GONE);
            }
        });
        telphoneEdit.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (telphoneEdit.getText().toString().trim().length() > 0)
                        clearTelButton.setVisibility(View.VISIBLE);
                    else clearTelButton.setVisibility(View.GONE);
                } else clearTelButton.setVisibility(View.GONE);
            }
        });
        // Every change, at any length, clears the stored profile URL and hides the hint before the
        // length check below.
        telphoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                profileUrl = "";
                trueNameHint.setVisibility(View.GONE);
                if (s.length() == 11) {
                    // Each time the text reaches 11 characters a new query starts. A reply for an
                    // older number is discarded by the check in queryAccount.
                    queryAccount(s.toString());
                } else {
                    // After a verified lookup, leaving 11 characters clears a still-masked name,
                    // drops the looked-up full name and unlocks the field. A name the user typed
                    // or completed stays.
                    if (nameVerified) {
                        if (trueNameEdit.getText().toString().contains("*")) {
                            trueNameEdit.setText("");
                        }
                        trueNameEdit.setTag(null);
                        trueNameEdit.setEnabled(true);
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (telphoneEdit.isFocused() && s.toString().trim().length() > 0)
                    clearTelButton.setVisibility(View.VISIBLE);
                else clearTelButton.setVisibility(View.GONE);

            }
        });

        trueNameEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (trueNameEdit.isFocused() && s.toString().trim().length() > 0)
                    clearNameButton.setVisibility(View.VISIBLE);
                else clearNameButton.setVisibility(View.GONE);
            }
        });
        // The salary field and its divider line3 follow isShowSalary together.
        if (isShowSalary) {
            salaryEdit.setVisibility(View.VISIBLE);
            findViewById(R.id.line3).setVisibility(View.VISIBLE);
        } else {
            salaryEdit.setVisibility(View.GONE);
            findViewById(R.id.line3).setVisibility(View.GONE);
        }
        // The row opens with focus on the phone field and the cursor at the end of its text.
        telphoneEdit.setFocusable(true);
        telphoneEdit.requestFocus();//获取焦点
        telphoneEdit.setSelection(telphoneEdit.length());//将光标置于文本尾部
    }

    public void setObjReturnMet(ItemRemoveListener2 objReturn) {
        this.objReturn = objReturn;
    }
}
