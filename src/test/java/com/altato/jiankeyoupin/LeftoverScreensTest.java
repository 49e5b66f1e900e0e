package com.altato.jiankeyoupin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.altato.jiankeyoupin.activity.BaseFlutterActivity;
import com.altato.jiankeyoupin.activity.DemoActivity;
import com.altato.jiankeyoupin.activity.EntJobComplaintByUserActivity;
import com.altato.jiankeyoupin.activity.PostJobTypeActivity;
import com.altato.jiankeyoupin.activity.SelectSchoolActivity;
import com.altato.jiankeyoupin.activity.SwichUserOrEntActivity;
import com.altato.jiankeyoupin.activity.UserJobCollectionActivity;
import com.altato.jiankeyoupin.activity.UserSearchMoreEntActivity;
import com.altato.jiankeyoupin.activity.UserSelAreaSearchActivity;
import com.altato.jiankeyoupin.activity.UserStandUpActivity;
import com.altato.jiankeyoupin.utils.FlutterPrefsUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;

/** K5, K7, K8: screens with no working caller or a stand-in engine start and stay open. */
@RunWith(RobolectricTestRunner.class)
public class LeftoverScreensTest {
    private static Activity start(Class<? extends Activity> cls, Intent intent) throws InterruptedException {
        Activity a = Robolectric.buildActivity(cls, intent).setup().get();
        TestSupport.idle();
        assertFalse(cls.getSimpleName() + " closed itself", a.isFinishing());
        return a;
    }

    @Test
    public void flutterPagesOpenInTheFlutterContainer() throws Exception {
        TestSupport.logIn();
        Activity host = start(DemoActivity.class, new Intent());
        for (String page : new String[]{"EditInfoPage", "SettingPage", "accountInfoPage", "EnterpriseAuthenticationPage",
                "PersonalAuthenticationPage", "OpenThroughTrainPage", "PushResultPage", "AuthenticationFailPage"}) {
            FlutterPrefsUtil.openPage(host, page, 0, Collections.singletonMap("isCertified", false));
            Intent next = shadowOf(host).getNextStartedActivity();
            assertEquals(BaseFlutterActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(page, next.getStringExtra("url"));
            start(BaseFlutterActivity.class, next);
        }
    }

    @Test
    public void jobSeekerLeftoversStart() throws Exception {
        TestSupport.logIn();
        start(UserJobCollectionActivity.class, new Intent());
        start(UserSearchMoreEntActivity.class, new Intent().putExtra("searchStr", "餐饮"));
        start(UserSelAreaSearchActivity.class, new Intent().putExtra("data", new ArrayList<>()));
        start(UserStandUpActivity.class, new Intent().putExtra("PushToActivityId", 0));
        start(SelectSchoolActivity.class, new Intent().putExtra("cityId", 211));
        start(EntJobComplaintByUserActivity.class, new Intent().putExtra("ent_id", 7L));
    }

    @Test
    public void deadScreensStart() throws Exception {
        start(DemoActivity.class, new Intent());
        start(PostJobTypeActivity.class, new Intent());
        Activity swich = start(SwichUserOrEntActivity.class, new Intent());
        swich.findViewById(R.id.btnComplete).performClick();
        assertTrue(swich.isFinishing());
    }
}
