/*
 * Fetches one city's child areas through CityRepository, rebuilds the owning DoubleListView's
 * shared areas list from them, and posts an AreaUpdateTask to that view so the adapter is updated
 * on the UI thread.
 */
package com.altato.jiankeyoupin.lib;

import com.ralvonia.utillibrary.ThreadTask;
import com.altato.jiankeyoupin.CityRepository;
import com.altato.jiankeyoupin.bean.CityChildAreaEntity;
import com.altato.jiankeyoupin.bean.KeyValEntity;
import com.altato.jiankeyoupin.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

class AreaLoadTask extends ThreadTask {
	final int cityId;
	final DoubleListView owner;
	
	AreaLoadTask(DoubleListView owner,int cityId) {
		this.owner = owner;
		this.cityId = cityId;
	}

	@Override
	public void execute() throws InterruptedException {
		List<CityChildAreaEntity> areaList = CityRepository.loadChildAreas(
				owner.context, cityId + "", owner.session);
		if (areaList == null) {
			areaList = new ArrayList<CityChildAreaEntity>();
		}
		owner.areas.clear();
		if (areaList.size() > 0) {
			for (CityChildAreaEntity child : areaList) {
				KeyValEntity entity = new KeyValEntity(child.id, child.name, cityId);
				owner.areas.add(entity);
			}
		}
		
		// Id 0 is the whole-city entry. It is inserted at index 0 and selected even when no areas
		// came back, which gives a one-item list.
		owner.areas.add(0,new KeyValEntity(0, "全" + AppUtils.getCityNameById(owner.context, cityId), cityId));
		owner.areas.get(0).setSel(true);
		owner.post(new AreaUpdateTask(this));
	}

	
}
