/*
 * Collects people to be paid, one editable row per person, and either starts an online payment for
 * them or returns them to the caller. Each row is a ManualMakeupItemLayout stacked in
 * itemContainer. The add button appends a row, and the confirm button validates every row and
 * rebuilds grantPeople in display order. It then branches on the isDaifaJob extra: goToPayment
 * builds a JSON payment list plus a total and opens PayOnlineActivity, or else the list goes back
 * as a parcelable extra with result code 67. onCreate reads the extras before initView, which adds
 * the first row.
 */
package com.altato.jiankeyoupin.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ralvonia.utillibrary.StringUtils;
import com.ralvonia.utillibrary.ToastUtils2;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.ResultCallback2;
import com.altato.jiankeyoupin.PayType;
import com.altato.jiankeyoupin.bean.ResumeInfoV200;
import com.altato.jiankeyoupin.dialog.Confirm;
import com.altato.jiankeyoupin.lib.LineTop;
import com.altato.jiankeyoupin.lib.ManualMakeupItemLayout;
import com.altato.jiankeyoupin.ItemRemoveListener2;
import com.altato.jiankeyoupin.utils.AppUtils;
import com.altato.jiankeyoupin.utils.KeyboardUtils2;
import com.altato.jiankeyoupin.TopBarClickListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 添加代发工资
 */

public class AddGrantPeopleActivity extends BaseActivity implements View.OnClickListener {

    private LinearLayout itemContainer;
    private TextView addButton;
    private TextView confirmButton;
    private ScrollView scrollView;
    /**
     * Read from the "isDaifaJob" extra. It chooses between paying and returning the list on
     * submit, and decides whether leaving asks for confirmation.
     */
    boolean isDaifaJob;
    int jobId;

    /**
     * Sum of client_grant_salary over grantPeople. goToPayment resets it to zero each run, so
     * repeated submits never accumulate, and sends it as the "salary" extra.
     */
    private int totalSalary = 0;
    /**
     * Snapshot of the rows taken at submit time. It is cleared and refilled on each submit, so
     * rows removed earlier never linger in it.
     */
    private List<ResumeInfoV200> grantPeople = new ArrayList<>();

