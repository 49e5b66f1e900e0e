/*
 * Robolectric tests that drive the app's personal-service screens against an in-process fake
 * server, whose records they seed and later read back. Each screen is built from the intent the
 * previous screen started, so the tests follow the app's own order of screens. Activity results
 * are handed from child to parent by hand with receiveResult, because separately built activities
 * do not pass results to each other. Server calls are awaited by request name, and the counts
 * passed grow through a test, so each count is a running total for that test. Small helpers fill
 * custom fields, pick dialog rows, set dates, check which screen opened next, and walk the map and
 * search pickers.
 */
package com.altato.jiankeyoupin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.altato.jiankeyoupin.activity.DescribePersonalRequirementsActivity;
import com.altato.jiankeyoupin.activity.InvitationSentSuccessActivity;
import com.altato.jiankeyoupin.activity.LocationSourceActivity;
import com.altato.jiankeyoupin.activity.ManagementPersonalActivity;
import com.altato.jiankeyoupin.activity.PersonalManageActivity;
import com.altato.jiankeyoupin.activity.PayOnlineActivity;
import com.altato.jiankeyoupin.activity.PersonalServiceListActivity;
import com.altato.jiankeyoupin.activity.SearchAddressActivity;
import com.altato.jiankeyoupin.activity.SelectNewPostTypeActivity;
import com.altato.jiankeyoupin.activity.UWebActivity;
import com.altato.jiankeyoupin.lib.LineTextlayout;
import com.altato.server.FakeServer;
import com.altato.server.ServiceTeamServices;
import com.altato.server.WalletServices;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import android.os.Looper;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

