/*
 * Covers booking a service team as an employer. Each test first sets the user's city through the
 * Flutter settings page. In the first test, a requirement is filled in with the second service
 * class, checked for a zero head count, and posted with the city's id. The team list after posting
 * must show only the team matching both city and class, and booking from the needs page records an
 * order against that team's owner. In the second test, the team's web page is loaded and its
 * bridge link is fired through the JKAPP interface. That opens the requirement form, and after
 * submitting it the team-management list shows the new job with one provider booked. The rows and
 * row helpers work as in the orders tests, skipping header views.
 */
package com.altato.jiankeyoupin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.altato.jiankeyoupin.activity.AppointmentTeamSserviceActivity;
import com.altato.jiankeyoupin.activity.BaseFlutterActivity;
import com.altato.jiankeyoupin.activity.DescribeTeamRequirementsActivity;
import com.altato.jiankeyoupin.activity.EntTeamNeedsActivity;
import com.altato.jiankeyoupin.activity.MainAppActivityNew;
import com.altato.jiankeyoupin.activity.ManagementTeamActivity;
import com.altato.jiankeyoupin.activity.SelServiceTeamClassActivity;
import com.altato.jiankeyoupin.activity.TeamServiceListActivity;
import com.altato.jiankeyoupin.activity.UWebActivity;
import com.altato.jiankeyoupin.city.activity.CitySelectActivity;
import com.altato.jiankeyoupin.utils.UserPrefs;
import com.altato.server.FakeServer;
import com.altato.server.ServiceTeamServices;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A team requirement is posted in the user's city and a chosen class, the class's teams there are listed and one is booked;
 * a team's page on the server leads to booking it.
 */
