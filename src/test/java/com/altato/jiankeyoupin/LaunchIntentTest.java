/*
 * Sends the launcher activity view intents and push extras for a logged-in user, then reads from
 * its shadow which screen it started and what extras it forwarded. Each case builds a fresh
 * launcher through launch(), so the intents one case reads never come from another case's
 * launcher.
 */
package com.altato.jiankeyoupin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.altato.jiankeyoupin.activity.MainAppActivityNew;
import com.altato.jiankeyoupin.activity.MainLoadingActivity;
import com.altato.jiankeyoupin.activity.PJobDetailActivity;
import com.altato.jiankeyoupin.activity.UWebActivity;
import com.altato.jiankeyoupin.utils.UserPrefs;
import com.altato.server.FakeServer;
import com.altato.server.JobManageServices;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Deep links and push notifications, opened by the launcher for a logged-in user. */
@RunWith(RobolectricTestRunner.class)
public class LaunchIntentTest {

    private FakeServer.Account account;

    @Before
    public void logIn() throws Exception {
        // The account is kept so the job-detail link can point at a job added under its id.
        account = TestSupport.logIn();
        // Set to false before any launch in every test; LauncherTest drives the agreement dialog.
        UserPrefs.putBoolean(RuntimeEnvironment.getApplication(), "is_need_agreement", false);
    }

    private static MainLoadingActivity launch(Intent intent) throws InterruptedException {
        MainLoadingActivity launcher = Robolectric.buildActivity(MainLoadingActivity.class, intent).setup().get();
        // Idles after setup and before the caller reads the next started activity from the
        // returned launcher.
        TestSupport.idle();
        return launcher;
    }

    @Test
    public void deepLinkOpensMainOrJobDetail() throws Exception {
        // cmd=openMain leads to the main screen, and the cmd value travels on as an extra.
        Intent main = shadowOf(launch(new Intent(Intent.ACTION_VIEW, Uri.parse("app://open?cmd=openMain")))).getNextStartedActivity();
        assertEquals(MainAppActivityNew.class.getName(), main.getComponent().getClassName());
        assertEquals("openMain", main.getStringExtra("cmd"));

        // The link carries the job_uuid the server returned for the new job, and the detail intent
        // forwards it under the same key.
        String uuid = JobManageServices.addJob(account.id, "展会礼仪", 2).get("job_uuid").getAsString();
        Intent job = shadowOf(launch(new Intent(Intent.ACTION_VIEW, Uri.parse("app://open?cmd=jobDetail&jobid=" + uuid)))).getNextStartedActivity();
        assertEquals(PJobDetailActivity.class.getName(), job.getComponent().getClassName());
        assertEquals(uuid, job.getStringExtra("job_uuid"));
        assertTrue(job.getBooleanExtra("isByLoading", false));
        // Building the detail screen from the forwarded intent shows the uuid alone is enough: its
        // name view ends up holding the title given to addJob.
        PJobDetailActivity detail = Robolectric.buildActivity(PJobDetailActivity.class, job).setup().get();
        TestSupport.waitFor("shijianke_getJobDetail", 1);
        assertEquals("展会礼仪", ((TextView) detail.findViewById(R.id.name_text)).getText().toString());

        // A jobDetail link with no jobid opens the main screen, not a detail screen.
        Intent noJob = shadowOf(launch(new Intent(Intent.ACTION_VIEW, Uri.parse("app://open?cmd=jobDetail")))).getNextStartedActivity();
        assertEquals(MainAppActivityNew.class.getName(), noJob.getComponent().getClassName());
    }

    @Test
    public void pushOpensWebPageOverMainScreen() throws Exception {
        // The push extra is a JSON string whose n_extras holds a url. The launcher starts the web
        // screen with that url, then the main screen, and then finishes.
        MainLoadingActivity launcher = launch(new Intent().putExtra("JMessageExtra",
                "{\"msg_id\":\"77\",\"n_title\":\"通知\",\"n_extras\":{\"\":\"1\",\"url\":\"http://127.0.0.1/notice/5\"}}"));
        Intent web = shadowOf(launcher).getNextStartedActivity();
        assertEquals(UWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://127.0.0.1/notice/5", web.getStringExtra("url"));
        assertEquals(MainAppActivityNew.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
        assertTrue(launcher.isFinishing());

        // The same url given as plain extras, with no JSON payload, also reaches the web screen.
        Intent other = shadowOf(launch(new Intent().putExtra("", "1").putExtra("url", "http://127.0.0.1/a"))).getNextStartedActivity();
        assertEquals("http://127.0.0.1/a", other.getStringExtra("url"));

        // A url that is not http starts the main screen and not the web screen.
        Intent notWeb = shadowOf(launch(new Intent().putExtra("", "1").putExtra("url", "tel:10086"))).getNextStartedActivity();
        assertEquals(MainAppActivityNew.class.getName(), notWeb.getComponent().getClassName());
    }
}
