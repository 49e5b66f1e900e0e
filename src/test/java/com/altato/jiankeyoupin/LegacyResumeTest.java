package com.altato.jiankeyoupin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.TextView;

import com.altato.jiankeyoupin.activity.UserResumeActivityNew;
import com.altato.server.FakeServer;
import com.altato.server.MessageServices;
import com.altato.server.TalentServices;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

/** F4: the legacy resume of a group member: collect, contact refused without resume points, removal from the group. */
@RunWith(RobolectricTestRunner.class)
public class LegacyResumeTest {

    @Test
    public void collectsChecksPointsAndRemovesFromGroup() throws Exception {
        FakeServer.Account owner = TestSupport.logIn();
        JsonObject li = TalentServices.addTalent("李雷", 1, 22, "13900000001", 211, 5);
        String liId = li.get("account_id").getAsString();
        MessageServices.Group group = MessageServices.addGroup(owner, "周末促销群", li);

        UserResumeActivityNew.startByAccount(RuntimeEnvironment.getApplication(), liId, 4, group.id);
        UserResumeActivityNew screen = Robolectric.buildActivity(UserResumeActivityNew.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        TestSupport.waitFor("shijianke_entGetResumeDetail", 1);
        assertEquals("李雷", ((TextView) screen.findViewById(R.id.memberNameView)).getText().toString());
        assertEquals(liId, FakeServer.received("shijianke_entGetResumeDetail").get(0).content.get("account_id").getAsString());

        screen.findViewById(R.id.collectIcon).performClick();
        TestSupport.waitFor("shijianke_collectStudent", 1);
        assertEquals(Collections.singleton(liId), TalentServices.collected(owner.id));

        screen.findViewById(R.id.getContactButton).performClick();
        TestSupport.waitFor("shijianke_subAccountContactResumeTip", 1);
        Dialog buy = ShadowDialog.getLatestDialog();
        assertEquals("剩余简历数不足，无法获取兼客联系方式，请先购买简历数。", ((TextView) buy.findViewById(R.id.tv_content)).getText().toString());
        assertTrue(FakeServer.received("shijianke_entGetResumeContact").isEmpty());

        screen.findViewById(R.id.remove_from_group).performClick();
        TestSupport.waitFor("shijianke_im_removeGroup", 1);
        assertEquals(Collections.singletonList(owner.id), group.memberIds());
    }
}
