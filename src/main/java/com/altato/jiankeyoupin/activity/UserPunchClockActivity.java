/*
 * Shows a paged list of punch-clock records for one request id taken from the intent, and lets the
 * user punch in from a row. The adapter reports the tapped row to detailCallback, which gets
 * location permission, runs a single AMap location fix, and hands the coordinates and address to
 * submitPunch. loadData resets to page 1 and replaces mData, while loadMore appends the next page
 * to mData.punch_the_clock_list on the UI thread; refreshAdapter then gives that list to the
 * adapter. Requests run on worker threads through startThread and reach the UI through handler,
 * and a successful punch sets result code 68 and reloads page 1.
 */
package com.altato.jiankeyoupin.activity;

import android.Manifest;
import android.os.Bundle;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.hjq.permissions.XXPermissions;
import com.ralvonia.utillibrary.ThreadTask;
import com.ralvonia.utillibrary.ToastUtils2;
import com.ralvonia.widgetlibrary.widget.MyRefreshLayout;
import com.altato.jiankeyoupin.ApiCalls;
import com.altato.jiankeyoupin.LimitConstants;
import com.altato.jiankeyoupin.PermissionCallback;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.bean.PunchClockDetailEntity;
import com.altato.jiankeyoupin.bean.PunchClockListEntity;
import com.altato.jiankeyoupin.bean.REntity;
import com.altato.jiankeyoupin.lib.LineLoading;
import com.altato.jiankeyoupin.lib.LineTop;
import com.altato.jiankeyoupin.utils.KeyValueStore;
import com.altato.jiankeyoupin.utils.AppUtils;
import com.altato.jiankeyoupin.utils.LoadingDialogUtils;
import com.altato.jiankeyoupin.LoadingClickListener;
import com.altato.jiankeyoupin.TopBarClickListener;
import com.altato.jiankeyoupin.ResultCallback3;
import com.altato.jiankeyoupin.adapter.PunchClockAdapter;

import java.util.List;

import org.json.JSONObject;