/**
 * A personal-service requirement is posted from the server's page at a place found on the
 * map and providers invited; a job is managed (an invited provider's contact bought from the
 * balance) and closed.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalServiceTest {
    /**
     * The id names a compound field; the EditText is looked up inside it by R.id.edit_text, so
     * this only works for fields that contain such a child.
     */
    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id).findViewById(R.id.edit_text)).setText(text);
    }

    /**
     * Clicks a row of the most recently shown dialog's list, passing no row view and using the
     * position as both position and id.
     */
    static void pickInDialog(int position) throws InterruptedException {
        ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.listView_dialog_operate);
        list.performItemClick(null, position, position);
        // Idling lets the work posted by the click run before the caller checks the form.
        TestSupport.idle();
    }

    /**
     * Sets the shown text to the raw milliseconds and the tag to the same value as a Long, so both
     * hold the chosen time.
     */
    static void setDate(Activity a, int id, long time) {
        LineTextlayout field = a.findViewById(id);
        field.setEditText(String.valueOf(time));
        field.setTag(time);
    }

    /**
     * Checks that the given screen was started next and returns its intent for building that
     * screen.
     */
    static Intent started(Activity a, Class<?> cls) throws InterruptedException {
        // Advancing the main looper two seconds lets delayed posts run, such as a screen that
        // starts its successor after a short delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        TestSupport.idle();
        // If nothing was started this is null and the next line fails on it.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return next;
    }

    /** On the map picker the form opened: finds places by keyword, takes the first, and confirms the place it lands on. */
    static void pickPlace(Activity form, String keyword) throws InterruptedException {
        // Location permissions are granted before the picker is built, so its setup does not run
        // into denied location access.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
        // This is the intent the form started when its location row was clicked, so the caller
        // must call this right after that click.
        Intent toPicker = shadowOf(form).getNextStartedActivity();
        LocationSourceActivity picker = Robolectric.buildActivity(LocationSourceActivity.class, toPicker).setup().get();
        TestSupport.idle();
        picker.findViewById(R.id.tv_rightsearch).performClick();
        Intent toSearch = shadowOf(picker).getNextStartedActivity();
        SearchAddressActivity search = Robolectric.buildActivity(SearchAddressActivity.class, toSearch).setup().get();
        ((EditText) search.findViewById(R.id.searchInput)).setText(keyword);
        // Idling after typing lets the keyword search finish; the fake server is expected to
        // return two places for it.
        TestSupport.idle();
        ListView found = search.findViewById(R.id.resultList);
        assertEquals(2, found.getAdapter().getCount());
        // The first result is clicked with its real row view, which sets the search screen's
        // result.
        found.performItemClick(found.getAdapter().getView(0, null, found), 0, 0);
        // The search screen's result code and intent are forwarded to the picker by hand.
        shadowOf(picker).receiveResult(toSearch, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        TestSupport.idle();

        // After the search result arrives, the picker lists two nearby places, with the named
        // exhibition centre first.
        ListView around = picker.findViewById(R.id.lv_show_data);
        assertEquals(2, around.getAdapter().getCount());
        assertEquals("海峡国际会展中心", ((TextView) around.getAdapter().getView(0, null, around).findViewById(R.id.title)).getText().toString());
        // The top-right button confirms the place, and its result is then forwarded to the form.
        picker.findViewById(R.id.txt_right_by_line_top).performClick();
        shadowOf(form).receiveResult(toPicker, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    @Test
    public void requirementIsPostedAndProvidersInvited() throws Exception {
        TestSupport.logIn();
        long first = ServiceTeamServices.addProvider("王模特", 2, 1);
        long second = ServiceTeamServices.addProvider("赵模特", 1, 1);
        // Three providers are seeded, but the list later shows two rows, so this third one is not
        // listed for the new requirement.
        ServiceTeamServices.addProvider("钱礼仪", 2, 2);
        TestSupport.waitFor("shijianke_getClientGlobalInfo309", 1);

        // the post-type screen's entry opens the server's page, whose link asks for a new requirement
        SelectNewPostTypeActivity types = Robolectric.buildActivity(SelectNewPostTypeActivity.class).setup().get();
        types.findViewById(R.id.ll_service_personal_job).performClick();
        Intent toPage = shadowOf(types).getNextStartedActivity();
        // The page's URL is fetched directly to check that the server page asks for service type
        // 0.
        try (InputStream in = new URL(toPage.getStringExtra("url")).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("service_type:0"));
        }
        UWebActivity page = Robolectric.buildActivity(UWebActivity.class, toPage).setup().get();
        // The page's JavaScript bridge is taken from the WebView under the name JKAPP and called
        // by reflection, as the page's link would, with method code "8".
        Object bridge = shadowOf((WebView) page.findViewById(R.id.webView1)).getJavascriptInterface("JKAPP");
        bridge.getClass().getMethod("triggerAppMethod", String.class, String.class).invoke(bridge, "8", "{\"param\":{\"service_type\":0}}");
        Intent toForm = started(page, DescribePersonalRequirementsActivity.class);

        DescribePersonalRequirementsActivity form = Robolectric.buildActivity(DescribePersonalRequirementsActivity.class, toForm).setup().get();
        // Saving the empty form must only show the empty-title toast and send nothing.
        form.findViewById(R.id.tv_save_post).performClick();
        assertEquals("服务标题不能为空", ShadowToast.getTextOfLatestToast());

        type(form, R.id.ltv_title, "车展模特两名");
        // Picking type row 0 and category row 1 is expected to give the saved job classify id 102.
        form.findViewById(R.id.ltv_serviceType).performClick();
        pickInDialog(0);
        form.findViewById(R.id.serviceCategoryLayout).performClick();
        pickInDialog(1);
        form.findViewById(R.id.tv_location).performClick();
        pickPlace(form, "海峡");
        // Milliseconds are floored to a whole UTC day: 1.5 days gives 86400000. The start is then
        // the next day and the end three days out.
        long day = 86400000L, today = System.currentTimeMillis() / day * day;
        setDate(form, R.id.llt_startDate, today + day);
        setDate(form, R.id.llt_endDate, today + 3 * day);
        form.findViewById(R.id.ll_addTimeQuantumLayout).performClick();
        // The time-slot dialog is confirmed with its preset values.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        type(form, R.id.ltv_reward, "300");
        ((EditText) form.findViewById(R.id.ltv_serviceDescribe)).setText("周末车展站台");
        form.findViewById(R.id.tv_save_post).performClick();
        TestSupport.waitFor("shijianke_postServicePersonalJob", 1);

        // Only one personal job exists on the fake server, so the first value is the one just
        // posted.
        JsonObject job = ServiceTeamServices.personalJobs.values().iterator().next();
        assertEquals("车展模特两名", job.get("service_title").getAsString());
        assertEquals(102, job.get("service_type_classify_id").getAsInt());
        assertEquals("海峡国际会展中心", job.get("working_place").getAsString());
        // The area code and coordinates come from the place chosen on the map, not from typed
        // input.
        assertEquals("0591", job.get("area_code").getAsString());
        assertEquals("25.9869,119.3586", job.get("map_coordinates").getAsString());
        assertEquals("300", job.getAsJsonObject("salary").get("value").getAsString());
        Intent toList = started(form, PersonalServiceListActivity.class);
        // The provider list is opened with service type 1.
        assertEquals(1, toList.getIntExtra("service_type", 0));

        PersonalServiceListActivity list = Robolectric.buildActivity(PersonalServiceListActivity.class, toList).setup().get();
        TestSupport.waitFor("shijianke_getServicePersonalStuList", 1);
        ListView rows = list.findViewById(R.id.service_personal_list_listView);
        // Header and footer views are subtracted so that only provider rows are counted.
        assertEquals(2, rows.getAdapter().getCount() - rows.getHeaderViewsCount() - rows.getFooterViewsCount());
        for (int i = 0; i < 2; i++) {
            View row = rows.getAdapter().getView(rows.getHeaderViewsCount() + i, null, rows);
            row.findViewById(R.id.tvInviteTA).performClick();
            // The invite count rises with each pass, 1 then 2, because it counts every invite
            // since login.
            TestSupport.waitFor("shijianke_entInviteServicePersonal", i + 1);
            started(list, InvitationSentSuccessActivity.class);
        }
        // The invited ids keep the order of the rows: the first-added provider, then the second.
        assertEquals("[" + first + "," + second + "]", job.get("invited").toString());
        // The list reloads after the invitations, for three loads in all, and the first row then
        // shows the invited label.
        TestSupport.waitFor("shijianke_getServicePersonalStuList", 3);
        View row = rows.getAdapter().getView(rows.getHeaderViewsCount(), null, rows);
        assertEquals("已邀约", ((TextView) row.findViewById(R.id.tvInviteTA)).getText().toString());
    }

    @Test
    public void personalJobIsManagedAndClosed() throws Exception {
        FakeServer.Account account = TestSupport.logIn();
        long host = ServiceTeamServices.addProvider("孙主持", 1, 3);
        // The returned id is used at the end to read this job's stored status and invitees.
        long jobId = ServiceTeamServices.addPersonalJob(account.id, "年会主持", 3);
        ManagementPersonalActivity jobs = Robolectric.buildActivity(ManagementPersonalActivity.class).setup().get();
        TestSupport.waitFor("shijianke_entQueryServicePersonalJobList", 1);
        ListView list = jobs.findViewById(R.id.list_view);
        // The first job row sits just after any header views.
        View jobRow = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
        assertEquals("年会主持", ((TextView) jobRow.findViewById(R.id.job_title_tv)).getText().toString());
        list.performItemClick(jobRow, list.getHeaderViewsCount(), 0);
        Intent toManage = started(jobs, PersonalManageActivity.class);

        PersonalManageActivity manage = Robolectric.buildActivity(PersonalManageActivity.class, toManage).setup().get();
        TestSupport.waitFor("shijianke_entQueryServicePersonalJobApplyList", 1);
        // The job starts with no invited providers.
        assertEquals("0", ((TextView) manage.findViewById(R.id.invite_num)).getText().toString());
        manage.findViewById(R.id.invite_more).performClick();
        PersonalServiceListActivity providers = Robolectric.buildActivity(PersonalServiceListActivity.class,
                shadowOf(manage).getNextStartedActivity()).setup().get();
        TestSupport.waitFor("shijianke_getServicePersonalStuList", 1);
        ListView rows = providers.findViewById(R.id.service_personal_list_listView);
        // Inviting the first listed provider makes it an applicant of this job on the fake server.
        rows.getAdapter().getView(rows.getHeaderViewsCount(), null, rows).findViewById(R.id.tvInviteTA).performClick();
        TestSupport.waitFor("shijianke_entInviteServicePersonal", 1);

        // Building the manage screen again from the same intent reloads it, which is the second
        // apply-list query.
        manage = Robolectric.buildActivity(PersonalManageActivity.class, toManage).setup().get();
        TestSupport.waitFor("shijianke_entQueryServicePersonalJobApplyList", 2);
        assertEquals("1", ((TextView) manage.findViewById(R.id.invite_num)).getText().toString());
        ListView applicants = manage.findViewById(R.id.apply_lv);
        assertEquals(1, applicants.getAdapter().getCount() - applicants.getHeaderViewsCount() - applicants.getFooterViewsCount());

        // the provider's contact is bought at the server's price, paid from the balance the server holds
        WalletServices.Wallet w = WalletServices.wallet(account.id);
        w.password = "135790";
        w.balance = 500;
        View applicant = applicants.getAdapter().getView(applicants.getHeaderViewsCount(), null, applicants);
        assertEquals("已报名", ((TextView) applicant.findViewById(R.id.status_view)).getText().toString());
        // Clicking this button on a signed-up applicant and confirming the dialog opens the
        // cashier to buy the contact.
        applicant.findViewById(R.id.decline_button).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        Intent toPay = shadowOf(manage).getNextStartedActivity();
        // The price comes from the server and equals the balance set above, so a successful
        // payment leaves 0.
        assertEquals(500, toPay.getIntExtra("salary", 0));
        PayOnlineActivity cashier = Robolectric.buildActivity(PayOnlineActivity.class, toPay).setup().get();
        TestSupport.waitFor("shijianke_queryAccountMoney", 1);
        // The balance is emptied after the cashier has read it, so the first payment is refused
        // with the insufficient-balance toast.
        w.balance = 0;
        TestSupport.payFromBalance(cashier, "135790", "shijianke_payServicePersonalOrder", 1);
        assertEquals("账户余额不足", ShadowToast.getTextOfLatestToast());
        w.balance = 500;
        // With 500 restored, the second payment goes through: 500 − 500 = 0.
        TestSupport.payFromBalance(cashier, "135790", "shijianke_payServicePersonalOrder", 2);
        assertEquals(0, w.balance);
        manage = Robolectric.buildActivity(PersonalManageActivity.class, toManage).setup().get();
        TestSupport.waitFor("shijianke_entQueryServicePersonalJobApplyList", 3);
        ListView paid = manage.findViewById(R.id.apply_lv);
        // The reloaded list fills asynchronously, so the test waits until a data row exists.
        TestSupport.until(() -> paid.getAdapter() != null && paid.getAdapter().getCount() > paid.getHeaderViewsCount());
        applicant = paid.getAdapter().getView(paid.getHeaderViewsCount(), null, paid);
        assertEquals("待沟通", ((TextView) applicant.findViewById(R.id.status_view)).getText().toString());
        applicant.findViewById(R.id.call_button).performClick();
        // Only one provider was added in this test, so index 0 is the host whose phone number is
        // dialled.
        assertEquals("tel:" + ServiceTeamServices.providers.get(0).get("contact_telephone").getAsString(),
                shadowOf(manage).getNextStartedActivity().getData().toString());
        // The top-right button closes the job after its confirm dialog.
        manage.findViewById(R.id.txt_right_by_line_top).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        TestSupport.waitFor("shijianke_entCloseServicePersonalJob", 1);
        assertEquals("已结束", ShadowToast.getTextOfLatestToast());
        // After closing, the job's status is 3 and its invited list still holds only the host.
        assertEquals(3, ServiceTeamServices.personalJobs.get(jobId).get("status").getAsInt());
        assertEquals("[" + host + "]", ServiceTeamServices.personalJobs.get(jobId).get("invited").toString());
    }

    @Test
    public void tapOnTheJobListFooterOpensNothing() throws Exception {
        FakeServer.Account account = TestSupport.logIn();
        ServiceTeamServices.addPersonalJob(account.id, "年会主持", 3);
        ManagementPersonalActivity jobs = Robolectric.buildActivity(ManagementPersonalActivity.class).setup().get();
        TestSupport.waitFor("shijianke_entQueryServicePersonalJobList", 1);
        ListView list = jobs.findViewById(R.id.list_view);
        // The last adapter position is taken as the footer row.
        int footer = list.getAdapter().getCount() - 1;
        while (shadowOf(jobs).getNextStartedActivity() != null) ;
        list.performItemClick(list.getAdapter().getView(footer, null, list), footer, 0);
        assertNull(shadowOf(jobs).getNextStartedActivity());
    }

    /** Past a full first page, pulling up at the last row lists the rest of the invited providers. */
    @Test
    public void invitedProvidersPastAFullPageAreListed() throws Exception {
        FakeServer.Account account = TestSupport.logIn();
        long jobId = ServiceTeamServices.addPersonalJob(account.id, "年会主持", 3);
        JsonObject job = ServiceTeamServices.personalJobs.get(jobId);
        // One more provider than a full page (largeLimit + 1) means the first load cannot show
        // them all.
        int n = LimitConstants.largeLimit + 1;
        for (int i = 0; i < n; i++) {
            long host = ServiceTeamServices.addProvider("主持" + i, 1, 3);
            job.getAsJsonArray("invited").add(host);
            // Each invited provider also gets an application id keyed by the provider's id as a
            // string.
            job.getAsJsonObject("apply_ids").addProperty(String.valueOf(host), FakeServer.nextId());
        }
        // The manage screen is opened directly with the job id, skipping the job list.
        PersonalManageActivity manage = Robolectric.buildActivity(PersonalManageActivity.class,
                new Intent().putExtra("service_personal_job_id", jobId)).setup().get();
        TestSupport.waitFor("shijianke_entQueryServicePersonalJobApplyList", 1);
        ListView applicants = manage.findViewById(R.id.apply_lv);
        // Scrolling to the last row puts the list at its bottom, where pulling up asks for the
        // next page.
        applicants.setSelection(applicants.getAdapter().getCount() - 1);
        TestSupport.idle();
        View layout = manage.findViewById(R.id.refresh_layout);
        // A press at y 400 and a release at y 100 make a 300-pixel upward drag on the refresh
        // layout.
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 400, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 100, 100, 0));
        TestSupport.waitFor("shijianke_entQueryServicePersonalJobApplyList", 2);
        // After the second query, every one of the n providers is listed, not just the first page.
        assertEquals(n, applicants.getAdapter().getCount() - applicants.getHeaderViewsCount() - applicants.getFooterViewsCount());
    }
}