    //添加item
    private void addPersonItem() {
        // A row can only be added while every existing row passes validation. With no rows, as on
        // the first call from initView, the loop is empty and validation passes.
        if (!validateInfo())
            return;

        ManualMakeupItemLayout params = new ManualMakeupItemLayout(mContext, true, handler);
        // When a row removes itself, the count label is refreshed. If exactly one row remains, its
        // tip is hidden.
        params.setObjReturnMet(new ItemRemoveListener2() {
            @Override
            public void onItemRemoved(ManualMakeupItemLayout v) {
                itemContainer.removeView(v);
                confirmButton.setText("确认添加（" + itemContainer.getChildCount() + "人）");
                if (itemContainer.getChildCount() == 1)
                    ((ManualMakeupItemLayout) itemContainer.getChildAt(0)).setTipVisible(false);
            }
        });
        itemContainer.addView(params);
        confirmButton.setText("确认添加（" + itemContainer.getChildCount() + "人）");
        // Only row 0's tip is toggled: hidden when it is the sole row, shown otherwise. For
        // example, after the second add the count is 2 and row 0's tip is shown.
        if (itemContainer.getChildCount() == 1)
        {
            ((ManualMakeupItemLayout) itemContainer.getChildAt(0)).setTipVisible(false);
        } else {
            ((ManualMakeupItemLayout) itemContainer.getChildAt(0)).setTipVisible(true);
        }
        if (itemContainer.getChildCount() == 1)
            return;

        // scroll down to the newly added item
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                int scrollY = params.getHeight() * (itemContainer.getChildCount() - 1);
                scrollView.smoothScrollTo(0, scrollY);
            }
        });
    }

    //确认添加提交
    private void submitGrantPeople() {
        // Rows may have been edited since they were added, so all of them are checked again before
        // anything is built.
        if (!validateInfo())
            return;

        grantPeople.clear();
        for (int i = 0; i < itemContainer.getChildCount(); i++) {
            ManualMakeupItemLayout itemLayout = (ManualMakeupItemLayout) itemContainer.getChildAt(i);
            ResumeInfoV200 infoV200 = itemLayout.buildResumeInfo();
            grantPeople.add(infoV200);
        }
        if (isDaifaJob) {
            goToPayment();//去打款
        }else {
            BaseActivity.setPageRefresh(PartTimeManagementActivityNew.class);
            AppUtils.hideKeyboard(mContext);
            Intent intent = new Intent();
            // The cast holds because grantPeople is created as an ArrayList. Result code 67 is
            // what AddGrantPeopleListActivity checks before forwarding this list.
            intent.putParcelableArrayListExtra("AddGrantPeople", (ArrayList<? extends Parcelable>) grantPeople);
            setResult(67, intent);
            KeyboardUtils2.hideSoftInput(mContext);
            finish();
        }
    }

    //检测合法性
    private boolean validateInfo() {
        // Holds the phone numbers already seen, to reject a number repeated within this
        // submission. Rows are checked in order, and the first failing check shows a toast and
        // stops. For example, two rows with the same number fail on the second.
        List<String> telphonetemp = new ArrayList<>();
        for (int i = 0; i < itemContainer.getChildCount(); i++) {
            ResumeInfoV200 infoV200 = ((ManualMakeupItemLayout) itemContainer.getChildAt(i)).buildResumeInfo();
            if (StringUtils.isEmpty(infoV200.telphone)) {
                ToastUtils2.showShortAsync(mContext, "电话号码不能为空", handler);
                return false;
            }
            // The number needs exactly 11 characters and must also pass StringUtils.isPhoneNumber.
            if (infoV200.telphone.length() != 11 || !StringUtils.isPhoneNumber(infoV200.telphone)) {
                ToastUtils2.showShortAsync(mContext, " 请填写11位正确手机号码", handler);
                return false;
            }
            if(telphonetemp.contains(infoV200.telphone)){
                ToastUtils2.showShortAsync(mContext, String.format("手机号码：%s重复", infoV200.telphone), handler);
                return false;
            }else{
                telphonetemp.add(infoV200.telphone);
            }
            if (StringUtils.isEmpty(infoV200.true_name)) {
                ToastUtils2.showShortAsync(mContext, "姓名不能为空", handler);
                return false;
            }
            // Only the two-character minimum is enforced here.
            if (infoV200.true_name.length() < 2) { //姓名不能少于两位
                ToastUtils2.showLongAsync(mContext, "请输入2-12位姓名 ", handler);
                return false;
            }
            // A salary of zero or below is reported with the empty-amount message.
            if(infoV200.client_grant_salary<1){
                ToastUtils2.showShortAsync(mContext, "代发工资金额不能为空", handler);
                return false;
            }

        }
        return true;

    }

    //去打款
    private void goToPayment() {
        // The callback finishes this page and is registered against PayOnlineActivity before that
        // activity is started.
        ResultCallback2 callback = new ResultCallback2() {
            @Override
            public void callback(Object a) {
                finish();
            }
        };
        setActivityInterface(PayOnlineActivity.class, callback, true);

        totalSalary =0;

        JSONArray jsonArray = new JSONArray();

        for (ResumeInfoV200 infoV200 : grantPeople) {
            // The salary is added only after all three puts succeed. A JSONException therefore
            // drops that person from both the list and the total, keeping the two consistent.
            try{
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("telphone", infoV200.telphone);
                jsonObject.put("true_name", infoV200.true_name);
                jsonObject.put("salary_num", infoV200.client_grant_salary);
                totalSalary += infoV200.client_grant_salary;
                jsonArray.put(jsonObject);
            }catch (JSONException e){
                e.printStackTrace();
            }
        }

        // The wrapped array is sent as a string extra under "payment_list". The empty catch leaves
        // the object without that key if the put fails.
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("payment_list", jsonArray);
        } catch (Exception e) {
        }

        Intent intent = new Intent(mContext, PayOnlineActivity.class);
        intent.putExtra("salary", totalSalary);
        intent.putExtra("daifapaymentArrayStr", jsonObject.toString());
        intent.putExtra("job_id", jobId);
        intent.putExtra("PayBusinessEnum", PayType.PayDaifa.getCode());
        startActivity(intent);
    }


    private void initView() {
        LineTop topBar = (LineTop) findViewById(R.id.line_top);
        topBar.setLOrRClick(new TopBarClickListener() {
            @Override
            public void leftClick() {
                AppUtils.hideKeyboard(mContext);
                // For a pay job, leaving needs confirmation in a dialog and finishes only on its
                // OK button. Otherwise the page closes at once.
                if(isDaifaJob){
                    new Confirm(mContext, "果断离开", "留在该页面", "还未添加人员发放工资，离开页面后可在[管理-岗位管理]点击该岗位继续代发工资")
                            .setBtnOkClick(new Confirm.MyBtnOkClick() {
                                @Override
                                public void btnOkClickMet() {
                                    finish();
                                }
                            });
                }else{
                    finish();
                }
            }

            @Override
            public void rightClick() {

            }
        });

        itemContainer = (LinearLayout) findViewById(R.id.ll_container);
        addButton = (TextView) findViewById(R.id.tv_add);
        addButton.setOnClickListener(this);
        confirmButton = (TextView) findViewById(R.id.tv_confirm);
        confirmButton.setOnClickListener(this);
        scrollView = (ScrollView) findViewById(R.id.sv_grant_people);
        // The page starts with one empty row.
        addPersonItem();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_add:
                addPersonItem();
                break;
            case R.id.tv_confirm:
                submitGrantPeople();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_grant_people);
        jobId = getIntent().getIntExtra("job_id",0);
        isDaifaJob = getIntent().getBooleanExtra("isDaifaJob", false);
        initView();
    }

    @Override
    protected void refreshMet() {

    }

}
