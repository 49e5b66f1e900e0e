/*
 * Starts a set of screens and checks that each one stays open, fills the job-seeker lists from
 * data put on the FakeServer, and tests several widgets on their own: the district picker, two
 * management top bars, a list layout and an edit text with tappable icons. start() builds an
 * activity, idles, and fails if the activity is finishing. Every screen opened through it has
 * therefore survived its own setup.
 */
package com.altato.jiankeyoupin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.altato.jiankeyoupin.activity.BaseFlutterActivity;
import com.altato.jiankeyoupin.activity.CompanyDetailActivity;
import com.altato.jiankeyoupin.activity.DemoActivity;
import com.altato.jiankeyoupin.activity.EntJobComplaintByUserActivity;
import com.altato.jiankeyoupin.activity.PostJobTypeActivity;
import com.altato.jiankeyoupin.activity.SelectSchoolActivity;
import com.altato.jiankeyoupin.activity.SwichUserOrEntActivity;
import com.altato.jiankeyoupin.activity.UserJobCollectionActivity;
import com.altato.jiankeyoupin.activity.UserSearchMoreEntActivity;
import com.altato.jiankeyoupin.activity.UserSelAreaSearchActivity;
import com.altato.jiankeyoupin.activity.UserStandUpActivity;
import com.altato.jiankeyoupin.dialog.interfaces.Callback;
import com.altato.jiankeyoupin.lib.EditTextRight;
import com.altato.jiankeyoupin.lib.ListViewLinearLayout;
import com.altato.jiankeyoupin.lib.business.LibFragmentManagementTop;
import com.altato.jiankeyoupin.utils.FlutterPrefsUtil;
import com.altato.server.FakeServer;
import com.altato.server.JobManageServices;
import com.altato.server.JobSeekerServices;
import com.altato.server.ProfileServices;
import com.google.gson.JsonObject;
import com.ralvonia.widgetlibrary.provincecitydistrict.DistrictPicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/**
 * Screens with no working caller or a stand-in engine start and stay open; the job-seeker
 * screens list what the server holds; the district picker, which no screen uses, keeps each
 * city's picks apart.
 */
@RunWith(RobolectricTestRunner.class)
public class LeftoverScreensTest {
    /**
     * Returns the activity so the test can click or read its views. The failure message names the
     * class that closed.
     */
    private static Activity start(Class<? extends Activity> cls, Intent intent) throws InterruptedException {
        Activity a = Robolectric.buildActivity(cls, intent).setup().get();
        TestSupport.idle();
        assertFalse(cls.getSimpleName() + " closed itself", a.isFinishing());
        return a;
    }

