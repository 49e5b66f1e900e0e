/*
 * Enterprise services screen: it shows a banner carousel of ads taken from the cached global
 * config and routes taps on the entry images to web pages, the team service list, or job and
 * service posting screens. Banner state (bannerList, bannerViews, viewPager, indexView, autoPlay)
 * is shared by initBannerPager, the adapter and autoScrollTask, which re-posts itself on the
 * handler every 5 seconds and is removed before each rebuild and on pause and destroy. Posting a
 * job goes through checkRealName, which may load enterprise info or ask for a real name.
 * submitTrueName saves the name and then calls checkRealName again, so the flow can continue to
 * the post-type screen.
 */
package com.altato.jiankeyoupin.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ralvonia.utillibrary.ImageLoader;
import com.ralvonia.utillibrary.ThreadTask;
import com.ralvonia.utillibrary.StringUtils;
import com.ralvonia.utillibrary.ToastUtils2;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.PageType;
import com.altato.jiankeyoupin.ApiCalls;
import com.altato.jiankeyoupin.AdType;
import com.altato.jiankeyoupin.GlobalState;
import com.altato.jiankeyoupin.ResultCallback2;
import com.altato.jiankeyoupin.ImageClickListener;
import com.altato.jiankeyoupin.bean.AdvertisementEntity;
import com.altato.jiankeyoupin.bean.EnterpriseInfoV2;
import com.altato.jiankeyoupin.bean.GlobalConfigInfoREntity;
import com.altato.jiankeyoupin.bean.REntity;
import com.altato.jiankeyoupin.bean.ReturnEntity;
import com.altato.jiankeyoupin.dialog.Confirm;
import com.altato.jiankeyoupin.dialog.UserFillInfoDialog;
import com.altato.jiankeyoupin.LoginCallback;
import com.altato.jiankeyoupin.fragments.EntMeFragment;
import com.altato.jiankeyoupin.lib.LineUserViewIndex;
import com.altato.jiankeyoupin.lib.MyImageView;
import com.altato.jiankeyoupin.lib.business.LineIndexPersonalService;
import com.altato.jiankeyoupin.utils.UserPrefs;
import com.altato.jiankeyoupin.utils.RouteUtils;
import com.altato.jiankeyoupin.utils.AppUtils;
import com.altato.jiankeyoupin.utils.LoginUtils;
import com.altato.jiankeyoupin.utils.LoadingDialogUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class EntServicesActivity extends BaseActivity implements View.OnClickListener {
    private FrameLayout bannerContainer;
    //viewPager
    private ViewPager viewPager;
    private LineUserViewIndex indexView;
    /**
     * Set from banner_ad_list of the cached global config in loadBannerData; it keeps its previous
     * value when no config is cached. bannerViews is built from it with one view per ad, in the
     * same order.
     */
    private List<AdvertisementEntity> bannerList;
    private List<MyImageView> bannerViews;
    private BannerAdapter bannerAdapter;
    /**
     * Stays 0 when the stored index city id is blank; Integer.parseInt throws
     * NumberFormatException if a non-blank value is not numeric.
     */
    private int cityId = 0;
    /**
     * When false, autoScrollTask leaves the page where it is but keeps rescheduling itself if
     * there is more than one banner, so playback resumes once this turns true.
     */
    private boolean autoPlay = true; //是否自动播Banner

    /**
     * Opens the post-type screen only once the cached enterprise info has a real name. If no info
     * is cached yet, it loads it on a worker thread and calls itself again on the UI thread, which
     * reads GlobalState.enterpriseInfo afresh. A failed load shows the error and stops without
     * retrying.
     */
    private void checkRealName() {
        EnterpriseInfoV2 info = GlobalState.enterpriseInfo;
        if (info == null) {
            startThread(new ThreadTask() {

                @Override
                public void runTask() throws InterruptedException {
                    // The load runs on the worker thread, so the error toast goes through the
                    // handler rather than straight to the UI.
                    REntity r = ApiCalls.loadEnterpriseInfo(mContext, handler);
                    if (!r.isSucc) {
                        ToastUtils2.showLongAsync(mContext, r.err, handler);
                        return;
                    }
                    post(new Runnable() {

                        @Override
                        public void run() {
                            checkRealName();
                        }

                    });
                }

            });
            return;
        }

        // A null or empty name opens the dialog. Its OK button leads to submitTrueName, which
        // patches GlobalState.enterpriseInfo and re-enters here, so the second pass reaches the
        // post-type screen.
        if (StringUtils.isEmpty(info.true_name)) {
            showTrueNameDialog();
        } else {
            AppUtils.logError("UserShared.getUserNm(mContext):" + UserPrefs.getUserName(mContext));
            Intent intent = new Intent(mContext, SelectNewPostTypeActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Dispatches on the ad type. NO returns before the click is recorded, and TOPIC with an id
     * below 1 also returns early. JOB with a non-positive id and OPNE_APP_PAGE with an id other
     * than 1 or 2 open nothing, but their click is still recorded.
     */
    private void handleAdClick(AdvertisementEntity ad, int type) {
        AdType adType = AdType.valueOf(ad.ad_type);
        if (adType == AdType.NO) return;
        if (adType == AdType.ARTICLE) {
            AppUtils.openWebPageWithQuery(mContext, ad.ad_detail_url, true, "");
        } else if (adType == AdType.JOB) {
            if (ad.ad_detail_id > 0) {
                Intent intent = new Intent(mContext, PJobDetailActivity.class);
                intent.putExtra("jobId", ad.ad_detail_id);
                startActivity(intent);
            }
        } else if (adType == AdType.ARTICLE_BROWSER) {
            AppUtils.openUrlInBrowser(mContext, ad.ad_detail_url);
        } else if (adType == AdType.TOPIC) {
            if (ad.ad_detail_id < 1) return;
            Intent intent = new Intent(mContext, UserJobSpecialActivity.class);
            intent.putExtra("topic_id", ad.ad_detail_id);
            String indexCityIdStr = UserPrefs.getUserIndexCityId(mContext);
            if (AppUtils.isNotBlank(indexCityIdStr)) {
                // Integer.parseInt throws NumberFormatException on a non-numeric stored id, which
                // would abort the click before the activity starts.
                intent.putExtra("cityId", Integer.parseInt(indexCityIdStr));
            }
            startActivity(intent);
        } else if (adType == AdType.OPNE_APP_PAGE) {
            int pageId = ad.ad_detail_id;
            if (pageId == 1) {//套餐页面
                startActivity(new Intent(mContext, MembershipPackageActivity.class));
            } else if (pageId == 2) {//购买简历页面
                startActivity(new Intent(mContext, EntBuyResumesActivity.class));
            }
        }
        // Reached for every handled type except NO and a TOPIC without a valid id.
        ApiCalls.recordAdClick(ad.ad_id, handler, mContext);
    }

    /**
     * The page count equals the number of banner views, so the pager does not loop on its own;
     * wrap-around is done by autoScrollTask jumping back to item 0. destroyItem removes nothing,
     * so every page view stays attached to the pager until initBannerPager clears it.
     */
    private class BannerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return bannerViews.size();
        }

        @Override
        public Object instantiateItem(View container, int position) {
            // Adding a view that already has a parent throws IllegalStateException on Android. It
            // is caught here, so a page the pager asks for again is not added twice and the same
            // view is still returned.
            try {
                ((ViewPager) container).addView(bannerViews.get(position % bannerViews.size()), 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return bannerViews.get(position % bannerViews.size());
        }

        @Override
        public void destroyItem(View container, int position, Object object) {
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as the key, so identity comparison is
            // enough.
            return view == object;
        }

    }

    /**
     * Runs on the UI thread through post. Any pending auto-scroll is removed first so it cannot
     * step through a pager whose views are being replaced.
     */
    private void initBannerPager() {
        post(new Runnable() {

            @Override
            public void run() {
                viewPager = bannerContainer.findViewById(R.id.viewPager_banner);
                handler.removeCallbacks(autoScrollTask);
                // Needed because destroyItem never detaches pages, so old banners would otherwise
                // stay inside the pager.
                viewPager.removeAllViews();
                bannerViews = new ArrayList<>();
                LayoutInflater inflater = LayoutInflater.from(mContext);
                if (bannerList != null) {
                    int index = 0;
                    MyImageView iv;
                    for (AdvertisementEntity ad : bannerList) {
                        // The index is 1-based: the first ad gets tag_second 1, and onClick passes
                        // this value to handleAdClick as its type argument.
                        index ++;
                        iv = (MyImageView) inflater.inflate(R.layout.view_banner_item, null);
                        ImageLoader.display(iv, ad.img_url, mContext, 720, 360);
                        iv.setTag(R.id.tag_first, ad);
                        iv.setTag(R.id.tag_second, index);
                        // The URL is kept on the view so onPageSelected can display the image
                        // again after its bitmap was recycled.
                        iv.setTag(R.id.tag_third, ad.img_url);
                        iv.setOnClickListener(EntServicesActivity.this);
                        bannerViews.add(iv);
                    }
                }

                bannerAdapter = new BannerAdapter();
                viewPager.setAdapter(bannerAdapter);
                viewPager.setCurrentItem(0);
                // The indicator starts on the first dot, matching setCurrentItem(0) above.
                indexView.setData(bannerViews.size(), 0);
                viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }

                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    }

                    @Override
                    public void onPageSelected(int position) {
                        indexView.setData(bannerViews.size(), position);
                        // Both manual swipes and auto-scroll steps land here, so the 5 second
                        // countdown restarts from each page change.
                        handler.removeCallbacks(autoScrollTask);
                        handler.postTaskDelayed(autoScrollTask, 5000);
                        // reload the image if it was recycled
                        if (bannerViews != null && bannerViews.size() > position) {
                            MyImageView iv = bannerViews.get(position);
                            if (iv.isRecycled() && iv.getTag(R.id.tag_third) != null) {
                                ImageLoader.display(iv, iv.getTag(R.id.tag_third).toString(), mContext, 720, 360);
                            }
                        }
                    }
                });
                // Auto-scroll is only started when there are at least two ads; with zero or one
                // there is nothing to rotate.
                if (bannerList != null && bannerList.size() > 1) {
                    handler.postTaskDelayed(autoScrollTask, 5000);
                }
            }

        });
    }

    /**
     * Advances one page and wraps to the first at the end. For example, with 3 views and current
     * item 2, nextItem is 3, which is not below 3, so it goes to item 0. It only reschedules
     * itself when there are at least two views, so with one view it runs once and stops.
     */
    private Runnable autoScrollTask = new Runnable() {
        public void run() {
            // Guards against onResume posting the task before initBannerPager has built the pager
            // on the UI thread.
            if (bannerViews == null || viewPager == null) return;
            int count = bannerViews.size();
            if (!autoPlay) {
                if (count > 1) {
                    handler.postTaskDelayed(autoScrollTask, 5000);
                }
                return;
            }
            int nextItem = viewPager.getCurrentItem() + 1;
            if (nextItem < count) {
                viewPager.setCurrentItem(nextItem, true);
                indexView.setData(count, nextItem);
            } else {
                viewPager.setCurrentItem(0, true);
                indexView.setData(count, 0);
            }
            if (count > 1) {
                handler.postTaskDelayed(autoScrollTask, 5000);
            }
        }
    };

    /**
     * Names shorter than 2 characters are rejected locally with a toast before any request is
     * made.
     */
    private void submitTrueName(final String trueName) {
        if (trueName.length() < 2) {
            ToastUtils2.showShort(mContext, "姓名为2-10个汉字或字母");
            return;
        }
        AppUtils.hideKeyboard(mContext);
        // The request runs on a plain thread. The finally block dismisses the loading dialog
        // through the handler on success, server error and exception alike.
        new Thread(new Runnable() {

            @Override
            public void run() {
                try {
                    showLoadDialog("提交中...");

                    JSONObject j = new JSONObject();
                    j.put("true_name", trueName);
                    ReturnEntity r = executeReq("shijianke_postResumeInfo_V1", j, ReturnEntity.class);
                    if (r.isSucc()) {
                        // Saving the name to preferences and into the cached enterprise info lets
                        // the later checkRealName call see a non-empty true_name instead of
                        // opening the dialog again.
                        UserPrefs.setUserName(mContext, trueName);
                        EnterpriseInfoV2 info = GlobalState.enterpriseInfo;
                        if (info != null) info.true_name = trueName;
                        handler.postTask(new Runnable() {

                            @Override
                            public void run() {
                                ToastUtils2.showShortAsync(mContext, "提交成功", handler);
                                // Refreshes the enterprise "me" page so it shows the new name,
                                // then continues the posting flow that asked for the name.
                                MainAppActivityNew.refreshEntMePage();
                                checkRealName();
                            }

                        });
                    } else {
                        ToastUtils2.showShortAsync(mContext, r.getAppErrDesc(), handler);
                        return;
                    }
                } catch (Exception e) {
                    // Any failure while building or sending the request, including a JSON error,
                    // is reported as a toast with the exception message.
                    ToastUtils2.showShortAsync(mContext, e.getMessage(), handler);
                } finally {
                    LoadingDialogUtils.dismissLoadingOnMainThread(handler);
                }
            }

        }).start();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only delegates to the base class; this screen handles no results itself.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The user must be logged in first. The team list opens only when the config has at
            // least one service team entry and the team service flag is enabled in preferences;
            // otherwise a confirm dialog offers posting a service (OK) or a regular job (cancel).
            case R.id.btn_can_not_find_team_service: {
                if (isNotLogin) {
                    LoginUtils.runWithLogin(handler, mContext);
                    return;
                }
                //是否有紧急团队服务商可选
                GlobalConfigInfoREntity globalConfigInfo = GlobalState.globalConfig;
                if (globalConfigInfo != null && globalConfigInfo.service_team_entry_list != null
                        && globalConfigInfo.service_team_entry_list.size() > 0 && UserPrefs.isEnableTeamService(mContext)) {
                    Intent intent = new Intent(mContext, TeamServiceListActivity.class);
                    startActivity(intent);
                } else {
                    Confirm confirm = new Confirm(mContext, "发布服务", "发布岗位", "您所在城市还没有足够多团队服务商入驻，您可以发布普通岗位等待兼客报名，还可以抢先发布服务，让雇主找您合作");
                    confirm.setBtnOkClick(new Confirm.MyBtnOkClick() {

                        @Override
                        public void btnOkClickMet() {
                            // A completed service profile goes straight to the post-service route;
                            // otherwise the edit screen is opened with isNeedFilledOut set so the
                            // profile is filled in first.
                            if (EntMeFragment.isServiceInfoComplete(GlobalState.enterpriseInfo)) {
                                RouteUtils.navigate(mContext, "/m/serviceTeam/toPostServiceInfoPage");
                            } else {
                                Intent intent = new Intent(mContext, EditTeamServiceInfoActivity.class);
                                intent.putExtra("isNeedFilledOut", true);
                                startActivity(intent);
                            }
                        }
                    });
                    confirm.setBtnCancelClick(new Confirm.MyBtnCancelClick() {
                        @Override
                        public void btnCancelClickMet() {
                            Intent intent = new Intent(mContext, StationReleaseActivity.class);
                            startActivity(intent);
                        }
                    });
                }
                break;
            }
            case R.id.img_zhaolaoban_call: {
                GlobalConfigInfoREntity info = GlobalState.globalConfig;
                // Without a cached config or URL list the tap does nothing.
                if (info != null && info.wap_url_list != null) {
                    AppUtils.openWebPageWithType(mContext, info.wap_url_list.zhongbao_demand_url, PageType.tuiguang);
                } else return;
                break;
            }
            case R.id.img_tg_need: {
                GlobalConfigInfoREntity info = GlobalState.globalConfig;
                if (info != null && info.wap_url_list != null) {
                    AppUtils.openWebPageWithType(mContext, info.wap_url_list.xdt_demand_url, PageType.tuiguang);
                } else return;
                break;
            }
            //背景板
            case R.id.img_background:
                // When logged out, the login prompt is shown. After login, a callback is
                // registered for the CLoginActivity result that resumes the real-name check, so
                // the user continues to posting without tapping again.
                if (isNotLogin) {
                    LoginUtils.runWithLoginCallback(handler, mContext, new LoginCallback() {

                        @Override
                        public void callback() {
                            setActivityInterface(CLoginActivity.class, new ResultCallback2() {

                                @Override
                                public void callback(Object param) {
                                    checkRealName();
                                }

                            }, true);
                        }

                    });
                    return;
                }
                checkRealName();
                break;
            case R.id.btn_back:
                finish();
                break;

            case R.id.iv_banner_item:
                // Both tags are set in initBannerPager: tag_first holds the ad and tag_second its
                // 1-based position.
                handleAdClick((AdvertisementEntity) v.getTag(R.id.tag_first), AppUtils.toInt(v.getTag(R.id.tag_second)));
                break;

            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // initView must run before loadBannerData, because the banner code posted from it reads
        // bannerContainer and indexView.
        super.onCreate(bundle);
        setContentView(R.layout.ent_service_activity);
        loadCityId();
        initView();
        loadBannerData();
    }

    private void loadCityId() {
        String cid = UserPrefs.getUserIndexCityId(mContext);
        if (AppUtils.isBlank(cid)) return;
        cityId = Integer.parseInt(cid);
    }

    /**
     * Stops auto-scroll first, then rebuilds the pager. With no ads the container gets a default
     * background, and initBannerPager still runs, so the pager ends up with zero pages and the
     * indicator with zero dots.
     */
    public void loadBannerData() {
        handler.removeCallbacks(autoScrollTask);
        //Banner
        GlobalConfigInfoREntity globalConfigInfo = GlobalState.globalConfig;
        if (globalConfigInfo != null) {
            bannerList = globalConfigInfo.banner_ad_list;
        }
        if (bannerList == null || bannerList.size() < 1) {
            post(new Runnable() {

                @Override
                public void run() {
                    bannerContainer.setBackgroundResource(R.drawable.banner_ent_default);
                }

            });
        }
        initBannerPager();
    }

    /**
     * Either button hides the keyboard, but only OK submits the entered value.
     */
    private void showTrueNameDialog() {
        UserFillInfoDialog dialog = new UserFillInfoDialog(mContext, "你的真实姓名", "姓名不能为空！");
        dialog.setReturnMet(new UserFillInfoDialog.FillInfoReturnMet() {

            @Override
            public void clickCallback(boolean isOkBtn, String value) {
                AppUtils.hideKeyboard(mContext);
                if (isOkBtn) {
                    submitTrueName(value);
                }
            }

        });
        dialog.show();
    }

    private void initView() {
        findViewById(R.id.btn_can_not_find_team_service).setOnClickListener(this);
        ((LineIndexPersonalService) findViewById(R.id.line_index_personal_service)).setLineIndexPersonalServiceCallback(new ImageClickListener() {
            @Override
            public void onImageClick(MyImageView view) {
                // With personal service enabled, a logged-out user is sent to login. A logged-in
                // user gets the personal service list page, with the image tag parsed as the
                // service type; for example, tag "3" gives the query "service_type=3". With the
                // feature disabled, the tap opens the job posting screen with isShowTop set
                // instead.
                if (UserPrefs.isEnablePersonalService(mContext)) {
                    if (isNotLogin) {
                        LoginUtils.runWithLogin(handler, mContext);
                        return;
                    } else {
                        int serviceType = Integer.parseInt(view.getTag().toString());
                        GlobalConfigInfoREntity globalConfigInfo; //全局配置
                        if ((globalConfigInfo = GlobalState.globalConfig) != null && globalConfigInfo.wap_url_list != null) {
                            AppUtils.openWebPageWithParams(mContext, globalConfigInfo.wap_url_list.find_service_personal_stu_list_url,
                                    "service_type=" + serviceType, PageType.NoticeManagement);
                        }
                        return;
                    }
                }
                Intent intent = new Intent(mContext, StationReleaseActivity.class);
                intent.putExtra("isShowTop", true);
                startActivity(intent);
            }
        });
        //BannerPages
        bannerContainer = findViewById(R.id.frameLayout_banner);
        indexView = bannerContainer.findViewById(R.id.index_view);
        // The banner height is 0.256 of the screen width. For example, a width of 1080 px gives
        // 276.48, which is truncated to 276 px.
        LinearLayout.LayoutParams lp= new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (AppUtils.getScreenWidth(mContext)*0.256));
        bannerContainer.setLayoutParams(lp);
        findViewById(R.id.img_background).setOnClickListener(this);
        findViewById(R.id.img_zhaolaoban_call).setOnClickListener(this);
        findViewById(R.id.img_tg_need).setOnClickListener(this);
        findViewById(R.id.btn_back).setOnClickListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //清理
        handler.removeCallbacks(autoScrollTask);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing stops auto-scroll, and onResume posts it again.
        handler.removeCallbacks(autoScrollTask);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posted whatever the banner count is; autoScrollTask returns early if the pager is not
        // built yet and does not repost when there are fewer than two views.
        handler.postTaskDelayed(autoScrollTask, 5000);
    }

    @Override
    protected void refreshMet() {

    }

}
