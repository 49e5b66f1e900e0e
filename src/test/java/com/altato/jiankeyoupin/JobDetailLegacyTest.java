/*
 * Covers the legacy job-detail screens for jobs the logged-in account posts on the fake server.
 * One test shelves a job through the detail's action menu and a confirm dialog. Another answers a
 * candidate's question from the Q&A list and checks the reloaded row. busTo and startFrom lead
 * from a job's location to the bus-route screen and set its starting point, and the route tests
 * read the resulting toast, route list and line detail. Lists filled by background replies are
 * awaited with rows, which advances both the looper clock and real time.
 */
package com.altato.jiankeyoupin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.altato.jiankeyoupin.activity.BusLineDetailActivity;
import com.altato.jiankeyoupin.activity.EntAnswerQActivity;
import com.altato.jiankeyoupin.activity.PJobDetailActivity;
import com.altato.jiankeyoupin.activity.QueryBusActivity;
import com.altato.server.FakeServer;
import com.altato.server.JobManageServices;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The legacy job detail (shelving), answering candidates' questions, the way to the job. */
@RunWith(RobolectricTestRunner.class)
public class JobDetailLegacyTest {
    /**
     * Set in setup, so each job a test adds belongs to the logged-in employer.
     */
    private FakeServer.Account account;

    @Before
    public void logIn() throws Exception {
        account = TestSupport.logIn();
    }