    @Test
    public void flutterPagesOpenInTheFlutterContainer() throws Exception {
        TestSupport.logIn();
        Activity host = start(DemoActivity.class, new Intent());
        // Each page name goes to FlutterPrefsUtil.openPage, which must start BaseFlutterActivity
        // with the name as its url extra. That intent then starts the container, which must stay
        // open.
        for (String page : new String[]{"EditInfoPage", "SettingPage", "accountInfoPage", "EnterpriseAuthenticationPage",
                "PersonalAuthenticationPage", "OpenThroughTrainPage", "PushResultPage", "AuthenticationFailPage"}) {
            FlutterPrefsUtil.openPage(host, page, 0, Collections.singletonMap("isCertified", false));
            Intent next = shadowOf(host).getNextStartedActivity();
            assertEquals(BaseFlutterActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(page, next.getStringExtra("url"));
            start(BaseFlutterActivity.class, next);
        }
    }


    @Test
    public void deadScreensStart() throws Exception {
        start(DemoActivity.class, new Intent());
        start(PostJobTypeActivity.class, new Intent());
        // This is the only screen here whose button is pressed, and pressing complete finishes it.
        Activity swich = start(SwichUserOrEntActivity.class, new Intent());
        swich.findViewById(R.id.btnComplete).performClick();
        assertTrue(swich.isFinishing());
    }

    /**
     * The adapter count includes header and footer views, so n is compared with the count less
     * both. until() keeps polling because the rows come from a server reply.
     */
    private static ListView rows(Activity a, int id, int n) throws InterruptedException {
        ListView list = a.findViewById(id);
        TestSupport.until(() -> list.getAdapter() != null
                && list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount() == n);
        assertEquals(n, list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());
        return list;
    }

    @Test
    public void jobSeekerScreensListWhatTheServerHolds() throws Exception {
        FakeServer.Account account = TestSupport.logIn();
        // A second account owns the job, and its enterprise name is what the search below matches.
        FakeServer.Account other = FakeServer.addAccount("13900000005", "x123456", "王老板");
        ProfileServices.profile(other.id).addProperty("enterprise_name", "福州餐饮有限公司");
        JsonObject job = JobManageServices.addJob(other.id, "奶茶店兼职", 2);
        // The logged-in user collects the other account's job and gets a broken-promise record for
        // it, so the collection list has exactly one row.
        JobSeekerServices.addCollectedJob(account.id, job.get("job_id").getAsLong());
        JobSeekerServices.addBreakPromise(account.id, job.get("job_id").getAsLong(), "未按时到岗");

        Activity collected = start(UserJobCollectionActivity.class, new Intent());
        ListView jobs = rows(collected, R.id.listView, 1);
        // Positions are offset by the header views. The row view comes from the adapter, so the
        // long-click listener gets the view a real press would pass.
        View row = jobs.getAdapter().getView(jobs.getHeaderViewsCount(), null, jobs);
        jobs.getOnItemLongClickListener().onItemLongClick(jobs, row, jobs.getHeaderViewsCount(), 0);
        // Confirming the dialog sends the cancel request, after which the user's collected list on
        // the server is empty.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        TestSupport.waitFor("shijianke_cancelCollectedJob", 1);
        assertTrue(JobSeekerServices.collectedJobs.get(account.id).isEmpty());

        Activity search = start(UserSearchMoreEntActivity.class, new Intent().putExtra("searchStr", "餐饮"));
        ListView ents = rows(search, R.id.wlistview, 1);
        View ent = ents.getAdapter().getView(ents.getHeaderViewsCount(), null, ents);
        // Clicking the match records the search keyword and opens the company detail screen. The
        // server counts the keyword under the key 211:餐饮, which is checked below.
        ents.performItemClick(ent, ents.getHeaderViewsCount(), 0);
        TestSupport.waitFor("shijianke_recordSearchKeyWord", 1);
        assertEquals(CompanyDetailActivity.class.getName(), shadowOf(search).getNextStartedActivity().getComponent().getClassName());
        assertEquals(Integer.valueOf(1), JobSeekerServices.searchKeywords.get("211:餐饮"));

        // With cityId 211 the school list shows two rows.
        rows(start(SelectSchoolActivity.class, new Intent().putExtra("cityId", 211)), R.id.schoolListView, 2);
        rows(start(UserStandUpActivity.class, new Intent().putExtra("PushToActivityId", 0)), R.id.listView, 1);
        // The area search gets an empty list under data and must still stay open.
        start(UserSelAreaSearchActivity.class, new Intent().putExtra("data", new ArrayList<>()));
        // Enterprise 7 has no complained-about jobs, so once the error text is filled it shows the
        // empty-list message.
        TextView complaints = start(EntJobComplaintByUserActivity.class, new Intent().putExtra("ent_id", 7L)).findViewById(R.id.txt_loading_err);
        TestSupport.until(() -> complaints.getText().length() > 0);
        assertEquals("没有被投诉的岗位", complaints.getText().toString());
    }

    /**
     * A RecyclerView binds no view holders until it is measured and laid out. The picker is
     * therefore laid out at exactly 480 by 800 before each lookup, including after clicks that
     * change a list.
     */
    private static RecyclerView laidOut(DistrictPicker picker, int listId) {
        picker.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        picker.layout(0, 0, 480, 800);
        return picker.findViewById(listId);
    }

    @Test
    public void districtPickerKeepsSameNamedDistrictsOfTwoCitiesApart() throws Exception {
        DistrictPicker picker = new DistrictPicker(Robolectric.buildActivity(Activity.class).setup().get());
        // Two provinces with one city each, where both cities hold a district of the same name.
        picker.setData(null, Arrays.asList("北京市", "吉林省"),
                Arrays.asList(Arrays.asList("北京市"), Arrays.asList("长春市")),
                Arrays.asList(Arrays.asList(Arrays.asList("朝阳区", "海淀区")), Arrays.asList(Arrays.asList("朝阳区", "南关区"))),
                null, null);
        // Picks the first city's first district, then switches to the second province.
        laidOut(picker, R.id.rv_district).findViewHolderForAdapterPosition(0).itemView.performClick();
        laidOut(picker, R.id.rv_province).findViewHolderForAdapterPosition(1).itemView.performClick();
        // 长春市's 朝阳区 is not the one picked in 北京市, so a click picks it in place of that one.
        laidOut(picker, R.id.rv_district).findViewHolderForAdapterPosition(0).itemView.performClick();
        // The count and the single result row, labelled city-district, show which of the two
        // same-named districts is held.
        assertEquals("1", ((TextView) picker.findViewById(R.id.tv_selectnum)).getText().toString());
        RecyclerView results = laidOut(picker, R.id.rv_selectResult);
        assertEquals(1, results.getAdapter().getItemCount());
        assertEquals("长春市-朝阳区", ((TextView) results.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_content)).getText().toString());
    }

