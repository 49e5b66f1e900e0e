/*
 * Robolectric tests that drive the enterprise-profile editor and the company detail page against
 * the in-process fake server. The @Before step logs in and writes known values straight into the
 * profile JsonObject that ProfileServices holds, so both screens load predictable data. Each test
 * waits on a named server call with TestSupport.waitFor before it reads views, then checks what
 * was saved by reading that same JsonObject. The edit test builds the area picker from the
 * editor's started intent and hands the picker's result back by hand, because Robolectric does not
 * deliver activity results between activities on its own.
 */
package com.altato.jiankeyoupin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.altato.jiankeyoupin.activity.CompanyDetailActivity;
import com.altato.jiankeyoupin.activity.EditEntInfoActivityNew;
import com.altato.jiankeyoupin.activity.UserSelAreaActivity;
import com.altato.jiankeyoupin.bean.LocationInfoCitiesEntity;
import com.altato.jiankeyoupin.lib.LineTextView;
import com.altato.jiankeyoupin.lib.LineTextlayout;
import com.altato.server.FakeServer;
import com.altato.server.ProfileServices;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Edit the enterprise profile; the company home page of one's own and of another company. */
@RunWith(RobolectricTestRunner.class)
public class CompanyProfileTest {
    /**
     * Account made by TestSupport.logIn for each test; its trueName field is read back to see the
     * name the server stored.
     */
    private FakeServer.Account account;

    @Before
    public void logIn() throws Exception {
        account = TestSupport.logIn();
        // Seeds the server-side profile; the editor and detail page assertions below expect
        // exactly these strings.
        fill(ProfileServices.profile(account.id), "212", "99", "会展服务", "厦门会展服务有限公司", "厦门会展", "承办各类展会与论坛。");
    }

    /**
     * Overwrites the profile fields the screens read; show_name_type is always set to "2", which
     * the editor then shows as 公司简称.
     */
    private static void fill(JsonObject p, String city, String industry, String industryDesc, String name, String shortName, String desc) {
        p.addProperty("city_id", city);
        p.addProperty("industry_id", industry);
        p.addProperty("industry_desc", industryDesc);
        p.addProperty("enterprise_name", name);
        p.addProperty("ent_short_name", shortName);
        p.addProperty("desc", desc);
        p.addProperty("show_name_type", "2");
    }

    /**
     * LineTextView is a custom view whose getText already returns a String, so no toString is
     * needed.
     */
    private static String line(Activity a, int id) {
        return ((LineTextView) a.findViewById(id)).getText();
    }

    /**
     * Rows on the detail page are included layouts that share inner ids, so the row is found first
     * and its inner jobTitle TextView holds the value.
     */
    private static String jobText(View root, int id) {
        return ((TextView) root.findViewById(id).findViewById(R.id.jobTitle)).getText().toString();
    }

    @Test
    public void editedProfileIsSaved() throws Exception {
        EditEntInfoActivityNew edit = Robolectric.buildActivity(EditEntInfoActivityNew.class).setup().get();
        // Waits for the first basic-info load so the form is filled before it is read.
        TestSupport.waitFor("shijianke_getEnterpriseBasicInfo", 1);
        assertEquals("张三", line(edit, R.id.true_name_view));
        assertEquals("厦门", ((LineTextlayout) edit.findViewById(R.id.city_layout)).getText());
        assertEquals("公司简称", ((LineTextlayout) edit.findViewById(R.id.show_name_layout)).getText());
        assertEquals("厦门会展服务有限公司", line(edit, R.id.enterprise_name_view));

        ((LineTextView) edit.findViewById(R.id.enterprise_name_view)).setEditText("");
        // Saving with an empty company name must be refused on the device: a toast appears, and
        // the next check proves no post reached the server.
        edit.findViewById(R.id.txt_right_by_line_top).performClick();
        TestSupport.idle();
        assertEquals("请输入2~32字的公司名称", ShadowToast.getTextOfLatestToast());
        assertTrue(FakeServer.received("shijianke_postEnterpriseBasicInfo_V1").isEmpty());

        ((LineTextView) edit.findViewById(R.id.true_name_view)).setEditText("王五");
        ((LineTextView) edit.findViewById(R.id.enterprise_name_view)).setEditText("上海零售连锁有限公司");
        ((EditText) edit.findViewById(R.id.desc_edit)).setText("连锁便利店，招聘理货与收银兼职。");
        // Tapping the city row only records an intent; the picker activity is then built from that
        // intent by hand.
        edit.findViewById(R.id.city_layout).performClick();
        Intent areaIntent = shadowOf(edit).getNextStartedActivity();
        UserSelAreaActivity area = Robolectric.buildActivity(UserSelAreaActivity.class, areaIntent).setup().get();
        TestSupport.waitFor("shijianke_getCityList", 1);
        ListView cities = area.findViewById(R.id.lv_area);
        // The adapter may hold entries that are not cities, so each item's type is checked before
        // its name; every row named 上海 is clicked.
        for (int i = 0; i < cities.getAdapter().getCount(); i++)
            if (cities.getAdapter().getItem(i) instanceof LocationInfoCitiesEntity
                    && "上海".equals(((LocationInfoCitiesEntity) cities.getAdapter().getItem(i)).name))
                cities.performItemClick(cities.getAdapter().getView(i, null, cities), i, i);
        // Hands the picker's result code and intent to the editor; the chosen city reaches the
        // form only through this step.
        shadowOf(edit).receiveResult(areaIntent, shadowOf(area).getResultCode(), shadowOf(area).getResultIntent());
        edit.findViewById(R.id.industry_layout).performClick();
        TestSupport.waitFor("shijianke_getIndustryInfoList", 1);
        // Reuses the industry-dialog helper, which taps the row of the latest dialog.
        EmployerProfileTest.pickIndustry("零售");
        edit.findViewById(R.id.txt_right_by_line_top).performClick();
        // The second save passes validation; waiting for the post means the server copy is updated
        // before it is checked.
        TestSupport.waitFor("shijianke_postEnterpriseBasicInfo_V1", 1);

        assertTrue(edit.isFinishing());
        assertEquals("王五", account.trueName);
        JsonObject p = ProfileServices.profile(account.id);
        assertEquals("9", p.get("city_id").getAsString());
        assertEquals("2", p.get("industry_id").getAsString());
        // Switching away from the seeded free-text industry leaves no industry_desc in the stored
        // profile.
        assertFalse(p.has("industry_desc"));
        assertEquals("上海零售连锁有限公司", p.get("enterprise_name").getAsString());
        // The short name was not edited, so the seeded value survives the save.
        assertEquals("厦门会展", p.get("ent_short_name").getAsString());
        assertEquals("连锁便利店，招聘理货与收银兼职。", p.get("desc").getAsString());
    }

