/*
 * Shows the enterprise's enrollment-form balance: remaining and used counts, plus a tip line that
 * either states VIP status or lists forms that are about to expire. loadEnrollForm fetches the
 * data on a worker thread, records accountVipType and posts the rendering to the main thread.
 * refreshMet reloads without the loading overlay. Clicks lead to the VIP center or the membership
 * packages (chosen by accountVipType), to buying more forms, to a help dialog, or to the
 * used-forms list.
 */
package com.altato.jiankeyoupin.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ralvonia.utillibrary.DateUtils;
import com.ralvonia.utillibrary.ThreadTask;
import com.ralvonia.utillibrary.StringUtils;
import com.ralvonia.utillibrary.ToastUtils2;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.ResultCallback2;
import com.altato.jiankeyoupin.bean.EnrollFormInfoEntity;
import com.altato.jiankeyoupin.dialog.ConfirmV2;
import com.altato.jiankeyoupin.lib.CustomMarqueeTextView;
import com.altato.jiankeyoupin.lib.LineLoading;
import com.altato.jiankeyoupin.lib.LineTop;
import com.altato.jiankeyoupin.LoadingClickListener;
import com.altato.jiankeyoupin.TopBarClickListener;
import com.altato.jiankeyoupin.utils.AppUtils;

import org.json.JSONObject;

public class EnrollFormActivity extends BaseActivity implements View.OnClickListener {

    private LineLoading loadingView;
    private Integer accountVipType;

    private CustomMarqueeTextView tipView;
    private TextView remainingCountView;
    private TextView vipLinkView;
    private TextView usedCountView;
    private TextView upgradeButton;

    /**
     * Convenience launcher; it adds no extras, since the screen loads everything itself.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, EnrollFormActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enroll_form);
        initView();
    }

    @Override
    protected void refreshMet() {
        // A refresh keeps the current content visible: no loading overlay and no delay.
        loadEnrollForm(false, false);
    }

    /**
     * isSleep adds a 500 ms pause (used by retry) and isSetLoading shows the loading state first.
     * A server error puts the loading view in its error state with retry. An exception only shows
     * a toast, and the loading view is left as it was.
     */
    private void loadEnrollForm(final boolean isSleep, boolean isSetLoading) {
        if (isSetLoading) {
            loadingView.setShowLoadding();
        }
        startThread(new ThreadTask() {
            @Override
            public void run() throws InterruptedException {
                try {
                    if (isSleep) {
                        Thread.sleep(500);
                    }

                    JSONObject jObj = new JSONObject();

                    EnrollFormInfoEntity enterpriseRes = executeReq("shijianke_queryEnrollFormInfo", jObj, EnrollFormInfoEntity.class);

                    if (!enterpriseRes.isSucc()) {
                        loadingView.setError(handler, enterpriseRes.getAppErrDesc(), true);
                        return;
                    }
                    loadingView.setError(handler, null, false);
                    // Null means a non-VIP account; onClick reads it to choose the destination of
                    // the VIP link.
                    accountVipType = enterpriseRes.account_vip_type;
                    showEnrollForm(enterpriseRes);
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils2.showShortAsync(mContext, e.getMessage(), handler);
                }
            }
        });
    }

    /**
     * Builds an HTML string with one clause per expiring batch, each clause ending in a full-width
     * comma. For example, two entries (5 forms on one date, 3 on another) give "5份在…到期，3份在…到期"
     * with the counts and dates colored. It returns an empty string for a null entity, a null list
     * or an empty list, and the caller then hides the tip.
     */
    private CharSequence buildExpiredTip(EnrollFormInfoEntity entity) {
        String msg = "";

        if (entity == null || entity.soon_expired_enroll_form_arr == null) {
            return msg;
        }

        if (entity.soon_expired_enroll_form_arr != null
                && entity.soon_expired_enroll_form_arr.size() >= 1) {

            for (EnrollFormInfoEntity.SoonExpiredEnrollFormInfo enrollFormInfo : entity.soon_expired_enroll_form_arr) {
                msg += String.format("<font color='#223a50'>%s</font>份在<font color='#223a50'>%s</font>到期，",
                        enrollFormInfo.soon_expired_num,
                        DateUtils.formatDate(enrollFormInfo.soon_expired_time, "yyyy/M/d"));
            }
            // The loop ran at least once, so msg is non-empty and this cut removes only the last
            // separator.
            msg = msg.substring(0, msg.length() - 1);
            return AppUtils.fromHtml(msg);
        }

        return msg;
    }

