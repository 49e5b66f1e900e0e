/*
 * Lets the user pick a school and returns it to the caller. On creation it loads the schools for
 * the cityId in the Intent. Typing a non-blank keyword switches to a name search, and clearing the
 * text switches back to the cached city list without a new request. Requests run through
 * AppUtils.runInThread, and list assignments and adapter updates are posted through handler.
 * cityMode decides which of the two lists SchoolAdapter shows, and tapping a row finishes with
 * result code 37.
 */
package com.altato.jiankeyoupin.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.ralvonia.utillibrary.ToastUtils2;
import com.altato.jiankeyoupin.ApiRequest;
import com.altato.jiankeyoupin.LoadingClickListener;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.TopBarClickListener;
import com.altato.jiankeyoupin.bean.QuerySchoolEntity;
import com.altato.jiankeyoupin.bean.QuerySchoolsEntity;
import com.altato.jiankeyoupin.lib.LineLoading;
import com.altato.jiankeyoupin.lib.LineTop;
import com.altato.jiankeyoupin.utils.AppUtils;
import com.altato.jiankeyoupin.utils.KeyboardUtils2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 选择学校
 */
public class SelectSchoolActivity extends BaseActivity implements View.OnClickListener {

	EditText searchInput;
	List<QuerySchoolEntity> searchResults = new ArrayList<QuerySchoolEntity>();
	ListView listView;
	LineLoading loadingView;
	/**
	 * Holds the latest text from the search box. A background load compares it with the keyword it
	 * started with, to drop stale replies.
	 */
	String keyword;
	/**
	 * City filter from the Intent; a value of 0 or below leaves city_id out of the request.
	 */
	int cityId;
	List<QuerySchoolEntity> cityList = new ArrayList<QuerySchoolEntity>();
	/**
	 * When true SchoolAdapter shows cityList, and when false it shows searchResults; the flag is
	 * read on every getCount and getView call.
	 */
	boolean cityMode = true;
	SchoolAdapter adapter;
	
	/**
	 * The first call creates and attaches the adapter, and later calls only notify it. The work is
	 * posted through handler, which lets the loader thread's finally block call this method.
	 */
	private void refreshList() {
		handler.postRunnable(new Runnable() {
			@Override
			public void run() {
				if (adapter == null) {
					adapter = new SchoolAdapter();	
					listView.setAdapter(adapter);
				}else{
					adapter.notifyDataSetChanged();
				}
			}
		});

	}
	
	private void loadSchools(boolean doSleep) {	
		loadingView.setShowLoadding();
		AppUtils.runInThread(new Runnable() {
			@Override
			public void run() {
				try {
					if(doSleep)
						Thread.sleep(1000);
					JSONObject params = new JSONObject();
					// The keyword is copied before the request so the reply can later be matched
					// against what the user has typed since.
					final String requestKeyword = keyword;
					boolean isSchoolId = AppUtils.isNotBlank(requestKeyword);

					// A non-blank keyword searches by school_name alone. Otherwise the city filter
					// is sent, and with no city neither parameter is sent.
					if (isSchoolId) {
						params.put("school_name", requestKeyword);
					} else {
						if (cityId > 0) {
							params.put("city_id", cityId);
						}
					}

                    ApiRequest apiRequest = new ApiRequest();
					Object resultObj = apiRequest.request(mContext,
							"shijianke_querySchoolList", params, QuerySchoolsEntity.class, handler);
					if (resultObj != null) {
						AppUtils.cancelListViewTouch(handler, listView);
						QuerySchoolsEntity school = (QuerySchoolsEntity) resultObj;
						// An empty or missing school_list shows the no-match message and leaves
						// both cached lists unchanged.
						if (school.school_list == null || school.school_list.size() < 1) {
							loadingView.setError(handler, "没有符合条件的学校，请输入其他关键词试试", false);
							
						} else {
							handler.postRunnable(new Runnable() {
								@Override
								public void run() {
									if (isSchoolId) {
										// If the user typed something else while this search ran,
										// its results are dropped, so a slow reply for "ab" cannot
										// replace the list already shown for "abc".
										if (!requestKeyword.equals(keyword)) {
											return;
										}
										searchResults = school.school_list;
									} else {
										cityList = school.school_list;
									}
									if (adapter != null) {
										adapter.notifyDataSetChanged();
									}
								}
							});
							loadingView.setError(handler, null);
						}
					} else {
						loadingView.setError(handler, apiRequest.getErrorMessage(), true);
					}

				} catch (Exception e) {
					ToastUtils2.showShortAsync(mContext, e.getMessage(), handler);
				} finally {
					// Runs on success, empty result, server error and exception alike, so the
					// adapter is created even when the first load fails.
					refreshList();
				}
			}
		});
	}

