/*
 * Lets the user enter one or more people by hand (phone, name, sex) and submit them for the job
 * whose id arrives in the job_id intent extra. Each person is a ManualMakeupItemLayout row in
 * itemContainer. addItem and submit both call validate first, so a new row or a submission is
 * accepted only when every existing row passes. submit copies the rows into resumeList and sends
 * them with shijianke_entMakeupStuBySelf on a worker task; on success it marks
 * PartTimeManagementActivityNew for refresh and closes after a confirmation, while the submitting
 * flag blocks repeat submits during the request.
 */
package com.altato.jiankeyoupin.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ralvonia.utillibrary.StringUtils;
import com.ralvonia.utillibrary.ThreadTask;
import com.ralvonia.utillibrary.ToastUtils2;
import com.altato.jiankeyoupin.ApiRequest;
import com.altato.jiankeyoupin.ItemRemoveListener2;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.ResultCallback5;
import com.altato.jiankeyoupin.TopBarClickListener;
import com.altato.jiankeyoupin.bean.ResumeInfoV200;
import com.altato.jiankeyoupin.bean.ReturnEntity;
import com.altato.jiankeyoupin.lib.LineTop;
import com.altato.jiankeyoupin.lib.ManualMakeupItemLayout;
import com.altato.jiankeyoupin.utils.AppUtils;
import com.altato.jiankeyoupin.utils.LoadingDialogUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

//手工补录学生报名

public class ManualMakeupActivity extends BaseActivity implements View.OnClickListener {


    private LinearLayout itemContainer;
    private TextView addItemButton;
    private TextView submitButton;
    private ScrollView scrollView;
    /**
     * 0 when the intent carries no job_id extra.
     */
    private int jobId;
    private List<ResumeInfoV200> resumeList = new ArrayList<>();

    /**
     * volatile because submit sets it from a click and the worker task clears it. After a
     * successful submit it stays true, so no second request can start before the page closes.
     */
    private volatile boolean submitting;


    @Override
    protected void refreshMet() {
    }

