package com.altato.jiankeyoupin.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ralvonia.utillibrary.ImageLoader;
import com.ralvonia.utillibrary.ThreadTask;
import com.ralvonia.utillibrary.ToastUtils2;
import com.ralvonia.widgetlibrary.widget.MyRefreshLayout;
import com.altato.jiankeyoupin.ApiCalls;
import com.altato.jiankeyoupin.LimitConstants;
import com.altato.jiankeyoupin.AdType;
import com.altato.jiankeyoupin.GlobalState;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.ResultCallback2;
import com.altato.jiankeyoupin.PersonalServiceCallback;
import com.altato.jiankeyoupin.adapter.ServicePersonalAdapter;
import com.altato.jiankeyoupin.bean.AdvertisementEntity;
import com.altato.jiankeyoupin.bean.BaseEntity;
import com.altato.jiankeyoupin.bean.GlobalConfigInfoREntity;
import com.altato.jiankeyoupin.bean.ServicePersonalListEntity;
import com.altato.jiankeyoupin.RoleType;
import com.altato.jiankeyoupin.lib.LineLoading;
import com.altato.jiankeyoupin.lib.LineTop;
import com.altato.jiankeyoupin.lib.LineUserViewIndex;
import com.altato.jiankeyoupin.lib.MyImageView;
import com.altato.jiankeyoupin.utils.UserPrefs;
import com.altato.jiankeyoupin.utils.RouteUtils;
import com.altato.jiankeyoupin.utils.AppUtils;
import com.altato.jiankeyoupin.utils.LoginUtils;
import com.altato.jiankeyoupin.utils.LoadingDialogUtils;
import com.altato.jiankeyoupin.LoadingClickListener;
import com.altato.jiankeyoupin.TopBarClickListener;
import com.altato.jiankeyoupin.OnListScrollListener;
import com.altato.jiankeyoupin.ResultCallback5;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能：邀约服务列表
 */
