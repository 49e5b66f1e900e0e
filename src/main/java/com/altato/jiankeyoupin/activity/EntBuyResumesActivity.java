/*
 * Lets an enterprise user choose one resume-count package and pay for it. On creation, initView
 * wires the views and starts two requests. SalesContractTask fills phoneView with a contact line,
 * and loadPackageList fetches the packages, preselects the first one and hands the list to
 * ResumePackageAdapter. The adapter reports selection changes through packageCallback, which
 * recomputes the pay-button label and salary from whichever package has isSel set. Paying sends
 * that package's price and id as JSON to PayOnlineActivity, and this screen finishes when that
 * screen calls back.
 */
package com.altato.jiankeyoupin.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ralvonia.utillibrary.StringUtils;
import com.altato.jiankeyoupin.AsyncTaskCallback;
import com.altato.jiankeyoupin.GlobalState;
import com.altato.jiankeyoupin.LoadingClickListener;
import com.altato.jiankeyoupin.PayType;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.ResultCallback2;
import com.altato.jiankeyoupin.ResultCallback5;
import com.altato.jiankeyoupin.TopBarClickListener;
import com.altato.jiankeyoupin.adapter.ResumePackageAdapter;
import com.altato.jiankeyoupin.bean.EnterpriseInfoV2;
import com.altato.jiankeyoupin.bean.ResumePackageInfo;
import com.altato.jiankeyoupin.bean.ResumesPackageListInfo;
import com.altato.jiankeyoupin.lib.LineLoading;
import com.altato.jiankeyoupin.lib.LineTop;
import com.altato.jiankeyoupin.lib.MyListView;
import com.altato.jiankeyoupin.utils.AppUtils;
import com.altato.jiankeyoupin.utils.RouteUtils;

import java.util.List;

import org.json.JSONObject;

public class EntBuyResumesActivity extends BaseActivity implements View.OnClickListener {
    private MyListView listView;
    private LineLoading loadingView;

    private List<ResumePackageInfo> packageList;
    private ResumePackageAdapter adapter;

    /**
     * Package-private so ContractTextRunnable can fill it. Its tag holds the phone number that
     * onClick dials for tv_phone.
     */
    TextView phoneView;

    /**
     * Handed to the adapter in its constructor, so every selection change there re-runs
     * updatePayPrice.
     */
    private ResultCallback5 packageCallback = new ResultCallback5() {
        @Override
        public void callback(Object data) {
            updatePayPrice();
        }
    };

    private TextView payButton;
    /**
     * Price of the selected package in promotion_price units, passed to PayOnlineActivity. It is
     * only overwritten when some package is selected.
     */
    private int salary;

    /**
     * Posted through handler because it runs from onPostExecute and touches the list view. The
     * adapter is created once on the first load; later reloads only swap its list.
     */
    private void updateAdapter() {
        handler.postRunnable(new Runnable() {
            @Override
            public void run() {
                if (adapter == null) {
                    adapter = new ResumePackageAdapter(mContext, packageList, packageCallback);
                    listView.setAdapter(adapter);
                } else {
                    adapter.setPackages(packageList);
                }
            }
        });
    }

    private void loadSalesContract() {
        executeReq(new SalesContractTask(this));
    }

    /**
     * showLoading puts the loading view into its loading state first. delay waits 500 ms before
     * the request; the reload button passes true, and the initial load passes false.
     */
    private void loadPackageList(final boolean showLoading, final boolean delay) {
        executeReq(new AsyncTaskCallback() {
            @Override
            public void onError(String msg) throws Exception {
                showMsg(msg);
            }

            @Override
            public void onPreExecute() throws Exception {
                if (showLoading)
                    loadingView.setShowLoadding();
            }

            @Override
            public void doInBackground() throws Exception {
                if (delay)
                    Thread.sleep(500);
                JSONObject req = new JSONObject();
                ResumesPackageListInfo resumesPackageListInfo = executeReq(
                        "shijianke_queryAccountResumeNumPackageList",
                        req,
                        ResumesPackageListInfo.class);
                // A failed response leaves the error text with a reload button and skips the
                // selection and price updates.
                if (!resumesPackageListInfo.isSucc()) {
                    showLoadResult(resumesPackageListInfo.getAppErrDesc(), true);
                    return;
                }
                packageList = resumesPackageListInfo.account_resume_num_package_list;
                // A null or empty list shows a message without a reload button, and no package
                // gets preselected.
                if (packageList == null || packageList.size() < 1) {
                    loadingView.setError(handler, "暂无数据", false);
                    return;
                }
                // This list is the same object just stored in packageList, so marking the first
                // item selected makes the pay button show a price before the user taps anything.
                resumesPackageListInfo.account_resume_num_package_list.get(0).isSel = true;
                updatePayPrice();
                showLoadResult(null, false);
            }

            @Override
            public void onPostExecute() throws Exception {
                // This also runs after the early returns above, so the adapter is created or
                // updated with whatever packageList holds, even null or empty.
                updateAdapter();
            }

        });
    }

