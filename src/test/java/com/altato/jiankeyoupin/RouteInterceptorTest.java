/*
 * Feeds route postcards to the app's interceptor, with a callback that records whether each route
 * was continued or interrupted. Authentication, through-train and certification routes are
 * interrupted and their target screens started instead, while the wallet route continues
 * unchanged.
 */
package com.altato.jiankeyoupin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.altato.jiankeyoupin.activity.BaseFlutterActivity;
import com.altato.jiankeyoupin.arouter.IMARouterInterceptor;
import com.altato.jiankeyoupin.arouter.TempThroughTrainActivity;
import com.altato.jiankeyoupin.my.EntCertificationTransferActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The interceptor sends certification, authentication and through-train routes to their pages. */
@RunWith(RobolectricTestRunner.class)
public class RouteInterceptorTest {
    /**
     * The callbacks fill this outcome log in the order the routes are processed.
     */
    private final List<String> outcomes = new ArrayList<>();

    private void route(String path) {
        // The group is the first path segment: "/other/MyWalletActivity" splits into "", "other"
        // and "MyWalletActivity", so index 1 is "other".
        new IMARouterInterceptor().process(new Postcard(path, path.split("/")[1]), new InterceptorCallback() {
            @Override
            public void onContinue(Postcard postcard) {
                outcomes.add("continue " + postcard.getPath());
            }

            @Override
            public void onInterrupt(Throwable exception) {
                outcomes.add("interrupt " + path);
            }
        });
    }

    private static Intent next(String cls) {
        // Activities started by the interceptor are recorded on the application's shadow.
        Intent i = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(cls, i.getComponent().getClassName());
        return i;
    }

    @Test
    public void routesAreRewrittenOrPassed() throws Exception {
        TestSupport.logIn();
        route("/other/AuthenticationActivity");
        // Rewritten routes open the Flutter host activity, with the page name in the url extra.
        assertEquals("PersonalAuthenticationPage", next(BaseFlutterActivity.class.getName()).getStringExtra("url"));
        route("/workbench/ThroughTrainActivity");
        assertEquals("OpenThroughTrainPage", next(BaseFlutterActivity.class.getName()).getStringExtra("url"));
        route("/other/EnterprisCertificationActivity");
        // The certification route loads the enterprise's basic info before its transfer page is
        // started.
        TestSupport.waitFor("shijianke_getEnterpriseBasicInfo", 1);
        next(EntCertificationTransferActivity.class.getName());
        route("/other/MyWalletActivity");
        assertEquals(List.of("interrupt /other/AuthenticationActivity", "interrupt /workbench/ThroughTrainActivity",
                "interrupt /other/EnterprisCertificationActivity", "continue /other/MyWalletActivity"), outcomes);
        // The through-train activity stays open once it is set up.
        assertFalse(Robolectric.buildActivity(TempThroughTrainActivity.class).setup().get().isFinishing());
    }
}
