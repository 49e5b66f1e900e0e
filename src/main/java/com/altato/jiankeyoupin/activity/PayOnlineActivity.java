/*
 * Collects one payment business type and its JSON payloads from intent extras, lets the user pick
 * a channel (WeChat, Alipay, PingAnPay or account balance), and pays on a background thread. Most
 * pay methods first create an order from the parsed payload, then pay it with the chosen channel.
 * Each then either opens a web page, hands the server result to WxPayHelper, or, for balance,
 * shows a loading dialog that ends in resultCallback. Results that arrive from outside this screen
 * are picked up in onResume through two boolean flags in KeyValueStore, and resultCallback then
 * picks the next screen from payBusiness. onCreate must parse the extras before initView, because
 * initView reads payBusiness, salary and title.
 */
package com.altato.jiankeyoupin.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alipay.sdk.pay.PayClass;
import com.alipay.sdk.pay.RechargeResult;
import com.ralvonia.utillibrary.JsonUtil;
import com.ralvonia.utillibrary.ThreadTask;
import com.ralvonia.utillibrary.StringUtils;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.altato.jiankeyoupin.ApiCalls;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.VasType;
import com.altato.jiankeyoupin.GlobalState;
import com.altato.jiankeyoupin.ResultCallback2;
import com.altato.jiankeyoupin.PayType;
import com.altato.jiankeyoupin.PayType3;
import com.altato.jiankeyoupin.bean.AccountInfo;
import com.altato.jiankeyoupin.bean.REntity;
import com.altato.jiankeyoupin.bean.ReturnEntity;
import com.altato.jiankeyoupin.dialog.BalancePwdDialog;
import com.altato.jiankeyoupin.dialog.PaypwdDialog;
import com.altato.jiankeyoupin.Base64Util;
import com.altato.jiankeyoupin.EncodeUtil;
import com.altato.jiankeyoupin.lib.LineTop;
import com.altato.jiankeyoupin.AmountTextWatcher;
import com.altato.jiankeyoupin.ActionCallback3;
import com.altato.jiankeyoupin.AsyncTaskCallback;
import com.altato.jiankeyoupin.utils.KeyValueStore;
import com.altato.jiankeyoupin.utils.UserPrefs;
import com.altato.jiankeyoupin.utils.RouteUtils;
import com.altato.jiankeyoupin.utils.AppUtils;
import com.altato.jiankeyoupin.utils.LoadingDialogUtils;
import com.altato.jiankeyoupin.TopBarClickListener;
import com.altato.jiankeyoupin.ResultCallback3;
import com.altato.jiankeyoupin.wxapi.SignUtil;
import com.altato.jiankeyoupin.wxapi.WxPayHelper;
import com.altato.jiankeyoupin.ResultCallback5;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 在线支付入口界面
 */