    /**
     * Sends the first selected package's promotion_price as total_amount and its id as package_id.
     * With nothing selected it returns an empty object, but onClick checks for a selection before
     * calling this.
     */
    private String buildOrderJson() {
        JSONObject req = new JSONObject();
        try {
            ResumePackageInfo seledPackageInfo = getSelectedPackage();
            if (seledPackageInfo != null) {

                req.put("total_amount", seledPackageInfo.promotion_price);
                req.put("package_id", seledPackageInfo.id);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return req.toString();
    }

    /**
     * Linear scan that returns the first item with isSel set. It returns null for a null or empty
     * list or when no item is selected.
     */
    private ResumePackageInfo getSelectedPackage() {
        if (packageList == null || packageList.size() < 1)
            return null;
        for (ResumePackageInfo item : packageList) {
            if (item.isSel) {
                return item;
            }
        }
        return null;
    }

    private void showLoadResult(String msg, boolean showReloadBtn) {
        loadingView.setError(handler, msg, showReloadBtn);
    }

    @Override
    protected void refreshMet() {
    }

    private void initView() {

        LineTop lineTop = ((LineTop) this.findViewById(R.id.linetop));
        lineTop.setLOrRClick(new TopBarClickListener() {

            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {
            }
        });

        payButton = findViewById(R.id.pay_button);
        payButton.setOnClickListener(this);

        phoneView = findViewById(R.id.tv_phone);

        TextView textView1 = findViewById(R.id.tv_hi);

        EnterpriseInfoV2 aEntInfo = GlobalState.enterpriseInfo;
        if (aEntInfo == null || !StringUtils.isNotEmpty(aEntInfo.true_name))
            textView1.setText("您好!");
        else {
            textView1.setText(String.format("您好，%s", GlobalState.enterpriseInfo.true_name));
        }

        TextView agreementView = findViewById(R.id.tv_agreement);
        agreementView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        agreementView.setOnClickListener(this);

        listView = this.findViewById(R.id.listview);

        loadingView = this.findViewById(R.id.lineloading);
        loadingView.setLineLoadingClick(new LoadingClickListener() {
            @Override
            public void onClick() {
                loadPackageList(true, true);
            }
        });

        loadSalesContract();
        //去加载套餐表
        loadPackageList(true, false);
    }

    /**
     * The callback is registered before the payment screen starts, so this screen finishes when
     * PayOnlineActivity reports back through it. salary and the order JSON both come from the same
     * selected package.
     */
    private void goToPayment(String payPara) {
        setActivityInterface(PayOnlineActivity.class, new ResultCallback2() {
            @Override
            public void callback(Object data) {
                finish();
            }
        }, true);
        Intent intent = new Intent(mContext, PayOnlineActivity.class);
        intent.putExtra("salary", salary);
        intent.putExtra("jsonObjectStr", payPara);
        intent.putExtra("PayBusinessEnum", PayType.PayResumesPackage.getCode());

        startActivity(intent);
    }

    /**
     * Posted to the UI thread because it is also called from doInBackground. The label is reset
     * first, so with no selection it reads plain 去付款. The price is shown divided by 100, so a
     * promotion_price of 1990 becomes 19.9 before formatting.
     */
    private void updatePayPrice() {
        post(new Runnable() {
            @Override
            public void run() {
                payButton.setText("去付款");
                if (packageList == null || packageList.size() < 1)
                    return;
                for (ResumePackageInfo item : packageList) {
                    if (item.isSel) {
                        payButton.setText(String.format("去付款 ¥%s", AppUtils.formatTwoDecimals(item.promotion_price / 100d)));
                        salary = item.promotion_price;
                        break;
                    }
                }

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.pay_button:
                // Blocks payment until a package is selected, so buildOrderJson always carries an
                // amount and an id.
                if (getSelectedPackage() == null) {
                    showMsg("请选择套餐");
                    break;
                }
                goToPayment(buildOrderJson());
                break;
            case R.id.tv_phone:
                // The tag is the number stored by ContractTextRunnable; it is only set when the
                // contract had a phone number.
                AppUtils.dialPhone(mContext, (String) phoneView.getTag());
                break;
            case R.id.tv_agreement:
                RouteUtils.openPage(mContext, "/m/toValueAddServiceAgreementPage");
                break;

            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.ent_buy_resumes_layout);

        initView();

    }

}
