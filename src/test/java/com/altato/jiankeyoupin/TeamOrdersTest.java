/*
 * Tests team-service orders from both sides against FakeServer data that also includes another
 * account's records. The employer test checks that the spread list, the team-job list and the
 * job's order list show only the logged-in user's data, in the expected order. The provider test
 * edits and saves the service info, including one rejected phone number. It then opens the
 * posted-service list and the received-order list, and follows one order into its detail page. The
 * helpers read ListView rows through the adapter, offset past any header views.
 */
package com.altato.jiankeyoupin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.altato.jiankeyoupin.activity.EditTeamServiceInfoActivity;
import com.altato.jiankeyoupin.activity.EntPostedServiceAvtivity;
import com.altato.jiankeyoupin.activity.EntServiceInfoActivity;
import com.altato.jiankeyoupin.activity.ManagementTeamActivity;
import com.altato.jiankeyoupin.activity.ManagementTuiGuangActivity;
import com.altato.jiankeyoupin.activity.ServiceTeamJobApplyDetailActivity;
import com.altato.jiankeyoupin.activity.ServiceTeamJobApplyListActivity;
import com.altato.jiankeyoupin.activity.TeamOrderDetailActivity;
import com.altato.server.FakeServer;
import com.altato.server.ServiceTeamServices;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The employer's spread and team orders; the provider side's service info and received orders. */
@RunWith(RobolectricTestRunner.class)
public class TeamOrdersTest {
    /**
     * Adapter items minus headers and footers. For example, 4 items with one header and one footer
     * count as 2 rows.
     */
    private static int count(ListView list) {
        return list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    private static View row(ListView list, int i) {
        // Passing a null convertView makes the adapter build a fresh row view for data row i,
        // shifted past the headers.
        return list.getAdapter().getView(list.getHeaderViewsCount() + i, null, list);
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static Intent click(Activity a, ListView list, int i, Class<?> next) throws InterruptedException {
        // The click position is offset by the header count to match the adapter position used in
        // row(). PersonalServiceTest.started then yields the intent for next.
        list.performItemClick(row(list, i), list.getHeaderViewsCount() + i, 0);
        return PersonalServiceTest.started(a, next);
    }

    @Test
    public void spreadAndTeamOrdersAreListed() throws Exception {
        FakeServer.Account me = TestSupport.logIn();
        // A second account whose spread order, team job and teams test that the lists keep to the
        // logged-in user.
        FakeServer.Account other = FakeServer.addAccount("13900002222", "secret2", "服务商");
        ServiceTeamServices.addSpreadOrder(me.id, "朋友圈推广", "门店开业");
        ServiceTeamServices.addSpreadOrder(me.id, "地推传单", "周末地推");
        ServiceTeamServices.addSpreadOrder(other.id, "别人的订单", "");
        long job = ServiceTeamServices.addTeamJob(me.id, "展会礼仪", 2, 211);
        ServiceTeamServices.addTeamJob(other.id, "别人的需求", 2, 211);
        ServiceTeamServices.addTeamOrder(me.id, job, ServiceTeamServices.addTeam(other.id, "金牌礼仪团", 2, 211));
        ServiceTeamServices.addTeamOrder(me.id, job, ServiceTeamServices.addTeam(other.id, "银牌礼仪团", 2, 211));

        ManagementTuiGuangActivity spread = Robolectric.buildActivity(ManagementTuiGuangActivity.class).setup().get();
        TestSupport.waitFor("shijianke_getSpreadOrder", 1);
        ListView spreadList = spread.findViewById(R.id.lv_content);
        // Three spread orders exist but one belongs to the other account, so 2 are expected. Row 0
        // is the one added last.
        assertEquals(2, count(spreadList));
        assertEquals("地推传单", text(row(spreadList, 0), R.id.title_view));
        // The title bar's right-hand text opens ManagementTeamActivity. Its intent is taken from
        // the shadow's started-activity queue.
        spread.findViewById(R.id.txt_right_by_line_top).performClick();
        ManagementTeamActivity teams = Robolectric.buildActivity(ManagementTeamActivity.class,
                shadowOf(spread).getNextStartedActivity()).setup().get();
        TestSupport.waitFor("shijianke_entQueryServiceTeamJobList", 1);
        ListView jobs = teams.findViewById(R.id.list_view);
        // Only the job added for me counts, not the other account's requirement.
        assertEquals(1, count(jobs));
        assertEquals("展会礼仪", text(row(jobs, 0), R.id.job_title_tv));

        Intent toOrders = click(teams, jobs, 0, TeamOrderDetailActivity.class);
        // The clicked job's id travels as service_team_job_id.
        assertEquals(job, toOrders.getLongExtra("service_team_job_id", 0));
        TeamOrderDetailActivity orders = Robolectric.buildActivity(TeamOrderDetailActivity.class, toOrders).setup().get();
        TestSupport.waitFor("shijianke_entQueryServiceTeamJobApplyList", 1);
        ListView orderList = orders.findViewById(R.id.lvTeamJob);
        // Both orders were placed on my job with the other account's teams, and they are expected
        // in the order they were added.
        assertEquals(2, count(orderList));
        assertEquals("金牌礼仪团", text(row(orderList, 0), R.id.title_view));
        assertEquals("银牌礼仪团", text(row(orderList, 1), R.id.title_view));
    }

    @Test
    public void providerSavesServiceInfoAndSeesOrders() throws Exception {
        FakeServer.Account me = TestSupport.logIn();
        FakeServer.Account employer = FakeServer.addAccount("13900002222", "secret2", "雇主");
        // My team is the one the employer's job orders, so the received-order list below should
        // hold exactly that job.
        long myTeam = ServiceTeamServices.addTeam(me.id, "闪电派单", 1, 211);
        long job = ServiceTeamServices.addTeamJob(employer.id, "商场派单", 1, 211);
        ServiceTeamServices.addTeamOrder(employer.id, job, myTeam);

        EntServiceInfoActivity info = Robolectric.buildActivity(EntServiceInfoActivity.class).setup().get();
        TestSupport.waitFor("shijianke_getEnterpriseBasicInfo", 1);
        info.findViewById(R.id.edit_service_lay).performClick();
        Intent toEdit = shadowOf(info).getNextStartedActivity();
        EditTeamServiceInfoActivity edit = Robolectric.buildActivity(EditTeamServiceInfoActivity.class, toEdit).setup().get();
        // A count of 2 here: the info page already produced the first of these calls, and the edit
        // page makes the second.
        TestSupport.waitFor("shijianke_getEnterpriseBasicInfo", 2);
        PersonalServiceTest.type(edit, R.id.serviceNameView, "闪电派单");
        edit.findViewById(R.id.cityView).performClick();
        // The city picker's result is injected through receiveResult with request code 4 and the
        // cityNm/cityId extras, instead of running the picker.
        shadowOf(edit).receiveResult(shadowOf(edit).getNextStartedActivity(), 4,
                new Intent().putExtra("cityNm", "福州").putExtra("cityId", 211));
        PersonalServiceTest.type(edit, R.id.contactNameView, "周经理");
        PersonalServiceTest.type(edit, R.id.contactTelView, "1390000");
        ((EditText) edit.findViewById(R.id.descEditText)).setText("专业派单团队");
        edit.findViewById(R.id.submitButton).performClick();
        // The seven-digit number is rejected with this toast, so nothing is saved yet. The
        // eleven-digit number typed next passes.
        assertEquals("请输入11位有效手机号码", ShadowToast.getTextOfLatestToast());
        PersonalServiceTest.type(edit, R.id.contactTelView, "13900003333");
        edit.findViewById(R.id.submitButton).performClick();
        TestSupport.waitFor("shijianke_postEnterpriseServiceBasicInfo", 1);
        JsonObject saved = ServiceTeamServices.serviceInfo.get(me.id);
        assertEquals("闪电派单", saved.get("service_name").getAsString());
        // The city id is stored as the string "211", not as a number.
        assertEquals("211", saved.get("city_id").getAsString());
        assertEquals("13900003333", saved.get("service_contact_tel").getAsString());
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());

        info.findViewById(R.id.apply_list_lay).performClick();
        EntPostedServiceAvtivity posted = Robolectric.buildActivity(EntPostedServiceAvtivity.class,
                shadowOf(info).getNextStartedActivity()).setup().get();
        TestSupport.waitFor("shijianke_queryServiceTeamApplyList", 1);
        // The posted-service list holds one row.
        assertEquals(1, count(posted.findViewById(R.id.lv_ent_post_job)));

        info.findViewById(R.id.released_job_lay).performClick();
        ServiceTeamJobApplyListActivity received = Robolectric.buildActivity(ServiceTeamJobApplyListActivity.class,
                shadowOf(info).getNextStartedActivity()).setup().get();
        TestSupport.waitFor("shijianke_queryServiceTeamJobApplyList", 1);
        ListView list = received.findViewById(R.id.listView);
        assertEquals(1, count(list));
        assertEquals("商场派单", text(row(list, 0), R.id.job_title_tv));
        Intent toDetail = click(received, list, 0, ServiceTeamJobApplyDetailActivity.class);
        ServiceTeamJobApplyDetailActivity detail = Robolectric.buildActivity(ServiceTeamJobApplyDetailActivity.class, toDetail).setup().get();
        TestSupport.waitFor("shijianke_getServiceTeamJobApplyDetail", 1);
        assertEquals("商场派单", text(detail, R.id.titleView));
        // The job and team were both created with city 211, the id the edit step above pairs with
        // 福州.
        assertEquals("所在城市：福州", text(detail, R.id.cityView));
    }

    /**
     * An overload of text that looks the view up in an activity instead of a row.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
