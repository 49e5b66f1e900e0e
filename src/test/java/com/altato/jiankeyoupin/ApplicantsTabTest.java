package com.altato.jiankeyoupin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.altato.jiankeyoupin.activity.MainAppActivityNew;
import com.altato.jiankeyoupin.workbench.activity.PublishWorkActivity;
import com.altato.server.ApplicantServices;
import com.altato.server.FakeServer;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * E2 the applicants tab of the main screen: applications across the employer's jobs, answered one by one;
 * E3 its through-train tab, opened on its own when there are no applications.
 */
@RunWith(RobolectricTestRunner.class)
public class ApplicantsTabTest {
    private JsonObject li, wang;

    @Before
    public void setUp() throws Exception {
        TestSupport.logIn();
    }

    private void addApplications() {
        li = ApplicantServices.addApplicant(701, "李四", "13900000001", 1);
        wang = ApplicantServices.addApplicant(702, "王五", "13900000002", 1);
        ApplicantServices.addApplicant(701, "赵六", "13900000003", 2);
        li.addProperty("stu_apply_resume_time", System.currentTimeMillis() + 2000);
        wang.addProperty("stu_apply_resume_time", System.currentTimeMillis() + 1000);
    }

    private static RecyclerView list(MainAppActivityNew main) {
        return list(main, "f0");
    }

    private static RecyclerView list(MainAppActivityNew main, String page) {
        Fragment tab = main.getSupportFragmentManager().findFragmentByTag(BottomTab.Work.name());
        RecyclerView list = tab.getChildFragmentManager().findFragmentByTag(page).getView().findViewById(R.id.recyclerView);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, list.getMeasuredHeight());
        return list;
    }

    private static View row(RecyclerView list, int pos) {
        return list.findViewHolderForAdapterPosition(pos).itemView;
    }

    private static String name(RecyclerView list, int pos) {
        return ((TextView) row(list, pos).findViewById(R.id.userName)).getText().toString();
    }

    private static void tapText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString()))
            v.performClick();
        else if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                tapText(((ViewGroup) v).getChildAt(i), text);
    }

    @Test
    public void applicationsAreListedAndAnswered() throws Exception {
        addApplications();
        MainAppActivityNew main = Robolectric.buildActivity(MainAppActivityNew.class,
                new Intent().putExtra("BottomClickEnum", BottomTab.Work.getCode())).setup().get();
        TestSupport.waitFor("shijianke_entResumeManagement", 1);
        RecyclerView list = list(main);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("李四", name(list, 0));
        assertEquals("王五", name(list, 1));

        row(list, 0).findViewById(R.id.agreeEnroll).performClick();
        Dialog reasons = ShadowDialog.getLatestDialog();
        tapText(reasons.getWindow().getDecorView(), "有相关经验");
        TestSupport.waitFor("shijianke_entResumeManagement", 2);
        assertEquals(2, li.get("trade_loop_status").getAsInt());
        assertEquals("有相关经验", li.get("employ_memo").getAsString());

        list = list(main);
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.agreeEnroll).getVisibility());
        row(list, 1).findViewById(R.id.refuse).performClick();
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "已经招满了");
        TestSupport.waitFor("shijianke_entResumeManagement", 3);
        assertEquals(3, wang.get("trade_loop_status").getAsInt());
        assertEquals(2, FakeServer.received("shijianke_entEmployApplyJob").size());
    }

    @Test
    public void withoutApplicationsTheThroughTrainTabAsksForARecruitingJob() throws Exception {
        MainAppActivityNew main = Robolectric.buildActivity(MainAppActivityNew.class,
                new Intent().putExtra("BottomClickEnum", BottomTab.Work.getCode())).setup().get();
        TestSupport.waitFor("shijianke_getResumeJobListService", 1);
        View empty = row(list(main, "f1"), 0);
        assertEquals("您没有在招中的职位", ((TextView) empty.findViewById(R.id.tv_content)).getText().toString());
        empty.findViewById(R.id.tv_postJob).performClick();
        assertEquals(PublishWorkActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
