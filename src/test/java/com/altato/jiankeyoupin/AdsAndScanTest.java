/*
 * Robolectric tests running activities against FakeServer. The scan test decodes three texts on
 * the capture screen: a job code that opens the job's detail, a second job code that ends in a
 * dialog instead, and other text whose dialog copies it to the clipboard. The ad test logs in,
 * sets up a topic, jobs and a pop-up ad, then follows the ad to the topic's job list and one job's
 * detail. Each step waits for the server call it triggers before checking the screen.
 */
package com.altato.jiankeyoupin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.altato.jiankeyoupin.activity.EntADActivity;
import com.altato.jiankeyoupin.activity.MipcaActivityCapture;
import com.altato.jiankeyoupin.activity.PJobDetailActivity;
import com.altato.jiankeyoupin.activity.UserJobSpecialActivity;
import com.altato.jiankeyoupin.bean.AdvertisementEntity;
import com.altato.jiankeyoupin.utils.UserPrefs;
import com.altato.server.AdServices;
import com.altato.server.FakeServer;
import com.altato.server.JobManageServices;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/** A scanned job QR code opens the job; a pop-up topic ad opens the topic's job list. */
@RunWith(RobolectricTestRunner.class)
public class AdsAndScanTest {
    private static MipcaActivityCapture scan(String text) throws InterruptedException {
        // The capture screen plays a beep on decode; the shadow media player is given media info
        // (200 ms duration) for any source so playback can run under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider(beep -> new ShadowMediaPlayer.MediaInfo(200, 0));
        MipcaActivityCapture capture = Robolectric.buildActivity(MipcaActivityCapture.class).setup().get();
        // A decode result is fed in directly with only its text and a small blank bitmap, as if
        // the camera had read the code.
        capture.handleDecodeResult(new Result(text, null, null, null), Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        TestSupport.idle();
        return capture;
    }

    @Test
    public void scannedCodesOpenTheJobOrOfferTheText() throws Exception {
        TestSupport.logIn();
        // valid holds a code for job 4242 and expired one for job 4343; the first is expected to
        // open that job, the second to show a dialog without opening it.
        String valid = AdServices.addJobQrCode(4242, 60_000), expired = AdServices.addJobQrCode(4343, -1);

        MipcaActivityCapture capture = scan(valid);
        TestSupport.waitFor("shijianke_stuScanJobQrCode", 1);
        Intent job = shadowOf(capture).getNextStartedActivity();
        assertEquals(PJobDetailActivity.class.getName(), job.getComponent().getClassName());
        assertEquals(4242, job.getIntExtra("jobId", 0));

        capture = scan(expired);
        // The call count is cumulative across scans, so the second scan waits for the second call.
        TestSupport.waitFor("shijianke_stuScanJobQrCode", 2);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        Intent none = shadowOf(capture).getNextStartedActivity();
        // Passes when nothing was started or when what was started is not the job detail.
        assertTrue(none == null || !PJobDetailActivity.class.getName().equals(none.getComponent().getClassName()));

        // Text that is not a job code triggers no server call; its dialog's confirm button is
        // expected to copy the scanned text unchanged to the clipboard.
        capture = scan("WIFI:S:shop;P:12345678;;");
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        ClipboardManager clip = (ClipboardManager) capture.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("WIFI:S:shop;P:12345678;;", clip.getText().toString());
    }

    @Test
    public void topicAdOpensTheTopicJobsOfTheCity() throws Exception {
        long employer = TestSupport.logIn().id;
        // City 211 is the user's index city; the topic screen is expected to receive it as cityId.
        UserPrefs.setUserIndexCityId(RuntimeEnvironment.getApplication(), "211");
        long topic = AdServices.addTopic("暑期专场");
        // Four jobs are added and only the two in city 211 with status 2 are expected in the list;
        // one is in city 212, the other has status 1.
        for (String title : new String[]{"奶茶店兼职", "超市理货"})
            JobManageServices.addJob(employer, title, 2).addProperty("city_id", 211);
        JobManageServices.addJob(employer, "厦门岗位", 2).addProperty("city_id", 212);
        JobManageServices.addJob(employer, "待审核岗位", 1).addProperty("city_id", 211);
        AdvertisementEntity ad = new AdvertisementEntity();
        ad.ad_id = 77;
        ad.ad_type = AdType.TOPIC.getCode();
        ad.ad_detail_id = (int) topic;
        // The pop-up screen reads its ad from this global config list, so it is filled before the
        // activity is built.
        GlobalState.globalConfig.ent_pop_up_ad_list = new ArrayList<>();
        GlobalState.globalConfig.ent_pop_up_ad_list.add(ad);

        EntADActivity popup = Robolectric.buildActivity(EntADActivity.class).setup().get();
        popup.findViewById(R.id.iv_ad_entity).performClick();
        TestSupport.waitFor("shijianke_adClickLogRecord", 1);
        // Exactly one click-log request is expected for the single tap.
        assertEquals(1, FakeServer.received("shijianke_adClickLogRecord").size());
        Intent toTopic = shadowOf(popup).getNextStartedActivity();
        assertEquals(UserJobSpecialActivity.class.getName(), toTopic.getComponent().getClassName());
        assertEquals(211, toTopic.getIntExtra("cityId", 0));

        UserJobSpecialActivity jobs = Robolectric.buildActivity(UserJobSpecialActivity.class, toTopic).setup().get();
        TestSupport.waitFor("shijianke_getTopicDetail", 1);
        ListView list = jobs.findViewById(R.id.lv_show2);
        // The adapter count includes header and footer rows, so they are subtracted to get the job
        // rows: the two expected jobs.
        assertEquals(2, list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());
        // The first job row sits right after the headers.
        View row = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
        assertEquals("奶茶店兼职", ((TextView) row.findViewById(R.id.titleText)).getText().toString());
        assertEquals("150元/时", ((TextView) row.findViewById(R.id.salaryText)).getText().toString());

        // a tap opens the job's detail from the job store
        row.findViewById(R.id.jobLayout).performClick();
        // The detail screen is built from the intent the list tap started, so it loads the same
        // job shown in the row.
        PJobDetailActivity detail = Robolectric.buildActivity(PJobDetailActivity.class,
                shadowOf(jobs).getNextStartedActivity()).setup().get();
        TestSupport.waitFor("shijianke_getJobDetail", 1);
        assertEquals("奶茶店兼职", ((TextView) detail.findViewById(R.id.name_text)).getText().toString());
        assertEquals("150元/时", ((TextView) detail.findViewById(R.id.salary_text)).getText().toString());
    }
}