    /** Runs the main looper, its clock included, until the list has an adapter holding n rows. */
    private static ListView rows(ListView list, int n) throws InterruptedException {
        // Each round moves the paused looper clock forward 100 ms and sleeps 50 ms of real time,
        // so both delayed posts and replies from background threads get through. After 100 rounds,
        // about 5 seconds of real time, the list is returned anyway and the caller's assertion
        // reports the mismatch.
        for (int i = 0; i < 100 && (list.getAdapter() == null || list.getAdapter().getCount() != n); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        return list;
    }

    /**
     * Reads the text of the TextView with the given id below v; a view of any other kind throws
     * ClassCastException.
     */
    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    @Test
    public void shelvesANotSubmittedJob() throws Exception {
        // Status 0 stands for a job not yet submitted, as the test name says. Its application
        // deadline is set a week ahead: 7 × 86 400 000 ms.
        JsonObject job = JobManageServices.addJob(account.id, "展会礼仪", 0);
        job.addProperty("apply_dead_time", System.currentTimeMillis() + 7L * 86400000);
        PJobDetailActivity detail = Robolectric.buildActivity(PJobDetailActivity.class,
                new Intent().putExtra("jobId", job.get("job_id").getAsInt())).setup().get();
        TestSupport.waitFor("shijianke_getJobDetail", 1);
        View screen = detail.getWindow().getDecorView();
        assertEquals("展会礼仪", text(screen, R.id.name_text));
        // The action menu is opened and its second entry tapped twice in a row. The confirm dialog
        // is read only after the second pass.
        for (int i = 0; i < 2; i++) {
            detail.findViewById(R.id.detail_relAction).performClick();
            ListView menu = ShadowDialog.getLatestDialog().findViewById(R.id.list);
            View item = menu.getAdapter().getView(1, null, menu);
            // The entry at index 1 must carry the shelve label before it is tapped.
            assertEquals(PhotoSourceType.ShelvesPosts.getDesc(), text(item, R.id.tv_deal_item));
            menu.performItemClick(item, 1, 1);
            TestSupport.waitFor("shijianke_getTodayPublishedJobNum", 1);
        }
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("确定上架岗位吗？", text(confirm.getWindow().getDecorView(), R.id.tv_content));
        confirm.findViewById(R.id.btn_confirm).performClick();
        // Confirming leads to a second detail fetch, by which time the server has set status 1.
        TestSupport.waitFor("shijianke_getJobDetail", 2);
        assertEquals(1, job.get("status").getAsInt());
        assertEquals("上架成功！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void answersCandidatesQuestions() throws Exception {
        // The job has status 2. Two questions are added, and the list then has three rows, with
        // the later question at index 1 and the earlier one at index 2.
        long jobId = JobManageServices.addJob(account.id, "超市促销员", 2).get("job_id").getAsLong();
        JsonObject first = JobManageServices.addQuestion(jobId, "李四", "周末可以上班吗？");
        JobManageServices.addQuestion(jobId, "王五", "需要健康证吗？");
        EntAnswerQActivity screen = Robolectric.buildActivity(EntAnswerQActivity.class,
                new Intent().putExtra("jobId", (int) jobId)).setup().get();
        ListView list = rows(screen.findViewById(R.id.answerListView), 3);
        assertEquals("需要健康证吗？", text(list.getAdapter().getView(1, null, list), R.id.question_text));
        View row = list.getAdapter().getView(2, null, list);
        assertEquals("周末可以上班吗？", text(row, R.id.question_text));

        // The row's reply button opens a dialog; confirming it with an empty text is refused with
        // a toast.
        row.findViewById(R.id.button).performClick();
        Dialog reply = ShadowDialog.getLatestDialog();
        reply.findViewById(R.id.tv_dialog_ok).performClick();
        assertEquals("回复内容不能为空！", ShadowToast.getTextOfLatestToast());
        ((EditText) reply.findViewById(R.id.dialog_edit)).setText("周末可以，需提前一天报名");
        reply.findViewById(R.id.tv_dialog_ok).performClick();
        // Sending the answer makes the screen request the Q&A list a second time. The four-second
        // idle then runs the delayed UI work that follows.
        TestSupport.waitFor("shijianke_queryJobQA", 2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        TestSupport.idle();
        assertEquals("周末可以，需提前一天报名", first.get("answer").getAsString());
        row = list.getAdapter().getView(2, null, list);
        assertEquals("周末可以，需提前一天报名", text(row, R.id.answer_text));
        // Once a question has an answer, its row shows the answer and hides the reply button.
        assertEquals(View.GONE, row.findViewById(R.id.button).getVisibility());
    }

    /** From a job at the place on its detail, taps its location: the bus route screen. */
    private QueryBusActivity busTo(String place) throws Exception {
        // The job's working_place set here is what the bus screen uses as its end point.
        JsonObject job = JobManageServices.addJob(account.id, "展会礼仪", 2);
        job.addProperty("working_place", place);
        PJobDetailActivity detail = Robolectric.buildActivity(PJobDetailActivity.class,
                new Intent().putExtra("jobId", job.get("job_id").getAsInt())).setup().get();
        TestSupport.waitFor("shijianke_getJobDetail", 1);
        // Tapping the contact area opens the bus-route screen, which is built from the intent the
        // detail started.
        detail.findViewById(R.id.contact_layout).performClick();
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(QueryBusActivity.class.getName(), next.getComponent().getClassName());
        QueryBusActivity bus = Robolectric.buildActivity(QueryBusActivity.class, next).setup().get();
        TestSupport.idle();
        return bus;
    }

    /**
     * Sets the start of the route by typing a place into the start dialog and confirming it, then
     * idles so the route search's result reaches the screen.
     */
    private static void startFrom(QueryBusActivity bus, String place) throws Exception {
        bus.findViewById(R.id.start_btn).performClick();
        Dialog start = ShadowDialog.getLatestDialog();
        ((EditText) start.findViewById(R.id.dialog_edit)).setText(place);
        start.findViewById(R.id.tv_ok).performClick();
        TestSupport.idle();
    }

    @Test
    public void showsTheWayToTheJobsPlace() throws Exception {
        QueryBusActivity bus = busTo("鼓楼区五四路128号");
        View screen = bus.getWindow().getDecorView();
        assertEquals("鼓楼区五四路128号", text(screen, R.id.end_point));
        // Before a start is chosen, the start label reads as the user's own position.
        assertEquals("我的位置", text(screen, R.id.start_point));
        startFrom(bus, "鼓楼区五四路128号");
        // When start and end are the same place, the screen suggests walking and does not list
        // routes; the start label still takes the typed place.
        assertEquals("起点与终点距离很近，您可以步行前往", ShadowToast.getTextOfLatestToast());
        assertEquals("鼓楼区五四路128号", text(screen, R.id.start_point));
    }

    /** The bus lines with stops near both ends are the routes; a line's detail tells the walk and the ride. */
    @Test
    public void listsTheBusLinesToTheJobsPlace() throws Exception {
        QueryBusActivity bus = busTo("东街口");
        startFrom(bus, "海峡国际会展中心");
        // A start with no bus line serving both ends gives a no-route toast, and then a nearby
        // start yields exactly one route.
        assertEquals("对不起，没有搜索到相关公交路线", ShadowToast.getTextOfLatestToast());
        startFrom(bus, "于山风景区");
        ListView routes = rows(bus.findViewById(R.id.bus_path_list), 1);
        View row = routes.getAdapter().getView(0, null, routes);
        assertEquals("1路", text(row, R.id.tv_line_route).trim());
        // Tapping the route opens the line detail, whose first step joins the walk to the boarding
        // stop with the ride to the job's stop.
        routes.performItemClick(row, 0, 0);
        BusLineDetailActivity line = Robolectric.buildActivity(BusLineDetailActivity.class,
                shadowOf(bus).getNextStartedActivity()).setup().get();
        ListView steps = rows(line.findViewById(R.id.listview), 1);
        View step = steps.getAdapter().getView(0, null, steps);
        assertEquals("步行184米到达五一广场站", text(step, R.id.walk_text));
        assertEquals("乘坐1路经过2站到达东街口站", text(step, R.id.bus_text));
    }
}
