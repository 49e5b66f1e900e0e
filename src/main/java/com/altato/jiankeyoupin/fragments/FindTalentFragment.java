/*
 * Lists talent resumes for a city, filtered through a four-tab drop-down menu of area, job
 * classification, sex and age, with pull-to-refresh and paged loading. initView builds the tabs
 * and the list, then either loads the filter data and applies a pending GlobalState.station or
 * reloads the list straight away. reloadTalentList fetches the first page of list type 1 and
 * resets paging. loadMoreTalent appends further pages, and once list type 1 returns a short page
 * it moves on to list type 2 with its own page counter and timestamp. Row actions lead to
 * collecting, chatting or the contact flow, which runs loadResumeDetail, ResumeTipTask,
 * TipDisplayRunnable and checkContactPermission before requestContact.
 */
package com.altato.jiankeyoupin.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralvonia.utillibrary.ThreadTask;
import com.ralvonia.utillibrary.ToastUtils2;
import com.ralvonia.widgetlibrary.widget.MyRefreshLayout;
import com.altato.jiankeyoupin.AdHelper;
import com.altato.jiankeyoupin.ActionCallback3;
import com.altato.jiankeyoupin.ActionListener;
import com.altato.jiankeyoupin.AgeLimit;
import com.altato.jiankeyoupin.AgeRange;
import com.altato.jiankeyoupin.AreaSelectListener;
import com.altato.jiankeyoupin.AsyncTaskCallback;
import com.altato.jiankeyoupin.Gender;
import com.altato.jiankeyoupin.GlobalState;
import com.altato.jiankeyoupin.KeyValCallback;
import com.altato.jiankeyoupin.LimitConstants;
import com.altato.jiankeyoupin.LoadingClickListener;
import com.altato.jiankeyoupin.MyApplication;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.ResultCallback2;
import com.altato.jiankeyoupin.ResultCallback6;
import com.altato.jiankeyoupin.ResumeReadRecordStore;
import com.altato.jiankeyoupin.VerifyStatus;
import com.altato.jiankeyoupin.activity.BaseFragment;
import com.altato.jiankeyoupin.activity.CLoginActivity;
import com.altato.jiankeyoupin.activity.EntBuyResumesActivity;
import com.altato.jiankeyoupin.activity.EntCertificationDetailsActivity;
import com.altato.jiankeyoupin.activity.PayOnlineActivity;
import com.altato.jiankeyoupin.activity.UserResumeActivityNew;
import com.altato.jiankeyoupin.adapter.KeyValAdapter2;
import com.altato.jiankeyoupin.adapter.TalentListAdapter;
import com.altato.jiankeyoupin.adapter.sort.RightBean;
import com.altato.jiankeyoupin.adapter.sort.ui.SortSecondFragment;
import com.altato.jiankeyoupin.TalentListType;
import com.altato.jiankeyoupin.bean.JobClassifyEntity;
import com.altato.jiankeyoupin.bean.JobClassifyListEntity;
import com.altato.jiankeyoupin.bean.JobClassifySecondEntity;
import com.altato.jiankeyoupin.bean.KeyValEntity;
import com.altato.jiankeyoupin.bean.KeyValueEntity;
import com.altato.jiankeyoupin.bean.ResumeInfoV200;
import com.altato.jiankeyoupin.bean.ResumeTalentList;
import com.altato.jiankeyoupin.bean.ReturnEntity;
import com.altato.jiankeyoupin.bean.StationV2;
import com.altato.jiankeyoupin.dialog.Confirm;
import com.altato.jiankeyoupin.dialog.ContactCenterDialog;
import com.altato.jiankeyoupin.lib.DoubleListView;
import com.altato.jiankeyoupin.lib.DropDownMenu;
import com.altato.jiankeyoupin.lib.LineLoading;
import com.altato.jiankeyoupin.lib.LinkageListView;
import com.altato.jiankeyoupin.utils.AppUtils;
import com.altato.jiankeyoupin.utils.ResumeContactUtil;
import com.altato.jiankeyoupin.utils.UserPrefs;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class FindTalentFragment extends BaseFragment implements View.OnClickListener {

	private View rootView;

	/**
	 * City sent with every list query; read from user preferences in initView and replaced by an
	 * area pick or by applyStation.
	 */
	private int cityId;
	private DropDownMenu dropDownMenu;
	/**
	 * Default tab captions, in the same order as tabViews; entries 1 to 3 go back on their tab
	 * when the first, unrestricted row of that filter is picked.
	 */
	private String tabTitles[] = new String[]{"全部区域", "职位不限", "性别不限", "年龄不限"};
	/**
	 * Drop-down panels in tab order: area, job classification, sex, age.
	 */
	private List<View> tabViews = new ArrayList<>();
	private ListView resumeListView;
	private LineLoading loadingView;
	/**
	 * Page counter for list type 2; reloadTalentList sets it to 0, so the first loadMoreTalent
	 * after the switch asks for page 1.
	 */
	private int secondPageNum;
	/**
	 * Page counter for list type 1; reloadTalentList sets it to 1 and loadMoreTalent advances it.
	 */
	private int pageNum;
	/**
	 * Server timestamp from list type 1 replies, sent back on later loadMoreTalent calls while it
	 * is positive.
	 */
	private long firstTimestamp;
	/**
	 * Same as firstTimestamp but for list type 2; only loadMoreTalent writes it.
	 */
	private long secondTimestamp;
	/**
	 * Set once list type 1 returns fewer than PAGE_SIZE rows; it chooses the page counter,
	 * timestamp and list_type that loadMoreTalent uses.
	 */
	private boolean usingSecondList;
	/**
	 * Rows shown by the adapter; reloadTalentList replaces the whole list object and
	 * loadMoreTalent appends to it.
	 */
	private List<ResumeInfoV200> talentList;
	private TalentListAdapter talentAdapter;
	private MyRefreshLayout refreshLayout;

	/**
	 * Holds the load-more button; shown only when list type 1 ended on a short page that still had
	 * rows, so a tap starts on list type 2.
	 */
	private LinearLayout footerLayout;

	private DoubleListView areaView;
	/**
	 * Job classifications from the server with a synthetic unrestricted entry at index 0; null
	 * until the first successful fetch, then cached.
	 */
	private ArrayList<JobClassifyEntity> jobClassifyList;
	private LinkageListView jobClassifyView;

	private ListView sexListView;
	private List<KeyValEntity> sexList;
	private KeyValAdapter2 sexAdapter;

	private ListView ageListView;
	private List<KeyValEntity> ageList;
	private KeyValAdapter2 ageAdapter;

	/**
	 * Set when any filter list is created; the posted runnable in loadFilterData clears it after
	 * the adapters have the data.
	 */
	private boolean filterDirty;

	// 选中
	private RightBean selectedJobClassify;
	/**
	 * Current filter choices, together with selectedJobClassify above. A null choice adds nothing
	 * to the query, and neither do area or age id 0, job position 0 or Gender.both.
	 */
	private KeyValEntity selectedArea;
	private KeyValEntity selectedSex;
	private KeyValEntity selectedAge;

	/**
	 * Rebuilt by each successful requestContact; ids 1 (phone) and 2 (chat) match the switch in
	 * showContactDialog.
	 */
	private List<KeyValEntity> contactWays = new ArrayList<>();


	@Override
	public void initView() {
		jobClassifyView = new LinkageListView(mContext);
		// Integer.parseInt throws NumberFormatException if the stored city id is not a plain
		// integer.
		cityId = Integer.parseInt(UserPrefs.getUserIndexCityId(mContext));

		dropDownMenu = rootView.findViewById(R.id.drop_down_menu);
		dropDownMenu.setReturnMet(new ActionCallback3() {
			@Override
			public void callback() {
			}
		});

		// Picking an area also switches cityId to that area's city. The tab shows "全" plus the
		// city name for id 0, otherwise the city name followed by the area title.
		areaView = new DoubleListView(mContext, handler, new AreaSelectListener() {
			@Override
			public void onAreaSelect(KeyValEntity entity) {
				selectedArea = entity;
				cityId = entity.getCityId();
				reloadTalentList(false, false);
				dropDownMenu.setTabText(entity.getId() == 0 ? "全" + AppUtils.getCityNameById(mContext, cityId) : AppUtils.getCityNameById(mContext, entity.getCityId()) + entity.getTitle());
				dropDownMenu.closeMenu();
			}
		});

		sexListView = new ListView(mContext);
		sexListView.setDividerHeight(0);
		ageListView = new ListView(mContext);
		ageListView.setDividerHeight(0);
		// This order must match tabTitles, since the menu pairs each caption with the view at the
		// same index.
		tabViews.add(areaView);
		tabViews.add(jobClassifyView);
		tabViews.add(sexListView);
		tabViews.add(ageListView);

		sexListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Row 0 is Gender.both, so choosing it drops the sex filter and restores the
				// default caption.
				selectedSex = sexList.get(position);
				reloadTalentList(false, false);
				sexAdapter.setSelectedIndex(position);
				dropDownMenu.setTabText(position == 0 ? tabTitles[2] : sexList.get(position).getTitle());
				dropDownMenu.closeMenu();
			}
		});

		ageListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Row 0 is the all-ages entry, so choosing it restores the default caption.
				selectedAge = ageList.get(position);
				reloadTalentList(false, false);
				ageAdapter.setSelectedIndex(position);
				dropDownMenu.setTabText(position == 0 ? tabTitles[3] : ageList.get(position).getTitle());
				dropDownMenu.closeMenu();
			}
		});

		// This layout hosts the refresh layout, the resume list and the loading view looked up
		// below.
		View dropDownView = LayoutInflater.from(mContext).inflate(R.layout.drop_down_listview_in_refresh, null);
		dropDownMenu.setDropDownMenu(Arrays.asList(tabTitles), tabViews, dropDownView);

		refreshLayout = dropDownView.findViewById(R.id.ref_view_juhe);
		// Load-more stays off until a full page arrives in reloadTalentList or loadMoreTalent.
		refreshLayout.setIsOkLoading(false);

		// 刷新
		refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {//刷新的监听器
			@Override
			public void onRefresh() {
				refreshLayout.setEnabled(false);
				reloadTalentList(false, false);
			}
		});

		// 加载listener
		refreshLayout.setOnLoadListener(new MyRefreshLayout.OnLoadListener() {//加载的监听器

			@Override
			public void onLoad() {
				loadMoreTalent();
			}
		});

		resumeListView = dropDownView.findViewById(R.id.lv_juhe);
		resumeListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Rows carry their item under R.id.root_view. The footer row has no such tag, so a
				// tap on it yields null and is ignored.
				ResumeInfoV200 resumeInfo = (ResumeInfoV200) view.getTag(R.id.root_view);
				if (resumeInfo == null)
					return;
				// Rows with stu_account_status 3 do not open.
				if (resumeInfo.stu_account_status == 3)
					return;
				// Opens the resume screen, then marks the row read in memory and records the id in
				// ResumeReadRecordStore if it is not there yet.
				UserResumeActivityNew.start(mContext, resumeInfo.resume_id, 1, 0L, 0L);
				resumeInfo.isReadJob = true;
				if (talentAdapter != null) {
					talentAdapter.notifyDataSetChanged();
				}
				ResumeReadRecordStore.recordIfAbsent(mContext, resumeInfo.resume_id);
			}
		});
		//footer
		View footer = LayoutInflater.from(mContext).inflate(R.layout.talent_list_footer, null);
		footer.findViewById(R.id.btn_load_more).setOnClickListener(this);
		footerLayout = footer.findViewById(R.id.btn_load_more_layout);
		// The footer is added here, before refreshAdapter first calls setAdapter, and it starts
		// hidden.
		resumeListView.addFooterView(footer);
		footerLayout.setVisibility(View.GONE);

		loadingView = dropDownView.findViewById(R.id.lineLoading_juhe);
		loadingView.setLineLoadingClick(new LoadingClickListener() {
			@Override
			public void onClick() {
				// A retry from the loading view shows the spinner and waits 500 ms before
				// querying.
				reloadTalentList(true, true);
			}
		});

		// A pending station goes through loadFilterDataAsync, whose posted step calls applyStation
		// and through it reloadTalentList; otherwise the list loads at once with the spinner.
		if (GlobalState.station != null) {
			loadFilterDataAsync();
		} else {
			reloadTalentList(true, false);
		}
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// initView reads rootView, which onCreateView has already set by the time this runs.
		initView();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_find_talent, null);
		return rootView;
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.btn_load_more) {
			loadMoreTalent();
		}
	}

	/**
	 * 打开简历
	 */
	private void openResume(ResumeInfoV200 talentInfo) {
		// Contact details are fetched by ResumeContactUtil from the resume id alone.
		ResumeContactUtil.getResumeContact(mContext, talentInfo.resume_id);
	}

	/**
	 * Creates the adapter on first use and wires the row actions. Later calls hand it the current
	 * talentList, which matters because reloadTalentList replaces that list object.
	 */
	private void refreshAdapter() {
		// Posted through handler because most callers run on worker threads.
		handler.postRunnable(new Runnable() {
			@Override
			public void run() {
				if (talentAdapter == null) {
					talentAdapter = new TalentListAdapter(mContext, talentList, TalentListType.FindTalentPage);
					resumeListView.setAdapter(talentAdapter);
					talentAdapter.setClickListener(new ActionListener() {
						@Override
						public void onAction(int actionId, Object value) {
							// value is the row's ResumeInfoV200; the action is chosen by the id of
							// the tapped view.
							ResumeInfoV200 talentInfo = (ResumeInfoV200) value;
							switch (actionId) {
								case R.id.btn_contact:
									openResume(talentInfo);
									break;
								case R.id.iv_talk:
									startChat(talentInfo, false);
									break;
								case R.id.btn_collect:
									toggleCollect(talentInfo);
									break;
								case R.id.btn_action:
									loadResumeDetail(talentInfo);
									break;
							}
						}
					});
				} else {
					talentAdapter.setResumeList(talentList);
				}
			}
		});
	}

	/**
	 * 收藏/取消收藏
	 */
	private void toggleCollect(ResumeInfoV200 talentInfo) {
		// is_collect 1 means already collected, so the same call either cancels or adds the
		// collection.
		executeReq(new AsyncTaskCallback() {

			@Override
			public void onPreExecute() throws Exception {
				showLoadDialog(talentInfo.is_collect == 1 ? "正在取消…" : "正在收藏…");
			}

			@Override
			public void doInBackground() throws Exception {
				JSONObject jsonObject = new JSONObject();
				jsonObject.put("stu_account_id", talentInfo.account_id);
				ReturnEntity entity = null;
				if (talentInfo.is_collect == 1) {
					entity = executeReq("shijianke_cancelCollectedStudent", jsonObject, ReturnEntity.class);
				} else {
					entity = executeReq("shijianke_collectStudent", jsonObject, ReturnEntity.class);
				}
				// The dialog is closed before the reply is checked, so it goes away on success and
				// on an error reply alike.
				closeLoadDialog();
				if (entity.isSucc()) {
					ToastUtils2.showShortAsync(mContext, talentInfo.is_collect == 1 ? "成功取消收藏" : "收藏成功", handler);
					// The flag is flipped only after a successful reply; the toast above read it
					// before the flip, so its text matches the action taken.
					if (talentInfo.is_collect == 1) {
						talentInfo.is_collect = 0;
					} else {
						talentInfo.is_collect = 1;
					}
					// The adapter refresh goes through handler because this runs inside
					// doInBackground.
					handler.post(new Runnable() {
						@Override
						public void run() {
							talentAdapter.notifyDataSetChanged();
						}
					});
				} else
					ToastUtils2.showShortAsync(mContext, entity.getAppErrDesc(), handler);
			}

			@Override
			public void onPostExecute() throws Exception {

			}

			@Override
			public void onError(String e) throws Exception {

			}
		});
	}

	/**
	 * 请求查看联系方式
	 */
	final void requestContact(ResumeInfoV200 talentInfo) {
		// Asks the server for the resume's contact; called from checkContactPermission and from
		// ConfirmOkHandler.
		executeReq(new AsyncTaskCallback() {
			@Override
			public void onPreExecute() throws Exception {
				showLoadDialog("请稍候…");
			}

			@Override
			public void doInBackground() throws Exception {
				JSONObject jsonObject = new JSONObject();
				jsonObject.put("resume_id", talentInfo.resume_id);
				ReturnEntity returnEntity = executeReq("shijianke_entGetResumeContact", jsonObject, ReturnEntity.class);
				closeLoadDialog();
				if (!returnEntity.isSucc()) {
					ToastUtils2.showShortAsync(mContext, returnEntity.getAppErrDesc(), handler);
					return;
				}
				// A successful request reloads the list so the rows pick up the new contact state,
				// then offers the contact ways.
				reloadTalentList(false, false);
				// Phone is offered only when the global config allows it, and chat only when NIM
				// is available; with neither, showContactDialog shows a toast instead.
				contactWays.clear();
				if (GlobalState.globalConfig != null && GlobalState.globalConfig.isCanEntResumeContactCommunicate()) {
					contactWays.add(new KeyValEntity(1, "电话联系"));
				}
				if (MyApplication.isNimAvailable()) {
					contactWays.add(new KeyValEntity(2, "在线聊天"));
				}
				// 选择联系方式
				handler.post(new Runnable() {
					@Override
					public void run() {
						showContactDialog(talentInfo);
					}
				});
			}

			@Override
			public void onPostExecute() throws Exception {

			}

			@Override
			public void onError(String e) throws Exception {

			}
		});
	}

	/**
	 * 加载简历详情
	 */
	private void loadResumeDetail(ResumeInfoV200 talentInfo) {
		// Fetches the full resume and passes it to showResumeDetail, which starts the tip request
		// in ResumeTipTask.
		executeReq(new AsyncTaskCallback() {
			@Override
			public void onPreExecute() throws Exception {

			}

			@Override
			public void doInBackground() throws Exception {
				JSONObject jsonParam = new JSONObject();
				jsonParam.put("resume_id", talentInfo.resume_id);

				JSONObject contentObj = new JSONObject();
				// resume_id goes into the detail request only when it is positive.
				if (talentInfo.resume_id > 0)
					contentObj.put("resume_id", talentInfo.resume_id);
				contentObj.put("read_resume_page", 1);
				contentObj.put("is_support_free_resume_num", 1);

				final ResumeInfoV200 resumeInfo = executeReq("shijianke_entGetResumeDetail", contentObj, ResumeInfoV200.class);
				// The result goes back through handler before showResumeDetail starts the next
				// request.
				handler.post(new Runnable() {

					@Override
					public void run() {
						showResumeDetail(resumeInfo);
					}
				});

			}

			@Override
			public void onPostExecute() throws Exception {

			}

			@Override
			public void onError(String e) throws Exception {

			}
		});
	}

	private void showResumeDetail(ResumeInfoV200 resumeInfo) {
		// ResumeTipTask keeps this fragment and the resume, so the dialog chain can later call
		// checkContactPermission or requestContact.
		executeReq(new ResumeTipTask(this, resumeInfo));
	}

	/**
	 * 人才
	 */
	private synchronized void reloadTalentList(boolean showLoadding, boolean flag) {
		// Synchronized on the fragment like loadMoreTalent, so the counter resets here and the
		// increments there do not interleave between callers; the worker thread runs after the
		// lock is released.
		refreshLayout.setIsOkLoading(false);
		// Logged out: hide the tabs and show the login prompt with a button that opens
		// CLoginActivity with MustLogin, then still refresh the adapter and stop the refresh
		// animation before returning.
		if (isNotLogin) {
			setTabMenuShow(false);
			loadingView.setImgAndError(handler, "\u60a8\u8fd8\u6ca1\u767b\u5f55\u5537", "登录后解锁更多惊喜！", R.drawable.img_not_login, 100, 100, false);
			loadingView.setLoginBtnHideOrShow(true, new ResultCallback6() {
				@Override
				public void callback(Object object) {
					Intent intent = new Intent(mContext, CLoginActivity.class);
					intent.putExtra("MustLogin", true);
					startActivity(intent);
				}
			});
			refreshAdapter();
			refreshLayout.finishLoading(handler);
			return;
		} else {
			// 隐藏登录提示
			loadingView.setLoginBtnHideOrShow(false, null);
			setTabMenuShow(true);
		}
		// Every reload starts over on page 1 of list type 1 and clears the second list's counter.
		usingSecondList = false;
		pageNum = 1;
		secondPageNum = 0;
		if (showLoadding)
			loadingView.setShowLoadding();
		startThread(new ThreadTask() {
			@Override
			public void run() throws InterruptedException {
				// The optional 500 ms wait comes first, then loadFilterData(false), which fetches
				// job classifications only while they are not cached and does not apply a station.
				try {
					//延迟加载
					if (flag) {
						Thread.sleep(500);
					}
					// 加载条件
					loadFilterData(false);
					// 加载人才库
					final JSONObject jsonObject = new JSONObject();
					JSONObject queryParamObj = new JSONObject();
					// The first page goes out without a timestamp; the reply's timestamp is kept
					// for loadMoreTalent.
					queryParamObj.put("page_size", LimitConstants.PAGE_SIZE);
					queryParamObj.put("page_num", pageNum);
					jsonObject.put("query_param", queryParamObj);
					jsonObject.put("list_type", 1);
					jsonObject.put("city_id", cityId);
					// Each filter is sent only when it narrows the result, the same rule that
					// loadMoreTalent and fillSubscribeText use.
					if (selectedJobClassify != null && selectedJobClassify.getPosition() > 0)
						jsonObject.put("job_classify_id", selectedJobClassify.getPosition());
					if (selectedArea != null && selectedArea.getId() > 0)
						jsonObject.put("address_area_id", selectedArea.getId());
					if (selectedSex != null && selectedSex.getId() != Gender.both.getCode())
						jsonObject.put("sex", selectedSex.getId());
					if (selectedAge != null && selectedAge.getId() > 0) {
						jsonObject.put("age_limit", selectedAge.getId());
					}

					showLoadDialog("请稍候…");
					final ResumeTalentList talentList1 = executeReq("shijianke_entQueryTalentList", jsonObject, ResumeTalentList.class);
					closeLoadDialog();
					if (talentList1.isSucc()) {
						talentList = talentList1.telent_list;
						// Rows from this request are tagged with list type 1.
						setFindListType(talentList, 1);
						if (talentList1.query_param != null) {
							firstTimestamp = talentList1.query_param.timestamp;
						}
						// A non-empty result gets its read state and subscription text and clears
						// the error; an empty one shows a hint to loosen the filters.
						if (talentList != null && talentList.size() >= 1) {  //获取人才列表成功
							AppUtils.fillReadStatusForResumes(mContext, talentList);
							fillSubscribeText(talentList);
							showError(null, false);
						} else {
							// 提示
							showError("还没有求职者达到您的要求，放宽条件试试~", false);
						}
						//下一页的数据
						if (talentList != null && talentList.size() == LimitConstants.PAGE_SIZE) {
							// A full page means list type 1 may have more, so pull-to-load is on
							// and the footer hidden. Anything shorter switches to list type 2 with
							// load-more off, and the footer appears only if some rows came back;
							// zero rows leave both off.
							setFooterVisible(false);
							refreshLayout.setIsOkLoading(true);
						} else {
							if (talentList != null && talentList.size() > 0)
								setFooterVisible(true);
							else
								setFooterVisible(false);
							usingSecondList = true;
							refreshLayout.setIsOkLoading(false);
						}
					} else {
						// On an error reply the old rows are cleared and the error is shown with
						// its image.
						if (talentList != null) {
							talentList.clear();
						}

						// 提示
						showError(talentList1.getAppErrDesc(), true);
					}
				} catch (Exception e) {
					// Any exception becomes a toast; the finally block still refreshes the adapter
					// and stops the refresh animation.
					ToastUtils2.showShortAsync(mContext, e.getMessage(), handler);
				} finally {
					//刷新
					refreshAdapter();
					refreshLayout.finishLoading(handler);
				}
			}
		});
	}

	/**
	 * 加载筛选条件
	 */
	private void loadFilterData(boolean needApply) {
		// 加载职位分类
		if (jobClassifyList == null) {
			// Called on worker threads from reloadTalentList and loadFilterDataAsync. Each filter
			// list is built once; needApply makes the final posted step call applyStation with
			// GlobalState.station.
			JSONObject jsonObject = new JSONObject();
			try {
				jsonObject.put("classify_type", 3);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			// On a failed reply the method returns early, skipping the sex and age lists and the
			// adapter step; jobClassifyList stays null, so the next call tries again.
			final JobClassifyListEntity listEntity = executeReq("shijianke_getJobClassifyFirstSecondList", jsonObject, JobClassifyListEntity.class);
			if (listEntity.isSucc()) {
				// A synthetic first-level entry with id 0 and a single child with id 0 goes to
				// index 0; picking it gives position 0, which the list query treats as no job
				// filter.
				JobClassifySecondEntity stuInfoGqtTwoV20 = new JobClassifySecondEntity();
				stuInfoGqtTwoV20.id = 0;
				stuInfoGqtTwoV20.job_classify_name = "职位不限";
				stuInfoGqtTwoV20.enable_limit_job = 0;
				stuInfoGqtTwoV20.enable_recruitment_service = 0;
				stuInfoGqtTwoV20.job_classify_order = 0;
				stuInfoGqtTwoV20.job_classify_type = 0;

				ArrayList<JobClassifySecondEntity> secondEntities = new ArrayList<JobClassifySecondEntity>();
				secondEntities.add(stuInfoGqtTwoV20);

				JobClassifyEntity jobClassifyEntity = new JobClassifyEntity();
				jobClassifyEntity.first_level_job_classify_id = 0;
				jobClassifyEntity.first_level_job_classify_name = "职位不限";
				jobClassifyEntity.first_level_job_classify_status = 0;
				jobClassifyEntity.first_level_job_classify_type = 0;
				jobClassifyEntity.second_level_job_classify_list = secondEntities;

				listEntity.first_level_job_classify_list.add(0, jobClassifyEntity);

				// Cached, so later reloads skip this request.
				jobClassifyList = listEntity.first_level_job_classify_list;
				handler.post(new Runnable() {
					@Override
					public void run() {
						// The linkage view is filled on handler with a listener that moves the
						// selected mark from the old choice to the new one before reloading.
						jobClassifyView.setData(listEntity.first_level_job_classify_list, true, new SortSecondFragment.ItemClickListener() {
							@Override
							public void onItemClick(int position, RightBean data) {
								if (selectedJobClassify != null) {
									selectedJobClassify.setSelected(false);
								}
								selectedJobClassify = data;
								data.setSelected(true);
								reloadTalentList(false, false);
								dropDownMenu.setTabText(position == 0 ? tabTitles[1] : selectedJobClassify.getName());
								dropDownMenu.closeMenu();
							}
						});
					}
				});
				filterDirty = true;
			} else {
				ToastUtils2.showShortAsync(mContext, listEntity.getAppErrDesc(), handler);
				return;
			}
		}

		// 加载性别
		if (sexList == null) {
			// Gender.both comes first, so row 0 means no sex filter.
			sexList = new ArrayList<>();
			KeyValEntity sex1 = new KeyValEntity(Gender.both.getDesc(), Gender.both.getCode());
			KeyValEntity sex2 = new KeyValEntity(Gender.boy.getDesc(), Gender.boy.getCode());
			KeyValEntity sex3 = new KeyValEntity(Gender.girl.getDesc(), Gender.girl.getCode());
			sexList.add(sex1);
			sexList.add(sex2);
			sexList.add(sex3);
			filterDirty = true;
		}

		// 加载年龄
		if (ageList == null) {
			// Ids come from AgeRange and titles from AgeLimit; the all-ages entry comes first.
			ageList = new ArrayList<>();
			ageList.add(new KeyValEntity(AgeRange.AllAge.getCode(), AgeLimit.AllAge.getDesc()));
			ageList.add(new KeyValEntity(AgeRange.Eighteen_2_Twenty_Four.getCode(), AgeLimit.Eighteen_2_Twenty_Four.getDesc()));
			ageList.add(new KeyValEntity(AgeRange.Twenty_Five_2_Twenty_Nine.getCode(), AgeLimit.Twenty_Five_2_Twenty_Nine.getDesc()));
			ageList.add(new KeyValEntity(AgeRange.Thirty_2_Thirty_Nine.getCode(), AgeLimit.Thirty_2_Thirty_Nine.getDesc()));
			ageList.add(new KeyValEntity(AgeRange.Forty_2_Forty_Nine.getCode(), AgeLimit.Forty_2_Forty_Nine.getDesc()));
			ageList.add(new KeyValEntity(AgeRange.Fifty.getCode(), AgeLimit.Fifty.getDesc()));
			filterDirty = true;
		}

		// Posted so the views are touched through handler. The adapters are created the first time
		// and reused afterwards, and applyStation runs after them because it sets their selected
		// index.
		if (filterDirty) {
			post(new Runnable() {
				@Override
				public void run() {
					dropDownMenu.setTabTextOnPointOne("全" + AppUtils.getCityNameById(mContext, cityId));
					if (sexAdapter == null) {
						sexAdapter = new KeyValAdapter2(mContext, sexList);
						sexListView.setAdapter(sexAdapter);
					} else {
						sexAdapter.setItems(sexList);
					}
					if (ageAdapter == null) {
						ageAdapter = new KeyValAdapter2(mContext, ageList);
						ageListView.setAdapter(ageAdapter);
					} else {
						ageAdapter.setItems(ageList);
					}
					if (needApply) {
						applyStation(GlobalState.station);
					}
					// Cleared last, so a later call that created nothing skips this step.
					filterDirty = false;
				}
			});
		}
	}

	/**
	 * 打开会话
	 *
	 * @param updateContact 是否更新联系标志
	 */
	private void startChat(ResumeInfoV200 talentInfo, boolean updateContact) {
		// updateContact is true only from the contact dialog in showContactDialog; the row chat
		// button passes false.
		AdHelper.openChat(getContext(), talentInfo.account_id, updateContact);
	}

	/**
	 * 设置脚注的显示
	 */
	private void setFooterVisible(final boolean visible) {
		// Posted because callers run on worker threads.
		post(new Runnable() {
			@Override
			public void run() {
				if (visible) {
					footerLayout.setVisibility(View.VISIBLE);
				} else {
					footerLayout.setVisibility(View.GONE);
				}
			}
		});
	}

	/**
	 * 填写订阅
	 * 地点：有选定地址显示选定，无选定地址显示订阅，订阅为空显示暂无意向
	 * 岗位：有选定岗位显示选定，无选定岗位显示订阅，订阅为空显示暂无意向
	 */
	private void fillSubscribeText(List<ResumeInfoV200> resumeList) {
		// Sets per-row flags for the active filters and builds the area and job text, highlighting
		// the value that matches the current filter.
		if (resumeList == null || resumeList.size() < 1)
			return;
		for (ResumeInfoV200 resumeInfo : resumeList) {
			if (selectedAge != null && selectedAge.getId() > 0) {
				resumeInfo.isSelAge = true;
			}
			if (selectedSex != null && selectedSex.getId() != Gender.both.getCode()) {
				resumeInfo.isSelSex = true;
			}
			if (selectedArea != null && selectedArea.getId() > 0) {
				resumeInfo.isSelArea = true;
			}
			if (resumeInfo.subscribe_job_info != null && resumeInfo.subscribe_job_info.subscribe_address_area_arr != null && resumeInfo.subscribe_job_info.subscribe_address_area_arr.size() > 0) {
				// Names are joined with "、" and the matching area is wrapped in a colored font
				// tag; the last separator is cut off, so areas A and B with B selected give
				// "A、<font color='#00bcd4'>B</font>".
				String addressArrays = "";
				for (KeyValueEntity keyValueEntity : resumeInfo.subscribe_job_info.subscribe_address_area_arr) {
					if (selectedArea != null && keyValueEntity.id == selectedArea.getId()) {
						addressArrays += "<font color='#00bcd4'>" + keyValueEntity.name + "</font>、";
					} else {
						addressArrays += keyValueEntity.name + "、";
					}
				}
				resumeInfo.txtSelArea = Html.fromHtml(addressArrays.substring(0, addressArrays.length() - 1));//截掉最后一个、
			} else if (resumeInfo.subscribe_job_info != null && resumeInfo.subscribe_job_info.subscribe_city_id_obj != null) {
				// Without subscribed areas the subscribed city name is shown, highlighted only
				// while an area filter is active; with no subscription info at all a placeholder
				// is used.
				if (selectedArea != null && selectedArea.getId() > 0) {
					resumeInfo.txtSelArea = Html.fromHtml("<font color='#00bcd4'>" + resumeInfo.subscribe_job_info.subscribe_city_id_obj.name + "</font>");
				} else {
					resumeInfo.txtSelArea = resumeInfo.subscribe_job_info.subscribe_city_id_obj.name;
				}
			} else {
				resumeInfo.txtSelArea = "暂无意向区域";
			}
			if (resumeInfo.subscribe_job_info != null && resumeInfo.subscribe_job_info.subscribe_job_classify_arr != null && resumeInfo.subscribe_job_info.subscribe_job_classify_arr.size() > 0) {
				// With more than 8 classifications, a selected one at index 8 or later is removed
				// and reinserted at index 7 as a new entry built from the selection. For example,
				// index 10 of 12 moves to 7 and the size stays 12.
				if (selectedJobClassify != null && resumeInfo.subscribe_job_info.subscribe_job_classify_arr.size() > 8) {
					for (int i = 0; i < resumeInfo.subscribe_job_info.subscribe_job_classify_arr.size(); i++) {
						if (resumeInfo.subscribe_job_info.subscribe_job_classify_arr.get(i).id == selectedJobClassify.getPosition()) {
							if (i > 7) {
								resumeInfo.subscribe_job_info.subscribe_job_classify_arr.remove(i);
								resumeInfo.subscribe_job_info.subscribe_job_classify_arr.add(7, new KeyValueEntity(selectedJobClassify.getName(), selectedJobClassify.getPosition()));
							}
							break;
						}
					}
				}
				// Built the same way as the area text: joined with "、", the matching id
				// highlighted, the last separator cut.
				String classifyArrays = "";
				for (KeyValueEntity keyValueEntity : resumeInfo.subscribe_job_info.subscribe_job_classify_arr) {
					if (selectedJobClassify != null && keyValueEntity.id == selectedJobClassify.getPosition()) {
						classifyArrays += "<font color='#00bcd4'>" + keyValueEntity.name + "</font>、";
					} else {
						classifyArrays += keyValueEntity.name + "、";
					}
				}
				resumeInfo.txtSeljobClassify = Html.fromHtml(classifyArrays.substring(0, classifyArrays.length() - 1));
			} else {
				resumeInfo.txtSeljobClassify = "暂无意向岗位";
			}
		}
	}

	/**
	 * 加载更多人才简历
	 */
	private synchronized void loadMoreTalent() {
		// 追加模式
		if (usingSecondList)
			secondPageNum++;
		else
			pageNum++;
		// The counter of the active list was advanced before the thread starts. It is rolled back
		// on an unsuccessful response or an exception, so the next attempt asks for the same page.
		startThread(new ThreadTask() {
			// Reads usingSecondList when it runs, so the request, the stored timestamp and the
			// rollback all follow the list that is active at that moment.
			@Override
			public void run() throws InterruptedException {
				try {
					final JSONObject jsonObject = new JSONObject();

					JSONObject queryParamObj = new JSONObject();
					long bindTime = usingSecondList ? secondTimestamp : firstTimestamp;
					// The timestamp is left out while it is still 0, as on the first page of list
					// type 2.
					if (bindTime > 0)
						queryParamObj.put("timestamp", (usingSecondList ? secondTimestamp : firstTimestamp));
					queryParamObj.put("page_size", LimitConstants.PAGE_SIZE);
					queryParamObj.put("page_num", usingSecondList ? secondPageNum : pageNum);
					jsonObject.put("query_param", queryParamObj);
					// list_type 2 is the list that loading falls back to after list type 1 ran
					// short.
					jsonObject.put("list_type", usingSecondList ? 2 : 1);
					jsonObject.put("city_id", cityId);

					if (selectedJobClassify != null && selectedJobClassify.getPosition() > 0)
						jsonObject.put("job_classify_id", selectedJobClassify.getPosition());
					if (selectedArea != null && selectedArea.getId() > 0)
						jsonObject.put("address_area_id", selectedArea.getId());
					if (selectedSex != null && selectedSex.getId() != Gender.both.getCode())
						jsonObject.put("sex", selectedSex.getId());
					if (selectedAge != null && selectedAge.getId() > 0) {
						jsonObject.put("age_limit", selectedAge.getId());
					}

					final ResumeTalentList talentList1 = executeReq("shijianke_entQueryTalentList", jsonObject, ResumeTalentList.class);
					if (talentList1.isSucc()) {
						// The reply's timestamp replaces the stored one for the list just queried.
						if (talentList1.query_param != null) {
							if (usingSecondList)
								secondTimestamp = talentList1.query_param.timestamp;
							else
								firstTimestamp = talentList1.query_param.timestamp;
						}
						// New rows get read state and subscription text, are tagged with their
						// list type and appended; an empty page changes nothing.
						if (talentList1.telent_list.size() > 0) {
							AppUtils.fillReadStatusForResumes(mContext, talentList1.telent_list);
							fillSubscribeText(talentList1.telent_list);
							setFindListType(talentList1.telent_list, usingSecondList ? 2 : 1);
							talentList.addAll(talentList1.telent_list);
						}
						// Full page: pull-to-load stays on. Short page on list type 1: switch to
						// list type 2 and show the footer button. Short page on list type 2: hide
						// the footer and leave load-more off.
						if (talentList1.telent_list.size() == LimitConstants.PAGE_SIZE) {
							refreshLayout.setIsOkLoading(true);
							setFooterVisible(false);
						} else {
							if (!usingSecondList) {
								usingSecondList = true;
								setFooterVisible(true);
							} else {
								setFooterVisible(false);
							}
							refreshLayout.setIsOkLoading(false);
						}
					} else {
						ToastUtils2.showShortAsync(mContext, talentList1.getAppErrDesc(), handler);
						if (usingSecondList)
							secondPageNum--;
						else
							pageNum--;
					}
				} catch (Exception e) {
					System.out.println("" + e.getMessage());
					if (usingSecondList)
						secondPageNum--;
					else
						pageNum--;
				} finally {
					// Runs whatever the outcome: stops the loading indicator and rebinds the list.
					refreshLayout.setLoading(handler, false);
					refreshAdapter();
				}
			}
		});
	}

	/**
	 * 检查查看联系的权限
	 */
	final void checkContactPermission(final ResumeInfoV200 talentInfo) {
		// Already contacted (ent_contact_status 1): go straight to requestContact without the
		// resume-count dialogs.
		if (talentInfo.ent_contact_status == 1) {
			requestContact(talentInfo);
			return;
		}

		// 剩余简历数不足
		if (talentInfo.ent_left_resume_num == 0) {
			// No resumes left: OK registers a callback on PayOnlineActivity that reloads the list,
			// then opens EntBuyResumesActivity.
			new Confirm(mContext, "购买简历数", "取消", "剩余简历数不足，无法获取兼客联系方式，请先购买简历数。", "您还剩0份简历数。").setBtnOkClick(new Confirm.MyBtnOkClick() {
				@Override
				public void btnOkClickMet() {
					setActivityInterface(PayOnlineActivity.class, new ResultCallback2() {
						@Override
						public void callback(Object object) {
							reloadTalentList(false, false);
						}
					}, true);
					startActivity(new Intent(mContext, EntBuyResumesActivity.class));
				}
			});
			return;
		}

		// 未做认证和未通过
		VerifyStatus verifyStatus = VerifyStatus.AuthenticatedOk;
		// The dialog appears only when both the ID-card status and the enterprise status differ
		// from AuthenticatedOk; either one passing lets the flow continue.
		if (verifyStatus != VerifyStatus.valueOf(talentInfo.ent_id_card_verify_status) && verifyStatus != VerifyStatus.valueOf(talentInfo.ent_verifiy_status)) {
			new Confirm(mContext, "去认证", "取消", "您还未完成资质认证，需要认证才能获取兼客的联系方式，请先进行认证。", "提示").setBtnOkClick(new Confirm.MyBtnOkClick() {
				@Override
				public void btnOkClickMet() {
					setActivityInterface(EntCertificationDetailsActivity.class, new ResultCallback2() {
						@Override
						public void callback(Object object) {
							reloadTalentList(false, false);
						}
					}, true);
					startActivity(new Intent(mContext, EntCertificationDetailsActivity.class));
				}
			});
			return;
		}
		// Last step: confirm spending one resume, with ent_left_resume_num put into the title
		// through %s.
		new Confirm(mContext, "确定", "不了，我再看看", "获取该兼客联系方式会消耗您1份简历数，确定使用吗？", String.format("您还剩%s份简历数。", talentInfo.ent_left_resume_num)).setBtnOkClick(new Confirm.MyBtnOkClick() {
			@Override
			public void btnOkClickMet() {
				requestContact(talentInfo);
			}
		});
	}

	/**
	 * 设置查找来源
	 */
	private void setFindListType(List<ResumeInfoV200> list, Integer type) {
		// Marks each row with the list type (1 or 2) it was loaded from; a null or empty list is
		// left alone.
		if (list == null || list.size() < 1)
			return;
		for (ResumeInfoV200 resumeInfo : list) {
			resumeInfo.find_list_type = type;
		}
	}

	/**
	 * Refresh from BaseFragment reloads without the spinner or the delay.
	 */
	@Override
	protected void refreshMet() {
		reloadTalentList(false, false);
	}

	/**
	 * 加载滤镜数据
	 */
	private void loadFilterDataAsync() {
		// Runs loadFilterData on a worker with needApply true, so the pending station is applied
		// once the filter views are filled.
		startThread(new ThreadTask() {
			@Override
			public void run() throws InterruptedException {
				loadFilterData(true);
			}
		});
	}

	/**
	 * Posted because callers run on worker threads.
	 */
	private void setTabMenuShow(final boolean isShow) {
		post(new Runnable() {
			@Override
			public void run() {
				dropDownMenu.setTabMenuViewShow(isShow);
			}
		});
	}

	/**
	 * 展示联系方式选择框
	 */
	private void showContactDialog(final ResumeInfoV200 talentInfo) {

		// Empty when requestContact allowed neither contact way.
		if (contactWays.size() == 0) {
			ToastUtils2.showToastShort(mContext, "暂无联系方式");
			return;
		}
		new ContactCenterDialog.Builder().setData(contactWays).setReturnMet(new KeyValCallback() {
			@Override
			public void callback(Object object) {
				// Id 1 fetches contact details through openResume; id 2 opens chat with
				// updateContact true; other ids do nothing.
				int keyValId = ((KeyValEntity) object).getId();
				switch (keyValId) {
					case 1:
						openResume(talentInfo);
						break;
					case 2:
						startChat(talentInfo, true);
						break;
					default:
						break;
				}
			}
		}).build().show(getChildFragmentManager(), "dialog_contact");
	}

	/**
	 * A null message is passed after a successful, non-empty load.
	 */
	private void showError(String err, boolean showImg) {
		loadingView.setError(handler, err, showImg);
	}

	/**
	 * Copies a station's city and filters into the selections, updates the tab captions and
	 * selected rows, clears GlobalState.station and reloads. sexAdapter and ageAdapter must exist
	 * whenever sexList and ageList do; the call from loadFilterData meets this by running after
	 * they are built.
	 */
	public void applyStation(StationV2 station) {
		if (station == null)
			return;
		cityId = station.city_id;
		//设置筛选
		selectedJobClassify = new RightBean(station.job_classfie_name, station.job_type_id);
		selectedArea = new KeyValEntity(station.address_area_id, station.address_area_name, station.city_id);
		// A null sex falls back to Gender.both, and a null age to id 0 with the caption "不限".
		selectedSex = new KeyValEntity(station.sex == null ? Gender.valueOf(Gender.both.getCode()).getDesc() : Gender.valueOf(station.sex).getDesc(), station.sex == null ? Gender.both.getCode() : station.sex);
		selectedAge = new KeyValEntity((station.age == null ? "不限" : AgeRange.valueOf(station.age).getDesc()), station.age == null ? 0 : station.age);
		// The job caption comes from the second-level entry whose id matches; a match under
		// first-level index 0 keeps the default caption.
		if (jobClassifyList != null) {
			for (int x = 0; x < jobClassifyList.size(); x++) {
				List<JobClassifySecondEntity> jobClassifySecondEntities = jobClassifyList.get(x).second_level_job_classify_list;
				if (jobClassifySecondEntities != null) {
					for (int z = 0; z < jobClassifySecondEntities.size(); z++) {
						JobClassifySecondEntity jobClassifySecondEntity = jobClassifySecondEntities.get(z);
						//结构不对啊，要扒皮了！
						if (jobClassifySecondEntity.id == selectedJobClassify.getPosition()) {
							dropDownMenu.setTabTextOnPointTwo(x == 0 ? tabTitles[1] : jobClassifySecondEntity.job_classify_name);
						}
					}
				}
			}
		}
		// The matching row is selected; index 0 keeps the default caption.
		if (sexList != null) {
			for (int position = 0; position < sexList.size(); position++) {
				if (sexList.get(position).getId() == selectedSex.getId()) {
					sexAdapter.setSelectedIndex(position);
					dropDownMenu.setTabTextOnPointThree(position == 0 ? tabTitles[2] : selectedSex.getTitle());
				}
			}
		}
		if (areaView != null)
			areaView.setCityArea(station.city_id, (station.address_area_id));
		// address_area_id 0 gives "全" plus the city name; any other id gives the city name
		// followed by the area name.
		dropDownMenu.setTabTextOnPointOne(station.address_area_id == 0 ? "全" + AppUtils.getCityNameById(mContext, cityId) : AppUtils.getCityNameById(mContext, cityId) + station.address_area_name);
		if (ageList != null) {
			for (int position = 0; position < ageList.size(); position++) {
				if (ageList.get(position).getId() == selectedAge.getId()) {
					ageAdapter.setSelectedIndex(position);
					dropDownMenu.setTabTextOnPointFour(position == 0 ? tabTitles[3] : selectedAge.getTitle());
				}
			}
		}
		// Cleared so the station is applied only once.
		GlobalState.station = null;
		//加载列表
		reloadTalentList(false, false);
	}
}