    /**
     * Refuses a new row while any existing row is invalid. On the first call the container is
     * empty, so validate passes and one row is added.
     */
    private void addItem() {

        if (!validate()) {
            return;
        }

        final ManualMakeupItemLayout item = new ManualMakeupItemLayout(mContext, false, handler);
        // After a row is removed, the tip is hidden if only one row remains, and the button's
        // count is redrawn.
        item.setObjReturnMet(new ItemRemoveListener2() {
            @Override
            public void onRemove(ManualMakeupItemLayout obj) {
                itemContainer.removeView(obj);

                if (itemContainer.getChildCount() == 1) {
                    ManualMakeupItemLayout item = (ManualMakeupItemLayout) itemContainer.getChildAt(0);
                    item.setTipVisible(false);
                }
                submitButton.setText("确认添加(" + itemContainer.getChildCount() + "人)");

            }
        });
        itemContainer.addView(item);
        submitButton.setText("确认添加(" + itemContainer.getChildCount() + "人)");

        // The tip on the first row shows only while there are two or more rows.
        if (itemContainer.getChildCount() == 1) {
            ManualMakeupItemLayout item2 = (ManualMakeupItemLayout) itemContainer.getChildAt(0);
            item2.setTipVisible(false);
        } else {
            ManualMakeupItemLayout item2 = (ManualMakeupItemLayout) itemContainer.getChildAt(0);
            item2.setTipVisible(true);
        }

        // With a single row there is nothing to scroll to.
        if (itemContainer.getChildCount() == 1)
            return;

        //滚到到最底部
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                // Posted so it runs after layout, when the new row has a height. With rows of
                // equal height, 3 rows of 200 px scroll to 400, the top of the last row.
                int height = item.getHeight() * (itemContainer.getChildCount() - 1);
                scrollView.smoothScrollTo(0, height);
            }
        });


    }

    private void submit() {

        // Ignores taps while a request is running.
        if (submitting) {
            return;
        }

        if (!validate()) {
            return;
        }

        // Rebuilt from the rows at submit time; the task reads this list through submitList rather
        // than reading the views.
        resumeList = new ArrayList<>();
        for (int i = 0; i < itemContainer.getChildCount(); i++) {
            ManualMakeupItemLayout item = (ManualMakeupItemLayout) itemContainer.getChildAt(i);
            ResumeInfoV200 resumeInfo = item.buildAddUserInfo();
            resumeList.add(resumeInfo);
        }
        final List<ResumeInfoV200> submitList = resumeList;
        // Set on the clicking thread before the task starts, so a second tap before the worker
        // runs is still rejected.
        submitting = true;


        ThreadTask task = new ThreadTask() {
            @Override
            public void execute() throws InterruptedException {
                try {
                    showLoadDialog("数据提交中…");

                    JSONObject json = new JSONObject();

                    JSONArray jsonArray = new JSONArray();
                    for (ResumeInfoV200 resumeInfo : submitList) {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("telphone", resumeInfo.telphone);
                        jsonObject.put("true_name", resumeInfo.true_name);
                        jsonObject.put("sex", resumeInfo.sex);
                        jsonArray.put(jsonObject);
                    }

                    json.put("resume_list", jsonArray);
                    json.put("job_id", jobId);

                    ApiRequest apiRequest = new ApiRequest();
                    ReturnEntity re = apiRequest.request(mContext,
                            "shijianke_entMakeupStuBySelf", json,
                            ReturnEntity.class, handler);

                    // Closed before the outcome branches, so none of them leave the dialog
                    // showing.
                    closeLoadDialog();

                    // When ApiRequest reports that it already handled the response, only the flag
                    // is reset and no toast is shown here.
                    if (apiRequest.isHandled()) {
                        submitting = false;
                        return;
                    }

                    if (re == null) {
                        submitting = false;
                        ToastUtils2.showShortAsync(mContext, apiRequest.getErrorMessage(), handler);
                    } else {
                        // Marks the management list page for reload, then shows how many rows were
                        // added and finishes once the dialog callback fires, with 1000 passed as
                        // the delay.
                        setPageRefresh(PartTimeManagementActivityNew.class);

                        //关闭页面
                        AppUtils.hideKeyboard(mContext);
                        LoadingDialogUtils.showLoadingThenDismiss(mContext, true, String.format("已成功添加%d人", itemContainer.getChildCount()), handler, new ResultCallback5() {
                            @Override
                            public void callback(Object obj) {
                                finish();
                            }
                        }, 1000);
                    }
                } catch (Exception e) {
                    // Any exception while building or sending the request resets the flag and
                    // shows a general failure toast.
                    closeLoadDialog();
                    submitting = false;
                    ToastUtils2.showShortAsync(mContext, "数据提交失败", handler);
                }
            }
        };

        startThread(task);


    }

    /**
     * Checks rows top to bottom and stops at the first failure with a toast. The phone must be
     * non-empty, 11 characters long, pass isPhoneNumber and not repeat an earlier row's phone; the
     * name must be non-empty and at least 2 characters long.
     */
    private boolean validate() {

        //验证信息
        List<String> list = new ArrayList<>();
        if (itemContainer.getChildCount() > 0) {
            for (int i = 0; i < itemContainer.getChildCount(); i++) {
                ManualMakeupItemLayout item = (ManualMakeupItemLayout) itemContainer.getChildAt(i);
                ResumeInfoV200 resumeInfo = item.buildAddUserInfo();


                if (StringUtils.isEmpty(resumeInfo.telphone)) {
                    ToastUtils2.showShortAsync(mContext, "电话号码不能为空", handler);
                    return false;
                }

                if (resumeInfo.telphone.length() != 11 || !StringUtils.isPhoneNumber(resumeInfo.telphone)) {
                    ToastUtils2.showShortAsync(mContext, " 请填写11位正确手机号码", handler);
                    return false;
                }

                // list holds the phones of rows already checked, so a number that appears in rows
                // 1 and 3 is reported while row 3 is checked.
                if (list.contains(resumeInfo.telphone)) {
                    ToastUtils2.showShortAsync(mContext, String.format("手机号码：%s重复", resumeInfo.telphone), handler);
                    return false;
                } else {
                    list.add(resumeInfo.telphone);
                }

                if (StringUtils.isEmpty(resumeInfo.true_name)) {
                    ToastUtils2.showShortAsync(mContext, "姓名不能为空", handler);
                    return false;
                }

                if (resumeInfo.true_name.length() < 2) {
                    ToastUtils2.showLongAsync(mContext, "请输入2-12位姓名 ", handler);
                    return false;
                }

            }
        }
        return true;
    }

    private void initView() {
        LineTop lineTop = (LineTop) findViewById(R.id.lineTop);
        lineTop.setLOrRClick(new TopBarClickListener() {
            @Override
            public void rightClick() {

            }

            @Override
            public void leftClick() {
                // Hides the keyboard before leaving so it does not stay open over the previous
                // page.
                AppUtils.hideKeyboard(mContext);
                finish();
            }
        });

        itemContainer = (LinearLayout) findViewById(R.id.itemContainer);
        addItemButton = (TextView) findViewById(R.id.addItemButton);
        addItemButton.setOnClickListener(this);
        submitButton = (TextView) findViewById(R.id.submitButton);
        submitButton.setOnClickListener(this);
        scrollView = (ScrollView) findViewById(R.id.scrollView);


        // Starts the form with one empty row.
        addItem();

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.addItemButton:
                addItem();
                break;
            case R.id.submitButton:
                submit();
                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_manual_makeup);

        jobId = getIntent().getIntExtra("job_id", 0);


        initView();
    }
}