    @Test
    public void managementTopBarsShowTheirTitle() {
        LibFragmentManagementTop top = new LibFragmentManagementTop(RuntimeEnvironment.getApplication());
        // The app's own bar must hold a TipsView. The widget library's bar, which has the same
        // simple name, is checked separately, and both show their title in tv_title.
        assertTrue(top.findViewById(R.id.tips_view) instanceof com.altato.jiankeyoupin.lib.TipsView);
        top.setTitle("职位管理");
        assertEquals("职位管理", ((TextView) top.findViewById(R.id.tv_title)).getText().toString());
        com.ralvonia.widgetlibrary.widget.LibFragmentManagementTop bar =
                new com.ralvonia.widgetlibrary.widget.LibFragmentManagementTop(RuntimeEnvironment.getApplication());
        bar.setTitle("通告管理");
        assertEquals("通告管理", ((TextView) bar.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void listLayoutGivenItsAdapterAgainShowsEachRowOnce() {
        ListViewLinearLayout list = new ListViewLinearLayout(RuntimeEnvironment.getApplication());
        ArrayAdapter<String> rows = new ArrayAdapter<>(RuntimeEnvironment.getApplication(),
                android.R.layout.simple_list_item_1, new String[]{"福州", "厦门"});
        // setAdapter is called twice with the same adapter, and this must still leave one child
        // per item: two, not four.
        list.setAdapter(rows);
        list.setAdapter(rows);
        assertEquals(2, list.getChildCount());
    }

    @Test
    public void editTextRightIconsCallTheirListeners() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        EditTextRight edit = new EditTextRight(host);
        host.setContentView(edit);
        // taps[0] counts start-icon clicks and taps[1] counts end-icon clicks.
        int[] taps = new int[2];
        Callback count = new Callback() {
            @Override
            public void onStartBtnClick() {
                taps[0]++;
            }

            @Override
            public void onEndBtnClick() {
                taps[1]++;
            }
        };
        edit.setOnClickLeft(count);
        edit.setOnClickRight(count);
        Drawable icon = new ColorDrawable();
        icon.setBounds(0, 0, 20, 20);
        // Sets a 20 by 20 left icon and keeps the existing right drawable, so both ends have an
        // icon to hit.
        edit.setCompoundDrawables(icon, null, edit.getCompoundDrawables()[2], null);
        // Idling first gives the view a width, and the right-edge touch below is placed from that
        // width.
        TestSupport.idle();
        // A touch 5 px from the right edge hits the end icon, and one 5 px from the left edge hits
        // the start icon. Each down/up pair must fire its listener exactly once.
        for (int x : new int[]{edit.getWidth() - 5, 5}) {
            edit.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 10, 0));
            edit.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, 10, 0));
        }
        TestSupport.idle();
        assertEquals(1, taps[0]);
        assertEquals(1, taps[1]);
    }
}
