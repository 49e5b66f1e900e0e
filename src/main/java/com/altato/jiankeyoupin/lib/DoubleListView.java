/*
 * A two-column picker. The left ListView holds cities from AppUtils.getCityList, and the right one
 * holds the areas of the selected city. Choosing a city submits an AreaLoadTask, which refills the
 * package-visible areas list and posts an AreaUpdateTask to bind it. Choosing an area marks it
 * selected and reports it to the AreaSelectListener. setCityArea selects a city and stores the
 * wanted area in pendingCityId and pendingAreaId, which AreaUpdateTask applies once that city's
 * areas arrive.
 */
package com.altato.jiankeyoupin.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.ralvonia.utillibrary.MainThreadExecutor;
import com.altato.jiankeyoupin.AreaSelectListener;
import com.altato.jiankeyoupin.R;
import com.altato.jiankeyoupin.adapter.CityLetterAdapter;
import com.altato.jiankeyoupin.adapter.KeyValAdapter;
import com.altato.jiankeyoupin.bean.KeyValEntity;
import com.altato.jiankeyoupin.bean.LocationInfoCitiesEntity;
import com.altato.jiankeyoupin.utils.AppUtils;
import com.altato.jiankeyoupin.utils.TaskRunner;

import java.util.ArrayList;
import java.util.List;

public class DoubleListView extends LinearLayout implements View.OnClickListener {
	Context context;
	private ListView cityList;
	/**
	 * 右侧城市区域
	 */
	ListView areaList;
	
	private CityLetterAdapter cityAdapter;
	KeyValAdapter areaAdapter;
	private List<LocationInfoCitiesEntity> cities = new ArrayList<LocationInfoCitiesEntity>();
	
	/**
	 * Shared with AreaLoadTask, which clears and refills it, and with AreaUpdateTask, which hands
	 * it to the adapter.
	 */
	List<KeyValEntity> areas = new ArrayList<KeyValEntity>();
	/**
	 * Index of the last city tapped. setLocationCity selects and loads the located city only while
	 * this is 0.
	 */
	private int selectedCityIndex;
	MainThreadExecutor session;
	private AreaSelectListener areaSelectListener;
	
	//待设置的城市id
	int pendingCityId;
	//待设置的区域id
	int pendingAreaId;
	
	public DoubleListView(Context context, MainThreadExecutor session, AreaSelectListener areaSelectListener) {
		super(context);
		this.session = session;
		this.areaSelectListener = areaSelectListener;
		init(context);
	}

	/**
	 * 加载区域
	 * @param cityId
	 */
	private synchronized void loadAreas(int cityId) {
		// The task carries this view so it can fill the areas list and post the UI update back to
		// it.
		TaskRunner.submit(context, new AreaLoadTask(this,cityId));
	}
	
	public DoubleListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public void init(Context context) {
		// In the layout editor nothing is inflated, so cityList and areaList stay null there.
		if (isInEditMode()) {
			return;
		}
		this.context = context;
		
		LayoutInflater.from(context).inflate(R.layout.layout_double_list,
				this);
		cityList = (ListView) findViewById(R.id.lvCityList);
		areaList = (ListView) findViewById(R.id.lvAreaList);
		
		cities = AppUtils.getCityList(this.context);
		if(cities!=null && cities.size()>0){
			// The first city starts selected and its areas load at once, so the right column is
			// filled on open whenever any city exists.
			cities.get(0).isSel = true;
			if(cityAdapter!=null)
				cityAdapter.notifyDataSetChanged();
			
			loadAreas(cities.get(0).id);
		}
		
		cityAdapter = new CityLetterAdapter(this.context, cities);
		cityList.setAdapter(cityAdapter);
		cityList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				LocationInfoCitiesEntity entity = (LocationInfoCitiesEntity) view.getTag(R.id.ITEM_KEY_DATA);
				if(entity==null){
					return;
				}
				// Tapping the city that is already selected does not reload its areas.
				if(!entity.isSel){
					loadAreas(entity.id);
				}
				selectedCityIndex = position;
				for (LocationInfoCitiesEntity cityEntity : cities) {
					cityEntity.isSel = false;
				}
				entity.isSel = true;
				cityAdapter.notifyDataSetChanged();
			}
		});
		
		
		areaList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				KeyValEntity entity = (KeyValEntity) view.getTag(R.id.ITEM_KEY_DATA);
				if(entity==null){
					return;
				}
				for (KeyValEntity areaEntity : areas) {
					areaEntity.setSel(false);
				}
				entity.setSel(true);
				areaAdapter.notifyDataSetChanged();
				
				if(areaSelectListener!=null){
					areaSelectListener.onAreaSelected(entity);
				}
				
			}
		});
	}
	
	public void setCityArea(int cityId,int areaId){
		pendingAreaId = areaId;
		pendingCityId = cityId;
		int cnt = cities ==null ? 0 : cities.size();
		if(cnt<= 0){
			return;
		}
		
		int start = cityList.getFirstVisiblePosition();
		int end = cityList.getLastVisiblePosition();
		
		int cityIndex = 0;
		for( int i=0;i<cnt;i++ ){
			// Every city is visited so all others lose their selection. When no id matches,
			// cityIndex stays 0 and no areas load, but the pending ids remain set.
			if(cityId==cities.get(i).id) {
				cities.get(i).isSel = true;
				cityList.setSelection(i);
				loadAreas(cities.get(i).id);
				cityIndex = i;
			}else {
				cities.get(i).isSel = false;
			}
		}
		
		//只有能见的城市才刷新ListView
		if(cityIndex>=start && cityIndex <= end){
			cityAdapter.notifyDataSetChanged();
		}
	}

	public void setLocationCity(){
		LocationInfoCitiesEntity cityEntity = AppUtils.getCurrentCity(context);
		if(cityEntity== null){
			return;
		}
		if(cities!=null && cities.size()>0){
			// The located city replaces whatever entry sits at index 0, so it takes the first
			// slot.
			cities.remove(0);
			cities.add(0, cityEntity);
			
			if(selectedCityIndex==0){
				cityEntity.isSel = true;
				loadAreas(cityEntity.id);
			}
			
			if(cityAdapter!=null)
				cityAdapter.notifyDataSetChanged();
		}
	}

	@Override
	public void onClick(View v) {
		
	}
}