	private void initView() {
		loadingView = (LineLoading) findViewById(R.id.lLoadingView);		
		loadingView.setLineLoadingClick(new LoadingClickListener() {
			@Override
			public void onClick() {
				loadSchools(true);
			}
		});
		LineTop topView = (LineTop) findViewById(R.id.selectTop);
		topView.setTopStyle("选择学校");
		topView.setLOrRClick(new TopBarClickListener() {
			@Override
			public void leftClick() {
				AppUtils.hideKeyboard(mContext);
				SelectSchoolActivity.this.finish();
			}

			@Override
			public void rightClick() {
			}
		});

		listView = (ListView) findViewById(R.id.schoolListView);		
		searchInput = (EditText) findViewById(R.id.schoolSearchInput);
		searchInput.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// Runs on every character change, and each non-blank change starts its own
				// request; older replies are filtered by the keyword check in loadSchools.
				keyword = searchInput.getText().toString();
				boolean isSchoolId = AppUtils.isNotBlank(searchInput
						.getText().toString());

				if (isSchoolId) {
					cityMode = false;
					loadSchools(false);
				} else {
					cityMode = true;
					// Blank text restores the city list from memory. If that list is empty or
					// null, the no-match message is shown instead.
					if(cityList != null && cityList.size() >= 1){
						loadingView.setError(handler, null);
						
					}else{
						loadingView.setError(handler, "没有符合条件的学校，请输入其他关键词试试", false);
						
					}
					refreshList();
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				KeyboardUtils2.hideKeyboard(mContext);
				// The school is read from the row's holder, which getView filled with the name and
				// id of that position's entry.
				SchoolViewHolder holder = (SchoolViewHolder) view.getTag();
				Intent intent = new Intent();
				intent.putExtra("schoolName", holder.schoolName);
				intent.putExtra("schoolId", holder.schoolId);
				// The caller receives result code 37 with a schoolName String extra and a schoolId
				// int extra.
				setResult(37, intent);
				SelectSchoolActivity.this.finish();
			}
		});
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_select_school);

		Intent intent = this.getIntent();
		cityId = intent.getIntExtra("cityId", 0);
		initView();
		loadSchools(true);
	}

	@Override
	protected void refreshMet() {
		
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		default:
			break;
		}
	}
	
	
	private class SchoolViewHolder {
		TextView nameView;		
		public String schoolName;
		
		public int schoolId;
	}
	
	private class SchoolAdapter extends BaseAdapter {
		@Override
		public int getCount() {
			// A null list counts as zero rows, so the adapter can be attached before any load has
			// finished.
			if(cityMode){
				
				return  cityList == null ? 0 : cityList.size();
			}else{
				
				return  searchResults == null? 0 : searchResults.size();
			}
			
		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			SchoolViewHolder holder = null;
			if (convertView == null) {
				holder = new SchoolViewHolder();
				convertView = LayoutInflater.from(mContext).inflate(
						R.layout.list_query_school_item, null);

				holder.nameView = (TextView) convertView
						.findViewById(R.id.nameView);

				convertView.setTag(holder);
			} else {
				holder = (SchoolViewHolder) convertView.getTag();
			}

			QuerySchoolEntity cs = null;
			if(cityMode){
                cs = cityList.get(position);
            }else{
                cs = searchResults.get(position);
            }
            
			holder.nameView.setText(cs.schoolName);
			// Name and id are kept on the holder because getItem returns null; the item click
			// listener reads them from the view tag instead.
			holder.schoolName=cs.schoolName;
			holder.schoolId=cs.id;

			
			return convertView;
		}
	}

}