    @Test
    public void homePageShowsOwnAndOtherCompany() throws Exception {
        // The isShowEdit extra opens the page as the logged-in company's own page.
        CompanyDetailActivity own = Robolectric.buildActivity(CompanyDetailActivity.class,
                new Intent().putExtra("isShowEdit", true)).setup().get();
        TestSupport.waitFor("shijianke_getEnterpriseBasicInfo", 1);
        View page = own.findViewById(R.id.layoutContents);
        assertEquals("张三", ((TextView) own.findViewById(R.id.nameView)).getText().toString());
        assertEquals("厦门会展服务有限公司", jobText(page, R.id.enterpriseNameView));
        // The seeded industry name and its free-text description are shown joined by a hyphen.
        assertEquals("其他行业-会展服务", jobText(page, R.id.industryView));
        assertEquals("厦门", jobText(page, R.id.cityView));
        assertEquals("承办各类展会与论坛。", ((TextView) page.findViewById(R.id.desc)).getText().toString());
        page.findViewById(R.id.editBtn).performClick();
        assertEquals(EditEntInfoActivityNew.class.getName(), shadowOf(own).getNextStartedActivity().getComponent().getClassName());

        // A second account with its own profile stands in for another company.
        FakeServer.Account other = FakeServer.addAccount("13900002222", "secret2", "赵六");
        JsonObject op = ProfileServices.profile(other.id);
        // Empty short name and description check how blank fields are shown.
        fill(op, "2", "1", "", "北京餐饮管理有限公司", "", "");
        CompanyDetailActivity theirs = Robolectric.buildActivity(CompanyDetailActivity.class,
                new Intent().putExtra("companyId", op.get("enterprise_id").getAsInt())).setup().get();
        // The count is 2 because the own page in this test already made one basic-info request.
        TestSupport.waitFor("shijianke_getEnterpriseBasicInfo", 2);
        page = theirs.findViewById(R.id.layoutContents);
        assertEquals("赵六", ((TextView) theirs.findViewById(R.id.nameView)).getText().toString());
        assertEquals("北京餐饮管理有限公司", jobText(page, R.id.enterpriseNameView));
        assertEquals("餐饮", jobText(page, R.id.industryView));
        // An empty short name is shown as "-".
        assertEquals("-", jobText(page, R.id.shortNameView));
        // The edit button is hidden when viewing another company.
        assertEquals(View.GONE, page.findViewById(R.id.editBtn).getVisibility());

        theirs.findViewById(R.id.tab_jobs).performClick();
        TestSupport.waitFor("shijianke_getEnterpriseSelfJobList_v2", 1);
        // The jobs tab must request the other company's jobs: ent_id is checked against that
        // company's enterprise_id, with query_type 7.
        JsonObject sent = FakeServer.received("shijianke_getEnterpriseSelfJobList_v2").get(0).content;
        assertEquals(op.get("enterprise_id").getAsLong(), sent.get("ent_id").getAsLong());
        assertEquals(7, sent.get("query_type").getAsInt());
    }
}
