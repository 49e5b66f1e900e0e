/*
 * One test takes a VIP order from the VIP centre through the newer cashier and the WeChat pay
 * callback. The purchase request creates the order on the fake server, and the cashier, built from
 * the intent that request started, queries the balance. With a balance of 0, the balance option
 * won't check. WeChat pay needs the app to be present, and a cancelled answer leaves the order
 * unpaid. The second half sets the balance on the server, rebuilds the cashier from the same
 * intent and pays with the wallet password; texts collects the visible texts to check the result
 * page.
 */
package com.altato.jiankeyoupin;

import static com.altato.jiankeyoupin.VipCenterTest.openVipCentre;
import static com.altato.jiankeyoupin.VipCenterTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.altato.jiankeyoupin.pay.activity.OrderInfoActivity;
import com.altato.jiankeyoupin.pay.activity.PayResultActivity;
import com.altato.jiankeyoupin.utils.KeyValueStore;
import com.altato.jiankeyoupin.wxapi.WXPayEntryActivity;
import com.altato.server.FakeServer;
import com.altato.server.OrderServices;
import com.altato.server.WalletServices;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * New cashier for the VIP centre's order, with the WeChat pay callback: the empty balance
 * can't be chosen, WeChat answers cancelled, the order stays unpaid; with a balance the server
 * holds, the balance pays it and the pay result page shows.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderInfoTest {
    @Test
    public void cashierRefusesTheEmptyBalanceWeChatLeavesTheOrderUnpaidAndTheBalancePaysIt() throws Exception {
        FakeServer.Account account = TestSupport.logIn();
        // This password is what the balance pay dialog is given later in the test.
        WalletServices.wallet(account.id).password = "135790";
        openVipCentre().findViewById(R.id.btn_openVip).performClick();
        TestSupport.waitFor("shijianke_rechargeVipPackage", 1);
        // The order the purchase created; its paid flag is checked after each attempt.
        OrderServices.Order order = OrderServices.orders(account.id).get(0);
        Intent toCashier = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        OrderInfoActivity cashier = Robolectric.buildActivity(OrderInfoActivity.class, toCashier).setup().get();
        TestSupport.waitFor("shijianke_queryAccountMoney", 1);
        assertEquals("黄金会员套餐", text(cashier, R.id.tv_order_title));
        // The amount shows in yuan; 1999.00 yuan reaches the server as 199900 cents in the pay
        // request.
        assertEquals("￥1999.00", text(cashier, R.id.tv_order_amt));

        // With a balance of 0, tapping the balance option leaves it unchecked and the pay button
        // stays disabled.
        cashier.getBinding().widgetAccountPay.performClick();
        assertFalse(cashier.getBinding().widgetAccountPay.isCheck());
        assertFalse(cashier.getBinding().btnPay.isEnabled());

        cashier.getBinding().widgetWxpay.performClick();
        cashier.getBinding().btnPay.performClick();
        // Without the WeChat package, tapping pay only shows an install prompt. Installing a
        // package with that name in the shadow package manager lets the next tap send the pay
        // request.
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(cashier.getPackageManager()).installPackage(weChat);
        cashier.getBinding().btnPay.performClick();
        TestSupport.waitFor("shijianke_payVipOrder", 1);
        JsonObject pay = FakeServer.received("shijianke_payVipOrder").get(0).content;
        // The request carries pay_channel 7, the order's id as a string, and the full price in
        // cents.
        assertEquals(7, pay.get("pay_channel").getAsInt());
        assertEquals(String.valueOf(order.id), pay.get("vip_order_id").getAsString());
        assertEquals(199900, pay.get("recharge_amount").getAsInt());

        Intent answer = shadowOf(cashier).getNextStartedActivity();
        assertEquals(WXPayEntryActivity.class.getName(), answer.getComponent().getClassName());
        // Building the callback activity from the intent the cashier started answers "cancelled".
        // The stored PayResultCode stays false, and neither the order nor the balance changes.
        Robolectric.buildActivity(WXPayEntryActivity.class, answer).setup();
        assertEquals("支付已取消", ShadowToast.getTextOfLatestToast());
        assertFalse(KeyValueStore.getBoolean(cashier, "PayResultCode"));
        assertFalse(order.paid);
        assertEquals(0, WalletServices.wallet(account.id).balance);

        // with the balance on the server, the balance pays the order and the result page says so
        WalletServices.wallet(account.id).balance = 199900;
        // A fresh cashier from the same intent queries the balance again, which is why the test
        // waits for the second balance request.
        cashier = Robolectric.buildActivity(OrderInfoActivity.class, toCashier).setup().get();
        TestSupport.waitFor("shijianke_queryAccountMoney", 2);
        cashier.getBinding().widgetAccountPay.performClick();
        cashier.getBinding().btnPay.performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_password)).setText("135790");
        TestSupport.waitFor("shijianke_payVipOrder", 2);
        assertTrue(order.paid);
        assertEquals(0, WalletServices.wallet(account.id).balance);
        Intent toResult = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PayResultActivity.class.getName(), toResult.getComponent().getClassName());
        PayResultActivity result = Robolectric.buildActivity(PayResultActivity.class, toResult).setup().get();
        assertTrue(texts(result.getWindow().getDecorView()).contains("支付成功"));
    }

    /** The texts of the visible TextViews under v. */
    private static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        // isShown is false when the view or any of its ancestors isn't visible, so hidden texts
        // are left out; texts are collected depth-first in child order.
        if (v instanceof TextView && v.isShown())
            out.add(((TextView) v).getText().toString());
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++)
            out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        return out;
    }
}
