/*
 * Lets the user edit a list of quick-reply phrases, keeping one list for enterprise users and
 * another for everyone else. init wires the views and calls loadData, which fetches the stored
 * content on a worker thread, parses it into quickReplyInfo and keeps the raw JSON in
 * originalContent. Add, edit and delete all change quickReplies, write it into the matching field
 * of quickReplyInfo and call refreshList, which rebinds the list on the handler thread. On back or
 * left click, the serialized quickReplyInfo is compared with originalContent, and the activity
 * saves only when they differ, otherwise it just finishes.
 */
package com.altato.jiankeyoupin.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.ralvonia.utillibrary.CacheUtils;
import com.ralvonia.utillibrary.JsonUtil;
import com.ralvonia.utillibrary.StringUtils;
import com.ralvonia.utillibrary.ToastUtils2;
import com.altato.jiankeyoupin.ApiCalls;
import com.altato.jiankeyoupin.ApiRequest;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.adapter.StringListAdapter;
import com.altato.jiankeyoupin.bean.JobEditInfo;
import com.altato.jiankeyoupin.bean.QuickReplyInfo;
import com.altato.jiankeyoupin.bean.REntity;
import com.altato.jiankeyoupin.dialog.Confirm;
import com.altato.jiankeyoupin.dialog.UserFillInfoDialog;
import com.altato.jiankeyoupin.lib.DragListView;
import com.altato.jiankeyoupin.lib.LineLoading;
import com.altato.jiankeyoupin.lib.LineTop;
import com.altato.jiankeyoupin.utils.AppUtils;
import com.altato.jiankeyoupin.utils.LoginUtils;
import com.altato.jiankeyoupin.LoadingClickListener;
import com.altato.jiankeyoupin.TopBarClickListener;
import com.altato.jiankeyoupin.ResultCallback3;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class EditComLanguageActivity extends BaseActivity
		implements View.OnClickListener {

	/**
	 * Raw JSON last loaded from the server, used as the baseline for the unsaved-changes check; it
	 * keeps its initial value when the server returns no content.
	 */
	private String originalContent = "";
	QuickReplyInfo quickReplyInfo;
	JobEditInfo editInfo;
	/**
	 * Hash reported by the server, taken on load and again after a successful save.
	 */
	String dataMd5;
	boolean isEntUser;
	DragListView listView;
	ImageView addButton;
	/**
	 * Refers to the same list object that refreshList took from quickReplyInfo or the defaults, so
	 * add, edit and delete mutate that object before it is written back.
	 */
	List<String> quickReplies = new ArrayList<>();
	StringListAdapter adapter;
	LineLoading loadingView;

	/**
	 * The adapter calls this with the tapped row position as an Integer; a null position is
	 * ignored, and nothing is removed until the user confirms.
	 */
	ResultCallback3 deleteCallback = new ResultCallback3() {
		@Override
		public void callback(Object o) {
			if (o == null)
				return;
			int tmpPosition = ((Integer) o).intValue();
			Confirm confirm = new Confirm(mContext, "确定", "取消",
					"确定删除该短语吗");
			confirm.setBtnOkClick(new Confirm.MyBtnOkClick() {
				public void btnOkClickMet() {
					quickReplies.remove(tmpPosition);
					if (isEntUser) {
						quickReplyInfo.ent_quick_reply = quickReplies;
					} else {
						quickReplyInfo.student_quick_reply = quickReplies;
					}
					refreshList();
				}
			});

		}
	};

	/**
	 * Posted to the handler so the loader thread can call it too; an empty or missing list for the
	 * current user type is replaced by the defaults from AppUtils.getQuickReplies, so deleting the
	 * last phrase brings the defaults back.
	 */
	private void refreshList() {
		handler.post(new Runnable() {
			@Override
			public void run() {
				// Still null when the server sent no data_content, so the defaults are used as the
				// container.
				if (quickReplyInfo == null) {
					quickReplyInfo = AppUtils.getQuickReplies();
				}
				if (isEntUser) {
					List<String> t = quickReplyInfo.ent_quick_reply;
					if (t != null && t.size() > 0) {
						quickReplies = quickReplyInfo.ent_quick_reply;
					} else {
						quickReplies = AppUtils
								.getQuickReplies().ent_quick_reply;
					}
				} else {
					List<String> t = quickReplyInfo.student_quick_reply;
					if (t != null && t.size() > 0) {
						quickReplies = quickReplyInfo.student_quick_reply;
					} else {
						quickReplies = AppUtils
								.getQuickReplies().student_quick_reply;
					}
				}
				// no more entries can be added once the list holds 12
				if (quickReplies.size() == 12) {
					addButton.setVisibility(View.GONE);
				} else {
					addButton.setVisibility(View.VISIBLE);
				}
				// The adapter is built once; later refreshes only swap its data.
				if (adapter == null) {
					adapter = new StringListAdapter(mContext, quickReplies);
					adapter.setCallback(deleteCallback);
					listView.setAdapter(adapter);
				} else {
					adapter.setData(quickReplies);
				}
				// Clears the loading view's loading and error state once the list is shown.
				showError(null, false);
			}
		});

	}

	/**
	 * Runs the request off the UI thread; isDelayLoading adds a 500 ms pause, used only by the
	 * retry tap on the loading view.
	 */
	private void loadData(final boolean isShowLoading,
			final boolean isDelayLoading) {
		if (isShowLoading) {
			loadingView.setShowLoadding();
		}
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					if (isDelayLoading) {
						Thread.sleep(500);
					}
					REntity r = ApiCalls
							.getClientCustomInfo(mContext, handler);
					// On a failed response the list is left untouched and the loading view shows
					// the error, whose click retries with loadData(true, true).
					if (!r.isSucc) {
						showError(r.err, true);
						return;
					}
					editInfo = (JobEditInfo) r.oData;
					// Parsing and the baseline update happen only for non-empty content.
					if (StringUtils.isNotEmpty(editInfo.data_content)) {
						quickReplyInfo = JsonUtil.fromJson(
								editInfo.data_content,
								QuickReplyInfo.class);
						originalContent = editInfo.data_content;
					}
					if (StringUtils.isNotEmpty(editInfo.data_md5)) {
						dataMd5 = editInfo.data_md5;
					}
					refreshList();
				} catch (Exception e) {
					// Any exception, including a parse failure, falls back to the default phrases.
					quickReplyInfo = AppUtils.getQuickReplies();
					refreshList();
				}
			}
		}).start();
	}

	private void showError(String msg, boolean showError) {
		loadingView.setError(handler, msg, showError);
	}

	private void init() {
		LineTop lineTop = (LineTop) findViewById(R.id.line_top);
		lineTop.setTopStyle("编辑常用语");
		lineTop.setLOrRClick(new TopBarClickListener() {
			@Override
			public void leftClick() {
				// Same unsaved-changes rule as onBackPressed.
				if (quickReplyInfo == null || originalContent
						.equals(JsonUtil.toJson(quickReplyInfo))) {
					EditComLanguageActivity.this.finish();
				} else {
					saveContent(JsonUtil.toJson(quickReplyInfo));
				}
			}

			@Override
			public void rightClick() {
			}
		});

		addButton = (ImageView) findViewById(R.id.btnAddQuickReply);
		addButton.setOnClickListener(this);

		listView = (DragListView) findViewById(R.id.dragListView1);
		listView.setOnItemClickListener(
				new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int idx, long id) {
						editQuickReply(quickReplies,
								idx);
					}
				});
		loadingView = (LineLoading) findViewById(R.id.line_loading);
		loadingView.setLineLoadingClick(new LoadingClickListener() {
			@Override
			public void onClick() {
				loadData(true, true);
			}
		});
		loadData(true, false);
	}

	/**
	 * Opens a dialog prefilled with the phrase at index and replaces it in place on OK; the item
	 * click passes quickReplies itself, so the write-back below stores the edited list.
	 */
	public void editQuickReply(final List<String> strings,
			final int index) {
		final UserFillInfoDialog editDialog = new UserFillInfoDialog(
				mContext, "编辑常用语", "请填写常用语",
				strings.get(index), "限制120个字符");
		editDialog.setReturnMet(
				new UserFillInfoDialog.FillInfoReturnMet() {
					@Override
					public void clickCallback(boolean isOk, String strData) {
						if (isOk) {
							strings.set(index, strData);
							if (isEntUser) {
								quickReplyInfo.ent_quick_reply = quickReplies;
							} else {
								quickReplyInfo.student_quick_reply = quickReplies;
							}
							refreshList();
						}
					}
				});
		editDialog.show();
	}

	/**
	 * Posts the JSON with custom_info_type 1; on success it marks UserChatActivity for refresh and
	 * finishes, and on failure it shows the error and stays open.
	 */
	public void saveContent(final String content) {
		showLoadDialog("保存中…");
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					JSONObject jO = new JSONObject();
					jO.put("custom_info_type", 1);
					jO.put("data_content", content);
					// The cache is written before the request, so it holds the edited content even
					// if the server call fails.
					CacheUtils.put(mContext, "ClientCustomCacheKey",
							content);
					ApiRequest req = new ApiRequest();
					JobEditInfo r = (JobEditInfo) req.request(
							mContext, "shijianke_postClientCustomInfo", jO,
							JobEditInfo.class, handler);
					if (r == null) {
						showError(req.getErrMsg(), true);
						return;
					}
					handler.post(new Runnable() {
						@Override
						public void run() {
							BaseActivity.setPageRefresh(
									UserChatActivity.class);
							finish();
						}
					});

					dataMd5 = r.data_md5;
				} catch (Exception e) {
					ToastUtils2.showShortAsync(mContext, e.getMessage(), handler);
				} finally {
					// Runs on every path, including the early return on a null result.
					closeLoadDialog();
				}
			}
		}).start();
	}

	@Override
	public void onBackPressed() {
		if (quickReplyInfo == null || originalContent
				.equals(JsonUtil.toJson(quickReplyInfo))) {
			finish();
		} else {
			saveContent(JsonUtil.toJson(quickReplyInfo));
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			// The new phrase is appended at the end; refreshList hides the add button once the
			// count reaches 12.
			case R.id.btnAddQuickReply:
				UserFillInfoDialog addDialog = new UserFillInfoDialog(mContext,
						"新建常用语", "请填写常用语", "", "限制120个字符");
				addDialog.setReturnMet(new UserFillInfoDialog.FillInfoReturnMet() {
					@Override
					public void clickCallback(boolean isOk, String strData) {
						if (isOk) {
							quickReplies.add(strData);
							if (isEntUser) {
								quickReplyInfo.ent_quick_reply = quickReplies;
							} else {
								quickReplyInfo.student_quick_reply = quickReplies;
							}
							refreshList();
						}
					}
				});
				addDialog.show();
				break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.closeAnimation();
		super.onCreate(savedInstanceState);
		super.setEnableGesture(false);
		setContentView(R.layout.activity_edit_com_language);
		// Set before init, because the refreshList reached through loadData picks the list by this
		// flag.
		isEntUser = LoginUtils.isEnterpriseUser(mContext);
		init();

	}

	@Override
	protected void refreshMet() {

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}
}
