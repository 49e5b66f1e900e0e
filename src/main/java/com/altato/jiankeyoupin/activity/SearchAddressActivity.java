/*
 * Lets the user type a place name, runs an asynchronous PoiSearch for every non-blank edit, lists
 * the returned points and hands the tapped point's latitude and longitude back to the caller.
 * initView reads the optional city code from the launching Intent and wires the list, clear
 * button, cancel button and text watcher. searchPoi replaces the shared query and poiSearch
 * fields, and onPoiSearched only displays a reply whose query equals that latest field.
 * showPoiItems is the single path into the list adapter.
 */
package com.altato.jiankeyoupin.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.adapter.PoiItemAdapter;
import com.altato.jiankeyoupin.utils.AppUtils;

import java.util.List;

public class SearchAddressActivity extends BaseActivity implements View.OnClickListener, PoiSearch.OnPoiSearchListener{
	ListView resultList;
	EditText searchInput;
	ImageView clearButton;
	String cityCode;
	/**
	 * searchPoi assigns a new instance on each edit, and onPoiSearched tests each reply's query
	 * against it with equals.
	 */
	PoiSearch.Query query;//Poi查询条件类
	PoiSearch poiSearch;
	List<PoiItem> poiItems;
	PoiItemAdapter adapter;

	/**
	 * Creates the adapter on the first call and afterwards only swaps its items, so the ListView
	 * keeps one adapter.
	 */
	private void showPoiItems(List<PoiItem> poiItems){
		if (adapter == null) {
			adapter=new PoiItemAdapter(this, poiItems);
			resultList.setAdapter(adapter);
		}
		else
			adapter.setItems(poiItems);
	}
	
	private void initView(){
		cityCode = this.getIntent().getStringExtra("cityCode");
		
		resultList=(ListView) findViewById(R.id.resultList);
		resultList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,int position, long id) {
				// The point is read from the row view's tag under R.id.tag_first (set by
				// PoiItemAdapter), not from position.
				LatLonPoint lat=((PoiItem) view.getTag(R.id.tag_first)).getLatLonPoint(); 
				Intent intent = new Intent();
				intent.putExtra("Latitude", lat.getLatitude());
				intent.putExtra("Longitude", lat.getLongitude());
				// Result code 72 carries the two doubles; finish with zero animations closes the
				// screen at once, before the keyboard is hidden.
				setResult(72,intent);
				
				finish();
				overridePendingTransition(0,0);//取消切换动画
				AppUtils.hideKeyboard(mContext);
			}
		});
		
		findViewById(R.id.cancleBtn).setOnClickListener(this);
		
		clearButton = (ImageView) findViewById(R.id.clearBtn);
		clearButton.setVisibility(View.GONE);
		clearButton.setOnClickListener(this);

		searchInput= (EditText) findViewById(R.id.searchInput);
		searchInput.addTextChangedListener(new TextWatcher() {
			public void onTextChanged(CharSequence s, int start, int before,int count) {
				// The trimmed length decides the branch, but the untrimmed text is sent as the
				// keyword, so "  cafe" is searched with its leading spaces.
				if(searchInput.getText().toString().trim().length()>0){
					clearButton.setVisibility(View.VISIBLE);
					
					if(cityCode == null)
						cityCode = "";

					searchPoi(searchInput.getText().toString(),cityCode);
				}
				else{
					// Blank or whitespace-only input hides the clear button and empties the shown
					// list instead of searching.
					clearButton.setVisibility(View.GONE);
					if(poiItems!=null)
						poiItems.clear();
					
					showPoiItems(poiItems);
				}
			}
			public void beforeTextChanged(CharSequence s, int start, int count,int after) {}
			public void afterTextChanged(Editable s) {}
		});
	}
	
	protected void searchPoi(String searchKey,String cityCode){
		query = new PoiSearch.Query(searchKey, "", cityCode);//keyWord表示搜索字符串，第二个参数表示POI搜索类型，第三个参数表示POI搜索区域（空字符串代表全国）
		query.setPageSize(30);// 设置每页最多返回多少条poiItem
		query.setPageNum(0);//设置查第一页

		poiSearch = new PoiSearch(this, query);
		poiSearch.setOnPoiSearchListener(this);
		poiSearch.searchPOIAsyn();// 异步搜索
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.clearBtn:
			// Setting empty text fires onTextChanged, whose blank branch hides this button and
			// clears the list.
			searchInput.setText("");
			break;
		case R.id.cancleBtn:
			finish();
			overridePendingTransition(0, 0);//取消切换动画
			AppUtils.hideKeyboard(mContext);
			break;
		}
	}
	
	@Override
	protected void refreshMet() {
		
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.closeAnimation();//取消切换动画
		super.onCreate(savedInstanceState);

		super.setSwipeBackEnable(false);//不支持滑动返回
		this.setContentView(R.layout.search_address_view);
		
		initView();
	}

	@Override
	public void onPoiSearched(PoiResult result, int rcode) {
		// Only rcode 0 is treated as success; 27 and 32 have their own messages, and any other
		// value is shown with the code appended.
		if (rcode == 0) {
			if (result != null && result.getQuery() != null) {// 搜索poi的结果
				// A reply for an older query is not displayed and is silently ignored.
				if (result.getQuery().equals(query)) {// 是否是同一条
					if(poiItems!=null)
						poiItems.clear();
					
					this.poiItems = result.getPois();// 取得搜索到的poiitems
					showPoiItems(poiItems);// 将list<poiitem>数据传入list显示
				}
				else
					return;// 过期的查询结果，直接忽略
			}
			else 
				showMsg("对不起，没有搜索到相关数据");
		} 
		else if (rcode == 27)
			showMsg("搜索失败,请检查网络连接！");
		else if (rcode == 32)
			showMsg("key验证无效！");
		else 
			showMsg("未知错误，请稍后重试!错误码为"+rcode);
	}

	@Override
	public void onPoiItemSearched(PoiItem item, int rcode) {}
}
