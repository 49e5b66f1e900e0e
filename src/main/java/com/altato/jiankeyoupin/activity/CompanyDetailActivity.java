/*
 * Shows an employer's profile page. launch passes an enterprise id, an account id and an edit flag
 * as extras, and onCreate reads them, wires the views and calls loadEnterpriseInfo. That method
 * fetches the record on a worker thread, stores it in enterpriseInfo and GlobalState, and posts
 * bindEnterpriseInfo to the handler, which fills the header and opens the home tab. Tab taps from
 * the top bar reach switchTab, which swaps the single fragment in layoutContents and builds its
 * arguments from enterpriseInfo, so tabs rely on a finished load. A failed load shows an error
 * with retry, and retry reloads after a short delay.
 */
package com.altato.jiankeyoupin.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ralvonia.utillibrary.ImageDisplayUtil;
import com.ralvonia.utillibrary.ThreadTask;
import com.ralvonia.utillibrary.StringUtil;
import com.ralvonia.utillibrary.ToastUtil;
import com.altato.jiankeyoupin.GlobalState;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.bean.EnterpriseInfoV2;
import com.altato.jiankeyoupin.fragments.EntInfoFragment;
import com.altato.jiankeyoupin.fragments.EntJobListFragment;
import com.altato.jiankeyoupin.fragments.EntSuccCaseFragment;
import com.altato.jiankeyoupin.lib.CircleImageView;
import com.altato.jiankeyoupin.lib.LineLoading;
import com.altato.jiankeyoupin.lib.MyImageView;
import com.altato.jiankeyoupin.lib.business.LibEmployerInfoTop;
import com.altato.jiankeyoupin.EntTab;
import com.altato.jiankeyoupin.VerifyStatus;
import com.altato.jiankeyoupin.utils.UserPrefs;
import com.altato.jiankeyoupin.utils.CommonUtil;
import com.altato.jiankeyoupin.utils.StatusBarHelper;
import com.altato.jiankeyoupin.OnLoadingClickListener;
import com.altato.jiankeyoupin.ObjectCallback;

import org.json.JSONObject;

/**
 * 招聘者（公司，店铺，团队）主页
 *
 */
