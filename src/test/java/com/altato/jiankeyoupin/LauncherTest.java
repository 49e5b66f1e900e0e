package com.altato.jiankeyoupin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;

import com.altato.jiankeyoupin.activity.CLoginActivity;
import com.altato.jiankeyoupin.activity.MainLoadingActivity;
import com.altato.server.FakeServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A1: the first start shows the privacy agreement; accepting it opens the login screen. */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    @BeforeClass
    public static void startServer() throws Exception {
        System.setProperty("api.base.url", FakeServer.start(0));
    }

    @Test
    public void firstRunShowsAgreementThenLogin() {
        MainLoadingActivity launcher = Robolectric.buildActivity(MainLoadingActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment agreement = (DialogFragment) launcher.getSupportFragmentManager().findFragmentByTag("AgreementDialog");
        assertTrue(agreement.getDialog().isShowing());

        agreement.getDialog().findViewById(R.id.tv_end).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(CLoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("MustLogin", false));
    }
}
