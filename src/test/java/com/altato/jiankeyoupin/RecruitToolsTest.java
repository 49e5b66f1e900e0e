/*
 * Clicks each banner on the recruiting tools screen and checks which activity it starts. The
 * adviser banner first fetches a contact from the server, shows it in a confirm dialog, and only
 * then opens the dialer.
 */
package com.altato.jiankeyoupin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.altato.jiankeyoupin.activity.JobPostDetailNumActivity;
import com.altato.jiankeyoupin.activity.PaidPromotionActivity;
import com.altato.jiankeyoupin.activity.RecruitArtifactsInfoActivity;
import com.altato.server.FakeServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The recruiting tools banners open their flows; the adviser banner dials the account's adviser from the server. */
@RunWith(RobolectricTestRunner.class)
public class RecruitToolsTest {
    @Test
    public void bannersOpenTheirFlowsAndTheAdviserIsDialled() throws Exception {
        FakeServer.Account account = TestSupport.logIn();
        RecruitArtifactsInfoActivity tools = Robolectric.buildActivity(RecruitArtifactsInfoActivity.class).setup().get();
        tools.findViewById(R.id.imv2).performClick();
        assertEquals(PaidPromotionActivity.class.getName(), shadowOf(tools).getNextStartedActivity().getComponent().getClassName());
        tools.findViewById(R.id.imv4).performClick();
        assertEquals(JobPostDetailNumActivity.class.getName(), shadowOf(tools).getNextStartedActivity().getComponent().getClassName());

        tools.findViewById(R.id.imv1).performClick();
        TestSupport.waitFor("shijianke_getSalesContract", 1);
        // The expected number is 1390000 followed by the account id modulo 10000, padded to four
        // digits, so id 42 gives 13900000042.
        String phone = String.format("1390000%04d", account.id % 10000);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("联系招聘顾问：" + phone + "\n购买服务或了解更多",
                ((TextView) confirm.findViewById(R.id.tv_content)).getText().toString());
        confirm.findViewById(R.id.btn_confirm).performClick();
        TestSupport.idle();
        // The dial intent is read from the application's shadow, not from the tools screen's.
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + phone, dial.getDataString());
    }
}
