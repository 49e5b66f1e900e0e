/*
 * Shows the account's VIP resources for each city package. loadVipInfo fetches the account VIP
 * info and then the enterprise info in a background request and stores them in fields.
 * applyVipInfo then posts UI work that sets the name, builds one pager page per city package and
 * draws the resource table for the selected page. Moving to another page updates cityIndex and
 * redraws the table. vipInfo and cityIndex are shared by the loader, the pager listener, the table
 * builder and the click handlers. If the account has no city packages, the package purchase screen
 * is opened instead.
 */
package com.altato.jiankeyoupin.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.altato.jiankeyoupin.ApiCalls;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.VipResourceType;
import com.altato.jiankeyoupin.ResultCallback2;
import com.altato.jiankeyoupin.adapter.MyViewPagerAdapter;
import com.altato.jiankeyoupin.adapter.AdapterCallback;
import com.altato.jiankeyoupin.bean.AccountVipInfoV2;
import com.altato.jiankeyoupin.bean.EnterpriseInfoV2;
import com.altato.jiankeyoupin.bean.REntity;
import com.altato.jiankeyoupin.bean.VipTableEntity;
import com.altato.jiankeyoupin.fragments.VipPackageFragment;
import com.altato.jiankeyoupin.lib.LineLoading;
import com.altato.jiankeyoupin.lib.LineTop;
import com.altato.jiankeyoupin.lib.TableView;
import com.altato.jiankeyoupin.AsyncTaskCallback;
import com.altato.jiankeyoupin.LoadingClickListener;
import com.altato.jiankeyoupin.TopBarClickListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class VIPMemberCenterActivity extends BaseActivity implements View.OnClickListener {
    private EnterpriseInfoV2 enterpriseInfo;
    private LinearLayout rulesButton;
    private TextView nameText;
    private ImageView logoImage;
    private LinearLayout tableLayout;
    private LinearLayout tableContainer;

    private TableView tableView;
    private ViewPager viewPager;
    /**
     * One VipPackageFragment per entry of city_vip_info, in the same order, so a pager position is
     * also an index into city_vip_info; cleared and refilled on every successful load.
     */
    private List<Fragment> fragments = new ArrayList<Fragment>();
    private AdapterCallback defaultAdapter = new AdapterCallback() {
    };
    private TextView vipTitleText;

    private ScrollView scrollView;
    private LineLoading loadingView;
    /**
     * Null until the first successful load; it is assigned only after isSucc passes, and
     * applyVipInfo returns early while it is null.
     */
    private AccountVipInfoV2 vipInfo;

    /**
     * isShowLoadingFlag shows the loading view before the request; isDelayFlag sleeps 500 ms
     * first. Callers pass (true,false) for the first load, (true,true) for a retry from the
     * loading view and (false,false) from refreshMet.
     */
    private void loadVipInfo(final boolean isShowLoadingFlag, final boolean isDelayFlag) {
        executeReq(new AsyncTaskCallback() {
            @Override
            public void onError(String msg) throws Exception {
                showMsg(msg);
            }

            @Override
            public void onPreExecute() throws Exception {
                if (isShowLoadingFlag) {
                    loadingView.setShowLoadding();
                }
            }

            @Override
            public void doInBackground() throws Exception {
                if (isDelayFlag) {
                    Thread.sleep(500);
                }
                JSONObject jsonObj = new JSONObject();
                // The request body is an empty JSON object, so the account is identified only by
                // the request name.
                AccountVipInfoV2 accountVipInfo = (AccountVipInfoV2) executeReq("shijianke_queryAccountVipInfoV2", jsonObj, AccountVipInfoV2.class);

                // On failure the server's error text goes to the loading view and enterprise info
                // is not fetched, so vipInfo keeps whatever it held before.
                if (!accountVipInfo.isSucc()) {
                    loadingView.setError(handler, accountVipInfo.getAppErrDesc(), true);
                    return;
                }

                REntity enterpriseInfoV2R = ApiCalls.loadEnterpriseInfo(mContext, handler);
                EnterpriseInfoV2 enterpriseInfo = (EnterpriseInfoV2) enterpriseInfoV2R.oData;
                // Both fields are assigned before applyVipInfo posts its Runnable, so the posted
                // UI code reads the new values.
                vipInfo = accountVipInfo;
                VIPMemberCenterActivity.this.enterpriseInfo = enterpriseInfo;
                applyVipInfo();
            }

            @Override
            public void onPostExecute() throws Exception {

            }
        });
    }

    /**
     * Builds one row per resource type whose total is above zero, in a fixed order: recruit jobs,
     * accurate jobs, accurate resumes, refresh, top, push, resumes. A missing object or a total of
     * 0 drops that row, so an empty list means nothing to show. Example: refresh total 10, left 4,
     * soon-expiring 2 gives the row 10 / 4 / 2.
     */
    private List<VipTableEntity> buildVipEntries() {
        // Expects cityIndex to be a valid index; refreshCityTable checks that the list is
        // non-empty before calling this.
        AccountVipInfoV2.VipCityInfo current = vipInfo.city_vip_info.get(cityIndex);

        List<VipTableEntity> list = new ArrayList<VipTableEntity>();

        if (current != null) {
            if (current.vip_recruit_job_num_obj != null && current.vip_recruit_job_num_obj.all_recruit_job_num > 0) {
                VipTableEntity item = new VipTableEntity();
                item.enums = VipResourceType.RecruitJobNumbers;
                item.totalNum = current.vip_recruit_job_num_obj.all_recruit_job_num;
                // The two job-count types take -100 for the left and soon-expiring counts instead
                // of values from the response, and the table prints "-100" for them.
                item.leftNum = -100;
                item.soonNum = -100;
                list.add(item);
            }

            if (current.vip_accurate_job_num_obj != null && current.vip_accurate_job_num_obj.all_accurate_job_num > 0) {
                VipTableEntity item = new VipTableEntity();
                item.enums = VipResourceType.AccurateJobNumbers;
                item.totalNum = current.vip_accurate_job_num_obj.all_accurate_job_num;
                item.leftNum = -100;
                item.soonNum = -100;
                list.add(item);
            }

            if (current.vip_accurate_resume_num_obj != null && current.vip_accurate_resume_num_obj.all_accurate_resume_num > 0) {
                VipTableEntity item = new VipTableEntity();
                item.enums = VipResourceType.AccurateResumeNumbers;
                item.totalNum = current.vip_accurate_resume_num_obj.all_accurate_resume_num;
                item.leftNum = current.vip_accurate_resume_num_obj.left_accurate_resume_num;
                item.soonNum = current.vip_accurate_resume_num_obj.soon_expired_accurate_resume_num;
                list.add(item);
            }

            if (current.vip_refresh_num_obj != null && current.vip_refresh_num_obj.all_refresh_num > 0) {
                VipTableEntity item = new VipTableEntity();
                item.enums = VipResourceType.RefreshVas;
                item.totalNum = current.vip_refresh_num_obj.all_refresh_num;
                item.leftNum = current.vip_refresh_num_obj.left_can_refresh_num;
                item.soonNum = current.vip_refresh_num_obj.soon_expired_refresh_num;
                list.add(item);
            }

            if (current.vip_top_num_obj != null && current.vip_top_num_obj.all_top_num > 0) {
                VipTableEntity item = new VipTableEntity();
                item.enums = VipResourceType.TopVas;
                item.totalNum = current.vip_top_num_obj.all_top_num;
                item.leftNum = current.vip_top_num_obj.left_can_top_num;
                item.soonNum = current.vip_top_num_obj.soon_expired_top_num;
                list.add(item);
            }

            if (current.vip_push_num_obj != null && current.vip_push_num_obj.all_push_num > 0) {
                VipTableEntity item = new VipTableEntity();
                item.enums = VipResourceType.PushVas;
                item.totalNum = current.vip_push_num_obj.all_push_num;
                item.leftNum = current.vip_push_num_obj.left_can_push_num;
                item.soonNum = current.vip_push_num_obj.soon_expired_push_num;
                list.add(item);
            }

            if (current.vip_resume_num_obj != null && current.vip_resume_num_obj.all_resume_num > 0) {
                VipTableEntity item = new VipTableEntity();
                item.enums = VipResourceType.ResumeVas;
                item.totalNum = current.vip_resume_num_obj.all_resume_num;
                item.leftNum = current.vip_resume_num_obj.left_resume_num;
                item.soonNum = current.vip_resume_num_obj.soon_expired_resume_num;
                list.add(item);
            }

        }

        return list;
    }

    /**
     * Pager position of the selected city package; reset to 0 on each load and set by
     * onPageSelected.
     */
    private int cityIndex = 0;

    /**
     * Called from doInBackground, so all view changes are posted rather than made directly.
     */
    private void applyVipInfo() {
        post(new Runnable() {
            @Override
            public void run() {
                if (vipInfo == null) {
                    return;
                }

                // The name falls back from the enterprise name to the true name and then to a
                // fixed default text.
                if (!TextUtils.isEmpty(vipInfo.entprise_name)) {
                    nameText.setText(vipInfo.entprise_name);
                } else if (!TextUtils.isEmpty(vipInfo.true_name)) {
                    nameText.setText(vipInfo.true_name);
                } else {
                    nameText.setText("兼客");
                }

                // With no city packages the purchase screen is opened and the pager and table keep
                // their previous content.
                if (vipInfo.city_vip_info == null || vipInfo.city_vip_info.size() < 1) {
                    loadingView.setError(handler, null);
                    startActivity(new Intent(mContext, MembershipPackageActivity.class));
                    return;
                }

                // The fragment list is rebuilt from the loaded city packages.
                fragments.clear();
                for (AccountVipInfoV2.VipCityInfo item : vipInfo.city_vip_info) {
                    fragments.add(VipPackageFragment.newInstance(item));
                }
                // A new adapter replaces all previous pages, so stale city pages from an earlier
                // load do not remain.
                viewPager.setAdapter(new MyViewPagerAdapter(getSupportFragmentManager(), fragments));
                // The new adapter starts on the first page, so the index is reset to match and the
                // table is drawn directly for it.
                cityIndex = 0;
                refreshCityTable();
            }
        });
    }

    /**
     * Redraws the table for cityIndex: the title uses the national text when vip_city_id is 0 and
     * the city text otherwise, the old TableView is removed, and a new one gets a header plus one
     * row per entry. With no entries, tableLayout is hidden.
     */
    private void refreshCityTable() {
        if (vipInfo == null) {
            return;
        }

        if (vipInfo.city_vip_info == null || vipInfo.city_vip_info.size() == 0) {
            return;
        }

        AccountVipInfoV2.VipCityInfo vipCityInfo = vipInfo.city_vip_info.get(cityIndex);
        vipTitleText.setText(vipCityInfo.vip_city_id == 0 ? "VIP全国套餐通用特权" : "VIP城市套餐通用特权");
        // Clearing first keeps at most one TableView in the container across page changes.
        if (tableContainer.getChildCount() > 0) {
            tableContainer.removeAllViews();
        }
        tableView = new TableView(mContext);

        if (buildVipEntries().size() > 0) {
            tableLayout.setVisibility(View.VISIBLE);
            tableView.setBackgroundColor(Color.parseColor("#fdfdfe"));
            tableView.clear()
                    .addHeaderRow("", "总数", "剩余数", "即将到期");


            // buildVipEntries is called again here, so the rows come from a fresh list built from
            // the same vipInfo and cityIndex.
            for (VipTableEntity cur : buildVipEntries()) {
                // Counts become strings through "" + value; for example a left count of -100 is
                // shown as "-100".
                tableView.addRow(cur.enums.getDesc(), "" + cur.totalNum, "" + cur.leftNum, "" + cur.soonNum);
            }

            tableView.refresh();
            tableContainer.addView(tableView);
        } else {
            tableLayout.setVisibility(View.GONE);
        }

        // Runs 50 ms later, after the views added above: it scrolls back to the top and passes a
        // null error to the loading view, as the empty-package branch does.
        handler.runDelayed(new Runnable() {
            @Override
            public void run() {
                scrollView.scrollTo(0, 0);
                loadingView.setError(handler, null);
            }
        }, 50);
    }

    /**
     * Binds the views, wires the top bar (left closes, right opens usage details with 0),
     * configures the pager and then starts the first load. The load comes last because its
     * callbacks use the views bound here.
     */
    private void initView() {
        LineTop lineTop = findViewById(R.id.lineTop);
        nameText = findViewById(R.id.tvName);
        logoImage = findViewById(R.id.ivLogo);
        vipTitleText = findViewById(R.id.vipTitleText);
        lineTop.setTopStyle("VIP会员中心", "使用明细");
        lineTop.setLOrRClick(new TopBarClickListener() {

            @Override
            public void leftClick() {
                VIPMemberCenterActivity.this.finish();
            }

            @Override
            public void rightClick() {
                VipUsedDetailActivity.start(mContext, 0);
            }
        });

        rulesButton = findViewById(R.id.vipMembershipRules);
        rulesButton.setOnClickListener(this);
        viewPager = findViewById(R.id.viewPager);
        // 20 px between pages; up to 3 pages on each side of the current one stay attached.
        viewPager.setPageMargin(20);
        viewPager.setOffscreenPageLimit(3);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int p) {
                // The page index doubles as an index into city_vip_info because the fragments were
                // added in that order.
                cityIndex = p;
                refreshCityTable();
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });

        tableContainer = findViewById(R.id.tableContainer);
        findViewById(R.id.buyButton).setOnClickListener(this);
        scrollView = findViewById(R.id.scrollView);
        tableLayout = findViewById(R.id.tableLayout);

        loadingView = findViewById(R.id.loadingView);
        loadingView.setLineLoadingClick(new LoadingClickListener() {
            @Override
            public void onClick() {
                // A retry shows the loading view and waits 500 ms before the request.
                loadVipInfo(true, true);
            }
        });

        loadVipInfo(true, false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_member_center);
        initView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void refreshMet() {
        // A silent reload: no loading view and no delay.
        loadVipInfo(false, false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.vipMembershipRules:
                Intent r = new Intent(mContext, VIPPackageApplicableRulesActivity.class);
                // is_nation is true when the selected package's vip_city_id is 0; the rules screen
                // reads it in onCreate.
                r.putExtra("is_nation", vipInfo.city_vip_info.get(cityIndex).vip_city_id == 0 ? true : false);
                startActivity(r);
                break;
            case R.id.buyButton:
                // A callback is registered for PayOnlineActivity that finishes this screen, and
                // then the package purchase screen is opened.
                setActivityInterface(PayOnlineActivity.class, new ResultCallback2() {
                    @Override
                    public void callback(Object info) {
                        finish();
                    }
                }, true);

                startActivity(new Intent(mContext, MembershipPackageActivity.class));
                break;
        }
    }

}
