/*
 * Robolectric test following the arranged-agent order screens against FakeServer. It logs in, adds
 * two jobs, an order for 10 people covering both, and two applicants to the first job. It then
 * checks the order row, opens the order's job list, taps its rows and opens the applications of
 * the first job. Each screen is checked only after the server call it triggers has arrived.
 */
package com.altato.jiankeyoupin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.altato.jiankeyoupin.activity.ArrangedAgentVasActivity;
import com.altato.jiankeyoupin.activity.JobByVipOrderDetailActivity;
import com.altato.jiankeyoupin.activity.JobListByVipOrderActivity;
import com.altato.server.ApplicantServices;
import com.altato.server.FakeServer;
import com.altato.server.JobManageServices;
import com.altato.server.LegacyServices;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The arranged-agent orders list their use, the jobs of an order and the applications to a job. */
@RunWith(RobolectricTestRunner.class)
public class AgentOrderJobsTest {

    /**
     * Returns the i-th child view of a list after laying it out.
     */
    private static View row(Activity a, int listId, int i) {
        ListView list = a.findViewById(listId);
        // Robolectric performs no real layout pass, so the list is measured and laid out by hand
        // at 1080×4000 before its child rows exist to be read.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        return list.getChildAt(i);
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    @Test
    public void ordersJobsAndApplications() throws Exception {
        FakeServer.Account me = TestSupport.logIn();
        long promo = JobManageServices.addJob(me.id, "周末促销员", 2).get("job_id").getAsLong();
        long hall = JobManageServices.addJob(me.id, "展会礼仪", 2).get("job_id").getAsLong();
        // The order is created for 10 people and both jobs; its id is later expected in the intent
        // that opens the order's jobs.
        long order = LegacyServices.addAgentOrder(me.id, 10, "王老师", "13500001234", promo, hall).get("id").getAsLong();
        ApplicantServices.addApplicant(promo, "李雷", "13900000001", 1);
        ApplicantServices.addApplicant(promo, "韩梅梅", "13900000002", 1);

        ArrangedAgentVasActivity orders = Robolectric.buildActivity(ArrangedAgentVasActivity.class).setup().get();
        TestSupport.waitFor("shijianke_queryArrangedAgentVasInfoList", 1);
        assertEquals("13500001234", text(orders.getWindow().getDecorView(), R.id.txt_contacter_tel));
        View o = row(orders, R.id.lv_data, 0);
        assertEquals("10人", text(o, R.id.tv_all_apply_job_num));
        assertEquals("2", text(o, R.id.tv_used_apply_job_num));
        // The counts are expected to agree: 10 in total, 2 used, 10 − 2 = 8 left.
        assertEquals("8", text(o, R.id.tv_left_apply_job_num));
        o.findViewById(R.id.ll_used_apply_job_num).performClick();
        Intent next = shadowOf(orders).getNextStartedActivity();
        assertEquals(order, next.getLongExtra("arranged_agent_vas_order_id", 0));

        JobListByVipOrderActivity jobs = Robolectric.buildActivity(JobListByVipOrderActivity.class, next).setup().get();
        TestSupport.waitFor("shijianke_queryJobListByArrangedAgentVasOrder", 1);
        ListView jobList = jobs.findViewById(R.id.listview);
        assertEquals(2, jobList.getAdapter().getCount());
        View first = row(jobs, R.id.listview, 0);
        assertEquals("2人", text(first, R.id.apply_count_view));
        // Cleared so the next check sees only what the following tap starts.
        shadowOf(jobs).clearNextStartedActivities();
        // A tap on the second job row is expected to start nothing.
        jobList.performItemClick(row(jobs, R.id.listview, 1), 1, 1);
        assertEquals(null, shadowOf(jobs).getNextStartedActivity());
        jobList.performItemClick(first, 0, 0);
        next = shadowOf(jobs).getNextStartedActivity();
        // A tap on the first job row is expected to open its applications, with that job's id
        // passed as job_id.
        assertEquals(promo, next.getIntExtra("job_id", 0));

        JobByVipOrderDetailActivity applies = Robolectric.buildActivity(JobByVipOrderDetailActivity.class, next).setup().get();
        TestSupport.waitFor("shijianke_queryApplyListByArrangedAgentVasOrder", 1);
        // Both applicants added to the first job are listed, and the first row shows the first
        // applicant's name followed by 报名.
        assertEquals(2, ((ListView) applies.findViewById(R.id.app_apply_job_history)).getAdapter().getCount());
        assertEquals("李雷报名", text(row(applies, R.id.app_apply_job_history, 0), R.id.name_view));
    }
}
