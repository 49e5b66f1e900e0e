/*
 * Collects the people to insure for a part-time job, one AddInsuranceItemLayout row per person
 * inside a scrolling container, and hands them to payment. With the "isNeedPost" extra it fetches
 * resumes for the "jobId" extra in the background and prefills one row per resume; otherwise it
 * opens with one blank row. Entered data lives only in the row views: validation, totals, the
 * unsaved-data check and submission each read it back through buildPolicyInfo. Submitting
 * validates every row, copies them into insurancePolicyList, serializes that to JSON and opens
 * PayOnlineActivity, finishing this screen when the payment screen calls back.
 */
package com.altato.jiankeyoupin.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ralvonia.utillibrary.StringUtils;
import com.ralvonia.utillibrary.ToastUtils2;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.ResultCallback2;
import com.altato.jiankeyoupin.PayType;
import com.altato.jiankeyoupin.bean.PartInsurancePolicyInfo;
import com.altato.jiankeyoupin.bean.ResumeInfoV200;
import com.altato.jiankeyoupin.bean.ResumeStuListInfoList;
import com.altato.jiankeyoupin.dialog.Confirm;
import com.altato.jiankeyoupin.ItemRemoveListener;
import com.altato.jiankeyoupin.lib.AddInsuranceItemLayout;
import com.altato.jiankeyoupin.lib.LineTop;
import com.altato.jiankeyoupin.ActionCallback3;
import com.altato.jiankeyoupin.AsyncTaskCallback;
import com.altato.jiankeyoupin.utils.RouteUtils;
import com.altato.jiankeyoupin.utils.AppUtils;
import com.altato.jiankeyoupin.utils.IdCardUtils;
import com.altato.jiankeyoupin.TopBarClickListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AddInsurancePeopleActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Starts true and flips on each tap of agreeIcon; while false, the confirm button only shows a
     * toast and does not submit.
     */
    private boolean agreed = true;
    private int jobId;
    private ImageView agreeIcon;
    private TextView agreementText;
    private LinearLayout itemContainer;
    private TextView addButton;
    private TextView confirmButton;
    private ScrollView scrollView;

    /**
     * Read from the "isNeedPost" extra; picks between prefilling rows from the server and starting
     * with a single empty row.
     */
    private boolean needPost;
    /**
     * Set only when the resume request succeeds; stays null after a failed or errored request,
     * which addResumeItems treats like an empty list.
     */
    private List<ResumeInfoV200> resumeList;
    /**
     * Rebuilt from the rows on every submit and read by buildPolicyJson; it is cleared first so a
     * repeated submit does not append duplicate entries.
     */
    private List<PartInsurancePolicyInfo> insurancePolicyList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_insurance_people);
        needPost = getIntent().getBooleanExtra("isNeedPost", false);
        jobId = getIntent().getIntExtra("jobId", 0);
        initView();
    }

    private void initView() {
        LineTop layLineTop = findViewById(R.id.laybar_top);
        layLineTop.setLOrRClick(new TopBarClickListener() {
            @Override
            public void leftClick() {
                AppUtils.hideKeyboard(mContext);
                // Any typed field or chosen date in any row counts as data that finish would throw
                // away, so only the dialog's confirm callback finishes in that case.
                if (hasUnsavedData()) {
                    Confirm confirm = new Confirm(mContext, "果断离开", "留在该页面", "保单尚未支付，离开页面将导致添加列表丢失");
                    confirm.setBtnOkClick(new Confirm.MyBtnOkClick() {
                        @Override
                        public void btnOkClickMet() {
                            finish();
                        }
                    });
                } else {
                    finish();
                }
            }

            @Override
            public void rightClick() {

            }
        });

        agreeIcon = findViewById(R.id.iv_agree);
        agreeIcon.setOnClickListener(this);
        agreementText = findViewById(R.id.tv_reading_agreement);
        agreementText.setText("我已阅读");
        // Each title is six characters including its brackets, so the span range 0 to 6 makes the
        // whole bracketed title tappable.
        SpannableString clickableInsurance = new SpannableString("《保险责任》");
        SpannableString clickableExemption = new SpannableString("《责任免除》");
        clickableInsurance.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                RouteUtils.openWebPage(mContext, "/wap/toInsuranceResponsibilityPage");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.app_theme));
                ds.setUnderlineText(false);
            }
        }, 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        clickableExemption.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                RouteUtils.openWebPage(mContext, "/wap/toRemitResponsibilityPage");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.app_theme));
                ds.setUnderlineText(false);
            }
        }, 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The transparent highlight removes the press background on the links, and
        // LinkMovementMethod below is what makes the ClickableSpan onClick handlers receive taps.
        agreementText.setHighlightColor(Color.TRANSPARENT);
        agreementText.append(clickableInsurance);
        agreementText.append("、");
        agreementText.append(clickableExemption);
        agreementText.append("条款");
        agreementText.setMovementMethod(LinkMovementMethod.getInstance());

        itemContainer = findViewById(R.id.item_container_linearlayout);
        addButton = findViewById(R.id.add_or_remove_people_btn);
        addButton.setOnClickListener(this);
        confirmButton = findViewById(R.id.confirm_add_btn);
        confirmButton.setOnClickListener(this);
        scrollView = findViewById(R.id.scrollView);

        if (needPost) {
            getData();
        } else {
            addEmptyItem();
        }
    }

    /**
     * Reached from doInBackground and from the error path, so the row creation is wrapped in post
     * instead of touching views directly; a null or empty resume list falls back to one blank row.
     */
    private void addResumeItems() {
        post(new Runnable() {
            @Override
            public void run() {
                if (resumeList == null || resumeList.size() < 1) {
                    addEmptyItem();
                    return;
                }
                for (ResumeInfoV200 infoV200 : resumeList) {
                    addItem(infoV200);
                }
            }
        });
    }

    /**
     * A new blank row is refused until every existing row passes checkInput; with no rows yet the
     * loop in checkInput is skipped and returns true, so the first row is always added.
     */
    private void addEmptyItem() {
        if (!checkInput()) {
            return;
        }
        addItem(null);
    }

    /**
     * Builds a row, prefilled when resume is non-null, wires its remove and change callbacks,
     * appends it, and scrolls down to it when it is not the only row.
     */
    private void addItem(final ResumeInfoV200 resume) {
        updateTotalText();
        final AddInsuranceItemLayout item = new AddInsuranceItemLayout(mContext, handler);
        if (resume != null) {
            item.setData(resume);
        }
        // After a removal the total is refreshed, and when exactly one row is left its select
        // button is hidden, matching the single-row rule applied in addItem.
        item.setObjReturnMet(new ItemRemoveListener() {
            @Override
            public void onRemove(AddInsuranceItemLayout layout) {
                itemContainer.removeView(layout);
                updateTotalText();
                if (itemContainer.getChildCount() == 1) {
                    ((AddInsuranceItemLayout) itemContainer.getChildAt(0)).setSelectButtonVisible(false);
                }
            }
        });

        // Refreshes the total whenever the row reports a change through this callback.
        item.setAddReturnMet(new ActionCallback3() {
            @Override
            public void callback() {
                updateTotalText();
            }
        });
        itemContainer.addView(item);
        // Only the first row's select button is updated here: hidden when it is the only row,
        // shown as soon as a second row exists.
        if (itemContainer.getChildCount() == 1) {
            ((AddInsuranceItemLayout) itemContainer.getChildAt(0)).setSelectButtonVisible(false);
        } else {
            ((AddInsuranceItemLayout) itemContainer.getChildAt(0)).setSelectButtonVisible(true);
        }
        // A single row needs no scrolling.
        if (itemContainer.getChildCount() == 1) return;
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                // Assumes every row has the new row's height, e.g. with three rows of 400 px the
                // index is 2 and the target is 800, the top of the third row; this runs in
                // scrollView.post so the row has been laid out and has a height.
                int index = itemContainer.getChildCount() - 1;
                int height = item.getHeight();
                int i = index * height;
                scrollView.smoothScrollTo(0, i);
            }
        });
    }

    /**
     * Runs the full validation again, then snapshots every row in container order before
     * serializing.
     */
    private void submit() {
        if (!checkInput()) {
            return;
        }
        AppUtils.hideKeyboard(mContext);
        insurancePolicyList.clear();
        for (int i = 0; i < itemContainer.getChildCount(); i++) {
            AddInsuranceItemLayout item = (AddInsuranceItemLayout) itemContainer.getChildAt(i);
            insurancePolicyList.add(item.buildPolicyInfo());
        }
        gotoPay(buildPolicyJson());
    }

    // Validates every item; focuses and scrolls to the first invalid one.
    private boolean checkInput() {
        // Holds the ID numbers of rows already checked, so a repeated ID is reported on its second
        // occurrence, not its first.
        ArrayList<String> idCardList = new ArrayList<>();
        for (int i = 0; i < itemContainer.getChildCount(); i++) {
            final AddInsuranceItemLayout item = (AddInsuranceItemLayout) itemContainer.getChildAt(i);
            PartInsurancePolicyInfo data = item.buildPolicyInfo();
            if (StringUtils.isEmpty(data.insured_telephone)) {
                ToastUtils2.showShortAsync(mContext, "电话号码不能为空", handler);
                item.setEditTelFocusable();
                scrollToItem(item, i);
                return false;
            }
            // The phone must be exactly 11 characters and also pass StringUtils.isPhoneNumber.
            if (!(data.insured_telephone.length() == 11 && StringUtils.isPhoneNumber(data.insured_telephone))) {
                ToastUtils2.showShortAsync(mContext, " 请填写11位正确手机号码", handler);
                item.setEditTelFocusable();
                scrollToItem(item, i);
                return false;
            }
            if (StringUtils.isEmpty(data.insured_true_name)) {
                ToastUtils2.showShortAsync(mContext, "姓名不能为空", handler);
                item.setEditNameFocusable();
                scrollToItem(item, i);
                return false;
            }
            // Only the lower bound is checked here; a one-character name is rejected.
            if (data.insured_true_name.length() < 2) {
                ToastUtils2.showLongAsync(mContext, "请输入2-12位姓名 ", handler);
                item.setEditNameFocusable();
                scrollToItem(item, i);
                return false;
            }
            if (StringUtils.isEmpty(data.insured_id_card_num)) {
                ToastUtils2.showLongAsync(mContext, "请填写身份证号码", handler);
                item.setEditIdCardFocusable();
                scrollToItem(item, i);
                return false;
            }
            if (!IdCardUtils.isValidIdCard(data.insured_id_card_num)) {
                ToastUtils2.showShort(mContext, "请填写正确的身份证号码");
                item.setEditIdCardFocusable();
                scrollToItem(item, i);
                return false;
            }
            if (idCardList.contains(data.insured_id_card_num)) {
                ToastUtils2.showShortAsync(mContext, String.format("身份证号：%s重复", data.insured_id_card_num), handler);
                item.setEditIdCardFocusable();
                scrollToItem(item, i);
                return false;
            }
            idCardList.add(data.insured_id_card_num);
            List<Long> list = data.insurance_date_list;
            // A row with no insurance dates fails without moving focus or scrolling to it.
            if (list == null || list.size() < 1) {
                ToastUtils2.showShort(mContext, "请选择投保日期");
                return false;
            }
        }
        return true;
    }

    /**
     * Returns true at the first row that has any non-empty field or at least one date; false only
     * when every row is blank.
     */
    private boolean hasUnsavedData() {
        for (int i = 0; i < itemContainer.getChildCount(); i++) {
            AddInsuranceItemLayout item = (AddInsuranceItemLayout) itemContainer.getChildAt(i);
            PartInsurancePolicyInfo data = item.buildPolicyInfo();
            if (StringUtils.isNotEmpty(data.insured_telephone)) {
                return true;
            }
            if (StringUtils.isNotEmpty(data.insured_true_name)) {
                return true;
            }
            if (StringUtils.isNotEmpty(data.insured_id_card_num)) {
                return true;
            }
            List<Long> dateList = data.insurance_date_list;
            if (dateList != null && dateList.size() > 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Produces an object with total_amount and insurance_policy_list; each row's date list is
     * joined by AppUtils.joinLongs, wrapped in brackets and parsed back into a JSONArray. Any
     * exception is ignored, so the string reflects whatever had been added before the failure.
     */
    private String buildPolicyJson() {
        JSONObject json = new JSONObject();
        JSONArray policyArray = new JSONArray();
        try {
            for (PartInsurancePolicyInfo policy : insurancePolicyList) {
                JSONObject pobj = new JSONObject();
                pobj.put("insured_telephone", policy.insured_telephone);
                pobj.put("insured_true_name", policy.insured_true_name);
                pobj.put("insured_id_card_num", policy.insured_id_card_num);
                pobj.put("insurance_date_list", new JSONArray("[" + AppUtils.joinLongs(policy.insurance_date_list) + "]"));
                policyArray.put(pobj);
            }
            // The total is summed from the live rows, not from insurancePolicyList.
            json.put("total_amount", getTotalAmount());
            json.put("insurance_policy_list", policyArray);
        } catch (Exception ignored) {
        }
        return json.toString();
    }

    /**
     * Posts job_id to the resume query and builds rows from the answer; a non-success response and
     * an error both still call addResumeItems, so the screen ends up with at least one blank row.
     */
    private void getData() {
        executeReq(new AsyncTaskCallback() {
            @Override
            public void onPreExecute() throws Exception {
                showLoadDialog("加载中...");
            }

            @Override
            public void doInBackground() throws Exception {
                JSONObject obj = new JSONObject();
                obj.put("job_id", jobId);
                ResumeStuListInfoList response = executeReq("shijianke_entQueryCanInsureApplyResumeList", obj, ResumeStuListInfoList.class);
                // On a non-success response resumeList is left unassigned and the server's error
                // text is shown.
                if (!response.isSucc()) {
                    addResumeItems();
                    showMsg(response.getAppErrDesc());
                    return;
                }
                resumeList = response.resume_list;
                addResumeItems();
            }

            @Override
            public void onPostExecute() throws Exception {
                closeLoadDialog();
            }

            @Override
            public void onError(String msg) throws Exception {
                addResumeItems();
                showMsg(msg);
            }
        });
    }

    /**
     * Integer sum of pMoney over all rows; with no rows it is 0.
     */
    private int getTotalAmount() {
        int money = 0;
        for (int i = 0; i < itemContainer.getChildCount(); i++) {
            AddInsuranceItemLayout item = (AddInsuranceItemLayout) itemContainer.getChildAt(i);
            money += item.buildPolicyInfo().pMoney;
        }
        return money;
    }

    /**
     * The callback is registered before the payment screen starts so that its result finishes this
     * screen; salary carries the same integer total that goes into the JSON.
     */
    private void gotoPay(String policyJson) {
        setActivityInterface(PayOnlineActivity.class, new ResultCallback2() {
            @Override
            public void callback(Object objReturn) {
                finish();
            }
        }, true);
        Intent intent = new Intent(mContext, PayOnlineActivity.class);
        intent.putExtra("salary", getTotalAmount());
        intent.putExtra("pratTimeInsuranceArraystr", policyJson);
        intent.putExtra("PayBusinessEnum", PayType.PayPartTimeInsurance.getCode());
        startActivity(intent);
    }

    private void updateTotalText() {
        post(new Runnable() {
            @Override
            public void run() {
                // The integer total is divided by 100.0 for display, e.g. two rows of 500 give
                // 1000, shown as 10.0.
                confirmButton.setText("确认投保\u00a5  " + (getTotalAmount() / 100.0));
            }
        });
    }

    /**
     * Same equal-height estimate as in addItem, e.g. index 1 with a 400 px row scrolls to 400;
     * posted so the row's height is known.
     */
    private void scrollToItem(final AddInsuranceItemLayout item, final int index) {
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                int height = item.getHeight();
                int i = index * height;
                scrollView.smoothScrollTo(0, i);
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Handles the agreement toggle, adding a blank row and submitting.
        switch (view.getId()) {
            case R.id.iv_agree:
                if (agreed) {
                    agreeIcon.setImageResource(R.mipmap.icon_agree_check_blue);
                } else {
                    agreeIcon.setImageResource(R.mipmap.icon_agree_check);
                }
                agreed = !agreed;
                break;
            case R.id.add_or_remove_people_btn:
                addEmptyItem();
                break;
            case R.id.confirm_add_btn:
                // Submitting is blocked until the agreement is checked.
                if (!agreed) {
                    ToastUtils2.showShortAsync(mContext, "请先阅读并选择条款", handler);
                    return;
                }
                submit();
                break;
        }
    }

    @Override
    protected void refreshMet() {

    }
}
