/*
 * Shows the company's service-team summary: it loads the enterprise info in the background and
 * shows the apply count and ordered count in two rows. A loading view covers the screen while data
 * loads and offers a retry that reloads. Each of the three rows opens another screen. The apply
 * row also passes whether the loaded service info counts as complete.
 */
package com.altato.jiankeyoupin.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.altato.jiankeyoupin.ApiCalls;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.bean.EnterpriseInfoV2;
import com.altato.jiankeyoupin.bean.REntity;
import com.altato.jiankeyoupin.fragments.EntMeFragment;
import com.altato.jiankeyoupin.lib.LineLoading;
import com.altato.jiankeyoupin.lib.LineTextlayout;
import com.altato.jiankeyoupin.lib.LineTop;
import com.altato.jiankeyoupin.AsyncTaskCallback;
import com.altato.jiankeyoupin.LoadingClickListener;
import com.altato.jiankeyoupin.TopBarClickListener;

public class EntServiceInfoActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Null until a load succeeds. It is set on the background thread and read by the UI update and
     * the apply row click.
     */
    private EnterpriseInfoV2 enterpriseInfo;

    private LineTextlayout editServiceLayout;
    private LineTextlayout applyCountLayout;
    private LineTextlayout orderedCountLayout;

    private LineLoading loadingView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ent_services_activity);
        initView();
    }

    /**
     * Fetches the enterprise info in the background. On failure it shows the error in the loading
     * view. On success it stores the result, posts the count update to the UI thread and then
     * clears the loading view.
     */
    private void loadData(final boolean isFirstLoad) {
        executeReq(new AsyncTaskCallback() {

            @Override
            public void onPreExecute() throws Exception {
                // The spinner is shown only on the first load; a retry from the error view reloads
                // without it.
                if (isFirstLoad)
                    loadingView.setShowLoadding();
            }

            @Override
            public void doInBackground() throws Exception {
                REntity result = ApiCalls.loadEnterpriseInfo(mContext, handler);
                // The method returns here, so enterpriseInfo keeps its earlier value and the
                // counts are not touched.
                if (!result.isSucc) {
                    showLoadResult(result.err, true);
                    return;
                }
                enterpriseInfo = (EnterpriseInfoV2) result.oData;
                // The views are updated inside post because doInBackground is not on the UI
                // thread.
                post(new Runnable() {
                    @Override
                    public void run() {
                        applyCountLayout.setRtxt("" + enterpriseInfo.service_team_apply_count);
                        orderedCountLayout.setRtxt("" + enterpriseInfo.service_team_apply_ordered_count);
                    }
                });
                showLoadResult(null, false);
            }

            @Override
            public void onPostExecute() throws Exception {

            }

            @Override
            public void onError(String errorMsg) throws Exception {
            }
        });
    }

    /**
     * Routes messages through the handler so the loading view can be updated from the background
     * thread; a null error with false hides the error state.
     */
    private void showLoadResult(String err, boolean isScroll) {
        loadingView.setError(handler, err, isScroll);
    }

    private void initView() {
        ((LineTop) findViewById(R.id.line_top)).setLOrRClick(new TopBarClickListener() {

            @Override
            public void rightClick() {
            }

            @Override
            public void leftClick() {
                EntServiceInfoActivity.this.finish();
            }
        });

        loadingView = (LineLoading) findViewById(R.id.line_loadding);
        // Tapping the loading view after an error calls loadData(false), which reloads without the
        // first-load spinner.
        loadingView.setLineLoadingClick(new LoadingClickListener() {
            @Override
            public void onClick() {
                loadData(false);
            }
        });

        editServiceLayout = (LineTextlayout) findViewById(R.id.edit_service_lay);
        editServiceLayout.setOnClickListener(this);
        applyCountLayout = (LineTextlayout) findViewById(R.id.apply_list_lay);
        applyCountLayout.setOnClickListener(this);
        orderedCountLayout = (LineTextlayout) findViewById(R.id.released_job_lay);
        orderedCountLayout.setOnClickListener(this);

        // Starts the first load as soon as the views are bound, since loadData needs loadingView
        // and the count rows.
        loadData(true);
    }

    @Override
    protected void refreshMet() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.edit_service_lay:
                Intent editService = new Intent(mContext, EditTeamServiceInfoActivity.class);
                startActivity(editService);
                break;
            case R.id.released_job_lay:
                Intent releaseJob = new Intent(mContext, ServiceTeamJobApplyListActivity.class);
                startActivity(releaseJob);
                break;
            // The apply row shows the apply count but opens EntPostedServiceAvtivity. It passes
            // IsFillOut as the value of EntMeFragment.isServiceInfoComplete for the loaded info,
            // which can still be null if no load has succeeded yet.
            case R.id.apply_list_lay:
                Intent applyList = new Intent(mContext, EntPostedServiceAvtivity.class);
                boolean isFillOut = true;
                if (!EntMeFragment.isServiceInfoComplete(enterpriseInfo)) isFillOut = false;
                applyList.putExtra("IsFillOut", isFillOut);
                startActivity(applyList);
                break;
            default:
                break;
        }
    }
}
