package com.altato.jiankeyoupin;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;

import com.altato.jiankeyoupin.activity.CLoginActivity;
import com.altato.jiankeyoupin.activity.PayOnlineActivity;
import com.altato.jiankeyoupin.dialog.BalancePwdDialog;
import com.altato.jiankeyoupin.lib.LineEditView;
import com.altato.server.FakeServer;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Steps the job tests share: the replacement server, logging in on the real login screen, waiting for calls. */
final class TestSupport {
    private TestSupport() {
    }

    /** Starts the replacement server afresh, adds an account and logs it in on CLoginActivity. */
    static FakeServer.Account logIn() throws Exception {
        System.setProperty("api.base.url", FakeServer.start(0));
        FakeServer.reset();
        FakeServer.Account account = FakeServer.addAccount("13800001111", "secret1", "张三");
        CLoginActivity login = Robolectric.buildActivity(CLoginActivity.class,
                new Intent().putExtra("MustLogin", true)).setup().get();
        ((LineEditView) login.findViewById(R.id.et_telephone)).setText("13800001111");
        ((LineEditView) login.findViewById(R.id.et_password)).setText("secret1");
        ((CheckBox) login.findViewById(R.id.chk_agreement)).setChecked(true);
        login.findViewById(R.id.tv_login).performClick();
        waitFor("shijianke_userLogin", 1);
        return account;
    }

    /** Idles the main looper until the server has received the service n times, then a little more. */
    static void waitFor(String service, int n) throws InterruptedException {
        for (int i = 0; i < 200 && FakeServer.received(service).size() < n; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        idle();
    }

    /** On the legacy cashier with the balance chosen: pays, types the wallet password, waits for the nth pay call. */
    static void payFromBalance(PayOnlineActivity cashier, String password, String service, int n) throws InterruptedException {
        cashier.findViewById(R.id.payFormButton).performClick();
        BalancePwdDialog dialog = (BalancePwdDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edt_pwd)).setText(password);
        dialog.findViewById(R.id.tv_ok).performClick();
        waitFor(service, n);
    }

    /** Idles until the condition holds, at most about 10 s. */
    static void until(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 10 && !done.getAsBoolean(); i++)
            idle();
    }

    static void idle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }
}
