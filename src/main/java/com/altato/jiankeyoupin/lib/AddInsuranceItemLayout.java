/*
 * Builds the form row for one insured person: phone, name and ID-card fields with clear buttons, a
 * remove button, and a query button. The query fetches the dates already insured for that ID card
 * and then opens a multi-date picker for choosing cover days. setData pre-fills the row from a
 * resume. If the ID card is valid, it locks the fields and preselects apply dates from today
 * onward that are not yet insured. The chosen days are turned into a day count and a price using
 * the unit price from global config. buildPolicyInfo packages the form. Network work runs on a
 * background thread, and UI work is posted through host.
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

import com.ralvonia.utillibrary.DateUtils;
import com.ralvonia.utillibrary.MainThreadExecutor;
import com.ralvonia.utillibrary.StringUtils;
import com.ralvonia.utillibrary.ToastUtils2;
import com.altato.jiankeyoupin.ApiRequest;
import com.altato.jiankeyoupin.GlobalState;
import com.altato.jiankeyoupin.ActionCallback3;
import com.altato.jiankeyoupin.DateSelectListener;
import com.altato.jiankeyoupin.ItemRemoveListener;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.bean.GlobalConfigInfoREntity;
import com.altato.jiankeyoupin.bean.PartInsurancePolicyInfo;
import com.altato.jiankeyoupin.bean.ResumeInfoV200;
import com.altato.jiankeyoupin.bean.ReturnEntity;
import com.altato.jiankeyoupin.dialog.DatePickerDialog6;
import com.altato.jiankeyoupin.utils.AppUtils;
import com.altato.jiankeyoupin.utils.IdCardUtils;
import com.altato.jiankeyoupin.utils.LoadingDialogUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class AddInsuranceItemLayout extends LinearLayout implements View.OnClickListener {
    /**
     * Created lazily on the first showDatePicker call and then reused, so its selection persists
     * between openings unless it is cleared.
     */
    DatePickerDialog6 datePicker;
    /**
     * Becomes false once setData loads a valid ID card. After that, the clear buttons stay hidden
     * and focus no longer auto-advances between fields.
     */
    boolean editable = true;
    private Context context;
    private ImageView clearNameButton;
    private ImageView clearIdButton;
    private ImageView clearPhoneButton;
    private TextView queryButton;
    private TextView removeButton;
    private TextView dayCountText;
    private TextView priceText;
    private EditText nameEdit;
    private EditText idCardEdit;
    private EditText phoneEdit;
    /**
     * Dates already insured for the current ID card, taken from setData or from the last
     * successful query. They are handed to the picker and excluded from preselection.
     */
    private List<Long> insuranceDates;
    /**
     * The currently chosen cover days. The picker callback, the query or setData replace this
     * list, and it drives both the summary and the policy price.
     */
    List<Long> selectedDates = new ArrayList<>();
    /**
     * The resume's apply dates. After a fresh query, the default selection is recomputed from this
     * list.
     */
    List<Long> applyDates = new ArrayList<>();
    /**
     * ID card of the last successful query. It starts empty, so the first query for a valid ID
     * always goes to the network.
     */
    String lastQueriedIdCard = "";
    ActionCallback3 dateChangeListener;
    /**
     * Per-day price, read from global config in initView; it stays 0 if the config is absent. It
     * is treated as hundredths, since the summary divides it by 100.0.
     */
    int unitPrice = 0;
    /**
     * Executor used to post the picker, toasts and loading-dialog updates.
     */
    MainThreadExecutor host;
    ItemRemoveListener returnListener;

    public AddInsuranceItemLayout(Context context, MainThreadExecutor host) {
        super(context);
        initView(context, host);
    }

    /**
     * Matches on the exact long value, so a date counts as insured only if it equals an entry in
     * insuranceDates.
     */
    private boolean isInsuredDate(long insuranceDate) {
        if (this.insuranceDates == null || this.insuranceDates.size() < 1) {
            return false;
        }
        return this.insuranceDates.contains(insuranceDate);
    }

    /**
     * Keeps the first 3 and last 4 characters of an 18-character ID, with 11 asterisks between
     * them. For example, an ID starting 110 and ending 1234 shows as 110***********1234. An empty
     * or invalid ID yields an empty string.
     */
    private String maskIdCard(String idCard) {
        if (StringUtils.isNotEmpty(idCard) && IdCardUtils.isValidIdCard(idCard)) {
            return idCard.substring(0, 3) + "***********" + idCard.substring(14, 18);
        }
        return "";
    }

    /**
     * Work is posted through host because this method is also called from the query's background
     * thread. With clearSelection true, the picker's old selection is dropped before selectedDates
     * is applied; a fresh query uses this. With false, the picker keeps its state when it is
     * reopened for the same ID.
     */
    private void showDatePicker(boolean clearSelection) {
        host.post(new Runnable() {
            @Override
            public void run() {
                if (datePicker == null) {
                    // Each pick stores the dates, refreshes the summary and then notifies
                    // dateChangeListener if one is set.
                    datePicker = new DatePickerDialog6(context, new DateSelectListener() {
                        @Override
                        public void onDatesSelected(List<Long> dates) {
                            selectedDates = dates;
                            updateDateSummary(dates);
                            if (dateChangeListener != null) {
                                dateChangeListener.callback();
                            }
                        }
                    }, true);
                    datePicker.setStartOrEndTime(DateUtils.getDefaultStartTime(), null);
                }
                if (clearSelection) {
                    datePicker.ClearSelDateMap();
                }
                datePicker.setSelDateMap(selectedDates);
                datePicker.show(insuranceDates);
            }
        });
    }

    /**
     * Keeps dates that are not before the start of today and are not already insured. With today's
     * start T, the list [T-1day, T, T+1day] where T+1day is insured yields [T]. Null or empty
     * input returns an empty list rather than null.
     */
    private List<Long> filterAvailableDates(List<Long> originalDates) {
        List<Long> availableDates = new ArrayList<>();
        if (originalDates == null || originalDates.size() < 1) {
            return availableDates;
        }
        for (long date : originalDates) {
            if (date >= DateUtils.getTodayStart() && !isInsuredDate(date)) {
                availableDates.add(date);
            }
        }
        return availableDates;
    }

    /**
     * Validates in order: phone (non-empty, 11 characters, mobile format), then name (at least 2
     * characters), then ID card. It stops with a toast at the first failure. The ID is read from
     * the tag, which holds the full number behind a masked display, or from the text when no tag
     * is set.
     */
    private void queryInsuredDates() {
        String idCard = idCardEdit.getTag() != null ? idCardEdit.getTag().toString() : idCardEdit.getText().toString();
        String mobile = phoneEdit.getText().toString().trim();
        String name = nameEdit.getText().toString().trim();
        if (StringUtils.isEmpty(mobile)) {
            ToastUtils2.showShortAsync(context, "电话号码不能为空", host);
            return;
        } else if (mobile.length() != 11 || !StringUtils.isMobileNumber(mobile)) {
            ToastUtils2.showShortAsync(context, " 请填写11位正确手机号码", host);
            return;
        }
        if (StringUtils.isEmpty(name)) {
            ToastUtils2.showShortAsync(context, "姓名不能为空", host);
            return;
        } else if (name.length() < 2) {
            ToastUtils2.showLongAsync(context, "请输入2-12位姓名 ", host);
            return;
        }
        if (StringUtils.isEmpty(idCard)) {
            ToastUtils2.showLongAsync(context, "请填写身份证号码", host);
            return;
        } else if (!IdCardUtils.isValidIdCard(idCard)) {
            ToastUtils2.showShort(context, "请填写正确的身份证号码");
            return;
        }
        // Same ID as the last successful query, so the known insured dates are reused and the
        // picker keeps its selection.
        if (StringUtils.isNotEmpty(lastQueriedIdCard) && lastQueriedIdCard.equals(idCard)) {
            showDatePicker(false);
        } else {
            // Otherwise the insured dates are fetched off the main thread. On success, the ID is
            // recorded, the default selection is recomputed from applyDates, and the picker opens
            // with its old selection cleared. Any exception dismisses the loading dialog and shows
            // a generic failure toast.
            AppUtils.runInThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        LoadingDialogUtils.updateLoadingText(context, "加载中…", host);
                        JSONObject json = new JSONObject();
                        json.put("insured_id_card_num", idCard);
                        ReturnEntity returnEntity = (ReturnEntity) ApiRequest.request(context, host, "shijianke_getSuccessInsuredDateList", json, ReturnEntity.class);
                        LoadingDialogUtils.dismissLoadingOnMainThread(host);
                        if (returnEntity.isSucc()) {
                            lastQueriedIdCard = idCard;
                            // insuranceDates must be set before filterAvailableDates runs, because
                            // that filter reads it through isInsuredDate.
                            insuranceDates = returnEntity.insurance_date_list;
                            selectedDates = filterAvailableDates(applyDates);
                            showDatePicker(true);
                        } else {
                            ToastUtils2.showLongAsync(context, returnEntity.getAppErrDesc(), host);
                        }
                    } catch (Exception e) {
                        LoadingDialogUtils.dismissLoadingOnMainThread(host);
                        ToastUtils2.showShortAsync(context, "加载失败，请稍后重试", host);
                    }
                }
            });
        }
    }

    /**
     * Focuses the field and places the cursor after its last character.
     */
    private void focusToEnd(EditText edit) {
        edit.setFocusable(true);
        edit.requestFocus();
        edit.setSelection(edit.length());
    }

    /**
     * Listener fired after each date selection in the picker.
     */
    public void setAddReturnMet(ActionCallback3 objReturnMet) {
        this.dateChangeListener = objReturnMet;
    }

    /**
     * Null data is ignored, and applyDates is always taken. The ID branch runs only for a valid
     * ID; it must come first, because phone and name are disabled only when editable is already
     * false.
     */
    public void setData(ResumeInfoV200 data) {
        if (data == null) {
            return;
        }
        applyDates = data.apply_date_list;
        if (StringUtils.isNotEmpty(data.id_card_no) && IdCardUtils.isValidIdCard(data.id_card_no)) {
            editable = false;
            idCardEdit.setEnabled(false);
            idCardEdit.setText(maskIdCard(data.id_card_no));
            // The tag keeps the real number for queries and buildPolicyInfo. The masked text is 18
            // characters long, so the ID watcher, which clears the tag below 18 characters, leaves
            // it in place.
            idCardEdit.setTag(data.id_card_no);
            insuranceDates = data.insurance_date_list;
            selectedDates = filterAvailableDates(data.apply_date_list);
            AppUtils.logError("pSelData:" + selectedDates.size());
            updateDateSummary(selectedDates);
        }
        if (StringUtils.isNotEmpty(data.telphone)) {
            if (!editable) {
                phoneEdit.setEnabled(false);
            }
            phoneEdit.setText(data.telphone);
            phoneEdit.setSelection(data.telphone.length());
        }
        if (StringUtils.isNotEmpty(data.true_name)) {
            if (!editable) {
                nameEdit.setEnabled(false);
            }
            nameEdit.setText(data.true_name);
            nameEdit.setSelection(data.true_name.length());
        }
    }

    public void setEditIdCardFocusable() {
        focusToEnd(idCardEdit);
    }

    public void setEditNameFocusable() {
        focusToEnd(nameEdit);
    }

    public void setEditTelFocusable() {
        focusToEnd(phoneEdit);
    }

    public void setObjReturnMet(ItemRemoveListener objReturnMet) {
        this.returnListener = objReturnMet;
    }

    /**
     * Shows or hides the remove button together with its divider wLine1.
     */
    public void setSelectButtonVisible(boolean isVisible) {
        if (isVisible) {
            removeButton.setVisibility(VISIBLE);
            findViewById(R.id.wLine1).setVisibility(VISIBLE);
        } else {
            removeButton.setVisibility(GONE);
            findViewById(R.id.wLine1).setVisibility(GONE);
        }
    }

    /**
     * Clearing the ID field also drops its tag through the ID watcher, since empty text is shorter
     * than 18 characters.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.wQuery:
                queryInsuredDates();
                break;
            case R.id.wRemove:
                if (returnListener != null) {
                    returnListener.onRemove(this);
                }
                break;
            case R.id.wClearTel:
                phoneEdit.setText("");
                break;
            case R.id.wClearName:
                nameEdit.setText("");
                break;
            case R.id.wClearIdCard:
                idCardEdit.setText("");
                break;
        }
    }

    /**
     * Takes a snapshot of the form for submission. The ID comes from the tag when present. The
     * date list is the same list object as selectedDates. pMoney is days times unitPrice: 3 days
     * at 500 gives 1500, in the same hundredths unit.
     */
    public PartInsurancePolicyInfo buildPolicyInfo() {
        PartInsurancePolicyInfo info = new PartInsurancePolicyInfo();
        info.insured_telephone = phoneEdit.getText().toString().trim();
        info.insured_true_name = nameEdit.getText().toString();
        info.insured_id_card_num = idCardEdit.getTag() != null ? idCardEdit.getTag().toString() : idCardEdit.getText().toString();
        info.insurance_date_list = selectedDates;
        info.pMoney = selectedDates.size() * unitPrice;
        return info;
    }

    /**
     * Returns early in the layout editor preview. Otherwise it inflates the row into this view,
     * reads the unit price, wires the click, focus and text listeners, and finally focuses the
     * phone field. The other methods use the views looked up here.
     */
    public void initView(Context context, MainThreadExecutor host) {
        if (isInEditMode()) {
            return;
        }
        this.context = context;
        this.host = host;
        LayoutInflater.from(context).inflate(R.layout.add_insurance_item_layout, this);
        this.setBackgroundResource(R.color.global_bg_color);
        // Without global config, unitPrice keeps its initial 0, so every price shown or built is
        // 0.
        GlobalConfigInfoREntity globalConfig = GlobalState.globalConfig;
        if (globalConfig != null) {
            unitPrice = globalConfig.pingan_unit_price_ent;
        }
        dayCountText = findViewById(R.id.wDayCount);
        priceText = findViewById(R.id.wSummaryPrice);
        queryButton = findViewById(R.id.wQuery);
        queryButton.setOnClickListener(this);
        removeButton = findViewById(R.id.wRemove);
        removeButton.setOnClickListener(this);
        phoneEdit = findViewById(R.id.wTel);
        nameEdit = findViewById(R.id.wName);
        idCardEdit = findViewById(R.id.wIdCard);
        clearPhoneButton = findViewById(R.id.wClearTel);
        clearPhoneButton.setVisibility(GONE);
        clearPhoneButton.setOnClickListener(this);
        clearNameButton = findViewById(R.id.wClearName);
        clearNameButton.setVisibility(GONE);
        clearNameButton.setOnClickListener(this);
        clearIdButton = findViewById(R.id.wClearIdCard);
        clearIdButton.setVisibility(GONE);
        clearIdButton.setOnClickListener(this);
        idCardEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any ID text shorter than 18 characters hides the day count and price and drops
                // the tag. A partly edited ID is then read from the text rather than from a stale
                // full number.
                if (s.length() < 18) {
                    dayCountText.setVisibility(GONE);
                    priceText.setVisibility(GONE);
                    idCardEdit.setTag(null);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A clear button shows only while its field is focused, non-empty and editable.
                // Each field's focus listener applies the same rule when focus changes.
                if (!idCardEdit.isFocused() || s.toString().trim().length() <= 0 || !editable) {
                    clearIdButton.setVisibility(GONE);
                } else {
                    clearIdButton.setVisibility(VISIBLE);
                }
            }
        });
        idCardEdit.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (idCardEdit.getText().toString().trim().length() <= 0 || !editable) {
                        clearIdButton.setVisibility(GONE);
                    } else {
                        clearIdButton.setVisibility(VISIBLE);
                    }
                } else {
                    clearIdButton.setVisibility(GONE);
                }
            }
        });
        nameEdit.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (nameEdit.getText().toString().trim().length() <= 0 || !editable) {
                        clearNameButton.setVisibility(GONE);
                    } else {
                        clearNameButton.setVisibility(VISIBLE);
                    }
                } else {
                    clearNameButton.setVisibility(GONE);
                }
            }
        });
        phoneEdit.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (phoneEdit.getText().toString().trim().length() <= 0 || !editable) {
                        clearPhoneButton.setVisibility(GONE);
                    } else {
                        clearPhoneButton.setVisibility(VISIBLE);
                    }
                } else {
                    clearPhoneButton.setVisibility(GONE);
                }
            }
        });
        phoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Auto-advance: typing an 11th phone character moves focus to the name field, and
                // the name watcher likewise moves to the ID field at 12 characters. Both stop once
                // the row is locked.
                if (s.length() == 11 && editable) {
                    focusToEnd(nameEdit);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!phoneEdit.isFocused() || s.toString().trim().length() <= 0 || !editable) {
                    clearPhoneButton.setVisibility(GONE);
                } else {
                    clearPhoneButton.setVisibility(VISIBLE);
                }
            }
        });
        nameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() == 12 && editable) {
                    focusToEnd(idCardEdit);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!nameEdit.isFocused() || s.toString().trim().length() <= 0 || !editable) {
                    clearNameButton.setVisibility(GONE);
                } else {
                    clearNameButton.setVisibility(VISIBLE);
                }
            }
        });
        //光标在第一个空的后面
        phoneEdit.setFocusable(true);
        phoneEdit.requestFocus();
        phoneEdit.setSelection(phoneEdit.length());
    }

    /**
     * Shows the day count and total price for a non-empty list and hides both otherwise. The price
     * is days times unitPrice divided by 100.0, formatted to two decimals; for example, 3 days at
     * 500 gives 15.0 before formatting.
     */
    private void updateDateSummary(List<Long> days) {
        if (days != null && days.size() > 0) {
            dayCountText.setVisibility(VISIBLE);
            priceText.setVisibility(VISIBLE);
            dayCountText.setText("共" + days.size() + "天");
            priceText.setText("\u00a5" + AppUtils.formatTwoDecimals(days.size() * unitPrice / 100.0));
            AppUtils.logError("pData:" + days.size());
        } else {
            dayCountText.setVisibility(GONE);
            priceText.setVisibility(GONE);
        }
    }
}
