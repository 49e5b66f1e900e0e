/*
 * Lets the user withdraw wallet balance to Alipay or WeChat. The submit button runs checkInput,
 * which checks the typed amount against the balance from the intent and a per-channel minimum.
 * showPasswordDialog then verifies the wallet password on a worker thread. After that, the Alipay
 * path opens TakeoutDialog and submitAlipayWithdraw posts a signed request. The WeChat path sends
 * an authorization request and continues in onResume, where submitWechatWithdraw uses a value
 * waiting in GlobalState.stringValue. The encoded password and the amount in fen sit in sendPass
 * and money between these steps and are saved in onSaveInstanceState, so a recreated activity can
 * still finish a withdrawal.
 */
package com.altato.jiankeyoupin.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvonia.utillibrary.StringUtils;
import com.ralvonia.utillibrary.ThreadTask;
import com.ralvonia.utillibrary.ToastUtils2;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.altato.jiankeyoupin.ActionCallback3;
import com.altato.jiankeyoupin.AmountTextWatcher;
import com.altato.jiankeyoupin.ApiCalls;
import com.altato.jiankeyoupin.ApiRequest;
import com.altato.jiankeyoupin.Base64Util;
import com.altato.jiankeyoupin.EncodeUtil;
import com.altato.jiankeyoupin.GlobalState;
import com.altato.jiankeyoupin.PayType3;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.ResultCallback3;
import com.altato.jiankeyoupin.ResultCallback5;
import com.altato.jiankeyoupin.TopBarClickListener;
import com.altato.jiankeyoupin.bean.REntity;
import com.altato.jiankeyoupin.bean.RechageResult;
import com.altato.jiankeyoupin.dialog.BalancePwdDialog;
import com.altato.jiankeyoupin.dialog.TakeoutDialog;
import com.altato.jiankeyoupin.lib.LineTop;
import com.altato.jiankeyoupin.utils.AppUtils;
import com.altato.jiankeyoupin.utils.LoadingDialogUtils;
import com.altato.jiankeyoupin.utils.RouteUtils;
import com.altato.jiankeyoupin.utils.UserPrefs;
import com.altato.jiankeyoupin.wxapi.SignUtil;

import org.json.JSONObject;

