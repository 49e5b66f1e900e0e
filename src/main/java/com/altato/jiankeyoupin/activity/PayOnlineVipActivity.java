/*
 * Lets the user pay for a VIP package by WeChat, Alipay or account balance. onCreate reads the
 * package, the order request JSON and the amount from the Intent, and loadBalance fetches the
 * balance, selecting balance payment when it covers the amount. Commit either opens the password
 * dialog for balance or goes straight to verifyAndPay; that method checks a balance password with
 * the server, and requestPay then creates the order and pays it on the chosen channel. Success
 * reaches payResultCallback directly for balance, through a UWebActivity callback for Alipay, or
 * through stored result flags that checkPayResult reads after each onResume.
 */
package com.altato.jiankeyoupin.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alipay.sdk.pay.RechargeResult;
import com.ralvonia.utillibrary.StringUtils;
import com.ralvonia.utillibrary.ThreadTask;
import com.altato.jiankeyoupin.ActionCallback3;
import com.altato.jiankeyoupin.ApiCalls;
import com.altato.jiankeyoupin.Base64Util;
import com.altato.jiankeyoupin.EncodeUtil;
import com.altato.jiankeyoupin.GlobalState;
import com.altato.jiankeyoupin.PayType3;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.ResultCallback2;
import com.altato.jiankeyoupin.ResultCallback3;
import com.altato.jiankeyoupin.ResultCallback5;
import com.altato.jiankeyoupin.TopBarClickListener;
import com.altato.jiankeyoupin.bean.AccountInfo;
import com.altato.jiankeyoupin.bean.AccountMoney;
import com.altato.jiankeyoupin.bean.REntity;
import com.altato.jiankeyoupin.bean.ReturnEntity;
import com.altato.jiankeyoupin.bean.VipPackageEntryList;
import com.altato.jiankeyoupin.dialog.BalancePwdDialog;
import com.altato.jiankeyoupin.dialog.PaypwdDialog;
import com.altato.jiankeyoupin.lib.LineTop;
import com.altato.jiankeyoupin.utils.KeyValueStore;
import com.altato.jiankeyoupin.utils.LoadingDialogUtils;
import com.altato.jiankeyoupin.utils.UserPrefs;
import com.altato.jiankeyoupin.utils.AppUtils;
import com.altato.jiankeyoupin.wxapi.WxPayHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class PayOnlineVipActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Package shown on screen, taken from the "pData" extra; initView reads it, so it must be
     * present.
     */
    private VipPackageEntryList.VipPackageEntry vipPackage;
    /**
     * Sent unchanged as the order-creation request; stays null if the "jsonObjectStr" extra is
     * missing or does not parse.
     */
    private JSONObject orderParams;
    /**
     * Amount in hundredths, shown divided by 100 and sent as recharge_amount; defaults to 0.
     */
    private int salary;
    /**
     * Same unit as salary; stays 0 until loadBalance succeeds, which keeps balance payment
     * unavailable for any positive amount.
     */
    private int balance;
    /**
     * Starts as None; verifyAndPay refuses to pay while it is None.
     */
    private PayType3 payType = PayType3.None;

    private ImageView wechatIcon;
    private ImageView alipayIcon;
    private ImageView balanceIcon;

    private BalancePwdDialog balancePwdDialog;
    /**
     * Used by the posted runnable in loadBalance to open PaypwdDialog.
     */
    private Activity activityRef;
    /**
     * True on a fresh start, so the first checkPayResult after creation does nothing; a restored
     * instance sets it to false.
     */
    private boolean skipPayCheck = true;

    /**
     * Shared success path: runs the callback registered for this activity through
     * callActivityInterface, opens the VIP member centre, and closes this screen.
     */
    private ResultCallback5 payResultCallback = new ResultCallback5() {
        @Override
        public void callback(Object o) {
            callActivityInterface();
            startActivity(new Intent(mContext, VIPMemberCenterActivity.class));
            finish();
        }
    };

    /**
     * Built once and reused. The entered password goes to verifyAndPay, and the dialog's right
     * action opens the forgotten-password screen with isPackage set.
     */
    private void showPwdDialog(){
        if (balancePwdDialog == null){
            balancePwdDialog = new BalancePwdDialog(mContext);
            balancePwdDialog.setDialogListener(new ResultCallback3() {
                @Override
                public void callback(Object params) {
                    verifyAndPay(params.toString());
                }
            });
            balancePwdDialog.setRightListener(new ActionCallback3() {
                @Override
                public void callback() {
                    Intent intent = new Intent(PayOnlineVipActivity.this, CForgetPassActivity.class);
                    intent.putExtra("isPackage",true);
                    startActivity(intent);
                }
            });
        }
        balancePwdDialog.show();
    }

    /**
     * Registers a callback keyed to UWebActivity, so a report from the Alipay web page runs the
     * success path.
     */
    private void addWebCallback(){
        setActivityInterface(UWebActivity.class, new ResultCallback2() {
            @Override
            public void callback(Object param) {
                payResultCallback.callback(null);
            }
        }, true);
    }

    /**
     * Two requests in order: create the order from orderParams, then pay it using the vip_order_id
     * returned. Either failure closes the loading dialog, shows the server message and stops.
     */
    private void requestPay(final String pwd) {
        startThread(new ThreadTask() {
            @Override
            public void execute() throws InterruptedException {
                try {
                    String APIname = "shijianke_rechargeVipPackage";
                    showLoadDialog("支付处理中...");
                    ReturnEntity rEntity = executeReq(APIname, orderParams, ReturnEntity.class);
                    if(!rEntity.isSucc()){
                        closeLoadDialog();
                        showMsg(rEntity.getAppErrDesc());
                        return;
                    }

                    APIname = "shijianke_payVipOrder";
                    JSONObject jsonObject = new JSONObject();
                    // Channel type "1" is sent for WeChat and "3" for every other type;
                    // pay_channel carries the code of payType.
                    if (payType == PayType3.WECHAT){
                        jsonObject.put("pay_channel_type", "1");
                    }else{
                        jsonObject.put("pay_channel_type", "3");
                    }
                    jsonObject.put("pay_channel", payType.getCode());
                    if (payType == PayType3.BALANCE){
                        // Only balance payments carry the password, already encrypted by
                        // verifyAndPay.
                        jsonObject.put("acct_encpt_password", pwd);
                    }
                    jsonObject.put("client_time_millseconds", GlobalState.getServerTime());
                    jsonObject.put("vip_order_id", rEntity.vip_order_id);
                    jsonObject.put("recharge_amount", salary);
                    RechargeResult rechargeResult = executeReq(APIname, jsonObject, RechargeResult.class);

                    closeLoadDialog();
                    if (!rechargeResult.isSucc()){
                        showMsg(rechargeResult.getAppErrDesc());
                        return;
                    }
                    // Alipay registers the web callback before opening the page, so the callback
                    // exists when the page reports back. WeChat is handed to WxPayHelper. Balance
                    // is already paid, so a success dialog runs payResultCallback.
                    if (payType == PayType3.ALIPAY){
                        addWebCallback();
                        AppUtils.openAlipayWebPage(mContext, rechargeResult.alipay_wap_pay_url, true);
                    } else if (payType == PayType3.WECHAT) {
                        new WxPayHelper(mContext, rechargeResult, handler);
                    }else if (payType == PayType3.BALANCE){
                        LoadingDialogUtils.showLoadingWithCallback(PayOnlineVipActivity.this.mContext, false, "支付成功！", PayOnlineVipActivity.this.handler, payResultCallback);
                    }

                } catch (Exception e){
                    closeLoadDialog();
                    showMsg(e.getMessage());
                }
            }
        });
    }

    /**
     * Called 100 ms after each onResume. Both flags are reset to false before the success path
     * runs, so one stored result triggers it once.
     */
    private void checkPayResult() {
        if (skipPayCheck){
            skipPayCheck = false;
            return;
        }

        boolean payCode = KeyValueStore.getBoolean(mContext, "PayResultCode");
        boolean aliPayCode = KeyValueStore.getBoolean(mContext, "AliPayResultCode");
        // 不管是支付宝还是微信支付 成功的话 回调的结果为true
        if (payCode || aliPayCode) {
            KeyValueStore.putBoolean(mContext, "PayResultCode", false);
            KeyValueStore.putBoolean(mContext, "AliPayResultCode", false);

            payResultCallback.callback(null);
        }
    }

    /**
     * pwd is null for non-balance payments, because verifyAndPay only encrypts when balance is
     * chosen.
     */
    private synchronized void pay(String pwd){
        requestPay(pwd);
    }

    /**
     * Checks run on the caller's thread first: a type must be chosen, and a balance password must
     * be exactly 6 characters. For example, "12345" gets the 6-digit message. Only after the
     * server confirms the password is the dialog dismissed and pay called.
     */
    private void verifyAndPay(final String pwd){
        if (payType == PayType3.None){
            showMsg("请选择支付方式");
            return;
        }

        if (PayType3.BALANCE == payType){
            if (TextUtils.isEmpty(pwd)){
                showMsg("请填写密码");
                return;
            }else if (pwd.length() != 6){
                showMsg("请正确填写6位数字支付密码");
                return;
            }
        }

        startThread(new ThreadTask() {
            @Override
            public void execute() throws InterruptedException {
                String encryptAndEncode = null;
                if (PayType3.BALANCE == payType) {
                    // The password is joined with the stored challenge, then Base64-encoded, then
                    // encrypted.
                    String passwordText = Base64Util.encode(pwd+UserPrefs.getChallenge(mContext));
                    //加密
                    encryptAndEncode = EncodeUtil.encrypt(passwordText);
                    showLoadDialog("加载中…");
                    REntity entity = ApiCalls.confirmMoneyPassword(mContext,handler,encryptAndEncode);
                    closeLoadDialog();
                    if (!entity.isSucc){
                        showMsg(entity.err);
                        return;
                    }
                    post(new Runnable() {
                        @Override
                        public void run() {
                            balancePwdDialog.dismiss();
                        }
                    });
                }
                pay(encryptAndEncode);
            }
        });
    }

    /**
     * Failures only show a message, leaving balance at its previous value.
     */
    private void loadBalance() {
        startThread(new ThreadTask() {
            @Override
            public void execute() throws InterruptedException {
                try {
                    //路线地址
                    String APIname = "shijianke_queryAccountMoney";
                    //设置req请求参数
                    JSONObject req = new JSONObject();

                    //执行操作，并且把从后台接收到的值保存在response中
                    final AccountInfo response = executeReq(APIname, req, AccountInfo.class);

                    if (!response.isSucc()) {
                        showMsg(response.getAppErrDesc());
                        return;
                    }

                    if (response.account_money_info != null)
                        balance = response.account_money_info.total_amount;

                    post(new Runnable() {
                        @Override
                        public void run() {
                            // Selects balance when it covers the amount; for example, with balance
                            // 5000 and salary 3000 balance replaces the WeChat default. The label
                            // shows 5000 / 100 = 50 formatted to two decimals.
                            if (balance >= salary)
                                selectPayType(PayType3.BALANCE);
                            TextView balanceView = findViewById(R.id.balance);
                            balanceView.setText("("+"¥"+ AppUtils.formatTwoDecimals((double) balance / 100D)+")");

                            //如果没有设置过支付密码，则是第一次进来 没设置支付密码
                            if (response.account_money_info != null && response.account_money_info.has_set_bag_pwd == 0)
                                PaypwdDialog.openDlg(activityRef, mContext, handler);
                        }
                    });

                } catch (final Exception e) {
                    showMsg(e.getMessage());
                }
            }
        });
    }

    /**
     * Repeating the current type does nothing. Otherwise all three icons are reset and only the
     * chosen one is marked; None and PingAnPay leave none marked.
     */
    private void selectPayType(final PayType3 newPayType){
        if (payType == newPayType) {
            return;
        }
        payType = newPayType;
        wechatIcon.setImageResource(R.drawable.circular);
        alipayIcon.setImageResource(R.drawable.circular);
        balanceIcon.setImageResource(R.drawable.circular);
        if (PayType3.WECHAT == payType){
            wechatIcon.setImageResource(R.drawable.select_blue_cir);
        }else if (PayType3.ALIPAY == payType){
            alipayIcon.setImageResource(R.drawable.select_blue_cir);
        }else if (PayType3.BALANCE == payType){
            balanceIcon.setImageResource(R.drawable.select_blue_cir);
        }
    }

    private void initView() {
        LineTop lineTop = findViewById(R.id.line_top);
        lineTop.initStyle();
        lineTop.setLOrRClick(new TopBarClickListener() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {
            }
        });

        findViewById(R.id.wechat_ll).setOnClickListener(this);
        findViewById(R.id.alipay_ll).setOnClickListener(this);
        findViewById(R.id.balance_ll).setOnClickListener(this);
        findViewById(R.id.commit_tv).setOnClickListener(this);

        alipayIcon = findViewById(R.id.alipay_iv);
        wechatIcon = findViewById(R.id.wechat_iv);
        balanceIcon = findViewById(R.id.balance_iv);

        TextView salaryView = findViewById(R.id.salary);

        lineTop.setTopStyle("在线支付");

        // For example, a salary of 1990 is shown as 19.9 formatted to two decimals.
        salaryView.setText(AppUtils.formatTwoDecimals((double) salary / 100D));

        TextView textView1 = findViewById(R.id.cm_name);
        TextView cityNameView = findViewById(R.id.city_name);
        TextView keepMonths = findViewById(R.id.keepMonths);
        TextView buyDescView = findViewById(R.id.buy_desc);

        textView1.setText(vipPackage.package_name);
        // city_id is a string parsed with Integer.parseInt, which throws NumberFormatException for
        // non-numeric text.
        cityNameView.setText(AppUtils.getCityNameById(mContext,Integer.parseInt(vipPackage.city_id)));
        keepMonths.setText(String.format("%s个月", vipPackage.vip_keep_months));
        buyDescView.setText(vipPackage.package_order_desc);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.pay_online_vip_activity);

        Intent intent = getIntent();
        vipPackage = (VipPackageEntryList.VipPackageEntry) intent.getSerializableExtra("pData");
        String jsonObjectStr = intent.getStringExtra("jsonObjectStr");
        // A parse error is only printed, leaving orderParams null.
        if (StringUtils.isNotEmpty(jsonObjectStr)){
            try {
                orderParams = new JSONObject(jsonObjectStr);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        salary = intent.getIntExtra("salary",0);
        // Set before loadBalance, whose posted runnable may open PaypwdDialog with it.
        activityRef = this;
        initView();
        // A fresh start selects WeChat and then loads the balance, which may switch the choice to
        // balance. A restored start turns off skipPayCheck, so the next onResume checks the result
        // flags, and the saved type is restored from its code.
        if (savedInstanceState == null) {
            selectPayType(PayType3.WECHAT);
            loadBalance();
        }else{
            skipPayCheck = false;
            selectPayType(PayType3.valueOf(savedInstanceState.getInt("PayTypeVal", 0)));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The 100 ms delay runs checkPayResult after resume has finished.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                checkPayResult();
            }
        }, 100);
    }

    @Override
    protected void refreshMet() {

    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        // Stored as the type's code and turned back with PayType3.valueOf in onCreate.
        savedInstanceState.putInt("PayTypeVal", payType.getCode());
        super.onSaveInstanceState(savedInstanceState);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.wechat_ll:
                selectPayType(PayType3.WECHAT);
                break;
            case R.id.alipay_ll:
                selectPayType(PayType3.ALIPAY);
                break;
            case R.id.balance_ll:
                // Same coverage rule as the preselection in loadBalance.
                if (balance >= salary){
                    selectPayType(PayType3.BALANCE);
                }else{
                    showMsg("账户余额不足,请选择其他支付方式!");
                }
                break;
            case R.id.ping_an_ll:
                // No icon is marked for PingAnPay, and requestPay sends it as channel type "3".
                selectPayType(PayType3.PingAnPay);
                break;
            case R.id.commit_tv:
                // Balance asks for the password first; other types pass an empty password, which
                // verifyAndPay ignores for them.
                if (payType == PayType3.BALANCE){
                    showPwdDialog();
                }else{
                    verifyAndPay("");
                }
                break;
        }
    }
}
