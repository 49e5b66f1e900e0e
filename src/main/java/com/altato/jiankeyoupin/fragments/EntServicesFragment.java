/*
 * Runs an enterprise-facing services page: a banner carousel built from the advertisement list in
 * the cached global config, plus entry points for posting services or positions, certification and
 * promotion pages. onActivityCreated reads the city, binds views in initView and only then calls
 * loadBannerData, because the banner code relies on bannerContainer and bannerIndicator being set.
 * setupBanners rebuilds bannerViews in step with bannerList and starts autoScrollTask, which
 * advances the pager every 5000 ms and re-arms itself only while there is more than one banner.
 * onResume starts that task and onPause and onDestroy cancel it. Banner clicks and button clicks
 * all go through onClick.
 */
package com.altato.jiankeyoupin.fragments;

import android.annotation.SuppressLint;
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
import com.altato.jiankeyoupin.activity.BaseFragment;
import com.altato.jiankeyoupin.activity.CLoginActivity;
import com.altato.jiankeyoupin.activity.EditTeamServiceInfoActivity;
import com.altato.jiankeyoupin.activity.EntBuyResumesActivity;
import com.altato.jiankeyoupin.activity.MainAppActivityNew;
import com.altato.jiankeyoupin.activity.MembershipPackageActivity;
import com.altato.jiankeyoupin.activity.PJobDetailActivity;
import com.altato.jiankeyoupin.activity.SelectNewPostTypeActivity;
import com.altato.jiankeyoupin.activity.StationReleaseActivity;
import com.altato.jiankeyoupin.activity.TeamServiceListActivity;
import com.altato.jiankeyoupin.activity.UserJobSpecialActivity;
import com.altato.jiankeyoupin.bean.AdvertisementEntity;
import com.altato.jiankeyoupin.bean.EnterpriseInfoV2;
import com.altato.jiankeyoupin.bean.GlobalConfigInfoREntity;
import com.altato.jiankeyoupin.bean.REntity;
import com.altato.jiankeyoupin.bean.ReturnEntity;
import com.altato.jiankeyoupin.dialog.Confirm;
import com.altato.jiankeyoupin.dialog.UserFillInfoDialog;
import com.altato.jiankeyoupin.LoginCallback;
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