public class TakeMoneyActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Starts as None and changes only through selectPayType. After password confirmation None is
     * handled like Alipay, because that branch only tests for WECHAT.
     */
    private PayType3 payType = PayType3.None;
    private Button submit;
    private EditText edt;
    private ImageView check_alipay, check_wechat;
    /**
     * Encoded wallet password built in showPasswordDialog. It is sent as acct_encpt_password and
     * is also part of the client signature of both withdrawal requests.
     */
    private String sendPass;
    /**
     * Amount in fen, set when the password is confirmed rather than in checkInput. Success
     * messages divide it by 100 to show yuan.
     */
    private int money;
    private IWXAPI wxApi;
    /**
     * Available balance in yuan from the "Ballance" intent extra. When the extra is missing it is
     * 0, so checkInput refuses any positive amount.
     */
    private float Ballance;
    private TextView newWithdrawNotice;

    /**
     * Both the Alipay account and the real name must be non-empty. Otherwise a toast is shown and
     * nothing is submitted, and dg is not dismissed here.
     */
    private class AlipayAccountCallback implements TakeoutDialog.TakeoutDialogReturnMet {

        @Override
        public void callback(String name, String alipay_user_true_name, TakeoutDialog dg) {
            if (StringUtils.isEmpty(name)) {
                ToastUtils2.showLongAsync(mContext, "请输入支付宝账号", handler);
                return;
            }

            if (StringUtils.isEmpty(alipay_user_true_name)) {
                ToastUtils2.showLongAsync(mContext, "请输入账号所属人姓名", handler);
                return;
            }

            submitAlipayWithdraw(dg, name, alipay_user_true_name);
        }
    }

    /**
     * Resets both check icons to unchecked, then marks only the chosen one, so None leaves both
     * unchecked. The field is assigned last, so later checks see the new choice.
     */
    private void selectPayType(PayType3 type) {
        check_wechat.setImageResource(R.mipmap.rechage_to_withdraw_check_icon2);
        check_alipay.setImageResource(R.mipmap.rechage_to_withdraw_check_icon2);

        if (PayType3.WECHAT == type) {
            check_wechat.setImageResource(R.mipmap.rechage_to_withdraw_check_icon);
        } else if (PayType3.ALIPAY == type) {
            check_alipay.setImageResource(R.mipmap.rechage_to_withdraw_check_icon);
        }
        payType = type;
    }

    // 输入钱包密码
    private void showPasswordDialog() {

        final BalancePwdDialog dialog = new BalancePwdDialog(mContext);// 输入余额密码对话框
        // The right-hand action opens the password reset screen with isPackage set to true.
        dialog.setRightListener(new ActionCallback3() {
            @Override
            public void callback() {
                // 忘记密码
                Intent intent = new Intent(TakeMoneyActivity.this, CForgetPassActivity.class);
                intent.putExtra("isPackage", true);
                startActivity(intent);
            }
        });
        dialog.setDialogListener(new ResultCallback3() { // 确定
            @Override
            public void callback(final Object result) {
                final String strValue = result.toString();

                if (TextUtils.isEmpty(strValue)) {
                    ToastUtils2.showShortAsync(mContext, "请填写钱袋子密码", handler);
                    return;
                }

                // The amount is read from the field again at confirmation and converted to fen.
                // For example, if money becomes 1250, the success text later formats 1250 / 100d =
                // 12.5.
                float money = StringUtils.toFloat(edt.getText().toString().trim());
                TakeMoneyActivity.this.money = StringUtils.yuanToFen(money);// 转成分
                // The password is suffixed with the account id, Base64-encoded, then passed
                // through EncodeUtil. The server check and both withdrawal requests use this
                // result.
                sendPass = strValue + UserPrefs.getAccountId(mContext);
                sendPass = EncodeUtil.encode(Base64Util.encode(sendPass));

                // The password check runs off the main thread. On failure it shows req.err and
                // stops before any channel is involved.
                startThread(new ThreadTask() {
                    @Override
                    public void execute() throws InterruptedException {
                        showLoadDialog("加载中…");

                        REntity req = ApiCalls.confirmMoneyPassword(mContext, handler, sendPass);

                        closeLoadDialog();

                        if (!req.isSucc) {
                            showMsg(req.err);
                            return;
                        }

                        // Channel handling is posted back to the UI thread because it opens a
                        // dialog or hands off to WeChat.
                        post(new Runnable() {
                            @Override
                            public void run() {
                                if (PayType3.WECHAT == payType) {
                                    // If WeChat is not installed, the flow ends with a message and
                                    // nothing is submitted.
                                    if (!RouteUtils.isWechatInstalled(wxApi)) {
                                        showMsg(getString(R.string.wechat_uninstalled));
                                        return;
                                    }
                                    beginWechatAuth();
                                } else {
                                    // Prefills the dialog with the account and name that
                                    // submitAlipayWithdraw saves after an accepted request.
                                    String user = UserPrefs.getAlipayUserName(mContext);
                                    String name = UserPrefs.getAlipayUserTrueName(mContext);
                                    new TakeoutDialog(mContext,
                                            new AlipayAccountCallback(), user, name);
                                }

                            }
                        });
                    }
                });
            }
        });
        dialog.show();
    }

    /**
     * 初始化控件
     */
    private void initView() {
        LineTop toplayout = (LineTop) findViewById(R.id.toplayout);
        toplayout.setTopStyle("取出");
        toplayout.setDefaultStyle();
        toplayout.setLOrRClick(new TopBarClickListener() {

            @Override
            public void rightClick() {
            }

            @Override
            public void leftClick() {
                AppUtils.hideKeyboard(mContext);
                TakeMoneyActivity.this.finish();
            }
        });

        // Only the Alipay row is shown. The WeChat row keeps its listener but is hidden, so in the
        // code shown WeChat is selected only when state is restored.
        findViewById(R.id.ll_takealipay).setOnClickListener(this);
        findViewById(R.id.ll_takealipay).setVisibility(View.VISIBLE);

        findViewById(R.id.ll_takewechat).setOnClickListener(this);
        findViewById(R.id.ll_takewechat).setVisibility(View.GONE);

        findViewById(R.id.ll_bymailsuccess).setVisibility(View.GONE);

        findViewById(R.id.ll_nomailtip).setVisibility(View.GONE);

        submit = (Button) findViewById(R.id.btn_take);
        submit.setOnClickListener(this);
        submit.setText("取出");

        findViewById(R.id.rl_picktakeway).setVisibility(View.GONE);

        findViewById(R.id.ll_wechatalipay).setVisibility(View.VISIBLE);

        check_alipay = (ImageView) findViewById(R.id.alipay_check);

        check_wechat = (ImageView) findViewById(R.id.wechat_check);

        edt = (EditText) findViewById(R.id.et_count);
        edt.setHint("取出金额（元）");

        ((TextView) findViewById(R.id.textView10)).setText("取出到微信");
        ((TextView) findViewById(R.id.textView100)).setText("推荐使用微信取出，可即时到账");
        ((TextView) findViewById(R.id.textView9)).setText("取出到支付宝");
        ((TextView) findViewById(R.id.textView8)).setText("支付宝取出时间需3个工作日");

        edt.addTextChangedListener(new AmountTextWatcher(edt));

        newWithdrawNotice = (TextView) findViewById(R.id.newWithdrawNotice);
        // The notice appears only when a non-empty text is stored in preferences.
        String txt = UserPrefs.getNewWithdrawNotice(mContext);
        if (StringUtils.isNotEmpty(txt)) {
            newWithdrawNotice.setText(txt);
            newWithdrawNotice.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_take_general);

        Intent in = getIntent();
        Ballance = in.getFloatExtra("Ballance", 0);

        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);

        initView();

        // A fresh start selects Alipay. A restore brings back the password, amount and channel, so
        // a WeChat result picked up in onResume can still be submitted after recreation.
        if (savedInstanceState == null) {
            selectPayType(PayType3.ALIPAY);
        } else {
            sendPass = savedInstanceState.getString("SendPass");
            money = savedInstanceState.getInt("WechatMoney", 0);
            // The channel is stored as its integer code and mapped back through PayType3.valueOf,
            // with 0 when the key is missing.
            PayType3 payType = PayType3.valueOf(Integer.valueOf(savedInstanceState.getInt("PayTypeVal", 0)));
            selectPayType(payType);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_takealipay:
                selectPayType(PayType3.ALIPAY);
                break;
            case R.id.btn_take:
                // 取出
                if (!checkInput()) {
                    return;
                }

                showPasswordDialog();
                break;

            case R.id.ll_takewechat:
                selectPayType(PayType3.WECHAT);
                break;
            default:
                break;
        }
    }

    private boolean checkInput() {

        // Checks run in order: empty field, amount above Ballance, then the channel minimum. The
        // first failing rule shows a toast and returns false.
        String earnStr = edt.getText().toString().trim();
        if (TextUtils.isEmpty(earnStr)) {
            ToastUtils2.showShortAsync(mContext, "请填写取出金额", handler);
            return false;
        }

        float money = StringUtils.toFloat(earnStr);
        float diff = Ballance - money;

        // Example: with Ballance 10.0 and an input of 12, diff is -2, so the amount is refused and
        // the message shows the balance.
        if (diff < 0f) {
            ToastUtils2.showShortAsync(mContext, "取出金额不能大于余额，余额:\u00a5" + Ballance + "元", handler);
            return false;
        }

        if (payType == PayType3.ALIPAY) {
            // The Alipay minimum in yuan comes from preferences, and 0 or less disables the check.
            // With a minimum of 5, an input of 3 gives diff -2 and is refused.
            int alipay_user_min_withdraw_amount_param_value = UserPrefs.getAlipayMinWithdrawAmount(mContext);
            if (alipay_user_min_withdraw_amount_param_value > 0) {
                diff = money - alipay_user_min_withdraw_amount_param_value;
                if (diff < 0) {
                    ToastUtils2.showShortAsync(mContext, "支付宝最低取出金额\u00a5" + alipay_user_min_withdraw_amount_param_value
                            + "元", handler);
                    return false;
                }
            }
        } else {
            // Any other channel, WeChat or None, needs at least 1 yuan, so an input of 0.5 is
            // refused.
            diff = money - 1;
            if (diff < 0f) {
                ToastUtils2.showShortAsync(mContext, "取出金额不得低于1元", handler);
                return false;
            }
        }

        return true;
    }

    /**
     * Runs on every resume, including the return from WeChat after an auth request.
     * submitWechatWithdraw does nothing unless a value is waiting.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // 执行提现
        submitWechatWithdraw();
    }

    // 开始获取微信授权
    private void beginWechatAuth() {
        // This dialog stays up while WeChat is in front. submitWechatWithdraw dismisses it first
        // on the next resume.
        showLoadDialog(getString(R.string.loading_wechat_auth));
        sendWechatAuthRequest();
    }

    // 执行微信提现
    private void submitWechatWithdraw() {
        LoadingDialogUtils.dismissLoadingOnMainThread(handler);

        // The shared value is read and cleared before the worker starts, so a later resume cannot
        // submit the same value again. An empty value means nothing is pending.
        final String stringValue = GlobalState.stringValue;
        GlobalState.stringValue = "";

        if (stringValue.length() < 1) {
            return;
        }

        startThread(new ThreadTask() {
            @Override
            public void execute() throws InterruptedException {
                try {
                    showLoadDialog(getString(R.string.loading));
                    // The pending value is exchanged for an openid, which names the payee and is
                    // part of the signature.
                    String openid = ApiCalls.getWeixinOpenId(mContext, stringValue);

                    JSONObject jo = new JSONObject();
                    jo.put("acct_encpt_password", sendPass);

                    long serverTime = GlobalState.getServerTime();
                    jo.put("client_time_millseconds", serverTime);

                    // The signature input joins amount, openid, encoded password and server time
                    // in that order, for example 1250 + openid + sendPass + time. SignUtil's
                    // result is upper-cased before sending.
                    String temp = money + openid + sendPass + serverTime;
                    String sign = SignUtil.sign(temp.getBytes()).toUpperCase();
                    jo.put("client_sign", sign);

                    jo.put("payment_amount", money);
                    jo.put("open_id", openid);

                    ApiRequest apiReq = new ApiRequest();
                    RechageResult result = (RechageResult) apiReq.request(mContext,
                            "shijianke_wechatParmentRequest", jo,
                            RechageResult.class, handler);

                    closeLoadDialog();

                    // A null result shows apiReq's error message and leaves the activity open.
                    if (result == null) {
                        ToastUtils2.showShortAsync(mContext, apiReq.getErrMsg(), handler);
                        return;
                    }
                    // When the success dialog's callback fires, the wallet page is flagged for
                    // refresh and this activity finishes.
                    LoadingDialogUtils.showLoadingWithCallback(mContext, true,
                            "提现" + AppUtils.formatTwoDecimals(money / 100d)
                                    + "元到微信成功", handler, new ResultCallback5() {
                                @Override
                                public void callback(Object result) {
                                    BaseActivity
                                            .setPageRefresh(PWalletActivity.class);
                                    finish();
                                }
                            });

                } catch (Exception e) {
                    // Any exception is shown as its toString text and the loading dialog is
                    // closed.
                    ToastUtils2.showShortAsync(mContext, e.toString(), handler);

                    closeLoadDialog();
                }
            }
        });
    }

    // 向微信发送授权申请
    private void sendWechatAuthRequest() {
        // Registers the app id and records in preferences that WeChat was opened before sending
        // the request.
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
        UserPrefs.setUserOpenWeiXin(mContext, true);

        // Nothing here waits for WeChat's answer. This activity looks for it in onResume.
        com.tencent.mm.sdk.modelmsg.SendAuth.Req req = new com.tencent.mm.sdk.modelmsg.SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_test";
        wxApi.sendReq(req);
    }

    // 支付宝取出
    private void submitAlipayWithdraw(final TakeoutDialog dg,
            final String alipayName, final String alipayUserTrueName) {

        LoadingDialogUtils.showLoadingDialog(mContext, false, getString(R.string.loading_withdraw_process));
        // Uses a plain Thread instead of startThread. The finally block dismisses the loading
        // dialog whether the request succeeds, returns null or throws.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject jo = new JSONObject();
                    jo.put("acct_encpt_password", sendPass);

                    long serverTime = GlobalState.getServerTime();
                    jo.put("client_time_millseconds", serverTime);

                    // Same scheme as the WeChat signature, with the Alipay account in place of the
                    // openid: amount + account + sendPass + server time, upper-cased.
                    String temp = money + alipayName + sendPass + serverTime;
                    String sign = SignUtil.sign(temp.getBytes()).toUpperCase();
                    jo.put("client_sign", sign);

                    jo.put("payment_amount", money);
                    jo.put("alipay_user_name", alipayName);

                    jo.put("alipay_user_true_name", alipayUserTrueName);

                    ApiRequest apiReq = new ApiRequest();
                    RechageResult result = (RechageResult) apiReq.request(mContext,
                            "shijianke_alipayPaymentRequest", jo, RechageResult.class, handler);

                    // On a null result the account is not saved and dg stays open for another try.
                    if (result == null) {
                        ToastUtils2.showShortAsync(mContext, apiReq.getErrMsg(), handler);
                        return;
                    }

                    // The account and real name are stored only after the server accepts the
                    // request, and they prefill the next TakeoutDialog.
                    UserPrefs.setAlipayUserName(mContext, alipayName);
                    UserPrefs.setAlipayUserTrueName(mContext, alipayUserTrueName);
                    // dg.dismiss and the success dialog must run on the main thread, hence
                    // postToMain.
                    handler.postToMain(new Runnable() {
                        @Override
                        public void run() {
                            dg.dismiss();
                            LoadingDialogUtils.showLoadingWithCallback(mContext, true,
                                    "提现" + AppUtils.formatTwoDecimals(money / 100d)
                                            + "元到支付宝，申请提交成功", handler,
                                    new ResultCallback5() {
                                        @Override
                                        public void callback(Object result) {
                                            BaseActivity.setPageRefresh(PWalletActivity.class);
                                            finish();
                                        }
                                    });
                        }
                    });

                } catch (Exception e) {
                    ToastUtils2.showShortAsync(mContext, e.toString(), handler);
                } finally {
                    LoadingDialogUtils.dismissLoadingOnMainThread(handler);
                }
            }
        }).start();

    }

    @Override
    protected void refreshMet() {
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // sendPass is written only when non-empty, so a restore can read null for it. The pay type
        // code and amount are always written.
        if (StringUtils.isNotEmpty(sendPass)) {
            outState.putString("SendPass", sendPass);
        }
        outState.putInt("PayTypeVal", payType.getCode());
        outState.putInt("WechatMoney", money);

        super.onSaveInstanceState(outState);
    }
}
