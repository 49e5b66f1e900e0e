package com.altato.jiankeyoupin;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.altato.jiankeyoupin.activity.EntFansListActivity;
import com.altato.server.EnterpriseServices;
import com.altato.server.FakeServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** B6 the Me tab; B13 the company's fans. */
@RunWith(RobolectricTestRunner.class)
public class MeTabTest {
    private FakeServer.Account account;

    @Before
    public void logIn() throws Exception {
        account = TestSupport.logIn();
    }

    @Test
    public void fansAreListedNewestFirst() throws Exception {
        EnterpriseServices.addFan(account.id, "李四", 1);
        EnterpriseServices.addFan(account.id, "王芳", 2);
        EntFansListActivity screen = Robolectric.buildActivity(EntFansListActivity.class).setup().get();
        TestSupport.waitFor("shijianke_entQueryFocusFansList", 1);
        ListView list = screen.findViewById(R.id.lv_list);
        assertEquals(2, list.getAdapter().getCount());
        View first = list.getAdapter().getView(0, null, list);
        assertEquals("王芳", ((TextView) first.findViewById(R.id.nameTextView)).getText().toString());
        assertEquals("李四", ((TextView) list.getAdapter().getView(1, null, list).findViewById(R.id.nameTextView)).getText().toString());
        assertEquals(30, FakeServer.received("shijianke_entQueryFocusFansList").get(0).content
                .getAsJsonObject("query_param").get("page_size").getAsInt());
    }
}
