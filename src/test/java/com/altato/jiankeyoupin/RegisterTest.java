/*
 * Fills in the registration form, requests an SMS code, types either the code the fake server
 * stored or a different one, and submits. With the right code the main screen starts and the
 * account is created with the chosen password. With the wrong one there is no account and no next
 * screen.
 */
package com.altato.jiankeyoupin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;

import com.altato.jiankeyoupin.activity.CRegistrationActivity;
import com.altato.jiankeyoupin.activity.MainAppActivityNew;
import com.altato.jiankeyoupin.lib.LineEditView;
import com.altato.server.AccountServices;
import com.altato.server.FakeServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Register by phone with the SMS code the server keeps, then land on the main screen. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {
    private static final String PHONE = "13900002222";

    @Before
    public void startServer() throws Exception {
        // Each test starts the fake server and points the app at its address through this
        // property, then reset clears state left by other tests.
        System.setProperty("api.base.url", FakeServer.start(0));
        FakeServer.reset();
    }

    private CRegistrationActivity registerWith(boolean rightCode) throws InterruptedException {
        CRegistrationActivity register = Robolectric.buildActivity(CRegistrationActivity.class).setup().get();
        LineEditView code = register.findViewById(R.id.view_code);
        ((LineEditView) register.findViewById(R.id.view_phone)).setText(PHONE);
        // The right-hand text of the code field acts as the send button, and clicking it asks the
        // server for an SMS code.
        code.findViewById(R.id.tv_right).performClick();
        TestSupport.waitFor("shijianke_getSmsAuthenticationCode", 1);
        TestSupport.idle();
        // The server keeps the sent codes per phone, and element 0 is taken as the code that was
        // sent.
        String sent = AccountServices.smsCodes.get(PHONE)[0];
        // A wrong code must surely differ, so it is 000000 unless that was the code sent, in which
        // case it is 111111.
        code.setText(rightCode ? sent : (sent.equals("000000") ? "111111" : "000000"));
        ((LineEditView) register.findViewById(R.id.view_password)).setText("newpass1");
        ((CheckBox) register.findViewById(R.id.check_agree_protocol)).setChecked(true);
        register.findViewById(R.id.btn_submit).performClick();
        TestSupport.waitFor("shijianke_registUserByPhoneNum", 1);
        TestSupport.idle();
        return register;
    }

    @Test
    public void registersAndOpensMainScreen() throws Exception {
        CRegistrationActivity register = registerWith(true);
        Intent next = shadowOf(register).getNextStartedActivity();
        assertEquals(MainAppActivityNew.class.getName(), next.getComponent().getClassName());
        assertEquals("newpass1", FakeServer.accountByPhone(PHONE).password);
        // Registration must send the same user type as the SMS request did.
        assertEquals(FakeServer.received("shijianke_registUserByPhoneNum").get(0).content.get("user_type").getAsString(),
                FakeServer.received("shijianke_getSmsAuthenticationCode").get(0).content.get("user_type").getAsString());
    }

    @Test
    public void wrongSmsCodeIsRefused() throws Exception {
        CRegistrationActivity register = registerWith(false);
        assertNull(shadowOf(register).getNextStartedActivity());
        assertNull(FakeServer.accountByPhone(PHONE));
        // The refused attempt leaves the sent code stored on the server.
        assertNotNull(AccountServices.smsCodes.get(PHONE));
    }
}