public class EntServicesFragment extends BaseFragment implements
		View.OnClickListener {
	
	ViewPager bannerPager;
	BannerAdapter bannerAdapter;
	/**
	 * One inflated image per entry of bannerList, in the same order, so a pager position is also
	 * an index into both lists.
	 */
	List<MyImageView> bannerViews;
	List<AdvertisementEntity> bannerList;
	LineUserViewIndex bannerIndicator;
	FrameLayout bannerContainer;
	/**
	 * Stays 0 when the saved city preference is not an integer.
	 */
	int cityId = 0;
	/**
	 * When false, autoScrollTask keeps re-arming itself without moving the pager.
	 */
	boolean autoScroll = true;
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {

		super.onActivityResult(requestCode, resultCode, data);
	}

	@SuppressLint("InflateParams")
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		mView = inflater.inflate(R.layout.activity_ent_service_mv, null);

		return mView;
	}

	@Override
	public void onDestroy() {

		super.onDestroy();
		handler.removeCallbacks(autoScrollTask);
	}

	@Override
	public void onPause() {

		super.onPause();
		handler.removeCallbacks(autoScrollTask);
	}

	@Override
	public void onResume() {

		super.onResume();
		// If the banners are not built yet, the task finds bannerViews null and stops without
		// re-arming; setupBanners starts it again itself once there are at least two banners.
		handler.runOnMainDelayed(autoScrollTask, 5000);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {

		super.onActivityCreated(savedInstanceState);
		// initView must run before loadBannerData, since the posted banner code dereferences
		// bannerContainer and bannerIndicator.
		loadCityId();
		initView();
		loadBannerData();
	}

	@Override
	protected void refreshMet() {

	}

	private void loadCityId() {
		String lastCityId = UserPrefs.getUserIndexCityId(mContext);
		if (!AppUtils.isInteger(lastCityId))
			return;

		// For example a stored "310" gives cityId 310; a non-numeric or empty value leaves the
		// default 0.
		cityId = Integer.parseInt(lastCityId);
	}

	public void loadBannerData() {
		// Cancels any pending tick first so it cannot move the pager while the pages are being
		// rebuilt.
		handler.removeCallbacks(autoScrollTask);
		GlobalConfigInfoREntity config = GlobalState.globalConfig;
		if (config != null) {
			// With no config, bannerList keeps whatever it held before.
			bannerList = config.banner_ad_list;
		}
		// With no banners the container shows a fixed background, and setupBanners still runs to
		// build an empty pager.
		if (bannerList == null || bannerList.size() < 1) {
			post(new Runnable() {
				@Override
				public void run() {
					bannerContainer.setBackgroundResource(R.drawable.ent_service_banner_bg);
				}
			});
		}
		setupBanners();
	}

	private void onAdClick(AdvertisementEntity adEntity, int position) {
		// Dispatches on the ad type; ad_detail_id means a job id for JOB, a topic id for TOPIC and
		// a page selector for OPNE_APP_PAGE.
		AdType adType = AdType.valueOf(adEntity.ad_type);
		if (adType == AdType.NO) {
			// NO returns before the click is recorded.
			return;
		} else if (adType == AdType.ARTICLE) {
			AppUtils.openWebPageWithQuery(mContext,
					adEntity.ad_detail_url, true, "");
		} else if (adType == AdType.JOB) {
			// A JOB ad whose id is 0 or less opens nothing but is still recorded below.
			if (adEntity.ad_detail_id > 0) {
				Intent intent = new Intent(mContext,
						PJobDetailActivity.class);
				intent.putExtra("jobId", adEntity.ad_detail_id);
				startActivity(intent);
			}
		} else if (adType == AdType.ARTICLE_BROWSER) {
			AppUtils.openUrlInBrowser(mContext,
					adEntity.ad_detail_url);
		}else if(adType == AdType.TOPIC){

			 // A TOPIC ad with an id below 1 returns before the click is recorded.
			 if (adEntity.ad_detail_id<1) return;

			Intent intent=new Intent(mContext, UserJobSpecialActivity.class);
			intent.putExtra("topic_id",adEntity.ad_detail_id);
			// Re-reads the city preference instead of using cityId; the extra is added only when
			// that value parses as an integer.
			String localCityId= UserPrefs.getUserIndexCityId(mContext);
			if(AppUtils.isInteger(localCityId))
			{
				int localCityIdInt= Integer.parseInt(localCityId);
				intent.putExtra("cityId",localCityIdInt);
			}
			startActivity(intent);
		}else if(adType == AdType.OPNE_APP_PAGE)
		{
			// Only ids 1 and 2 open a page; any other id just records the click.
			if(adEntity.ad_detail_id == 1)
			{//跳转到购买套餐
				Intent intent=new Intent(mContext, MembershipPackageActivity.class);
				startActivity(intent);
			}else if(adEntity.ad_detail_id == 2)
			{//跳转到购买简历
				Intent intent=new Intent(mContext, EntBuyResumesActivity.class);
				startActivity(intent);
			}
		}

		// Reached by every type except NO and a TOPIC with an id below 1.
		ApiCalls.recordAdClick(adEntity.ad_id, handler, mContext);
	}

	private Runnable autoScrollTask = new Runnable() {

		@Override
		public void run() {

			// Covers a tick that fires before setupBanners has run.
			if (bannerViews == null || bannerPager == null)
				return;

			int count = bannerViews.size();
			if (!autoScroll) {
				if (count > 1) {
					handler.runOnMainDelayed(autoScrollTask, 5000);
				}
				return;
			}

			// Moves one page forward and wraps to the first page after the last. With 3 banners
			// and item 2 showing, index becomes 3, which is not below 3, so the pager goes back to
			// 0.
			int index = bannerPager.getCurrentItem();
			index++;
			if (index < count) {
				bannerPager.setCurrentItem(index, true);
				bannerIndicator.setData(count, index);
			} else {
				bannerPager.setCurrentItem(0, true);
				bannerIndicator.setData(count, 0);
			}

			// With zero or one banner the task stops here and does not reschedule itself.
			if (count > 1) {
				handler.runOnMainDelayed(autoScrollTask, 5000);
			}
		}
	};

	private void setupBanners() {

		// Posted, so the pager is looked up and filled on the main thread after the current work
		// finishes.
		post(new Runnable() {

			@Override
			public void run() {

				bannerPager = (ViewPager) bannerContainer
						.findViewById(R.id.vp_banner);

				handler.removeCallbacks(autoScrollTask);

				// Drops the pages attached by an earlier build before the adapter is replaced.
				bannerPager.removeAllViews();
				bannerViews = new ArrayList<MyImageView>();
				LayoutInflater inflater = LayoutInflater.from(mContext);
				int i = 0;
				if (bannerList != null) {
					MyImageView imageView = null;
					for (AdvertisementEntity entity : bannerList) {
						// Incremented before use, so TAG_POSITION is 1-based: the first banner
						// gets 1.
						i++;
						imageView = (MyImageView) inflater.inflate(
								R.layout.ys_item_page_item, null);
						ImageLoader.loadImage(imageView, entity.img_url, mContext,720,360);

						imageView.setTag(R.id.TAG_ICON, entity);
						imageView.setTag(R.id.TAG_POSITION, i);
						// Keeps the URL on the view so onPageSelected can reload the image if its
						// bitmap was recycled.
						imageView.setTag(R.id.TAG_CIRCULIE_ICON, entity.img_url);
						// Clicks are handled in onClick under the id_gallery case, so the inflated
						// item must carry that id to open its ad.
						imageView.setOnClickListener(EntServicesFragment.this);
						bannerViews.add(imageView);
					}
				}

				bannerAdapter = new BannerAdapter();
				bannerPager.setAdapter(bannerAdapter);
				bannerPager.setCurrentItem(0);
				bannerIndicator.setData(bannerViews.size(), 0);

				bannerPager
						.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

							@Override
							public void onPageScrollStateChanged(int arg0) {

							}

							@Override
							public void onPageScrolled(int arg0, float arg1,
													   int arg2) {

							}

							@Override
							public void onPageSelected(int arg0) {

								bannerIndicator.setData(bannerViews.size(), arg0);

								// Restarts the 5000 ms countdown on each page change, so a manual
								// swipe gets a full interval before the next automatic move.
								handler.removeCallbacks(autoScrollTask);
								handler.runOnMainDelayed(autoScrollTask, 5000);

								if (bannerViews == null
										|| bannerViews.size() <= arg0)
									return;

								MyImageView img = bannerViews.get(arg0);
								// Reloads only when the image was recycled and has a stored URL.
								if (img.isRecycled()
										&& img.getTag(R.id.TAG_CIRCULIE_ICON) != null) {
									ImageLoader.loadImage(img,
											img.getTag(R.id.TAG_CIRCULIE_ICON)
													.toString(),
											mContext,720,360);
								}
							}
						});

				// A single banner is never auto-scrolled.
				if (bannerList != null && bannerList.size() > 1) {
					handler.runOnMainDelayed(autoScrollTask, 5000);
				}
			}
		});
	}

	@Override
	protected void initView() {
		mView.findViewById(R.id.rl_release).setOnClickListener(this);
		LineIndexPersonalService lineIndexPersonalService = (LineIndexPersonalService) mView
				.findViewById(R.id.line_index_personal_or_station);
		lineIndexPersonalService
				.setLineIndexPersonalServiceCallback(new ImageClickListener() {
					@Override
					public void onImageClick(MyImageView imageView) {
						// With personal service enabled, a logged-in user opens the personal
						// service web list filtered by the tapped image's type. Otherwise the
						// station release page opens with isShowTop, and no login is required.
						if (UserPrefs.isEnablePersonalService(mContext)) {
							if (isNotLogin) {
								LoginUtils.runWithLogin(handler, mContext);
								return;
							}

							// The tapped image's tag must hold an integer service type; for
							// example tag "3" sends service_type=3.
							int serviceType = Integer.parseInt(imageView.getTag().toString());
							GlobalConfigInfoREntity config = GlobalState.globalConfig;
							if (config == null || config.wap_url_list == null)
								return;
							AppUtils.openWebPageWithParams(
									mContext,
									GlobalState.globalConfig.wap_url_list.find_service_personal_stu_list_url,
									"service_type=" + serviceType, PageType.NoticeManagement);
						}else{
							Intent intent = new Intent(mContext,
									StationReleaseActivity.class);
							intent.putExtra("isShowTop",true);
							startActivity(intent);
						}
					}
				});

		bannerContainer = (FrameLayout) mView
				.findViewById(R.id.billborad_container);
		bannerIndicator = (LineUserViewIndex) bannerContainer
				.findViewById(R.id.id_indicator);

		// Banner height is 0.256 of the screen width; for example 1080 px wide gives 276 px.
		int height = (int) (AppUtils.getScreenWidth(mContext) * 0.256);

		LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, height);
		bannerContainer.setLayoutParams(llp);

		mView.findViewById(R.id.tv_user_certif).setOnClickListener(this);
		mView.findViewById(R.id.ll_create_team_service)
				.setOnClickListener(this);
		mView.findViewById(R.id.ll_real_user).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ll_create_team_service:
			// Both promotion buttons do nothing when the config or its URL list is missing.
			GlobalConfigInfoREntity globalConfig = GlobalState.globalConfig;
			if (globalConfig != null && globalConfig.wap_url_list != null) {
				AppUtils.openWebPageWithType(mContext,
						globalConfig.wap_url_list.zhongbao_demand_url,
						PageType.tuiguang);
			} else {
				return;
			}
			break;
		case R.id.ll_real_user:
			globalConfig = GlobalState.globalConfig;
				if (globalConfig != null && globalConfig.wap_url_list != null) {
				AppUtils.openWebPageWithType(mContext,
						globalConfig.wap_url_list.xdt_demand_url,
						PageType.tuiguang);
			} else {
				return;
			}
			break;
		case R.id.rl_release:
			if (isNotLogin) {
				LoginUtils.runWithLogin(handler, mContext);
				return;
			}
			globalConfig = GlobalState.globalConfig;
			// The team service list opens only when the config has a non-empty
			// service_team_entry_list and team service is enabled; in every other case the confirm
			// dialog is used.
			boolean needFillInfo = true;
			if (globalConfig != null
					&& globalConfig.service_team_entry_list != null
					&& globalConfig.service_team_entry_list.size() > 0)
				needFillInfo = false;

            if (!UserPrefs.isEnableTeamService(mContext)){
                needFillInfo = true;
            }

			if (!needFillInfo) {
				startActivity(new Intent(mContext, TeamServiceListActivity.class));
			} else {
				Confirm confirm = new Confirm(mContext, "发布服务", "发布岗位",
						"您所在城市还没有足够多团队服务商入驻，"
								+ "您可以发布普通岗位等待兼客报名，还可以抢先发布服务，让雇主找您合作");
				// The OK button, labelled for posting a service, sends a user whose service info
				// is complete to the post-service page and anyone else to the info editor with
				// isNeedFilledOut.
				confirm.setBtnOkClick(new Confirm.MyBtnOkClick() {
					@Override
					public void btnOkClickMet() {
						if (EntMeFragment.isServiceInfoComplete(GlobalState.enterpriseInfo)) {
							RouteUtils.openPage(mContext, "/m/serviceTeam/toPostServiceInfoPage");
						}else{
							Intent intent = new Intent(mContext, EditTeamServiceInfoActivity.class);
							intent.putExtra("isNeedFilledOut", true);
							startActivity(intent);
						}

					}
				});
				// The cancel button, labelled for posting a position, opens the ordinary position
				// release page.
				confirm.setBtnCancelClick(new Confirm.MyBtnCancelClick() {
					@Override
					public void btnCancelClickMet() {
						Intent intent = new Intent(mContext,
								StationReleaseActivity.class);
						startActivity(intent);
					}
				});
			}
			break;
		case R.id.tv_user_certif:
			if (isNotLogin) {
				// When not logged in, the login page is opened through setActivityInterface, and
				// its result callback continues with checkUserInfo.
				LoginUtils.runWithLoginCallback(handler, mContext,
						new LoginCallback() {
							@Override
							public void callback() {
								setActivityInterface(CLoginActivity.class,
										new ResultCallback2() {
											@Override
											public void callback(Object obj) {
												checkUserInfo();
											}
										}, true);
							}
						});
				return;
			}
			checkUserInfo();
			break;
		case R.id.id_gallery:
			// Reads the ad and the 1-based position that setupBanners stored on the banner view.
			onAdClick(
					(AdvertisementEntity) v.getTag(R.id.TAG_ICON),
					AppUtils.toInt(v.getTag(R.id.TAG_POSITION)));
			break;
		}
	}
	private void showFillNameDialog() {
		UserFillInfoDialog dialog = new UserFillInfoDialog(
				mContext, "你的真实姓名", "姓名不能为空！");
		dialog.setReturnMet(new UserFillInfoDialog.FillInfoReturnMet() {

					@Override
					public void clickCallback(boolean isOk, String value) {

						AppUtils.hideSoftKeyboard(mContext);
						if (isOk) {
							submitTrueName(value);
						}
					}
				});
		dialog.show();
	}

	/**
	 * Gates posting: first makes sure enterprise info is cached, then requires a real name, and
	 * only then opens the post type selection.
	 */
	private void checkUserInfo() {
		if (GlobalState.enterpriseInfo == null) {
			// Loads the enterprise info in the background; on success it calls this method again
			// on the main thread, and on failure it shows the error and stops.
			startThread(new ThreadTask() {
				@Override
				public void execute() throws InterruptedException {

					REntity r = ApiCalls.loadEnterpriseInfo(mContext,
							handler);
					if (!r.isSucc) {
						ToastUtils2.showLongAsync(mContext, r.err,
								handler);
						return;
					}

					post(new Runnable() {
						@Override
						public void run() {

							checkUserInfo();
						}
					});
				}
			});

			return;
		}
		EnterpriseInfoV2 userInfo = GlobalState.enterpriseInfo;
		// An empty real name opens the name dialog; a successful submitTrueName calls this method
		// again.
		if (StringUtils.isEmpty(userInfo.true_name)) {
			showFillNameDialog();
			return;
		}

		AppUtils.logError("UserShared.getUserNm(mContext):" + UserPrefs.getUserName(mContext));
		Intent intent = new Intent(mContext,
				SelectNewPostTypeActivity.class);
		startActivity(intent);
	}

	private void submitTrueName(final String trueName)
	{
		// Rejects names shorter than 2 characters, for example a single character, with a toast;
		// the upper bound named in the message is not checked here.
		if (trueName.length() < 2) {
			ToastUtils2.showShort(mContext, "姓名为2-10个汉字或字母");
			return;
		}
		AppUtils.hideSoftKeyboard(mContext);
		Thread thread = new Thread(new Runnable() {
			@Override
			public void run() {
				// Runs the request off the main thread. The finally block dismisses the loading
				// dialog on every path, including a failed result and an exception.
				try {
					showLoadDialog("提交中...");
					JSONObject data = new JSONObject();
					data.put("true_name", trueName);

					ReturnEntity result = executeReq("shijianke_postResumeInfo_V1", data, ReturnEntity.class);
					if (!result.isSucc()) {
						ToastUtils2.showShortAsync(mContext, result.getAppErrDesc(),handler);
						return;
					}

					// Updates both the stored preference and the cached enterprise info, so the
					// checkUserInfo call below finds the name and moves on to post type selection.
					UserPrefs.setUserTrueName(mContext, trueName);
					if(GlobalState.enterpriseInfo!=null)
						GlobalState.enterpriseInfo.true_name=trueName;
					handler.runOnMain(new Runnable() {
						@Override
						public void run() {
							ToastUtils2.showShortAsync(mContext, "提交成功",handler);

							MainAppActivityNew.refreshEntMePage();
							checkUserInfo();

						}
					});
				} catch (Exception exp) {
					ToastUtils2.showShortAsync(mContext, exp.getMessage(),handler);
				} finally {
					LoadingDialogUtils.dismissLoadingOnMainThread(handler);
				}
			}
		});
		thread.start();
	}

	/**
	 * Serves the prebuilt bannerViews directly, one page per banner.
	 */
	private class BannerAdapter extends PagerAdapter {
		@Override
		public int getCount() {

			return bannerViews.size();
		}

		@Override
		public boolean isViewFromObject(View arg0, Object arg1) {

			return arg0 == arg1;
		}

		/**
		 * Left empty, so pages stay attached to the pager once added.
		 */
		@Override
		public void destroyItem(View container, int position, Object object) {

		}

		/**
		 * 初始化position位置的界面
		 */
		@Override
		public Object instantiateItem(View container, int position) {

			// addView throws if the view already has a parent, for example when a page is
			// requested again; that case is swallowed and the same view is returned. The modulo
			// never sees zero here, because getCount returns 0 and no page is requested.
			try {
				((ViewPager) container).addView(
						bannerViews.get(position % bannerViews.size()), 0);
			} catch (Exception exp) {
			}

			return bannerViews.get(position % bannerViews.size());
		}
	}

}