public class PersonalServiceListActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Shows the loading and error state over the list; its retry click reloads the first page
     * after a 500 ms pause.
     */
    LineLoading loadingView;
    MyRefreshLayout refreshLayout;
    ListView listView;
    ServicePersonalAdapter listAdapter;
    ViewPager bannerPager;
    BannerPagerAdapter bannerAdapter;
    LineUserViewIndex bannerIndex;
    /**
     * Written by the list scroll listener: true only while the first visible row index is 0, so
     * the banner header is at the top. bannerRunnable keeps polling but does not advance the pager
     * while this is false.
     */
    boolean canAutoScroll = true;
    /**
     * Rebuilt by showBanner with one MyImageView per entry of bannerAds, in the same order; the
     * pager adapter and the rotation runnable both read it.
     */
    List<MyImageView> bannerViews;
    List<AdvertisementEntity> bannerAds;
    FrameLayout headerView;
    /**
     * Page requested next. loadServiceList resets it to 1. loadMoreServices raises it before its
     * request and lowers it again on failure, so a failed page is asked for again on the next
     * load.
     */
    int pageNum = 1;
    /**
     * Replaced as a whole by each first-page load and appended to by loadMoreServices.
     * refreshAdapter hands this same reference to the adapter, which is why appended rows appear
     * after the next refreshAdapter call.
     */
    List<ServicePersonalListEntity.ServicePersonalEntity> serviceList;
    /**
     * Row last tapped, set just before the detail page opens, so that inviteResultCallback can
     * flag that row as invited.
     */
    ServicePersonalListEntity.ServicePersonalEntity selectedEntity;
    RelativeLayout adviserLayout;
    /**
     * Read from the "service_type" extra (0 when absent). It is sent with every list request,
     * forwarded to the detail and requirement pages, and mapped through RoleType for the hint
     * text.
     */
    int serviceType;
    boolean isFromPost;//是否是从发布界面进入
    boolean isFromMain;//是否是从首页进入
    /**
     * It is 0 when the extra is absent. When it is above 0, it is added to every list request and
     * to the detail route, and a provider callback sends an invitation instead of opening the
     * requirements page.
     */
    long jobId;// 邀约服务相关的职位id
    /**
     * Filled by initCityId from the saved index city and left at 0 when nothing is saved. Every
     * list request sends it as "city_id".
     */
    int cityId;

    @Override
    protected void refreshMet() {

    }

    /**
     * Extras are read before initView because initView branches on isFromMain, isFromPost and
     * serviceType. initView must come before loadServiceList, which uses loadingView and
     * refreshLayout. The banner is loaded only from the main entry, because only that path builds
     * headerView and bannerIndex.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setEnableGesture(false);
        setContentView(R.layout.activity_personal_service_list);
        serviceType = getIntent().getIntExtra("service_type", 0);
        isFromPost = getIntent().getBooleanExtra("isFromPost", false);
        isFromMain = getIntent().getBooleanExtra("isFromMain", false);
        jobId = getIntent().getLongExtra("service_personal_job_id", 0);
        initView();
        loadServiceList(true, false);
        if (isFromMain) {
            loadBanner();
        }
    }

    /**
     * Taken from query_param of the first-page response and sent back in every load-more request;
     * first-page requests send none.
     */
    long timestamp;

    /**
     * Serves bannerViews directly as pager pages. getCount is the view count, and instantiateItem
     * returns the view itself, so isViewFromObject can compare by identity. Because destroyItem is
     * empty, a page stays attached to the pager once added.
     */
    private class BannerPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return bannerViews.size();
        }

        @Override
        public boolean isViewFromObject(View paramView, Object paramObject) {
            return paramView == paramObject;
        }

        @Override
        public Object instantiateItem(View container, int position) {

            // The position is taken modulo the view count, e.g. position 4 with 3 views gives view
            // 1.
            try {
                ((ViewPager) container).addView(
                        bannerViews.get(position % bannerViews.size()), 0);
            } catch (Exception e) {
                // the view may already be attached to the pager
            }
            return bannerViews.get(position % bannerViews.size());
        }

        @Override
        public void destroyItem(View container, int position, Object object) {
        }

    }

    /**
     * Moves the banner forward one page every 5000 ms and wraps to the first page after the last.
     * With fewer than two views it does not reschedule itself, so rotation stops. While
     * canAutoScroll is false, it skips the move but still reschedules, so rotation resumes once
     * the list is back at the top.
     */
    private Runnable bannerRunnable = new Runnable() {
        @Override
        public void run() {
            if (bannerViews == null || bannerPager == null) {
                return;
            }
            int size = bannerViews.size();
            if (!canAutoScroll) {
                if (size > 1) {
                    handler.runDelayed(bannerRunnable, 5000);
                }
                return;
            }
            // Worked case: with 3 views and page 2 showing, currentItem becomes 3, which is not
            // below 3, so the pager and the indicator return to 0.
            int currentItem = (bannerPager.getCurrentItem() + 1);
            if (currentItem < size) {
                bannerPager.setCurrentItem(currentItem, true);
                bannerIndex.setData(size, currentItem);
            } else {
                bannerPager.setCurrentItem(0, true);
                bannerIndex.setData(size, 0);
            }

            if (size > 1) {
                handler.runDelayed(bannerRunnable, 5000);
            }

        }
    };

    /**
     * Given to the list adapter as the per-provider action. Users who are not logged in go to the
     * login flow. With a positive jobId, the provider is invited for that job. Otherwise the
     * requirement form opens with the service type and the provider's account id.
     */
    private PersonalServiceCallback serviceClickListener = new PersonalServiceCallback() {
        @Override
        public void onResult(final ServicePersonalListEntity.ServicePersonalEntity entity) {
            if (isNotLogin) {
                LoginUtils.runWithLogin(handler, mContext);
                return;
            }
            if (jobId > 0) {
                inviteService(entity);
            } else {
                Intent intent = new Intent(mContext, DescribePersonalRequirementsActivity.class);
                intent.putExtra("serviceType", serviceType);
                intent.putExtra("stu_account_id", entity.stu_account_id);
                startActivity(intent);
            }
        }
    };

    /**
     * Runs inside a ThreadTask given to startThread. The wait dialog is closed before either
     * outcome is handled. On success, a message dialog is shown, and its callback runs the
     * follow-up steps. On a non-success reply, the server's error text is shown.
     */
    private void inviteService(final ServicePersonalListEntity.ServicePersonalEntity selected) {
        startThread(new ThreadTask() {

            @Override
            public void run() throws InterruptedException {
                try {
                    showLoadDialog("请稍后…");
                    BaseEntity be = ApiCalls.inviteServicePersonal(selected.stu_account_id, jobId, handler, mContext);
                    closeLoadDialog();
                    if (be.isSucc()) {
                        LoadingDialogUtils.showLoadingWithCallback(mContext, false, "邀约成功", handler, new ResultCallback5() {
                            @Override
                            public void callback(Object result) {
                                setPageRefresh(PersonalManageActivity.class);
                                // The sent-success page opens only when the list was entered from
                                // the publish flow.
                                if (isFromPost) {
                                    Intent intent = new Intent(mContext, InvitationSentSuccessActivity.class);
                                    intent.putExtra("service_type", serviceType);
                                    intent.putExtra("service_personal_job_id", jobId);
                                    startActivity(intent);
                                }
                                // Fetches the first page again without the loading view or a
                                // delay, so the list is refreshed after the invitation.
                                loadServiceList(false, false);
                            }
                        });
                    } else {
                        showMsg(be.getAppErrDesc());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    closeLoadDialog();
                    showMsg(e.getMessage());
                }
            }
        });
    }

    /**
     * 图片点击事件处理
     */
    private void handleAdClick(AdvertisementEntity ad, int pos) {
        // NO returns before the click is recorded, and so does a TOPIC ad whose id is below 1.
        // Every other case reaches recordAdClick, including a JOB ad with no id and an app-page ad
        // with an unmatched id.
        AdType adType = AdType.valueOf(Integer.valueOf(ad.ad_type));
        if (adType == AdType.NO) return;
        if (adType == AdType.ARTICLE) {//内站文章
            //打开内嵌网页
            AppUtils.openWebPageWithQuery(mContext, ad.ad_detail_url, true, "");
        } else if (adType == AdType.JOB) {//职位跳转
            // A job ad opens the job detail only when it carries a positive job id.
            if (ad.ad_detail_id > 0) {
                Intent intent = new Intent(mContext, PJobDetailActivity.class);
                intent.putExtra("jobId", ad.ad_detail_id);
                startActivity(intent);
            }
        } else if (adType == AdType.ARTICLE_BROWSER) {//系统浏览器
            AppUtils.openUrlInBrowser(mContext, ad.ad_detail_url);
        } else if (adType == AdType.TOPIC) {//招聘专场
            if (ad.ad_detail_id < 1) return;
            Intent intent = new Intent(mContext, UserJobSpecialActivity.class);
            intent.putExtra("topic_id", ad.ad_detail_id);
            // The city id is added to the topic page only when the saved value is an integer
            // string; otherwise the extra is omitted.
            String strCityId = UserPrefs.getUserIndexCityId(mContext);
            if (AppUtils.isInteger(strCityId)) {
                intent.putExtra("cityId", Integer.parseInt(strCityId));
            }
            startActivity(intent);
        } else if (adType == AdType.OPNE_APP_PAGE) {
            // An ad_detail_id of 1 or 2 selects the in-app page to open; any other value opens
            // nothing.
            if (ad.ad_detail_id == 1) {
                startActivity(new Intent(mContext, MembershipPackageActivity.class));
            } else if (ad.ad_detail_id == 2) {
                startActivity(new Intent(mContext, EntBuyResumesActivity.class));
            }
        }

        ApiCalls.recordAdClick(ad.ad_id, handler, mContext);
    }

    /**
     * Registered for UWebActivity when a row is tapped. When the detail page reports back, it
     * marks PersonalManageActivity for refresh, sets is_be_invited to 1 on the tapped row, and
     * redraws the list locally without a new request.
     */
    private ResultCallback2 inviteResultCallback = new ResultCallback2() {
        @Override
        public void callback(Object obj) {
            setPageRefresh(PersonalManageActivity.class);
            if (selectedEntity != null && listAdapter != null) {
                selectedEntity.is_be_invited = 1;
                listAdapter.notifyDataSetChanged();
            }
        }
    };

    /**
     * Loader threads change serviceList off the UI thread, so the adapter update is posted through
     * handler.runOnUi. The first call creates the adapter and attaches it to listView; later calls
     * only pass the list through setItems.
     */
    private void refreshAdapter() {
        handler.runOnUi(new Runnable() {
            @Override
            public void run() {
                if (listAdapter == null) {
                    listAdapter = new ServicePersonalAdapter(mContext, serviceList, serviceClickListener);
                    listView.setAdapter(listAdapter);
                } else {
                    listAdapter.setItems(serviceList);
                }
            }
        });
    }

    /**
     * Loads page 1 and replaces the list. bLoading shows the full loading view; bDelay sleeps 500
     * ms first, which the retry button uses. pageNum is reset before the thread starts, so a later
     * load-more continues from page 2.
     */
    private void loadServiceList(final boolean bLoading, final boolean bDelay) {
        if (bLoading) {
            loadingView.setShowLoadding();
        }
        pageNum = 1;

        new Thread(new Runnable() {

            @Override
            public void run() {
                try {
                    if (bDelay)
                        Thread.sleep(500);
                    JSONObject root = new JSONObject();
                    JSONObject paramO = new JSONObject();
                    paramO.put("page_size", LimitConstants.PAGE_SIZE);
                    paramO.put("page_num", pageNum);
                    root.put("query_param", paramO);


                    root.put("city_id", cityId);
                    root.put("service_type", serviceType);

                    // The job id is sent only when it is positive.
                    if (jobId > 0) {
                        root.put("service_personal_job_id", jobId);
                    }

                    ServicePersonalListEntity ent = (ServicePersonalListEntity) executeReq("shijianke_getServicePersonalStuList",
                            root, ServicePersonalListEntity.class);
                    if (ent.isSucc()) {
                        serviceList = ent.service_personal_stu_list;
                        if (ent.query_param != null) {
                            timestamp = ent.query_param.timestamp;
                        }

                        // An empty or missing list shows a message with no retry button; a
                        // non-empty list clears the error view.
                        if (serviceList == null || serviceList.size() < 1) {
                            showListError("暂时没有该类型的服务商", false);
                        } else {
                            showListError(null, false);
                        }
                        // Load-more is enabled only when a full page came back. For example, with
                        // a page size of 20, a reply with 20 rows may have more, while 13 rows
                        // means the end.
                        if (serviceList != null && serviceList.size() == LimitConstants.PAGE_SIZE) {
                            refreshLayout.setIsOkLoading(true);
                        } else {
                            refreshLayout.setIsOkLoading(false);
                        }
                    } else {
                        // A server error shows its text with a retry button and turns load-more
                        // off.
                        showListError(ent.getAppErrDesc(), true);
                        refreshLayout.setIsOkLoading(false);
                    }
                } catch (Exception e) {
                    ToastUtils2.showShortAsync(mContext, e.getMessage(), handler);
                } finally {
                    // Runs on success, error and exception alike, so the adapter is always updated
                    // and the pull-to-refresh spinner is always ended.
                    refreshAdapter();
                    refreshLayout.finishRefresh(handler);
                }

            }
        }).start();
    }

    /**
     * Rebuilds the banner on the UI thread. Any pending rotation is removed first, so only one
     * chain of bannerRunnable runs. Each view carries its ad, a 1-based position and its image URL
     * as tags, which onClick and onPageSelected read back.
     */
    private void showBanner() {
        post(new Runnable() {

            @Override
            public void run() {
                bannerPager = (ViewPager) headerView.findViewById(R.id.index_banner_pager);
                handler.removeCallbacks(bannerRunnable);
                bannerPager.removeAllViews();
                bannerViews = new ArrayList<MyImageView>();

                LayoutInflater layoutInflater = LayoutInflater.from(mContext);
                if (null != bannerAds) {
                    int adCount = bannerAds.size();
                    for (int i = 0; i < adCount; i++) {
                        AdvertisementEntity ent = bannerAds.get(i);
                        MyImageView iv = (MyImageView) layoutInflater.inflate(R.layout.fragment_home_my_imageview, null);
                        ImageLoader.loadImage(iv, ent.img_url, mContext,
                                720, 160);
                        iv.setTag(R.id.service_list_root_view, ent);
                        iv.setTag(R.id.mainpage_banner_pos, i + 1);
                        iv.setTag(R.id.index_banner_pager_urlstr, ent.img_url);
                        iv.setOnClickListener(PersonalServiceListActivity.this);
                        bannerViews.add(iv);
                    }
                }

                bannerAdapter = new BannerPagerAdapter();
                bannerPager.setAdapter(bannerAdapter);
                // Starts on the first page with the indicator matching it.
                bannerPager.setCurrentItem(0);
                bannerIndex.setData(bannerViews.size(), 0);
                bannerPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                    @Override
                    public void onPageScrolled(int arg0, float arg1, int arg2) {
                    }

                    // A manual swipe updates the indicator and restarts the 5000 ms countdown, so
                    // the next automatic move waits a full interval. If the shown image was
                    // recycled, it is loaded again from the URL kept in its tag.
                    @Override
                    public void onPageSelected(int arg0) {
                        bannerIndex.setData(bannerViews.size(), arg0);
                        handler.removeCallbacks(bannerRunnable);
                        handler.runDelayed(bannerRunnable, 5000);
                        if (bannerViews != null && bannerViews.size() > arg0) {
                            MyImageView iv = bannerViews.get(arg0);
                            if (iv.isRecycled() && iv.getTag(R.id.index_banner_pager_urlstr) != null) {
                                ImageLoader.loadImage(iv, iv.getTag(R.id.index_banner_pager_urlstr).toString(), mContext, 720, 360);
                            }
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int arg0) {
                    }
                });

                // Auto-rotation starts only with at least two ads.
                if (null != bannerAds && bannerAds.size() > 1) {
                    handler.runDelayed(bannerRunnable, 5000);
                }
            }
        });
    }

    /**
     * Appends the next page to serviceList. pageNum is raised before the thread, so the request
     * asks for the new page, together with the first page's timestamp. For example, after page 1
     * the request asks for page 2; if it fails, pageNum drops back to 1, and the next load asks
     * for page 2 again.
     */
    private void loadMoreServices() {
        pageNum++;
        new Thread(new Runnable() {

            @Override
            public void run() {
                try {

                    JSONObject root = new JSONObject();
                    JSONObject paramO = new JSONObject();
                    paramO.put("page_size", LimitConstants.PAGE_SIZE);
                    paramO.put("page_num", pageNum);
                    paramO.put("timestamp", timestamp);
                    root.put("query_param", paramO);
                    root.put("city_id", cityId);
                    root.put("service_type", serviceType);

                    if (jobId > 0) {
                        root.put("service_personal_job_id", jobId);
                    }

                    ServicePersonalListEntity ent = (ServicePersonalListEntity) executeReq("shijianke_getServicePersonalStuList",
                            root, ServicePersonalListEntity.class);
                    if (ent.isSucc()) {
                        // As with the first page, load-more stays on only after a full page.
                        if (ent.service_personal_stu_list != null && ent.service_personal_stu_list.size() == LimitConstants.PAGE_SIZE) {
                            refreshLayout.setIsOkLoading(true);
                        } else {
                            refreshLayout.setIsOkLoading(false);
                        }
                        if (ent.service_personal_stu_list != null && ent.service_personal_stu_list.size() > 0) {
                            // Rows are added to the same list the adapter holds; refreshAdapter in
                            // finally then pushes the change to the view.
                            serviceList.addAll(ent.service_personal_stu_list);
                        }
                    } else {
                        ToastUtils2.showShortAsync(mContext, ent.getAppErrDesc(), handler);
                        pageNum--;
                    }
                } catch (Exception e) {
                    ToastUtils2.showShortAsync(mContext, e.getMessage(), handler);
                    pageNum--;
                } finally {
                    // The load-more state is cleared and the adapter refreshed on every outcome.
                    refreshLayout.setLoading(handler, false);
                    refreshAdapter();
                }

            }
        }).start();
    }

    /**
     * Reads the saved index city into cityId. An empty saved string leaves cityId at its earlier
     * value, which is 0 on first use.
     */
    private void initCityId() {
        Context context = mContext;
        if (context == null) {
            return;
        }
        String strCityId = UserPrefs.getUserIndexCityId(context);
        if (strCityId.length() > 0) {
            cityId = Integer.parseInt(strCityId);
        }
    }

    /**
     * bShowRetry decides whether the error view offers the retry click.
     */
    private void showListError(String emsg, boolean bShowRetry) {
        loadingView.setError(handler, emsg, bShowRetry);
    }

    /**
     * For a positive height, the header gets 10/12/10 dp padding with the page indicator visible.
     * Otherwise, it keeps only a 3 dp top padding, hides the indicator, and its height is set to 0
     * so the banner area collapses.
     */
    private void updateHeaderLayout(int headerHeight) {
        if (headerView != null && headerView.getLayoutParams() != null) {
            // 0  表示出错或者  没有数据
            if (headerHeight > 0) {
                headerView.setPadding(
                        AppUtils.dpToPx(mContext, 10),
                        AppUtils.dpToPx(mContext, 12),
                        AppUtils.dpToPx(mContext, 10),
                        0);
                bannerIndex.setVisibility(View.VISIBLE);
            } else {
                headerView.setPadding(
                        0,
                        AppUtils.dpToPx(mContext, 3),
                        0,
                        0);
                bannerIndex.setVisibility(View.GONE);
            }
            android.widget.AbsListView.LayoutParams lp = (android.widget.AbsListView.LayoutParams) headerView.getLayoutParams();
            lp.height = AppUtils.toInt(headerHeight);
        }
    }

    int headerHeight;

    private void initView() {
        if (isFromMain) {
            headerView = (FrameLayout) LayoutInflater.from(mContext).inflate(R.layout.activity_personal_service_list_head, null);
            bannerIndex = (LineUserViewIndex) headerView.findViewById(R.id.lvi_index_ad);
            // Banner width is the screen width minus the 10 dp side paddings, at a 0.212 height
            // ratio, plus the 12 dp top padding. For example, on a 1080 px screen at density 3:
            // (1080 − 60) × 0.212 + 36 = 252.24, giving 252 px.
            headerHeight = ((int) ((AppUtils.getScreenWidth(mContext) - AppUtils.dpToPx(mContext, 20)) * 0.212 + AppUtils.dpToPx(mContext, 12)));
            AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, headerHeight);
            headerView.setLayoutParams(layoutParams);
            headerView.setTag(headerHeight);
            updateHeaderLayout(headerHeight);
        }

        refreshLayout = (MyRefreshLayout) findViewById(R.id.refresh);
        refreshLayout.setIsOkLoading(false);
        // Drives canAutoScroll from the list position, so the banner rotates only while it is at
        // the top.
        refreshLayout.setListViewOnScrollInterface(new OnListScrollListener() {
            @Override
            public synchronized void onScroll(AbsListView view,
                                              int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (firstVisibleItem < 1) {
                    canAutoScroll = true;
                } else {
                    canAutoScroll = false;
                }
            }
        });
        // Disables further pull gestures while page 1 reloads without the full loading view.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                refreshLayout.setEnabled(false);
                loadServiceList(false, false);
            }
        });

        refreshLayout.setOnLoadListener(new MyRefreshLayout.OnLoadListener() {

            @Override
            public void onLoad() {
                loadMoreServices();
            }
        });

        listView = (ListView) findViewById(R.id.service_personal_list_listView);

        // A top header with the hint is always added, after the banner header when there is one.
        // Its height is 35 dp with the hint when entered from publishing, 12 dp below the banner,
        // and 15 dp otherwise. The banner header is attached only when isFromPost is false.
        View v = LayoutInflater.from(mContext).inflate(
                R.layout.activity_personal_service_list_top, null);
        TextView tvHints = (TextView) v.findViewById(R.id.tv_hints);
        ViewGroup.LayoutParams layoutParams = tvHints.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        if (isFromPost) {
            tvHints.setVisibility(View.VISIBLE);
            tvHints.setText("请选择满意的" + RoleType.valueOf(serviceType).getDesc());
            layoutParams.height = AppUtils.dpToPx(mContext, 35);
        } else {
            tvHints.setVisibility(View.INVISIBLE);
            if (isFromMain) {
                // 添加banner
                listView.addHeaderView(headerView);
                layoutParams.height = AppUtils.dpToPx(mContext, 12);
            } else {
                layoutParams.height = AppUtils.dpToPx(mContext, 15);
            }
        }

        listView.addHeaderView(v);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                if (isNotLogin) {
                    LoginUtils.runWithLogin(handler, mContext);
                    return;
                }
                // The provider entity is read from the row's tag; rows without it are ignored.
                ServicePersonalListEntity.ServicePersonalEntity ent = (ServicePersonalListEntity.ServicePersonalEntity) view.getTag(R.id.service_list_root_view);
                if (ent == null) {
                    return;
                }
                selectedEntity = ent;
                // The callback is registered before the detail page opens, so a result from that
                // page reaches inviteResultCallback.
                setActivityInterface(UWebActivity.class, inviteResultCallback, true);
                // The job id is appended only when it is nonzero. For example, with serviceType 3,
                // account 88 and jobId 0, the route ends in "service_type=3&stu_account_id=88";
                // with jobId 5 it also gains "&service_personal_job_id=5".
                String str = (jobId == 0 ? "" : ("&service_personal_job_id=" + jobId));
                long stuAccountId = ent.stu_account_id;
                RouteUtils.openPage(mContext, "/m/servicePersonal/toServicePersonalDetailPage?service_type=" + serviceType + "&stu_account_id=" + stuAccountId + str);
            }
        });

        loadingView = (LineLoading) findViewById(R.id.lineLoading);
        loadingView.setLineLoadingClick(new LoadingClickListener() {
            @Override
            public void onClick() {
                // Retry shows the loading view and waits 500 ms before requesting.
                loadServiceList(true, true);
            }
        });
        LineTop lineTop = (LineTop) findViewById(R.id.line_top);
        // The bar title comes from the "title" extra; the right button opens an in-app intro page,
        // and the left button closes this screen.
        lineTop.setTopStyle(getIntent().getStringExtra("title"));
        lineTop.setTopRightStyle(R.drawable.intro_ic_img);
        lineTop.setRightPadding(mContext, 10);
        lineTop.setLOrRClick(new TopBarClickListener() {

            @Override
            public void rightClick() {
                String qaUrl = "http://articles.example/service-intro";
                AppUtils.openWebPage(mContext, qaUrl);
            }

            @Override
            public void leftClick() {
                finish();
            }
        });
        // The adviser row is shown only when the global config flag equals 1; with no config
        // loaded, the layout's own visibility stays.
        adviserLayout = (RelativeLayout) findViewById(R.id.rl_adviser);
        GlobalConfigInfoREntity globalConfig = GlobalState.globalConfig;
        if (globalConfig != null) {
            if (globalConfig.is_show_adviser == 1) {//是否展示顾问
                adviserLayout.setVisibility(View.VISIBLE);
                adviserLayout.setOnClickListener(this);
            } else {
                adviserLayout.setVisibility(View.GONE);
            }
        }
        // Runs at the end of initView, before onCreate starts the first load, so the first request
        // already carries the city.
        initCityId();
    }

    /**
     * Cancels any rotation and takes the banner ads from the global config; with no config, the
     * earlier bannerAds value stays. An empty or missing list collapses the header through a
     * posted updateHeaderLayout(0), and showBanner still runs to reset the pager and the
     * indicator.
     */
    public void loadBanner() {
        handler.removeCallbacks(bannerRunnable);
        GlobalConfigInfoREntity globalConfig = GlobalState.globalConfig;
        if (globalConfig != null) {
            bannerAds = globalConfig.service_type_stu_banner_ad_list;
        }
        if (bannerAds == null || bannerAds.size() < 1) {
            post(new Runnable() {
                @Override
                public void run() {
                    updateHeaderLayout(0);
                }
            });
        }
        showBanner();
    }

    /**
     * Dispatches by view id. A banner image passes its tagged ad and position to handleAdClick.
     * The adviser row opens the configured intro page, or does nothing when no global config is
     * loaded.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_ad:
                handleAdClick((AdvertisementEntity) v.getTag(R.id.service_list_root_view), AppUtils.toInt(v.getTag(R.id.mainpage_banner_pos)));
                break;
            case R.id.rl_adviser://顾问
                GlobalConfigInfoREntity globalConfig = GlobalState.globalConfig;
                if (globalConfig == null) {
                    return;
                }
                AppUtils.openWebPage(mContext, globalConfig.adviser_intro_url);
                break;
            default:
                break;
        }
    }
}
