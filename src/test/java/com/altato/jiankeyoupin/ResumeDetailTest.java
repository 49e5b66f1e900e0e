package com.altato.jiankeyoupin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.altato.jiankeyoupin.resume.activity.ResumeDetailActivity;
import com.altato.server.FakeServer;
import com.altato.server.TalentServices;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

/** F3: the new resume page shows the talent, collects it, and unlocks the contact for one point. */
@RunWith(RobolectricTestRunner.class)
public class ResumeDetailTest {

    private static ResumeDetailActivity open(JsonObject talent, int loads) throws InterruptedException {
        ResumeDetailActivity screen = Robolectric.buildActivity(ResumeDetailActivity.class, new Intent()
                .putExtra("accountId", talent.get("account_id").getAsString())
                .putExtra("resumeId", talent.get("resume_id").getAsLong())
                .putExtra("applyJobId", 1L).putExtra("readResumePage", 1L)).setup().get();
        TestSupport.waitFor("shijianke_entGetResumeDetail", loads);
        return screen;
    }

    private static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    @Test
    public void collectsAndUnlocksContact() throws Exception {
        FakeServer.Account account = TestSupport.logIn();
        JsonObject li = TalentServices.addTalent("李雷", 1, 22, "13900000001", 211, 5);
        JsonObject han = TalentServices.addTalent("韩梅梅", 0, 20, "13900000002", 211, 6);
        TalentServices.grantPoints(account.id, 1);

        ResumeDetailActivity screen = open(li, 1);
        assertEquals("李雷", ((TextView) screen.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("男・22岁", ((TextView) screen.findViewById(R.id.tv_sexAgeAddress)).getText().toString());

        screen.findViewById(R.id.img_right_by_line_top).performClick();
        TestSupport.waitFor("shijianke_collectStudent", 1);
        assertEquals(Collections.singleton(li.get("account_id").getAsString()), TalentServices.collected(account.id));

        screen.findViewById(R.id.tv_contact).performClick();
        TestSupport.waitFor("shijianke_subAccountContactResumeTip", 1);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("联系兼客需要消耗您1个【直聊点】资源！", text(confirm, R.id.tv_content));
        confirm.findViewById(R.id.tv_right).performClick();
        TestSupport.waitFor("shijianke_entGetResumeContact", 1);
        assertEquals(0, TalentServices.points(account.id));
        assertEquals(Collections.singleton(li.get("resume_id").getAsLong()), TalentServices.contacted(account.id));

        // no points left: the second talent gets the buy prompt, no contact request
        ResumeDetailActivity other = open(han, 3);
        other.findViewById(R.id.tv_contact).performClick();
        TestSupport.waitFor("shijianke_subAccountContactResumeTip", 2);
        assertTrue(text(ShadowDialog.getLatestDialog(), R.id.tv_content).contains("资源不足"));
        assertEquals(1, FakeServer.received("shijianke_entGetResumeContact").size());
    }
}
