package com.altato.jiankeyoupin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.altato.jiankeyoupin.activity.EntFansListActivity;
import com.altato.jiankeyoupin.activity.MainAppActivityNew;
import com.altato.jiankeyoupin.my.EntCertificationTransferActivity;
import com.altato.server.EnterpriseServices;
import com.altato.server.FakeServer;
import com.altato.server.WalletServices;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** B6: the Me tab shows the profile, VIP badge and wallet, and opens the fans and certification pages. */
@RunWith(RobolectricTestRunner.class)
public class MeTabTest {
    private FakeServer.Account account;

    @Before
    public void logIn() throws Exception {
        account = TestSupport.logIn();
    }

    @Test
    public void meTabShowsProfileVerificationVipAndWallet() throws Exception {
        EnterpriseServices.Enterprise ent = EnterpriseServices.of(account.id);
        ent.name = "福州星河科技有限公司";
        ent.vipType = 2;
        ent.idCardStatus = 3;
        MainAppActivityNew main = Robolectric.buildActivity(MainAppActivityNew.class,
                new Intent().putExtra("isOpenMe", true)).setup().get();
        TestSupport.waitFor("shijianke_queryAccountMoney", 1);
        assertEquals(BottomTab.Me, main.getCurrentTab());
        assertEquals("张三", text(main, R.id.tv_name));
        assertEquals("福州星河科技有限公司", text(main, R.id.tv_enterprise_name));
        assertEquals(View.VISIBLE, main.findViewById(R.id.iv_vip).getVisibility());
        assertEquals("¥0.00", ((TextView) main.findViewById(R.id.ltl_wallet).findViewById(R.id.label_end)).getText().toString());
        assertEquals(0, WalletServices.wallet(account.id).balance);
        main.findViewById(R.id.ltl_favorite).performClick();
        assertEquals(EntFansListActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.tv_enterprise_verify).performClick();
        assertEquals(EntCertificationTransferActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    private static String text(MainAppActivityNew main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }
}