public class PayOnlineActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Created lazily by showBalancePwdDialog on the first balance payment and reused afterwards;
     * payWithPassword dismisses it once the password has been confirmed by the server.
     */
    private BalancePwdDialog balancePwdDialog;
    /**
     * Used here only to check whether WeChat is installed before a plain recharge is started
     * through it.
     */
    private IWXAPI wxApi;
    /**
     * Set to this in onCreate and passed to PayClass and PaypwdDialog, which need an Activity
     * rather than the generic context.
     */
    private Activity activity;
    /**
     * Parsed from the "PayBusinessEnum" extra. It decides which layout initView shows, which pay
     * method payByType runs, and where resultCallback navigates after success.
     */
    private PayType payBusiness;//支付业务
    /**
     * Account balance in fen, filled by queryAccountMoney. It stays 0 until that query succeeds,
     * so the balance option is refused for any positive salary before then.
     */
    private int balance;
    /**
     * Amount due in fen from the "salary" extra; initView shows it divided by 100, e.g. 12345 is
     * shown as 123.45, and most pay methods send it unchanged as recharge_amount.
     */
    private int salary;
    /**
     * Taken from payArrayStr; payForStudent both sends it and hashes its JSON text into
     * client_sign.
     */
    private JSONArray paymentList;
    /**
     * Optional second list from payArrayStr, sent by payForStudent only when present.
     */
    private JSONArray addPaymentList;
    /**
     * The insurance_policy_list array from InsuranceArrayStr, sent as-is by payInsurancePolicy.
     */
    private JSONArray insurancePolicyList;
    /**
     * The payment_list array from the "daifapaymentArrayStr" extra, sent by payForStudentByAgency
     * when it is not null.
     */
    private JSONArray daifaPaymentList;
    /**
     * Order-creation payload for payPartTimeInsurance, parsed from the "pratTimeInsuranceArraystr"
     * extra.
     */
    private JSONObject partTimeInsuranceObject;
    /**
     * Order-creation payload for payJobVas; onCreate also reads vas_order_type and job_id out of
     * it.
     */
    private JSONObject jobVasObject;
    /**
     * Parsed from the "jsonObjectStr" extra and shared as the order-creation payload by
     * payVipPackage, payVipApplyJobNum, payEnrollForm and payResumeNum.
     */
    private JSONObject vipObject;
    /**
     * Order-creation payload for payRecruitJobNum; isRenewals picks which creation endpoint
     * receives it.
     */
    private JSONObject rechargeRecruitJobObject;
    /**
     * When non-empty, replaces the heading initView would otherwise choose.
     */
    private String title;
    /**
     * Number dialed through RouteUtils.openDial after a PayGetPhone payment succeeds; skipped when
     * empty.
     */
    private String personalUrl;
    private boolean isRenewals;
    /**
     * Identifies the request that payServicePersonal turns into an order; defaults to 0 when the
     * extra is absent.
     */
    private int servicePersonalJobApplyId;
    private long jobBillId;
    /**
     * Read from the "job_id" extra and then overwritten by the job_id inside jobVasObject when
     * that payload is present. It is sent by payGuarantee, sent by the salary payments only when
     * positive, and passed to the follow-up screens.
     */
    private int jobId;
    /**
     * Forwarded to PushSendSuccActivity after a push VAS payment succeeds.
     */
    private int pushNum;
    /**
     * Taken from jobVasObject; only VasType.PushVas gets its own success screen in resultCallback.
     */
    private VasType vasOrderType;

    /**
     * Current channel; None means nothing is chosen. It changes only through selectPayType and is
     * saved by its code in onSaveInstanceState.
     */
    private PayType3 payType = PayType3.None;
    private TextView amountText;
    /**
     * Yuan amount typed for Recharge and RecruitmentMoney; AmountTextWatcher is attached to it in
     * initView.
     */
    private EditText amountEdit;
    /**
     * The four channel icons are reset and re-marked together by selectPayType.
     */
    private ImageView wechatIcon;
    private ImageView alipayIcon;
    private ImageView balanceIcon;
    private ImageView pingAnIcon;
    /**
     * Makes handlePayResult ignore the first resume after a fresh creation. onCreate clears it on
     * state restore, so a restored screen checks for a stored result on its first resume.
     */
    private boolean firstResume = true;
    /**
     * The channel's form token is appended directly, e.g. a token "abc" gives a path ending in
     * "?token=abc", and RouteUtils.openWebPage opens that path.
     */
    private String pingAnTokenUrl = "/web/admin/pingAnPayByToken.do?token=";

    /**
     * Two-step payment on a ThreadTask: create an insurance record from partTimeInsuranceObject,
     * then pay that record with the chosen channel and the amount in salary.
     */
    private void payPartTimeInsurance(final String pin) {
        startThread(new ThreadTask() {
            @Override
            public void run() throws InterruptedException {
                try {
                    showLoadDialog("支付处理中...");
                    // If this first call fails, the dialog is closed here, because the
                    // closeLoadDialog after the second request is never reached.
                    ReturnEntity entity = executeReq("shijianke_rechargeInsurance", partTimeInsuranceObject, ReturnEntity.class);
                    if (!entity.isSucc()) {
                        closeLoadDialog();
                        showMsg(entity.getAppErrDesc());
                        return;
                    }

                    JSONObject jo = new JSONObject();
                    // WECHAT sends "1" and every other channel sends "3" as pay_channel_type,
                    // while pay_channel carries the PayType3 code itself; the same pattern is used
                    // by every pay method here.
                    if (payType == PayType3.WECHAT) {
                        jo.put("pay_channel_type", "1");
                    } else {
                        jo.put("pay_channel_type", "3");
                    }
                    jo.put("pay_channel", payType.getCode());
                    // pin is the value built by payWithPassword: the encrypted password for
                    // BALANCE, and null for every other channel, so it is only added for balance.
                    if (payType == PayType3.BALANCE)
                        jo.put("acct_encpt_password", pin);
                    jo.put("client_time_millseconds", GlobalState.getServerTime());// 客户端当前时间
                    // The record id returned by the creation call ties this payment to the
                    // insurance record just created.
                    jo.put("insurance_record_id", entity.insurance_record_id);
                    jo.put("recharge_amount", salary);// 必须是分

                    RechargeResult res = executeReq("shijianke_payInsurancePolicy", jo, RechargeResult.class);
                    // Closed before branching so the dialog is gone before a web page, WeChat or
                    // the balance loading dialog takes over.
                    closeLoadDialog();
                    if (!res.isSucc()) {
                        showMsg(res.getAppErrDesc());
                        return;
                    }
                    // Alipay and PingAnPay open web pages and call addWebCallback first, so that
                    // returning from UWebActivity runs resultCallback. WeChat hands the result to
                    // WxPayHelper without registering a callback here. BALANCE is already settled
                    // on the server, so it only shows a loading dialog that ends in
                    // resultCallback. None matches no branch and does nothing.
                    if (payType == PayType3.ALIPAY) {
                        addWebCallback();
                        AppUtils.openAlipayWebPage(mContext, res.alipay_wap_pay_url, true);
                    } else if (payType == PayType3.PingAnPay) { //跳转平安h5界面充值
                        addWebCallback();
                        String rechargeUrl = pingAnTokenUrl + res.ping_an_pay_form_token;
                        RouteUtils.openWebPage(mContext, rechargeUrl);
                    } else if (payType == PayType3.WECHAT) {// 启动微信支付
                        // The helper is not stored. In this class, handlePayResult and its stored
                        // flags are the only code that reacts afterwards.
                        new WxPayHelper(mContext, res, handler);
                    } else if (payType == PayType3.BALANCE) {
                        LoadingDialogUtils.showLoadingWithCallback(mContext, false, "投保申请已提交", handler, resultCallback);
                    }

                } catch (Exception err) {
                    // Any failure, including JSON building or the request itself, ends here: the
                    // dialog is closed and the exception text is shown.
                    closeLoadDialog();
                    showMsg(err.getMessage());
                }
            }
        });
    }

    /**
     * Navigation after a successful payment, reached from the balance loading dialog, from
     * addWebCallback or from handlePayResult. callActivityInterface runs first, and every branch
     * finishes this screen.
     */
    private ResultCallback5 resultCallback = new ResultCallback5() {
        @Override
        public void callback(Object obj) {
            callActivityInterface();
            if (payBusiness == PayType.RecruitmentMoneyByCreatJob) {//在招坐席充值金额
                finish();
            } else if (payBusiness == PayType.PayVipPackage) {
                startActivity(new Intent(mContext, VIPMemberCenterActivity.class));
                finish();
            } else if (payBusiness == PayType.PayGetPhone) {
                if (StringUtils.isNotEmpty(personalUrl)) {
                    RouteUtils.openDial(mContext, personalUrl);
                }
                finish();
            } else if (payBusiness == PayType.PayJobVas && vasOrderType == VasType.PushVas) {
                Intent intent = new Intent(mContext, PushSendSuccActivity.class);
                intent.putExtra("job_id", jobId);
                intent.putExtra("push_num", pushNum);
                startActivity(intent);
                finish();
            } else if (payBusiness == PayType.PayDeposit) {
                Intent intent = new Intent(mContext, PartTimeManagementActivityNew.class);
                intent.putExtra("jobId", jobId);
                startActivity(intent);
                finish();
            } else if (payBusiness == PayType.PayResumesPackage) {
                finish();
            } else {
                // Default route, including Recharge when reached through addWebCallback. It opens
                // the wallet screen with the business code and job id.
                Intent intent = new Intent(mContext, PWalletActivity.class);
                intent.putExtra("PayBusinessEnumCode", payBusiness.getCode());
                intent.putExtra("job_id", jobId);
                startActivity(intent);
                finish();
            }
        }
    };//支付成功后的回调

    /**
     * Recharge through Alipay: the server builds the request from a fen amount passed as a string,
     * and the SDK's PayClass performs the payment with this activity and the handler. No loading
     * dialog is shown on this path.
     */
    private void payAlipay(final String rechargeAmount) {
        startThread(new ThreadTask() {
            @Override
            public void run() throws InterruptedException {
                try {
                    JSONObject jo = new JSONObject();
                    jo.put("recharge_amount", rechargeAmount);// 必须是分
                    RechargeResult res = executeReq("shijianke_createAlipayRechargeRequest", jo, RechargeResult.class);
                    if (!res.isSucc()) {
                        showMsg(res.getAppErrDesc());
                        return;
                    }
                    PayClass pli = new PayClass(res, activity, handler);
                    pli.callAlipay();
                } catch (Exception err) {
                    showMsg(err.getMessage());
                }
            }
        });
    }

    /**
     * Pays an existing job bill identified by jobBillId in one request, with no order-creation
     * step.
     */
    private void payJobBill(final String pin) {
        startThread(new ThreadTask() {
            @Override
            public void run() throws InterruptedException {
                try {
                    showLoadDialog("账单支付中...");
                    JSONObject jo = new JSONObject();
                    if (payType == PayType3.WECHAT) {
                        jo.put("pay_channel_type", "1");
                    } else {
                        jo.put("pay_channel_type", "3");
                    }
                    jo.put("pay_channel", payType.getCode());
                    jo.put("job_bill_id", jobBillId);
                    if (payType == PayType3.BALANCE)
                        jo.put("acct_encpt_password", pin);
                    jo.put("client_time_millseconds", GlobalState.getServerTime());// 客户端当前时间
                    // A failed response stops here with the server's message; the response fields
                    // are only read on success.
                    RechargeResult res = executeReq("shijianke_payJobBill290", jo, RechargeResult.class);
                    closeLoadDialog();
                    if (!res.isSucc()) {
                        showMsg(res.getAppErrDesc());
                        return;
                    }
                    if (payType == PayType3.ALIPAY) {
                        addWebCallback();
                        AppUtils.openAlipayWebPage(mContext, res.alipay_wap_pay_url, true);
                    } else if (payType == PayType3.PingAnPay) { //跳转平安h5界面充值
                        addWebCallback();
                        String rechargeUrl = pingAnTokenUrl + res.ping_an_pay_form_token;
                        RouteUtils.openWebPage(mContext, rechargeUrl);
                    } else if (payType == PayType3.WECHAT) {// 启动微信支付
                        new WxPayHelper(mContext, res, handler);
                    } else if (payType == PayType3.BALANCE) {
                        LoadingDialogUtils.showLoadingWithCallback(mContext, false, "支付成功", handler, resultCallback);
                    }

                } catch (Exception err) {
                    closeLoadDialog();
                    showMsg(err.getMessage());
                }
            }
        });
    }

    /**
     * 网页支付页面返回后执行支付成功回调
     */
    private void addWebCallback() {
        // Registers a callback for the return from UWebActivity that ignores its argument and
        // always runs resultCallback, whatever payBusiness is. Callers register it before opening
        // the page.
        setActivityInterface(UWebActivity.class, new ResultCallback2() {
            @Override
            public void callback(Object obj) {
                resultCallback.callback(null);
            }
        }, true);
    }

    /**
     * Pays the policies in insurancePolicyList in one request; the list comes from the
     * InsuranceArrayStr extra and is sent without changes.
     */
    private void payInsurancePolicy(final String pin) {
        startThread(new ThreadTask() {
            @Override
            public void run() throws InterruptedException {
                try {
                    showLoadDialog("支付处理中...");
                    JSONObject jo = new JSONObject();
                    if (payType == PayType3.WECHAT) {
                        jo.put("pay_channel_type", "1");
                    } else {
                        jo.put("pay_channel_type", "3");
                    }
                    jo.put("pay_channel", payType.getCode());
                    if (payType == PayType3.BALANCE)
                        jo.put("acct_encpt_password", pin);
                    jo.put("client_time_millseconds", GlobalState.getServerTime());// 客户端当前时间
                    jo.put("insurance_policy_list", insurancePolicyList);

                    RechargeResult res = executeReq("shijianke_entPayInsurancePolicyForStu290", jo, RechargeResult.class);
                    closeLoadDialog();
                    if (!res.isSucc()) {
                        showMsg(res.getAppErrDesc());
                        return;
                    }
                    if (payType == PayType3.ALIPAY) {
                        addWebCallback();
                        AppUtils.openAlipayWebPage(mContext, res.alipay_wap_pay_url, true);
                    } else if (payType == PayType3.PingAnPay) { //跳转平安h5界面充值
                        addWebCallback();
                        String rechargeUrl = pingAnTokenUrl + res.ping_an_pay_form_token;
                        RouteUtils.openWebPage(mContext, rechargeUrl);
                    } else if (payType == PayType3.WECHAT) {// 启动微信支付
                        new WxPayHelper(mContext, res, handler);
                    } else if (payType == PayType3.BALANCE) {
                        LoadingDialogUtils.showLoadingWithCallback(mContext, false, "投保申请已提交", handler, resultCallback);
                    }

                } catch (Exception err) {
                    closeLoadDialog();
                    showMsg(err.getMessage());
                }
            }
        });
    }

    /**
     * Salary payment and the fallback of payByType for any business not matched earlier. It signs
     * the request with the payment list, the pin and the timestamp.
     */
    private void payForStudent(final String pin) {
        startThread(new ThreadTask() {
            @Override
            public void run() throws InterruptedException {
                try {
                    showLoadDialog("支付处理中...");
                    JSONObject jo = new JSONObject();
                    jo.put("recharge_amount", salary);// 必须是分
                    if (payType == PayType3.WECHAT) {
                        jo.put("pay_channel_type", "1");
                    } else {
                        jo.put("pay_channel_type", "3");
                    }
                    jo.put("pay_channel", payType.getCode());
                    if (payType == PayType3.BALANCE)
                        jo.put("acct_encpt_password", pin);
                    // The timestamp is read once so that the same value goes into both
                    // client_time_millseconds and the signature.
                    long tmpTime = GlobalState.getServerTime();// 客户端当前时间
                    jo.put("client_time_millseconds", tmpTime);
                    // For non-balance channels pin is null, which Java string concatenation
                    // renders as the text null. A server check has to rebuild exactly this string:
                    // list JSON, pin text, then time.
                    String sign = paymentList.toString() + pin + tmpTime;
                    jo.put("client_sign", SignUtil.digest(sign.getBytes()).toUpperCase());
                    jo.put("payment_list", paymentList);
                    // Sent only when payArrayStr contained a non-null add_payment_list.
                    if (addPaymentList != null)
                        jo.put("add_payment_list", addPaymentList);
                    // job_id is left out entirely when it is 0 or negative.
                    if (jobId > 0)
                        jo.put("job_id", jobId);

                    RechargeResult res = executeReq("shijianke_entPayforStu290", jo, RechargeResult.class);
                    closeLoadDialog();
                    if (!res.isSucc()) {
                        showMsg(res.getAppErrDesc());
                        return;
                    }
                    if (payType == PayType3.ALIPAY) {
                        addWebCallback();
                        AppUtils.openAlipayWebPage(mContext, res.alipay_wap_pay_url, true);
                    } else if (payType == PayType3.PingAnPay) { //跳转平安h5界面充值
                        addWebCallback();
                        String rechargeUrl = pingAnTokenUrl + res.ping_an_pay_form_token;
                        RouteUtils.openWebPage(mContext, rechargeUrl);
                    } else if (payType == PayType3.WECHAT) {// 启动微信支付
                        new WxPayHelper(mContext, res, handler);
                    } else if (payType == PayType3.BALANCE) {
                        LoadingDialogUtils.showLoadingWithCallback(mContext, false, "工资支付成功", handler, resultCallback);
                    }

                } catch (Exception err) {
                    closeLoadDialog();
                    showMsg(err.getMessage());
                }
            }
        });
    }

    /**
     * Agency salary payment. Unlike payForStudent, its signature covers only the pin and the
     * timestamp, not the payment list.
     */
    private void payForStudentByAgency(final String pin) {
        startThread(new ThreadTask() {
            @Override
            public void run() throws InterruptedException {
                try {
                    showLoadDialog("支付处理中...");
                    JSONObject jo = new JSONObject();
                    jo.put("recharge_amount", salary);// 必须是分
                    if (payType == PayType3.WECHAT) {
                        jo.put("pay_channel_type", "1");
                    } else {
                        jo.put("pay_channel_type", "3");
                    }
                    jo.put("pay_channel", payType.getCode());
                    if (payType == PayType3.BALANCE)
                        jo.put("acct_encpt_password", pin);
                    long tmpTime = GlobalState.getServerTime();// 客户端当前时间
                    jo.put("client_time_millseconds", tmpTime);
                    String sign = pin + tmpTime;
                    jo.put("client_sign", SignUtil.digest(sign.getBytes()).toUpperCase());
                    // payment_list is omitted when the daifapaymentArrayStr extra was absent or
                    // failed to parse.
                    if (daifaPaymentList != null)
                        jo.put("payment_list", daifaPaymentList);
                    if (jobId > 0)
                        jo.put("job_id", jobId);

                    RechargeResult res = executeReq("shijianke_entPayforStuByAgency", jo, RechargeResult.class);
                    closeLoadDialog();
                    if (!res.isSucc()) {
                        showMsg(res.getAppErrDesc());
                        return;
                    }
                    if (payType == PayType3.ALIPAY) {
                        addWebCallback();
                        AppUtils.openAlipayWebPage(mContext, res.alipay_wap_pay_url, true);
                    } else if (payType == PayType3.PingAnPay) { //跳转平安h5界面充值
                        addWebCallback();
                        String rechargeUrl = pingAnTokenUrl + res.ping_an_pay_form_token;
                        RouteUtils.openWebPage(mContext, rechargeUrl);
                    } else if (payType == PayType3.WECHAT) {// 启动微信支付
                        new WxPayHelper(mContext, res, handler);
                    } else if (payType == PayType3.BALANCE) {
                        LoadingDialogUtils.showLoadingWithCallback(mContext, false, "工资支付成功", handler, resultCallback);
                    }

                } catch (Exception err) {
                    closeLoadDialog();
                    showMsg(err.getMessage());
                }
            }
        });
    }

    /**
     * Pays a guarantee amount for jobId, sent as parttime_job_id, in one request with salary as
     * the amount.
     */
    private void payGuarantee(final String pin) {
        startThread(new ThreadTask() {
            @Override
            public void run() throws InterruptedException {
                try {
                    showLoadDialog("支付处理中...");
                    JSONObject jo = new JSONObject();
                    if (payType == PayType3.WECHAT) {
                        jo.put("pay_channel_type", "1");
                    } else {
                        jo.put("pay_channel_type", "3");
                    }
                    jo.put("pay_channel", payType.getCode());
                    if (payType == PayType3.BALANCE)
                        jo.put("acct_encpt_password", pin);
                    jo.put("client_time_millseconds", GlobalState.getServerTime());// 客户端当前时间
                    jo.put("parttime_job_id", jobId);
                    jo.put("recharge_amount", salary);// 必须是分

                    RechargeResult res = executeReq("shijianke_payGuaranteeAmount", jo, RechargeResult.class);
                    closeLoadDialog();
                    if (!res.isSucc()) {
                        showMsg(res.getAppErrDesc());
                        return;
                    }
                    if (payType == PayType3.ALIPAY) {
                        addWebCallback();
                        AppUtils.openAlipayWebPage(mContext, res.alipay_wap_pay_url, true);
                    } else if (payType == PayType3.PingAnPay) { //跳转平安h5界面充值
                        addWebCallback();
                        String rechargeUrl = pingAnTokenUrl + res.ping_an_pay_form_token;
                        RouteUtils.openWebPage(mContext, rechargeUrl);
                    } else if (payType == PayType3.WECHAT) {// 启动微信支付
                        new WxPayHelper(mContext, res, handler);
                    } else if (payType == PayType3.BALANCE) {
                        LoadingDialogUtils.showLoadingWithCallback(mContext, false, "支付成功", handler, resultCallback);
                    }

                } catch (Exception err) {
                    closeLoadDialog();
                    showMsg(err.getMessage());
                }
            }
        });
    }

    /**
     * Two steps: create a VIP order from vipObject, then pay it using the vip_order_id returned by
     * the server.
     */
    private void payVipPackage(final String pin) {
        startThread(new ThreadTask() {
            @Override
            public void run() throws InterruptedException {
                try {
                    showLoadDialog("支付处理中...");
                    ReturnEntity entity = executeReq("shijianke_rechargeVipPackage", vipObject, ReturnEntity.class);
                    if (!entity.isSucc()) {
                        closeLoadDialog();
                        showMsg(entity.getAppErrDesc());
                        return;
                    }

                    JSONObject jo = new JSONObject();
                    if (payType == PayType3.WECHAT) {
                        jo.put("pay_channel_type", "1");
                    } else {
                        jo.put("pay_channel_type", "3");
                    }
                    jo.put("pay_channel", payType.getCode());
                    if (payType == PayType3.BALANCE)
                        jo.put("acct_encpt_password", pin);
                    jo.put("client_time_millseconds", GlobalState.getServerTime());// 客户端当前时间
                    jo.put("vip_order_id", entity.vip_order_id);
                    jo.put("recharge_amount", salary);// 必须是分

                    RechargeResult res = executeReq("shijianke_payVipOrder", jo, RechargeResult.class);
                    closeLoadDialog();
                    if (!res.isSucc()) {
                        showMsg(res.getAppErrDesc());
                        return;
                    }
                    if (payType == PayType3.ALIPAY) {
                        addWebCallback();
                        AppUtils.openAlipayWebPage(mContext, res.alipay_wap_pay_url, true);
                    } else if (payType == PayType3.PingAnPay) { //跳转平安h5界面充值
                        addWebCallback();
                        String rechargeUrl = pingAnTokenUrl + res.ping_an_pay_form_token;
                        RouteUtils.openWebPage(mContext, rechargeUrl);
                    } else if (payType == PayType3.WECHAT) {// 启动微信支付
                        new WxPayHelper(mContext, res, handler);
                    } else if (payType == PayType3.BALANCE) {
                        LoadingDialogUtils.showLoadingWithCallback(mContext, false, "支付成功！", handler, resultCallback);
                    }

                } catch (Exception err) {
                    closeLoadDialog();
                    showMsg(err.getMessage());
                }
            }
        });
    }

    /**
     * Uses the same vipObject payload as payVipPackage but a different creation endpoint; the
     * returned vip_apply_job_num_order_id is what gets paid.
     */
    private void payVipApplyJobNum(final String pin) {
        startThread(new ThreadTask() {
            @Override
            public void run() throws InterruptedException {
                try {
                    showLoadDialog("支付处理中...");
                    ReturnEntity entity = executeReq("shijianke_rechargeVipApplyJobNumPackage", vipObject, ReturnEntity.class);
                    if (!entity.isSucc()) {
                        closeLoadDialog();
                        showMsg(entity.getAppErrDesc());
                        return;
                    }

                    JSONObject jo = new JSONObject();
                    if (payType == PayType3.WECHAT) {
                        jo.put("pay_channel_type", "1");
                    } else {
                        jo.put("pay_channel_type", "3");
                    }
                    jo.put("pay_channel", payType.getCode());
                    if (payType == PayType3.BALANCE)
                        jo.put("acct_encpt_password", pin);
                    jo.put("client_time_millseconds", GlobalState.getServerTime());// 客户端当前时间
                    jo.put("vip_apply_job_num_order_id", entity.vip_apply_job_num_order_id);
                    jo.put("recharge_amount", salary);// 必须是分

                    RechargeResult res = executeReq("shijianke_payVipApplyJobNumOrder", jo, RechargeResult.class);
                    closeLoadDialog();
                    if (!res.isSucc()) {
                        showMsg(res.getAppErrDesc());
                        return;
                    }
                    if (payType == PayType3.ALIPAY) {
                        addWebCallback();
                        AppUtils.openAlipayWebPage(mContext, res.alipay_wap_pay_url, true);
                    } else if (payType == PayType3.PingAnPay) { //跳转平安h5界面充值
                        addWebCallback();
                        String rechargeUrl = pingAnTokenUrl + res.ping_an_pay_form_token;
                        RouteUtils.openWebPage(mContext, rechargeUrl);
                    } else if (payType == PayType3.WECHAT) {// 启动微信支付
                        new WxPayHelper(mContext, res, handler);
                    } else if (payType == PayType3.BALANCE) {
                        LoadingDialogUtils.showLoadingWithCallback(mContext, false, "支付成功！", handler, resultCallback);
                    }

                } catch (Exception err) {
                    closeLoadDialog();
                    showMsg(err.getMessage());
                }
            }
        });
    }

    /**
     * Builds its own creation payload from servicePersonalJobApplyId, then pays the returned
     * service_personal_order_id.
     */
    private void payServicePersonal(final String pin) {
        startThread(new ThreadTask() {
            @Override
            public void run() throws InterruptedException {
                try {
                    showLoadDialog("支付处理中...");
                    JSONObject obj = new JSONObject();
                    obj.put("service_personal_job_apply_id", servicePersonalJobApplyId);

                    ReturnEntity entity = executeReq("shijianke_entRechargeServicePersonal", obj, ReturnEntity.class);
                    if (!entity.isSucc()) {
                        closeLoadDialog();
                        showMsg(entity.getAppErrDesc());
                        return;
                    }

                    JSONObject jo = new JSONObject();
                    if (payType == PayType3.WECHAT) {
                        jo.put("pay_channel_type", "1");
                    } else {
                        jo.put("pay_channel_type", "3");
                    }
                    jo.put("pay_channel", payType.getCode());
                    if (payType == PayType3.BALANCE)
                        jo.put("acct_encpt_password", pin);
                    jo.put("client_time_millseconds", GlobalState.getServerTime());// 客户端当前时间
                    jo.put("service_personal_order_id", entity.service_personal_order_id);
                    jo.put("recharge_amount", salary);// 必须是分

                    RechargeResult res = executeReq("shijianke_payServicePersonalOrder", jo, RechargeResult.class);
                    closeLoadDialog();
                    if (!res.isSucc()) {
                        showMsg(res.getAppErrDesc());
                        return;
                    }
                    if (payType == PayType3.ALIPAY) {
                        addWebCallback();
                        AppUtils.openAlipayWebPage(mContext, res.alipay_wap_pay_url, true);
                    } else if (payType == PayType3.PingAnPay) { //跳转平安h5界面充值
                        addWebCallback();
                        String rechargeUrl = pingAnTokenUrl + res.ping_an_pay_form_token;
                        RouteUtils.openWebPage(mContext, rechargeUrl);
                    } else if (payType == PayType3.WECHAT) {// 启动微信支付
                        new WxPayHelper(mContext, res, handler);
                    } else if (payType == PayType3.BALANCE) {
                        LoadingDialogUtils.showLoadingWithCallback(mContext, false, "支付成功！", handler, resultCallback);
                    }

                } catch (Exception err) {
                    closeLoadDialog();
                    showMsg(err.getMessage());
                }
            }
        });
    }

    /**
     * Creates an enroll-form order from vipObject and pays the returned enroll_form_order_id.
     */
    private void payEnrollForm(final String pin) {
        startThread(new ThreadTask() {
            @Override
            public void run() throws InterruptedException {
                try {
                    showLoadDialog("支付处理中...");
                    ReturnEntity entity = executeReq("shijianke_rechargeEnrollForm", vipObject, ReturnEntity.class);
                    if (!entity.isSucc()) {
                        closeLoadDialog();
                        showMsg(entity.getAppErrDesc());
                        return;
                    }

                    JSONObject jo = new JSONObject();
                    if (payType == PayType3.WECHAT) {
                        jo.put("pay_channel_type", "1");
                    } else {
                        jo.put("pay_channel_type", "3");
                    }
                    jo.put("pay_channel", payType.getCode());
                    if (payType == PayType3.BALANCE)
                        jo.put("acct_encpt_password", pin);
                    jo.put("client_time_millseconds", GlobalState.getServerTime());// 客户端当前时间
                    jo.put("enroll_form_order_id", entity.enroll_form_order_id);
                    jo.put("recharge_amount", salary);// 必须是分

                    RechargeResult res = executeReq("shijianke_payEnrollFormOrder", jo, RechargeResult.class);
                    closeLoadDialog();
                    if (!res.isSucc()) {
                        showMsg(res.getAppErrDesc());
                        return;
                    }
                    if (payType == PayType3.ALIPAY) {
                        addWebCallback();
                        AppUtils.openAlipayWebPage(mContext, res.alipay_wap_pay_url, true);
                    } else if (payType == PayType3.PingAnPay) { //跳转平安h5界面充值
                        addWebCallback();
                        String rechargeUrl = pingAnTokenUrl + res.ping_an_pay_form_token;
                        RouteUtils.openWebPage(mContext, rechargeUrl);
                    } else if (payType == PayType3.WECHAT) {// 启动微信支付
                        new WxPayHelper(mContext, res, handler);
                    } else if (payType == PayType3.BALANCE) {
                        LoadingDialogUtils.showLoadingWithCallback(mContext, false, "支付成功！", handler, resultCallback);
                    }

                } catch (Exception err) {
                    closeLoadDialog();
                    showMsg(err.getMessage());
                }
            }
        });
    }


    /**
     * Creates a recruit-job-number order, choosing the renewal or first-purchase endpoint by
     * isRenewals, then pays the returned recruit_job_num_order_id.
     */
    private void payRecruitJobNum(final String pin) {
        startThread(new ThreadTask() {
            @Override
            public void run() throws InterruptedException {
                try {
                    showLoadDialog("支付处理中...");
                    ReturnEntity entity;
                    // Both endpoints take the same payload and must both return
                    // recruit_job_num_order_id, which the payment step reads.
                    if (isRenewals)//是否是续费
                        entity = executeReq("shijianke_renewRecruitJobNum", rechargeRecruitJobObject, ReturnEntity.class);
                    else
                        entity = executeReq("shijianke_rechargeRecruitJobNum", rechargeRecruitJobObject, ReturnEntity.class);

                    if (!entity.isSucc()) {
                        closeLoadDialog();
                        showMsg(entity.getAppErrDesc());
                        return;
                    }
                    JSONObject jo = new JSONObject();
                    if (payType == PayType3.WECHAT) {
                        jo.put("pay_channel_type", "1");
                    } else {
                        jo.put("pay_channel_type", "3");
                    }
                    jo.put("pay_channel", payType.getCode());
                    if (payType == PayType3.BALANCE)
                        jo.put("acct_encpt_password", pin);
                    jo.put("client_time_millseconds", GlobalState.getServerTime());// 客户端当前时间
                    jo.put("recruit_job_num_order_id", entity.recruit_job_num_order_id);
                    jo.put("recharge_amount", salary);// 必须是分

                    RechargeResult res = executeReq("shijianke_payRecruitJobNumOrder", jo, RechargeResult.class);
                    closeLoadDialog();
                    if (!res.isSucc()) {
                        showMsg(res.getAppErrDesc());
                        return;
                    }
                    if (payType == PayType3.ALIPAY) {
                        addWebCallback();
                        AppUtils.openAlipayWebPage(mContext, res.alipay_wap_pay_url, true);
                    } else if (payType == PayType3.PingAnPay) { //跳转平安h5界面充值
                        addWebCallback();
                        String rechargeUrl = pingAnTokenUrl + res.ping_an_pay_form_token;
                        RouteUtils.openWebPage(mContext, rechargeUrl);
                    } else if (payType == PayType3.WECHAT) {// 启动微信支付
                        new WxPayHelper(mContext, res, handler);
                    } else if (payType == PayType3.BALANCE) {
                        LoadingDialogUtils.showLoadingWithCallback(mContext, false, "支付成功", handler, resultCallback);
                    }

                } catch (Exception err) {
                    closeLoadDialog();
                    showMsg(err.getMessage());
                }
            }
        });
    }

    /**
     * Runs through executeReq with an AsyncTaskCallback instead of startThread. Exceptions from
     * doInBackground reach onError, which only shows the message.
     */
    private void rechargeRecruitmentAmount(final String pin) {//在招坐席充值,转入在招坐席
        executeReq(new AsyncTaskCallback() {
            @Override
            public void onPreExecute() throws Exception {
            }

            @Override
            public void doInBackground() throws Exception {
                String loadingText = "充值中...";
                String successText = "充值成功";
                // RecruitmentMoneyByCreatJob keeps the recharge wording; every other business
                // reaching here, such as RecruitmentMoney, uses the transfer wording.
                if (payBusiness != PayType.RecruitmentMoneyByCreatJob) {
                    loadingText = "转入中...";
                    successText = "转入成功";
                }
                showLoadDialog(loadingText);
                JSONObject jo = new JSONObject();

                if (payType == PayType3.WECHAT) {
                    jo.put("pay_channel_type", "1");
                } else {
                    jo.put("pay_channel_type", "3");
                }
                jo.put("pay_channel", payType.getCode());
                // RecruitmentMoneyByCreatJob pays the fixed salary. Otherwise the typed yuan
                // amount is parsed and converted with StringUtils.toFen to the fen value this
                // field requires.
                if (payBusiness == PayType.RecruitmentMoneyByCreatJob) {
                    jo.put("recharge_amount", salary);// 必须是分
                } else {
                    jo.put("recharge_amount", StringUtils.toFen(StringUtils.parseAmount(amountEdit.getText().toString().trim())));// 必须是分
                }

                if (payType == PayType3.BALANCE)
                    jo.put("acct_encpt_password", pin);
                jo.put("client_time_millseconds", GlobalState.getServerTime());// 客户端当前时间
                RechargeResult res = executeReq("shijianke_rechargeRecruitmentAmount", jo, RechargeResult.class);
                closeLoadDialog();
                if (!res.isSucc()) {
                    showMsg(res.getAppErrDesc());
                    return;
                }
                if (payType == PayType3.ALIPAY) {
                    addWebCallback();
                    AppUtils.openAlipayWebPage(mContext, res.alipay_wap_pay_url, true);
                } else if (payType == PayType3.PingAnPay) { //跳转平安h5界面充值
                    addWebCallback();
                    String rechargeUrl = pingAnTokenUrl + res.ping_an_pay_form_token;
                    RouteUtils.openWebPage(mContext, rechargeUrl);
                } else if (payType == PayType3.WECHAT) {// 启动微信支付
                    new WxPayHelper(mContext, res, handler);
                } else if (payType == PayType3.BALANCE) {
                    // successText is the wording chosen at the start of this method, so the
                    // balance dialog matches the business.
                    LoadingDialogUtils.showLoadingWithCallback(mContext, false, successText, handler, resultCallback);
                }
            }

            @Override
            public void onPostExecute() throws Exception {
            }

            @Override
            public void onError(String error) throws Exception {
                // Only a message is shown; the loading dialog opened in doInBackground is not
                // closed on this path.
                showMsg(error);
            }
        });

    }

    /**
     * Creates a resume-package order from vipObject and pays the returned resume_num_order_id.
     */
    private void payResumeNum(final String pin) { //购买简历套餐
        startThread(new ThreadTask() {
            @Override
            public void run() throws InterruptedException {
                try {
                    showLoadDialog("支付处理中...");
                    ReturnEntity entity = executeReq("shijianke_rechargeResumeNumPackage", vipObject, ReturnEntity.class);
                    if (!entity.isSucc()) {
                        closeLoadDialog();
                        showMsg(entity.getAppErrDesc());
                        return;
                    }

                    JSONObject jo = new JSONObject();
                    if (payType == PayType3.WECHAT) {
                        jo.put("pay_channel_type", "1");
                    } else {
                        jo.put("pay_channel_type", "3");
                    }
                    jo.put("pay_channel", payType.getCode());
                    if (payType == PayType3.BALANCE)
                        jo.put("acct_encpt_password", pin);
                    jo.put("client_time_millseconds", GlobalState.getServerTime());// 客户端当前时间
                    jo.put("resume_num_order_id", entity.resume_num_order_id);
                    jo.put("recharge_amount", salary);// 必须是分

                    RechargeResult res = executeReq("shijianke_payResumeNumOrder", jo, RechargeResult.class);
                    closeLoadDialog();
                    if (!res.isSucc()) {
                        showMsg(res.getAppErrDesc());
                        return;
                    }
                    if (payType == PayType3.ALIPAY) {
                        addWebCallback();
                        AppUtils.openAlipayWebPage(mContext, res.alipay_wap_pay_url, true);
                    } else if (payType == PayType3.PingAnPay) { //跳转平安h5界面充值
                        addWebCallback();
                        String rechargeUrl = pingAnTokenUrl + res.ping_an_pay_form_token;
                        RouteUtils.openWebPage(mContext, rechargeUrl);
                    } else if (payType == PayType3.WECHAT) {// 启动微信支付
                        new WxPayHelper(mContext, res, handler);
                    } else if (payType == PayType3.BALANCE) {
                        LoadingDialogUtils.showLoadingWithCallback(mContext, false, "支付成功！", handler, resultCallback);
                    }

                } catch (Exception err) {
                    closeLoadDialog();
                    showMsg(err.getMessage());
                }
            }
        });
    }

    //根据支付类型进行支付
    private synchronized void payByType(String pin) {
        //充值
        if (payBusiness == PayType.RecruitmentMoney || payBusiness == PayType.RecruitmentMoneyByCreatJob)
            rechargeRecruitmentAmount(pin);
        else if (payBusiness == PayType.PayBill)//支付账单
            payJobBill(pin);
        else if (payBusiness == PayType.PayInsurance)
            payInsurancePolicy(pin);
        else if (payBusiness == PayType.PayJobVas) //支付兼职增值服务
            payJobVas(pin);
        else if (payBusiness == PayType.PayGetPhone) //获取联系电话
            payServicePersonal(pin);
        else if (payBusiness == PayType.PayPartTimeInsurance)
            payPartTimeInsurance(pin);
        else if (payBusiness == PayType.PayDaifa) //工资代发
            payForStudentByAgency(pin);
        else if (payBusiness == PayType.PayZaiZhao) //在招数购买
            payRecruitJobNum(pin);
        else if (payBusiness == PayType.PayDeposit) //保证金支付
            payGuarantee(pin);
        else if (payBusiness == PayType.PayVipPackage) //vip套餐
            payVipPackage(pin);
        else if (payBusiness == PayType.PayApplicationsNum)// VIP可报名职位
            payVipApplyJobNum(pin);
        else if (payBusiness == PayType.PayResumesPackage)
            payResumeNum(pin);
        else if (payBusiness == PayType.PayEnrollForm)
            payEnrollForm(pin);
        else
            payForStudent(pin);
    }

    /**
     * Creates a job VAS order from jobVasObject and pays the returned job_vas_order_id. After
     * success, resultCallback checks vasOrderType for the push case.
     */
    private void payJobVas(final String pin) {
        startThread(new ThreadTask() {
            @Override
            public void run() throws InterruptedException {
                try {
                    showLoadDialog("支付处理中...");
                    ReturnEntity entity = executeReq("shijianke_entRechargeJobVas", jobVasObject, ReturnEntity.class);
                    if (!entity.isSucc()) {
                        closeLoadDialog();
                        showMsg(entity.getAppErrDesc());
                        return;
                    }

                    JSONObject jo = new JSONObject();
                    if (payType == PayType3.WECHAT) {
                        jo.put("pay_channel_type", "1");
                    } else {
                        jo.put("pay_channel_type", "3");
                    }
                    jo.put("pay_channel", payType.getCode());
                    if (payType == PayType3.BALANCE)
                        jo.put("acct_encpt_password", pin);
                    jo.put("client_time_millseconds", GlobalState.getServerTime());// 客户端当前时间
                    jo.put("job_vas_order_id", entity.job_vas_order_id);
                    jo.put("recharge_amount", salary);// 必须是分

                    RechargeResult res = executeReq("shijianke_payJobVasOrder", jo, RechargeResult.class);
                    closeLoadDialog();
                    if (!res.isSucc()) {
                        showMsg(res.getAppErrDesc());
                        return;
                    }
                    if (payType == PayType3.ALIPAY) {
                        addWebCallback();
                        AppUtils.openAlipayWebPage(mContext, res.alipay_wap_pay_url, true);
                    } else if (payType == PayType3.PingAnPay) { //跳转平安h5界面充值
                        addWebCallback();
                        String rechargeUrl = pingAnTokenUrl + res.ping_an_pay_form_token;
                        RouteUtils.openWebPage(mContext, rechargeUrl);
                    } else if (payType == PayType3.WECHAT) {// 启动微信支付
                        new WxPayHelper(mContext, res, handler);
                    } else if (payType == PayType3.BALANCE) {
                        LoadingDialogUtils.showLoadingWithCallback(mContext, false, "支付成功！", handler, resultCallback);
                    }

                } catch (Exception err) {
                    closeLoadDialog();
                    showMsg(err.getMessage());
                }
            }
        });
    }

    /**
     * Recharge through WeChat: one server request with the fen amount as a string, then
     * WxPayHelper takes over. The handler passed in is the only link back.
     */
    private void wechatRecharge(final String rechargeAmount) {
        startThread(new ThreadTask() {
            @Override
            public void run() throws InterruptedException {
                try {
                    showLoadDialog(getString(R.string.commitMsg));
                    JSONObject jo = new JSONObject();
                    jo.put("recharge_amount", rechargeAmount);// 必须是分
                    RechargeResult res = executeReq("shijianke_youpinWechatRecharge", jo, RechargeResult.class);
                    closeLoadDialog();
                    if (!res.isSucc()) {
                        showMsg(res.getAppErrDesc());
                        return;
                    }
                    new WxPayHelper(mContext, res, handler);
                } catch (Exception err) {
                    closeLoadDialog();
                    showMsg(err.getMessage());
                }
            }
        });

    }

    /**
     * 初始化界面
     */
    private void initView() {
        // Wires the channel rows and the pay button to onClick, caches the icon views, and sets
        // the layout and heading from payBusiness. onCreate must have set payBusiness, salary and
        // title before this runs.
        LineTop top = findViewById(R.id.top);
        top.init();
        top.setLOrRClick(new TopBarClickListener() {
            @Override
            public void rightClick() {
            }

            @Override
            public void leftClick() {
                finish();
            }
        });
        findViewById(R.id.wechat).setOnClickListener(this);
        findViewById(R.id.alipay).setOnClickListener(this);
        findViewById(R.id.pingAhPayLayout).setOnClickListener(this);
        findViewById(R.id.balancePayLayout).setOnClickListener(this);
        findViewById(R.id.payFormButton).setOnClickListener(this);
        alipayIcon = findViewById(R.id.alipayRb);
        wechatIcon = findViewById(R.id.wechatRb);
        balanceIcon = findViewById(R.id.balanceRb);
        pingAnIcon = findViewById(R.id.pingAnPayRb);
        amountText = findViewById(R.id.amountText);

        amountEdit = findViewById(R.id.amountEdit);
        amountEdit.addTextChangedListener(new AmountTextWatcher(amountEdit));

        // Recharge shows the amount input and hides the balance and Alipay rows, so only the
        // remaining channels can be chosen.
        if (payBusiness == PayType.Recharge) {// 充值
            findViewById(R.id.alreadyPayLayout).setVisibility(View.GONE);
            findViewById(R.id.rechargeLayout).setVisibility(View.VISIBLE);
            findViewById(R.id.balancePayLayout).setVisibility(View.GONE);
            findViewById(R.id.alipay).setVisibility(View.GONE);
            top.setTopStyle("充值");
        } else if (payBusiness == PayType.RecruitmentMoney) {
            findViewById(R.id.alreadyPayLayout).setVisibility(View.GONE);
            findViewById(R.id.rechargeLayout).setVisibility(View.VISIBLE);
            findViewById(R.id.balancePayLayout).setVisibility(View.VISIBLE);
            top.setTopStyle("转入");
        } else {
            // Every other business pays the fixed salary, shown in yuan, e.g. 2550 fen is shown as
            // 25.50.
            findViewById(R.id.alreadyPayLayout).setVisibility(View.VISIBLE);
            findViewById(R.id.rechargeLayout).setVisibility(View.GONE);
            top.setTopStyle("在线支付");
            amountText.setText(AppUtils.formatTwoDecimals(salary / 100.0));
        }
        // A non-empty intent title replaces whichever heading was set above.
        if (StringUtils.isNotEmpty(title))
            top.setTopStyle(title);

        TextView tv = findViewById(R.id.label2);
        TextView tv2 = findViewById(R.id.PayBondTip);
        tv2.setVisibility(View.GONE);
        // Only the deposit business shows the guarantee tip and the deposit label.
        if (payBusiness == PayType.PayDeposit) {
            tv.setText("保证金（元）");
            tv2.setVisibility(View.VISIBLE);
            tv2.setText(mContext.getString(R.string.OnlineGuarantee));
        } else
            tv.setText("支付金额（元）");
    }

    // 查询余额
    private void queryAccountMoney() {
        // Fetches the balance in the background; view updates are posted back to the UI thread.
        startThread(new ThreadTask() {
            @Override
            public void run() throws InterruptedException {
                try {
                    JSONObject jo = new JSONObject();
                    final AccountInfo res = executeReq("shijianke_queryAccountMoney", jo, AccountInfo.class);

                    if (!res.isSucc()) {
                        showMsg(res.getAppErrDesc());
                        return;
                    }
                    // When account_money_info is missing, balance keeps its previous value, 0 on a
                    // fresh start.
                    if (res.account_money_info != null)
                        balance = res.account_money_info.total_amount;

                    post(new Runnable() {
                        @Override
                        public void run() {
                            // Outside Recharge, balance replaces the default WeChat choice when it
                            // covers the amount, e.g. balance 5000 and salary 3000 select BALANCE.
                            // With a salary of 0, any balance of 0 or more passes this check.
                            if (payBusiness != PayType.Recharge) {
                                if (balance >= salary) //余额足够支付
                                    selectPayType(PayType3.BALANCE);
                            }
                            TextView tv = findViewById(R.id.balanceText);
                            tv.setText("(¥" + AppUtils.formatTwoDecimals(balance / 100.0) + ")");
                            // has_set_bag_pwd equal to 0 opens PaypwdDialog right after the
                            // balance is shown.
                            if (res.account_money_info != null && res.account_money_info.has_set_bag_pwd == 0)//是否设置余额密码
                                PaypwdDialog.openDlg(activity, mContext, handler);
                        }
                    });
                } catch (Exception err) {
                    // Errors only produce a message; balance stays as it was.
                    showMsg(err.getMessage());
                }
            }
        });
    }

    /**
     * The dialog's confirm listener passes the entered text to payWithPassword. Its right listener
     * opens CForgetPassActivity with isPackage set to true. Both are attached once, when the
     * dialog is first created.
     */
    private void showBalancePwdDialog() {
        if (balancePwdDialog == null) {
            balancePwdDialog = new BalancePwdDialog(mContext);
            balancePwdDialog.setDialogListener(new ResultCallback3() {
                @Override
                public void callback(Object obj) {
                    payWithPassword(obj.toString());
                }
            });
            balancePwdDialog.setRightListener(new ActionCallback3() {
                @Override
                public void callback() {
                    Intent intent = new Intent(PayOnlineActivity.this, CForgetPassActivity.class);
                    intent.putExtra("isPackage", true);
                    startActivity(intent);
                }
            });
        }
        balancePwdDialog.show();
    }

    /**
     * Recharge flow, checked in this order: amount present, at least 1 yuan, within the upper
     * limit, channel chosen. Then the chosen channel is started directly, without payWithPassword.
     */
    private void checkRechargeAndPay() {
        String amount = amountEdit.getText().toString().trim();
        if (TextUtils.isEmpty(amount)) {
            showMsg("请填写充值金额");
            return;
        }
        float fAmount = StringUtils.parseAmount(amount);

        // Rejects amounts below 1.0, e.g. 0.99 is rejected and 1 is accepted.
        if (fAmount - 1 < 0) { //金额小于1元
            showMsg("充值金额至少1元");
            return;
        }
        // The check fires only when the amount exceeds 999999 by more than 1, so 1000000 passes
        // and 1000001 is rejected.
        if (fAmount - 999999 > 1) { //金额超过上限
            showMsg("充值金额大于上限,请修改");
            return;
        }
        if (payType == PayType3.None) {
            showMsg("请选择支付方式");
            return;
        }
        if (payType == PayType3.WECHAT) { //微信支付
            // WeChat recharge starts only if RouteUtils.isWxInstalled confirms the app through
            // wxApi; otherwise a tip is shown.
            if (RouteUtils.isWxInstalled(wxApi))
                wechatRecharge(StringUtils.toFen(fAmount) + "");
            else
                showMsg(getString(R.string.WxUnInstallTip));
        } else if (payType == PayType3.ALIPAY) { // 支付宝支付
            payAlipay(StringUtils.toFen(fAmount) + "");
        } else if (payType == PayType3.PingAnPay) { //跳转平安h5界面充值
            // PingAnPay recharge makes no server request here: the fen amount goes into the page
            // path. The callback is registered before the page opens. BALANCE has no branch in
            // this method, and initView hides its row for Recharge.
            addWebCallback();
            String rechargeUrl = "/web/admin/moneyBagRechargeByPingAnPay.do?recharge_amount=" + StringUtils.toFen(fAmount);
            RouteUtils.openWebPage(mContext, rechargeUrl);
        }
    }

    /**
     * Validation for RecruitmentMoney: amount present, at least 1 yuan, channel chosen. No upper
     * limit is checked here.
     */
    private boolean checkTransferInput() {
        String amountStr = amountEdit.getText().toString().trim();
        if (TextUtils.isEmpty(amountStr)) {
            showMsg("请填写转入金额");
            return false;
        }
        float fAmount = StringUtils.parseAmount(amountStr);
        if (fAmount - 1 < 0) { //金额小于1元
            showMsg("转入金额至少1元");
            return false;
        }
        if (payType == PayType3.None) {
            showMsg("请选择支付方式");
            return false;
        }
        return true;
    }

    /**
     * Returning early on the same type avoids redrawing the icons. All four icons are reset before
     * one is marked, so None leaves them all unmarked.
     */
    private void selectPayType(PayType3 type) {
        if (payType == type) {
            return;
        }
        payType = type;

        wechatIcon.setImageResource(R.drawable.nor_selected);
        alipayIcon.setImageResource(R.drawable.nor_selected);
        balanceIcon.setImageResource(R.drawable.nor_selected);
        pingAnIcon.setImageResource(R.drawable.nor_selected);

        if (PayType3.WECHAT == payType) {
            wechatIcon.setImageResource(R.drawable.check_selected);
        } else if (PayType3.ALIPAY == payType) {
            alipayIcon.setImageResource(R.drawable.check_selected);
        } else if (PayType3.BALANCE == payType) {
            balanceIcon.setImageResource(R.drawable.check_selected);
        } else if (PayType3.PingAnPay == payType) {
            pingAnIcon.setImageResource(R.drawable.check_selected);
        }
    }

    @Override
    protected void refreshMet() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_p_withdraw);

        Intent intent = getIntent();
        // An absent extra gives 0, which is converted through PayType.valueOf.
        payBusiness = PayType.valueOf(intent.getIntExtra("PayBusinessEnum", 0));
        // Setup stops here: initView is not run, no channel is chosen and no balance query is
        // made.
        if (payBusiness == PayType.None) {
            showMsg("参数有误");
            return;
        }
        personalUrl = intent.getStringExtra("personal_url_str");
        title = intent.getStringExtra("title");
        // Amount due in fen; 0 when the extra is absent.
        salary = intent.getIntExtra("salary", 0);
        servicePersonalJobApplyId = intent.getIntExtra("service_personal_job_apply_id", 0);
        jobBillId = intent.getLongExtra("job_bill_id", 0);
        jobId = intent.getIntExtra("job_id", 0);
        pushNum = intent.getIntExtra("push_num", 0);
        String payArrayStr = intent.getStringExtra("payArrayStr");
        String InsuranceArrayStr = intent.getStringExtra("InsuranceArrayStr");
        String jobVasPayArrayStr = intent.getStringExtra("jobVasPayArrayStr");
        String daifaPayArrayStr = intent.getStringExtra("daifapaymentArrayStr");
        String pratTimeInsuranceArraystr = intent.getStringExtra("pratTimeInsuranceArraystr");
        String rechargeRecruitJobStr = intent.getStringExtra("rechargeRecruitJobStr");
        isRenewals = intent.getBooleanExtra("isRenewals", false);
        String vipObjectStr = intent.getStringExtra("jsonObjectStr");
        // Each payload below is parsed independently. A parse error is only printed, and the
        // matching field stays null.
        if (StringUtils.isNotEmpty(vipObjectStr)) {
            try {
                vipObject = new JSONObject(vipObjectStr);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (StringUtils.isNotEmpty(rechargeRecruitJobStr)) {
            try {
                rechargeRecruitJobObject = new JSONObject(rechargeRecruitJobStr);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (StringUtils.isNotEmpty(pratTimeInsuranceArraystr)) {
            try {
                partTimeInsuranceObject = new JSONObject(pratTimeInsuranceArraystr);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (StringUtils.isNotEmpty(jobVasPayArrayStr)) {
            try {
                jobVasObject = new JSONObject(jobVasPayArrayStr);
                // vasOrderType and jobId both come from the VAS payload; this replaces the job_id
                // read from the intent above.
                vasOrderType = VasType.valueOf(JsonUtil.getInt("vas_order_type", jobVasObject));
                jobId = JsonUtil.getInt("job_id", jobVasObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (!TextUtils.isEmpty(InsuranceArrayStr)) {
            try {
                JSONObject jo = new JSONObject(InsuranceArrayStr);
                insurancePolicyList = jo.getJSONArray("insurance_policy_list");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (!TextUtils.isEmpty(daifaPayArrayStr)) {
            try {
                JSONObject jo = new JSONObject(daifaPayArrayStr);
                daifaPaymentList = jo.getJSONArray("payment_list");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (!TextUtils.isEmpty(payArrayStr)) {
            try {
                JSONObject jsonObject = new JSONObject(payArrayStr);
                // isNull guards let payArrayStr omit either list without an exception.
                if (!jsonObject.isNull("payment_list"))
                    paymentList = jsonObject.getJSONArray("payment_list");
                if (!jsonObject.isNull("add_payment_list"))
                    addPaymentList = jsonObject.getJSONArray("add_payment_list");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        this.activity = this;

        // Must run after the extras are parsed, since initView reads payBusiness, salary and
        // title.
        initView();

        // Fresh start: default to WeChat, which queryAccountMoney may replace with BALANCE.
        // Restore: reapply the saved channel code and skip the balance query, so balance stays 0.
        if (savedInstanceState == null) {
            selectPayType(PayType3.WECHAT);
            queryAccountMoney();
        } else {
            firstResume = false; //第一次创建记录恢复时不执行回调
            selectPayType(PayType3.valueOf(savedInstanceState.getInt("PayTypeVal", 0)));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // handlePayResult runs 100 ms after each resume through the handler instead of directly in
        // onResume.
        handler.runDelayed(new Runnable() {
            @Override
            public void run() {
                handlePayResult();
            }
        }, 100);// 延迟100毫秒后处理支付结果
    }

    /**
     * 保存支付方式
     * @param outState 页面状态
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Stores only the channel code; onCreate turns it back into a PayType3 on restore.
        outState.putInt("PayTypeVal", payType.getCode());
        super.onSaveInstanceState(outState);
    }

    /**
     * The first resume after a fresh creation is ignored. On later resumes, either stored flag
     * counts as success; both are cleared before acting, so one result is handled only once.
     */
    private void handlePayResult() {
        if (firstResume) {
            firstResume = false;
            return;
        }
        if (KeyValueStore.getBoolean(mContext, "PayResultCode")
                || KeyValueStore.getBoolean(mContext, "AliPayResultCode")) {
            KeyValueStore.putBoolean(mContext, "PayResultCode", false);
            KeyValueStore.putBoolean(mContext, "AliPayResultCode", false);
            // Recharge finishes directly after callActivityInterface; every other business goes
            // through resultCallback's navigation.
            if (payBusiness == PayType.Recharge) { // 充值
                callActivityInterface();
                finish();
            } else {
                resultCallback.callback(null);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.wechat:
                selectPayType(PayType3.WECHAT); // 微信支付
                break;
            case R.id.alipay:
                selectPayType(PayType3.ALIPAY); // 支付宝支付
                break;
            case R.id.pingAhPayLayout:
                selectPayType(PayType3.PingAnPay); // 平安支付
                break;
            case R.id.balancePayLayout: // 余额支付
                // Balance can only be chosen when it covers the amount, e.g. balance 1000 and
                // salary 1500 are refused with a message.
                if (balance < salary) { //余额不足
                    showMsg("账户余额不足,请选择其他支付方式!");
                    return;
                }
                selectPayType(PayType3.BALANCE);
                break;
            case R.id.payFormButton:
                // Recharge uses its own validation and payment, and never opens the password
                // dialog.
                if (payBusiness == PayType.Recharge) {
                    checkRechargeAndPay(); //充值支付
                    return;
                }
                // Only RecruitmentMoney needs the typed amount checked before paying.
                if (payBusiness == PayType.RecruitmentMoney) {
                    if (!checkTransferInput())
                        return;
                }
                // BALANCE first collects a password through the dialog, whose listener calls
                // payWithPassword; other channels call it directly with an empty pin.
                if (payType == PayType3.BALANCE) {
                    showBalancePwdDialog(); //弹出输入余额支付密码框
                } else {
                    payWithPassword("");
                }
                break;
        }
    }

    /**
     * 使用支付密码进行支付
     * @param pin 支付密码
     */
    private void payWithPassword(final String pin) {
        // A pin is validated only for BALANCE: it must be non-empty and exactly 6 characters long.
        // Other channels skip these checks, and for them the empty pin is not used.
        if (payType == PayType3.None) {
            showMsg("请选择支付方式");
            return;
        }
        if (PayType3.WECHAT != payType) {
            if (PayType3.BALANCE == payType) {
                if (TextUtils.isEmpty(pin)) {
                    showMsg("请填写密码");
                    return;
                }
                if (pin.length() != 6) {
                    showMsg("请正确填写6位数字支付密码");
                    return;
                }
            }

        }
        // For BALANCE, the password is verified on the server before any payment starts. For other
        // channels, pwd stays null and payByType receives null.
        startThread(new ThreadTask() {
            @Override
            public void run() throws InterruptedException {
                String pwd = null;
                if (PayType3.BALANCE == payType) {
                    // The pin is joined with the challenge from UserPrefs, Base64-encoded, then
                    // passed through EncodeUtil.encrypt. That result is both what gets verified
                    // and what the pay methods send as acct_encpt_password.
                    String encode = Base64Util.encode(pin + UserPrefs.getChallenge(mContext));
                    pwd = EncodeUtil.encrypt(encode);
                    showLoadDialog("加载中…");
                    // On failure, the server's error is shown and no payment starts; the dialog
                    // stays open so the password can be entered again.
                    REntity entity = ApiCalls.confirmMoneyPassword(mContext, handler, pwd);
                    closeLoadDialog();
                    if (!entity.isSucc) {
                        showMsg(entity.err);
                        return;
                    }
                    // The dismissal is posted because this code runs on the worker thread.
                    post(new Runnable() {
                        @Override
                        public void run() {
                            balancePwdDialog.dismiss();// 关闭支付密码窗口
                        }
                    });
                }
                // Still on this worker thread; the chosen pay method starts its own background
                // work.
                payByType(pwd);//根据支付类型进行支付
            }
        });
    }

}