@RunWith(RobolectricTestRunner.class)
public class TeamServiceTest {
    private static int rows(ListView list) {
        // Adapter count minus header and footer views, giving the data rows only.
        return list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    private static View row(ListView list, int i) {
        // Builds a fresh view for data row i from the adapter, offset past the headers.
        return list.getAdapter().getView(list.getHeaderViewsCount() + i, null, list);
    }

    /** The user's city is picked on the Flutter settings page that the Me tab opens (its SelCity event). */
    private static void pickUserCityInSettings(String city) throws Exception {
        MainAppActivityNew main = Robolectric.buildActivity(MainAppActivityNew.class, new Intent().putExtra("isOpenMe", true)).setup().get();
        main.findViewById(R.id.ll_setting).performClick();
        BaseFlutterActivity settings = Robolectric.buildActivity(BaseFlutterActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ViewGroup page = (ViewGroup) ((ViewGroup) ((ViewGroup) settings.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        MeTabTest.button(page, "SelCity").performClick();
        Intent toCities = shadowOf(main).getNextStartedActivity();
        CitySelectActivity cities = Robolectric.buildActivity(CitySelectActivity.class, toCities).setup().get();
        EmployerProfileTest.pickCity(cities, city);
        shadowOf(main).receiveResult(toCities, shadowOf(cities).getResultCode(), shadowOf(cities).getResultIntent());
        assertEquals(city, UserPrefs.getUserIndexCityNm(main));
    }

    @Test
    public void requirementIsPostedAndTeamBooked() throws Exception {
        TestSupport.logIn();
        FakeServer.Account other = FakeServer.addAccount("13900002222", "secret2", "服务商");
        // Of these three teams only 厦门礼仪 has class 2 and city 212. It is the single team expected
        // after picking 厦门 and the class that posts as id 2.
        ServiceTeamServices.addTeam(other.id, "金牌礼仪团", 2, 211);
        ServiceTeamServices.addTeam(other.id, "闪电派单", 1, 212);
        long team = ServiceTeamServices.addTeam(other.id, "厦门礼仪", 2, 212);
        pickUserCityInSettings("厦门");
        DescribeTeamRequirementsActivity form = Robolectric.buildActivity(DescribeTeamRequirementsActivity.class).setup().get();

        form.findViewById(R.id.serviceClassify).performClick();
        Intent toClasses = shadowOf(form).getNextStartedActivity();
        SelServiceTeamClassActivity classes = Robolectric.buildActivity(SelServiceTeamClassActivity.class, toClasses).setup().get();
        TestSupport.waitFor("shijianke_getServiceClassifyInfoList", 1);
        ViewGroup container = classes.findViewById(R.id.serviceContainer);
        assertEquals(3, container.getChildCount());
        // Picks the second of the three classes; the posted job later carries service_classify_id
        // 2.
        container.getChildAt(1).findViewById(R.id.nameView).performClick();
        shadowOf(form).receiveResult(toClasses, shadowOf(classes).getResultCode(), shadowOf(classes).getResultIntent());

        PersonalServiceTest.type(form, R.id.serviceTitle, "展会礼仪");
        // The head count of 0 makes submit show the toast checked below without posting. It is
        // then replaced with 6.
        PersonalServiceTest.type(form, R.id.recruitmentNum, "0");
        // Integer division truncates the current time to a whole-day boundary in UTC. The start
        // date is the next day and the end date the day after that.
        long day = 86400000L, today = System.currentTimeMillis() / day * day;
        PersonalServiceTest.setDate(form, R.id.startDate, today + day);
        PersonalServiceTest.setDate(form, R.id.endDate, today + 2 * day);
        PersonalServiceTest.type(form, R.id.budgetAmount, "5000");
        form.findViewById(R.id.submit).performClick();
        assertEquals("招聘人数不能为0", ShadowToast.getTextOfLatestToast());
        PersonalServiceTest.type(form, R.id.recruitmentNum, "6");
        form.findViewById(R.id.submit).performClick();
        TestSupport.waitFor("shijianke_postServiceTeamJob", 1);
        // Only one requirement has been posted in this test, so the first value in teamJobs is
        // that job.
        JsonObject job = ServiceTeamServices.teamJobs.values().iterator().next();
        assertEquals(2, job.get("service_classify_id").getAsInt());
        // 212 comes from the 厦门 city chosen in settings, not from the form.
        assertEquals(212, job.get("city_id").getAsInt());
        assertEquals(6, job.get("recruitment_num").getAsInt());

        Intent toTeams = PersonalServiceTest.started(form, AppointmentTeamSserviceActivity.class);
        AppointmentTeamSserviceActivity teams = Robolectric.buildActivity(AppointmentTeamSserviceActivity.class, toTeams).setup().get();
        TestSupport.waitFor("shijianke_getServiceTeamList", 1);
        ListView teamList = teams.findViewById(R.id.lv_data);
        assertEquals(1, rows(teamList));
        assertEquals("厦门礼仪", ((TextView) row(teamList, 0).findViewById(R.id.serviceNameText)).getText().toString());

        EntTeamNeedsActivity needs = Robolectric.buildActivity(EntTeamNeedsActivity.class, new Intent()
                .putExtra("service_classify_id", 2).putExtra("service_apply_id", team)).setup().get();
        TestSupport.waitFor("shijianke_entQueryServiceTeamJobList", 1);
        ListView jobs = needs.findViewById(R.id.list_view);
        assertEquals(1, rows(jobs));
        row(jobs, 0).findViewById(R.id.push_btn_view).performClick();
        TestSupport.waitFor("shijianke_entOrderServiceTeam", 1);
        assertEquals(1, ServiceTeamServices.teamOrders.size());
        assertEquals(team, ServiceTeamServices.teamOrders.get(0).get("service_apply_id").getAsLong());
        // The order names the team's owner as be_order_account_id.
        assertEquals(other.id, ServiceTeamServices.teamOrders.get(0).get("be_order_account_id").getAsLong());
    }

    @Test
    public void aTeamsPageLeadsToBookingIt() throws Exception {
        TestSupport.logIn();
        ServiceTeamServices.addTeam(FakeServer.addAccount("13900002222", "secret2", "服务商").id, "金牌礼仪团", 2, 211);
        pickUserCityInSettings("福州");
        TeamServiceListActivity teams = Robolectric.buildActivity(TeamServiceListActivity.class).setup().get();
        TestSupport.waitFor("shijianke_getServiceTeamList", 1);
        ListView list = teams.findViewById(R.id.blist);
        list.performItemClick(row(list, 0), list.getHeaderViewsCount(), 0);
        Intent toPage = PersonalServiceTest.started(teams, UWebActivity.class);
        String html = EntServicesTest.page(toPage);
        // Group 1 captures the digits in the first quoted argument. The lazy group 2 captures the
        // JSON.stringify argument up to the first "))". For example,
        // triggerAppMethod('12',JSON.stringify({a:1})) gives "12" and "{a:1}".
        Matcher link = Pattern.compile("triggerAppMethod\\('(\\d+)',JSON.stringify\\((.+?)\\)\\)").matcher(html);
        // The html is the failure message. find() runs inside this assertion, and link.group()
        // below depends on it having matched.
        assertTrue(html, html.contains("<h3>金牌礼仪团</h3>") && link.find());

        // the page's link, as its script hands it to the bridge
        UWebActivity page = Robolectric.buildActivity(UWebActivity.class, toPage).setup().get();
        TestSupport.waitFor("shijianke_checkUserLogin", 1);
        // The JKAPP object registered on webView1 is held here as a plain Object, so its
        // triggerAppMethod is looked up and invoked by reflection.
        Object bridge = shadowOf((WebView) page.findViewById(R.id.webView1)).getJavascriptInterface("JKAPP");
        bridge.getClass().getMethod("triggerAppMethod", String.class, String.class).invoke(bridge, link.group(1), link.group(2));
        DescribeTeamRequirementsActivity form = Robolectric.buildActivity(DescribeTeamRequirementsActivity.class,
                PersonalServiceTest.started(page, DescribeTeamRequirementsActivity.class)).setup().get();
        PersonalServiceTest.type(form, R.id.serviceTitle, "年会礼仪");
        PersonalServiceTest.type(form, R.id.recruitmentNum, "4");
        long day = 86400000L, today = System.currentTimeMillis() / day * day;
        PersonalServiceTest.setDate(form, R.id.startDate, today + day);
        // The end date is the same day as the start date in this booking.
        PersonalServiceTest.setDate(form, R.id.endDate, today + day);
        PersonalServiceTest.type(form, R.id.budgetAmount, "3000");
        form.findViewById(R.id.submit).performClick();
        TestSupport.waitFor("shijianke_entOrderServiceTeam", 1);
        // Success is reported as the latest ProgressDialog's message, not as a toast.
        assertEquals("预约成功", shadowOf((ProgressDialog) ShadowDialog.getLatestDialog()).getMessage());
        // After booking, the form starts UWebActivity again.
        PersonalServiceTest.started(form, UWebActivity.class); // back on the team's page

        teams.findViewById(R.id.txt_right_by_line_top).performClick();
        ManagementTeamActivity orders = Robolectric.buildActivity(ManagementTeamActivity.class,
                PersonalServiceTest.started(teams, ManagementTeamActivity.class)).setup().get();
        TestSupport.waitFor("shijianke_entQueryServiceTeamJobList", 1);
        ListView jobs = orders.findViewById(R.id.list_view);
        assertEquals(1, rows(jobs));
        assertEquals("年会礼仪", ((TextView) row(jobs, 0).findViewById(R.id.job_title_tv)).getText().toString());
        // The job submitted from the team's page is the only one listed, and it shows one booked
        // provider.
        assertEquals("已预约1家服务商", ((TextView) row(jobs, 0).findViewById(R.id.invite_peoplenum_text)).getText().toString());
    }
}
