/*
 * Runs on the UI thread after AreaLoadTask has filled the owner's areas list. It binds that list
 * to a created or reused adapter. If the pending city set through setCityArea matches the loaded
 * city and a positive area id is waiting, it marks that area selected, scrolls to it and clears
 * the pending ids.
 */
package com.altato.jiankeyoupin.lib;

import com.altato.jiankeyoupin.adapter.KeyValAdapter;

class AreaUpdateTask implements Runnable {

	private final AreaLoadTask loadTask;

	AreaUpdateTask(AreaLoadTask loadTask) {
		this.loadTask = loadTask;
	} // End ctor

	@Override
	public void run() {
		// The adapter is created and attached to the list on the first load only; later loads just
		// swap in the refreshed items.
		if (loadTask.owner.areaAdapter == null) {
			loadTask.owner.areaAdapter = new KeyValAdapter(loadTask.owner.context);
			loadTask.owner. areaAdapter.setItems(loadTask.owner.areas);
			loadTask.owner.areaList.setAdapter(loadTask.owner.areaAdapter);
		} else {
			loadTask.owner.areaAdapter.setItems(loadTask.owner.areas);
		}
		
		//需要直接定位
		if(loadTask.owner.pendingCityId==loadTask.cityId && loadTask.owner.pendingAreaId >0){
			//可视第一个位置
			int firstVisible = loadTask.owner.areaList.getFirstVisiblePosition();
			//可视最后一个位置
			int lastVisible = loadTask.owner.areaList.getLastVisiblePosition();
			
			if(loadTask.owner.areas!=null && loadTask.owner.areas.size()>0){
				for (int i = 0; i < loadTask.owner.areas.size(); i++) {
					if(loadTask.owner.pendingAreaId==loadTask.owner.areas.get(i).getId()){
						loadTask.owner.areas.get(i).setSel(true);
						loadTask.owner.areaList.setSelection(i);
					}else{
						loadTask.owner.areas.get(i).setSel(false);
					}
				}
				
				// A redraw is requested only when the first and last visible positions, read
				// before setSelection moved the list, span position 0.
				if(firstVisible <= 0 && lastVisible >= 0){
					loadTask.owner.areaAdapter.notifyDataSetChanged();
				}
			}
			
			// Zeroing both ids makes the jump happen once, so later loads of the same city skip
			// this block.
			loadTask.owner.pendingCityId = 0;
			loadTask.owner.pendingAreaId = 0;
		}
		
	}
}