public class CompanyDetailActivity extends BaseActivity implements
        View.OnClickListener {

    /**
     * 企业ID
     */
    public int companyId;


    /**
     * Covers the page while loading; its retry click calls loadEnterpriseInfo(true, true), and
     * bindEnterpriseInfo ends with showError(null, false) on it.
     */
    private LineLoading loadingView;

    private CircleImageView avatarView;
    private TextView nameView;
    private ImageView authOkIcon;
    private MyImageView authIngIcon;
    private LibEmployerInfoTop topBar;
    /**
     * The one fragment currently added to layoutContents; switchTab removes it before adding the
     * next one.
     */
    private Fragment currentFragment;

    /**
     * Second lookup key, read from the launch extras; it is sent only when not empty.
     */
    private String accountId;

    /**
     * Last successful reply. It is null until the first load, and bindEnterpriseInfo, switchTab
     * and the avatar tap all read it.
     */
    private EnterpriseInfoV2 enterpriseInfo;

    /**
     * 是否显示 认证图标
     */
    private boolean showEdit;

    @Override
    protected void refreshMet() {
        // Reloads without putting the loading view into its loading state, and also asks the main
        // screen to refresh its employer "me" page.
        loadEnterpriseInfo(false, false);
        MainAppActivityNew.refreshEntMePage();
    }

    /**
     * forceDelay sleeps 500 ms on the worker thread first, which the retry path uses. showLoadding
     * only decides whether the loading state is shown before the thread starts. Results reach
     * views only through handler posts.
     */
    private void loadEnterpriseInfo(final boolean forceDelay, boolean showLoadding) {
        if (showLoadding)
            loadingView.setShowLoadding();

        startThread(new ThreadTask() {

            @Override
            public void execute() throws InterruptedException {
                try {

                    if (forceDelay) {
                        Thread.sleep(500);
                    }

                    // API：获取企业信息
                    JSONObject pars = new JSONObject();

                    // companyId defaults to 0 when the extra is absent, so it is sent only when
                    // positive; either key, both or neither may be sent.
                    if (companyId > 0) {
                        pars.put("enterprise_id", companyId);
                    }

                    if (StringUtil.isNotEmpty(accountId)) {
                        pars.put("account_id", accountId);
                    }

                    EnterpriseInfoV2 re = executeReq("shijianke_getEnterpriseBasicInfo", pars,
                            EnterpriseInfoV2.class);

                    // On a failed reply the stored info keeps its previous value and the error
                    // view offers retry.
                    if (!re.isSucc()) {// 返回错误
                        showError(re.getAppErrDesc(), true);
                        return;
                    }

                    // Kept in the field for tab switches and avatar taps, and also placed in
                    // GlobalState.
                    enterpriseInfo = re;
                    GlobalState.enterpriseInfo = enterpriseInfo;
                    UserPrefs.saveTrueName(mContext, enterpriseInfo.true_name);
                    // The worker thread hands binding to the handler instead of touching views
                    // itself.
                    handler.postTask(new Runnable() {

                        @Override
                        public void run() {
                            bindEnterpriseInfo();
                        }
                    });

                } catch (Exception e) {

                    ToastUtil.showOnHandler(mContext, e.getMessage(), handler);
                }
            }
        });
    }

    private FragmentTransaction newFragmentTransaction() {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        return supportFragmentManager.beginTransaction();
    }

    /**
     * NEW_TASK lets callers start this from a non-activity context; the extra keys must match the
     * ones read in onCreate.
     */
    public static void launch(Context context, int companyId, String accountId, boolean showEdit) {
        Intent intent = new Intent(context, CompanyDetailActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("companyId", companyId);
        intent.putExtra("accountId", accountId);
        intent.putExtra("isShowEdit", showEdit);
        context.startActivity(intent);
    }

    private void showError(String err, boolean showRetry) {
        loadingView.setError(handler, err, showRetry);
    }

    /**
     * Returns early when nothing has loaded. Each bind reopens the home tab, so a refresh resets
     * the user's tab choice.
     */
    private void bindEnterpriseInfo() {

        if (enterpriseInfo == null) {
            return;
        }

        switchTab(EntTab.HomePage);

        // Tab titles get counts only when positive, so zero leaves the top bar's own title; for
        // example, 3 published jobs gives "岗位（3）".
        if (enterpriseInfo.history_publish_success_job_count > 0) {
            topBar.setTitle(EntTab.JObList,
                    "岗位（" + enterpriseInfo.history_publish_success_job_count + "）");
        }

        if (enterpriseInfo.service_team_experience_count > 0) {
            topBar.setTitle(EntTab.SuccCase,
                    "案例（" + enterpriseInfo.service_team_experience_count + "）");
        }

        topBar.setSuccessVisible(enterpriseInfo.is_apply_service_team == 1);

        String imgUrl = enterpriseInfo.profile_url;

        avatarView.setBorder(0, 0);
        // The avatar becomes tappable only when a URL exists, so onClick's avatar case runs only
        // for an image.
        if (imgUrl != null && imgUrl.length() > 0) {
            ImageDisplayUtil.display(avatarView, imgUrl, mContext);
            avatarView.setOnClickListener(this);
        }

        nameView.setText(enterpriseInfo.true_name);

        // Both icons are hidden first so a rebind after a status change clears stale icons. Only
        // the two listed statuses show one, the in-progress icon only when showEdit is set.
        VerifyStatus status = VerifyStatus.valueOf(Integer.valueOf(enterpriseInfo.id_card_verify_status));
        authOkIcon.setVisibility(View.GONE);
        authIngIcon.setVisibility(View.GONE);

        switch (status) {

            case AuthenticatedOk:
                authOkIcon.setVisibility(View.VISIBLE);
                break;

            case AuthenticatedIng:
                // 只有是自己才显示
                if (showEdit) {
                    authIngIcon.setVisibility(View.VISIBLE);
                }
                break;

            default:
                break;
        }

        // Called with no message and no retry as the last step of binding, after the views are
        // filled.
        showError(null, false);

    }

    /**
     * 左-》右 首页、岗位、案例
     */
    private void switchTab(EntTab topMenuType) {
        topBar.setSel(topMenuType);

        // All three tabs read enterpriseInfo.enterprise_id, so this needs a completed load.
        FragmentTransaction ft = newFragmentTransaction();
        if (currentFragment != null) {
            ft.remove(currentFragment);
        }

        // An unmatched tab returns before commit, so the staged removal is dropped and the current
        // fragment stays shown.
        if (topMenuType == EntTab.HomePage) {
            Fragment entInfoFrag = new EntInfoFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("entInfo", enterpriseInfo);
            bundle.putSerializable("ent_id", enterpriseInfo.enterprise_id);
            bundle.putSerializable("isShowEdit", showEdit);
            entInfoFrag.setArguments(bundle);
            currentFragment = entInfoFrag;
        } else if (topMenuType == EntTab.JObList) {
            Fragment entJobListFrag = new EntJobListFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("ent_id", enterpriseInfo.enterprise_id);
            entJobListFrag.setArguments(bundle);
            currentFragment = entJobListFrag;
        } else if (topMenuType == EntTab.SuccCase) {
            Fragment entSuccCaseFrag = new EntSuccCaseFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("ent_id", enterpriseInfo.enterprise_id);
            entSuccCaseFrag.setArguments(bundle);
            currentFragment = entSuccCaseFrag;
        } else
            return;

        ft.add(R.id.layoutContents, currentFragment);

        // Allows the commit even after the activity's state has been saved, since binding arrives
        // later from the worker thread.
        ft.commitAllowingStateLoss();
    }

    @SuppressLint({"NewApi", "InlinedApi"})
    private void initView() {

        findViewById(R.id.back_btn).setOnClickListener(this);

        loadingView = (LineLoading) findViewById(R.id.line_loading);
        loadingView.setLineLoadingClick(new OnLoadingClickListener() {

            @Override
            public void onClick() {
                loadEnterpriseInfo(true, true);
            }
        });

        avatarView = (CircleImageView) findViewById(R.id.avatarView);
        nameView = (TextView) findViewById(R.id.nameView);
        authOkIcon = (ImageView) findViewById(R.id.img_auth_ok);
        authIngIcon = (MyImageView) findViewById(R.id.img_auth_ing);

        topBar = (LibEmployerInfoTop) findViewById(R.id.topBar);
        topBar.setTopBtnClick(new ObjectCallback() {

            @Override
            public void callback(Object msg) {
                // The top bar reports the tapped tab as an EntTab.
                EntTab menuType = (EntTab) msg;

                switchTab(menuType);
            }
        });

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.back_btn:

                finish();
                break;

            case R.id.avatarView:

                // Taps before the first successful load do nothing.
                if (enterpriseInfo != null) {
                    String imgUrl = enterpriseInfo.profile_url;
                    CommonUtil.showImage(mContext, imgUrl);
                }
                break;

            default:
                break;
        }

    }

    @Override
    protected void setStatusBar() {
        StatusBarHelper.setColor(this,
                ContextCompat.getColor(this, R.color.title_bg), 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_detail);

        // GET数据
        companyId = getIntent().getIntExtra("companyId", 0);
        accountId = getIntent().getStringExtra("accountId");
        showEdit = getIntent().getBooleanExtra("isShowEdit", false);
        // 顶部信息是否显示认证图标

        initView();

        // The first load shows the loading view and starts without the retry delay.
        loadEnterpriseInfo(false, true);
    }

}