public class UserPunchClockActivity extends BaseActivity implements AMapLocationListener {
    /**
     * Both permissions are checked together by isGranted and requested together by
     * performCodeWithPermission.
     */
    protected String[] locationPermissions = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    };
    PunchClockListEntity mData;
    PunchClockAdapter adapter;
    LineTop topBar;
    ListView listView;
    MyRefreshLayout mRefreshLayout;
    LineLoading loadingView;
    /**
     * Row whose punch is in progress: detailCallback sets it and submitPunch reads it, so it keeps
     * the last tapped row until another tap replaces it.
     */
    PunchClockDetailEntity detailEntity;
    /**
     * Read from the intent, defaulting to 0 when the extra is absent. It is sent with every list
     * query and cast to int for the punch call.
     */
    long punchRequestId = 0;
    /**
     * Intent flag that markExpired copies onto every loaded row.
     */
    boolean expired;
    /**
     * Page index sent as page_num: loadData resets it to 1 and loadMore raises it by one per
     * request.
     */
    int pageNum = 1;
    /**
     * A new client is built for each punch in startLocation, and stopLocation releases it and sets
     * it back to null.
     */
    private AMapLocationClient mLocationClient = null;
    private AMapLocationClientOption mLocationOption = null;
    /**
     * Given to the adapter as its listener; it receives the PunchClockDetailEntity of the row that
     * asks to punch.
     */
    ResultCallback3 detailCallback = new ResultCallback3() {

        @Override
        public void callback(Object result) {
            detailEntity = (PunchClockDetailEntity) result;
            // When the location permissions are already granted, location starts at once.
            if (XXPermissions.isGranted(UserPunchClockActivity.this.mContext, locationPermissions)) {
                startLocation();
                return;
            }
            // Otherwise permission is requested with a rationale message. On denial "0" is stored
            // under localePermission and no location fix starts.
            performCodeWithPermission("为了不影响您的正常使用，请您去设置中开启 允许程序使用定位 权限", new PermissionCallback() {
                @Override
                public void hasPermission() {
                    startLocation();
                }

                @Override
                public void onDenied() {
                    KeyValueStore.putString(mContext, "localePermission", "0");
                }
            }, locationPermissions);
        }
    };

    public void init() {
        topBar = findViewById(R.id.tv_line_top);
        topBar.setTopStyle("签到记录");
        topBar.setLOrRClick(new TopBarClickListener() {
            @Override
            public void leftClick() {
                UserPunchClockActivity.this.finish();
            }

            @Override
            public void rightClick() {

            }
        });
        punchRequestId = getIntent().getLongExtra("punch_the_clock_request_id", 0);
        expired = getIntent().getBooleanExtra("pIsExpired", false);
        listView = findViewById(R.id.wlistview);
        mRefreshLayout = findViewById(R.id.wswiperefreshlayout);
        // Load-more stays off until loadData gets back a full first page.
        mRefreshLayout.setIsOkLoading(false);
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The layout is disabled before the page-1 reload starts, and the loading view is
                // not shown for a pull.
                mRefreshLayout.setEnabled(false);
                loadData(false, false);
            }
        });

        mRefreshLayout.setOnLoadListener(new MyRefreshLayout.OnLoadListener() {
            @Override
            public void onLoad() {
                loadMore();
            }
        });
        loadingView = (LineLoading) findViewById(R.id.loading_view);
        // Retry shows the loading view and passes isTest, which waits 500 ms before the request.
        loadingView.setLineLoadingClick(new LoadingClickListener() {
            @Override
            public void onClick() {
                loadData(true, true);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_punch_clock_layout);
        init();
        loadData(true, false);
    }

    @Override
    protected void refreshMet() {

    }

    /**
     * Posted to the UI thread because the load paths call it from worker threads. The first call
     * builds the adapter and attaches detailCallback, and later calls pass the current list. When
     * mData or its list is null, the adapter gets null.
     */
    private void refreshAdapter() {
        handler.postRunnable(new Runnable() {
            @Override
            public void run() {
                List<PunchClockDetailEntity> punch_the_clock_list = null;
                if (mData != null && mData.punch_the_clock_list != null)
                    punch_the_clock_list = mData.punch_the_clock_list;
                if (adapter == null) {
                    adapter = new PunchClockAdapter(mContext, punch_the_clock_list);
                    adapter.setListener(detailCallback);
                    listView.setAdapter(adapter);
                } else {
                    adapter.setData(punch_the_clock_list);
                }
            }
        });
    }


    /**
     * isShowLoading shows the loading view, and isTest adds a 500 ms sleep on the worker thread
     * before the request. pageNum is reset on the calling thread, before the worker reads it.
     */
    private void loadData(final boolean isShowLoading, final boolean isTest) {
        if (isShowLoading) {
            loadingView.setShowLoadding();
        }
        pageNum = 1;
        startThread(new ThreadTask() {
            @Override
            public void execute() throws InterruptedException {
                try {
                    if (isTest) Thread.sleep(500);
                    JSONObject jObjectdata = new JSONObject();
                    JSONObject mQueryParam = new JSONObject();
                    mQueryParam.put("page_size", LimitConstants.largeLimit);
                    mQueryParam.put("page_num", pageNum);
                    jObjectdata.put("query_param", mQueryParam);
                    jObjectdata.put("punch_the_clock_request_id", punchRequestId);
                    PunchClockListEntity mDataTmp = (PunchClockListEntity) executeReq("shijianke_entQueryStuPunchTheClockRecord", jObjectdata, PunchClockListEntity.class);
                    // A successful reply replaces mData entirely, so rows appended by earlier
                    // loadMore calls are dropped.
                    if (mDataTmp.isSucc()) {
                        mData = mDataTmp;
                        markExpired(mData.punch_the_clock_list);

                        List<PunchClockDetailEntity> mList = mData.punch_the_clock_list;
                        if (mList == null || mList.size() < 1) {
                            showError("暂时还没有兼客哦~", false);
                        } else {
                            showError(null, false);
                        }
                        //一页条数最大数
                        if (mList != null && mList.size() == LimitConstants.largeLimit) {
                            mRefreshLayout.setIsOkLoading(true);
                        } else {
                            mRefreshLayout.setIsOkLoading(false);
                        }
                    } else {
                        // On failure mData is cleared, so refreshAdapter hands the adapter null.
                        mData = null;
                        showError(mDataTmp.getAppErrDesc(), true);
                        mRefreshLayout.setIsOkLoading(false);
                    }
                } catch (Exception e) {
                    // When an exception occurs, mData keeps whatever it held before, and the
                    // message is shown with the error state.
                    ToastUtils2.showToast(mContext, e.getMessage(), handler);
                    showError(e.getMessage(), true);
                } finally {
                    // Runs in every outcome, so the adapter is refreshed and the refresh spinner
                    // stops even after an exception.
                    refreshAdapter();
                    mRefreshLayout.stopRefresh(handler);
                }
            }
        });
    }

    /**
     * pageNum advances before the request. It is undone when the reply is unsuccessful or when
     * the request throws.
     */
    private void loadMore() {
        pageNum++;
        startThread(new ThreadTask() {
            @Override
            public void execute() throws InterruptedException {
                try {
                    JSONObject obj = new JSONObject();
                    JSONObject mQueryParam = new JSONObject();
                    mQueryParam.put("page_size", LimitConstants.largeLimit);
                    mQueryParam.put("page_num", pageNum);
                    // Reads the timestamp from the page-1 reply held in mData, which loadMore
                    // itself never replaces. Load-more is only turned on after loadData has stored
                    // a reply.
                    mQueryParam.put("timestamp", mData.query_param.timestamp);
                    obj.put("query_param", mQueryParam);
                    obj.put("punch_the_clock_request_id", punchRequestId);
                    PunchClockListEntity entity = (PunchClockListEntity) executeReq("shijianke_entQueryStuPunchTheClockRecord", obj, PunchClockListEntity.class);
                    if (entity.isSucc()) {
                        AppUtils.cancelListViewTouch(handler, listView);

                        //一页条数
                        if (entity.punch_the_clock_list != null && entity.punch_the_clock_list.size() == LimitConstants.largeLimit) {
                            mRefreshLayout.setIsOkLoading(true);
                        } else {
                            mRefreshLayout.setIsOkLoading(false);
                        }
                        if (entity.punch_the_clock_list != null && entity.punch_the_clock_list.size() > 0) {
                            markExpired(entity.punch_the_clock_list);
                        }
                        final List<PunchClockDetailEntity> more = entity.punch_the_clock_list;
                        if (more != null)
                            handler.postRunnable(new Runnable() {
                                @Override
                                public void run() {
                                    // The append runs on the UI thread, and refreshAdapter in the
                                    // finally block then gives this same list to the adapter.
                                    mData.punch_the_clock_list.addAll(more);
                                }
                            });
                    } else {
                        ToastUtils2.showToast(mContext, entity.getAppErrDesc(), handler);
                        pageNum--;
                    }
                } catch (Exception e) {
                    ToastUtils2.showToast(mContext, e.getMessage(), handler);
                    pageNum--;
                } finally {
                    // Runs in every outcome, so the load-more spinner clears and the adapter is
                    // refreshed.
                    mRefreshLayout.setLoading(handler, false);
                    refreshAdapter();
                }
            }
        });
    }

    /**
     * Sets isExpired on each row to the intent flag; a null or empty list is left alone.
     */
    private void markExpired(List<PunchClockDetailEntity> mList) {
        if (mList == null || mList.size() < 1) return;
        for (PunchClockDetailEntity entity : mList) {
            entity.isExpired = expired;
        }
    }

    /**
     * Called from worker threads by both load paths, passing handler on to the loading view.
     */
    private void showError(String desc, boolean isShowError) {
        loadingView.setError(handler, desc, isShowError);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases a location client that is still waiting for a fix, without closing the loading
        // dialog.
        stopLocation(false);
    }

    /**
     * The "打卡中..." dialog stays open until submitPunch closes it, or until stopLocation(true)
     * closes it after a failed fix. The client asks for a single fix with a reverse-geocoded
     * address, allows cached fixes and does not wait for a Wi-Fi refresh.
     */
    private void startLocation() {
        LoadingDialogUtils.showLoading(mContext, false, "打卡中...");
        //初始化client
        mLocationClient = new AMapLocationClient(getApplicationContext());
        // 初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        // 设置为单次定位
        mLocationOption.setOnceLocation(true);
        // 设置定位模式为Battery_Saving低功耗模式
        mLocationOption
                .setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        // 设置定位监听
        mLocationClient.setLocationListener(this);
        //设置定位参数
        mLocationOption.setNeedAddress(true);//设置是否返回逆地理地址信息
        mLocationOption.setLocationCacheEnable(true);//设置是否使用缓存定位
        mLocationOption.setOnceLocationLatest(false);//设置是否等待wifi刷新
        mLocationClient.setLocationOption(mLocationOption);
        mLocationClient.startLocation();// 启动定位
    }

    @Override
    public void onLocationChanged(AMapLocation locLong) {
        //errCode等于0代表定位成功，其他的为定位失败
        if (locLong.getErrorCode() == 0) {
            stopLocation(false);
            String mAddressName = locLong.getAddress();
            mAddressName = AppUtils.trimToCity(mAddressName);
            submitPunch("" + locLong.getLatitude(), "" + locLong.getLongitude(), mAddressName);
        } else {
            // A failed fix closes the dialog, releases the client and shows a toast; no punch is
            // sent.
            stopLocation(true);
            ToastUtils2.showToast(mContext, "定位失败,无法进行打卡操作", handler);
        }
        AppUtils.logError("location.getErrorCode():  " + locLong.getErrorCode());
    }

    /**
     * isShowDialog decides whether the loading dialog is closed. The client is stopped, destroyed
     * and set to null with its option, so a repeat call does nothing to the client.
     */
    private void stopLocation(boolean isShowDialog) {
        if (isShowDialog) {
            LoadingDialogUtils.closeLoading(handler);
        }
        if (null != mLocationClient) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
            mLocationOption = null;
        }
    }

    /**
     * Returns at once when no row has been chosen. Otherwise it sends the row's apply_job_id and
     * the request id cast to int. On success it shows a tip, sets result 68 and reloads page 1 on
     * the UI thread; otherwise it shows r.err.
     */
    private void submitPunch(final String latitude, final String longitude, final String addr) {
        if (detailEntity == null) return;
        startThread(new ThreadTask() {
            @Override
            public void execute() throws InterruptedException {
                REntity r = ApiCalls.punchTheClock(mContext, handler, detailEntity.apply_job_id, (int) punchRequestId, latitude, longitude, addr);
                // The dialog is closed before the reply is examined, whether the punch succeeded
                // or not.
                closeLoadDialog();
                if (r.isSucc) {
                    LoadingDialogUtils.showTip(mContext, false, "打卡成功", handler);
                    setResult(68);
                    handler.postRunnable(new Runnable() {
                        @Override
                        public void run() {
                            loadData(false, false);
                        }
                    });
                } else {
                        ToastUtils2.showMessage(mContext, r.err, handler);
                }
            }
        });
    }
}