    private void showEnrollForm(EnrollFormInfoEntity entity) {
        if (entity == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                remainingCountView.setText(String.format("%s", entity.left_enroll_form_num));
                usedCountView.setText(String.format("%s", entity.used_enroll_form_num));
                // Any non-null VIP type counts as VIP; the value itself is never inspected.
                if (entity.account_vip_type != null) {
                    tipView.setTextColor(Color.parseColor("#FF618E"));
                    tipView.setText("您已是VIP会员，可无限量接收兼客报名");
                    tipView.setVisibility(View.VISIBLE);
                    vipLinkView.setText("更多 VIP 权益，点这里 →");
                    upgradeButton.setTextColor(Color.parseColor("#00C7E1"));
                    upgradeButton.setBackgroundResource(R.drawable.bg_gray12);
                } else {
                    tipView.setTextColor(Color.parseColor("#71708e"));
                    // The tip is shown only when the built text has content; otherwise the row is
                    // removed from the layout.
                    if (StringUtils.hasText(buildExpiredTip(entity))) {
                        tipView.setText(buildExpiredTip(entity));
                        tipView.setVisibility(View.VISIBLE);
                    } else {
                        tipView.setVisibility(View.GONE);
                    }
                    vipLinkView.setText("想要无限量报名单？点这里 →");
                    upgradeButton.setTextColor(ContextCompat.getColor(mContext, R.color.color_4));
                    upgradeButton.setBackgroundResource(R.drawable.bg_me_service_toorder);
                }
            }
        });
    }

    private void initView() {
        LineTop lineTop = findViewById(R.id.top);
        lineTop.setLOrRClick(new TopBarClickListener() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {

            }
        });


        loadingView = findViewById(R.id.loadLayout);
        loadingView.setLineLoadingClick(new LoadingClickListener() {
            @Override
            public void onClick() {
                loadEnrollForm(true, true);
            }
        });

        remainingCountView = findViewById(R.id.tv_remaining_count);
        tipView = findViewById(R.id.tv_expired_tip);
        vipLinkView = findViewById(R.id.tv_vip_link);
        usedCountView = findViewById(R.id.tv_used_count);
        upgradeButton = findViewById(R.id.tv_upgrade);


        upgradeButton.setOnClickListener(this);
        findViewById(R.id.iv_question).setOnClickListener(this);
        findViewById(R.id.tv_vip_link).setOnClickListener(this);
        findViewById(R.id.rl_used_count).setOnClickListener(this);
        loadEnrollForm(false, true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_vip_link:
                if (accountVipType != null) {
                    startActivity(new Intent(mContext, VIPMemberCenterActivity.class));
                } else {
                    startActivity(new Intent(mContext, MembershipPackageActivity.class));
                }
                break;
            case R.id.tv_upgrade:
                // Registers a callback tied to PayOnlineActivity that closes this screen when
                // invoked, and then opens the form purchase screen.
                setActivityInterface(PayOnlineActivity.class, new ResultCallback2() {
                    @Override
                    public void callback(Object data) {
                        finish();
                    }
                }, true);
                BuyEntryFormActivity.start(mContext);
                break;
            case R.id.iv_question:
                // Help text about VIP not consuming forms, the used-count scope, refunds on
                // cancellation and one-year validity, shown in a ConfirmV2 dialog.
                String msg = "1.因VIP会员可无限量接收兼客报名，所以在VIP会员有效期内所产生的兼客报名不会从剩余报名单里扣除；\n" +
                        "2.已消耗报名单列表只显示非VIP会员期间消耗的报名单数；\n" +
                        "3.兼客如果取消报名，系统会自动退还已扣除的报名单数；\n" +
                        "4.报名单自购买日起1年内有效，过期自动扣除。";
                new ConfirmV2(mContext, "知道了", "提示", msg);
                break;
            case R.id.rl_used_count:
                EntUsedEnrollFormActivity.launch(mContext);
                break;
            default:
                break;
        }
    }
}
