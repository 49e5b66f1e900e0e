/*
 * Single ad entry that also carries embedded JSON strings for jobs and tasks and a comma-separated
 * label string. getJobList and getTaskList parse those strings with Gson on every call, and
 * getLabelList splits adTypeValue into RecommendEntity items. The isShow checks build on these
 * three methods to decide which parts of an ad section to display.
 */
package com.altato.jiankeyoupin.bean;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class AdvertisementsBeanListEntity extends BaseEntity implements Serializable {

	private static final long serialVersionUID = 3590541363527348815L;

	//广告id
	public int id;

	//广告名称
	public String adName;

	//广告位ID
	public int adPositionId;

	//广告位名称
	public String adPositionName;

	//广告类型
	public int adType;

	//广告类型值
	public String adTypeValue;

	//广告事项结束时间
	public long endTime;

	//广告图片
	public String adImage;

	//广告位名称
	public String positionName;

	//广告事项创建时间
	public long createTime;

	//广告内容
	public String adContent;

	//广告状态（0禁用，1启用）
	public int status;

	//广告可见城市（以,分割）
	public String cityIds;

	public String tabName;

	public int needLogin;//1:需要登录,0:无需登录

	public int popupLimit;//1:一次,2:每天

	public String jobListJson;

	public String taskListJson;

	/**
	 * Starts at -1 before any page has been chosen.
	 */
	public int pageSelect = -1;

	/**
	 * Returns a new empty list when jobListJson is null or empty. Otherwise Gson builds a new list
	 * on each call, so every call parses the JSON again.
	 */
	public List<StationV2> getJobList() {
		if(TextUtils.isEmpty(jobListJson)){
			return new ArrayList<>();
		}
		// The anonymous TypeToken subclass keeps the generic element type, so Gson builds
		// StationV2 objects rather than generic maps.
		Type listType = new TypeToken<List<StationV2>>() {
		}.getType();
		List<StationV2> ret = (List<StationV2>) GsonUtils.fromJson(jobListJson, listType);
		return ret;
	}

	/**
	 * Splits adTypeValue on commas into one RecommendEntity per piece, so "a,b,c" gives three
	 * entries. String.split drops trailing empty pieces, so "a,b," gives two, while "a,,b" keeps
	 * an empty middle label. An empty or null value yields an empty list, never null.
	 */
	public List<RecommendEntity> getLabelList() {
		List<RecommendEntity> list = new ArrayList<>();
		// adTypeValue可能是多个标签，以逗号分隔
		if(TextUtils.isEmpty(adTypeValue)){
			return list;
		}
		if(adTypeValue.contains(",")){
			String[] splits = adTypeValue.split(",");
			for(String split : splits){
				list.add(new RecommendEntity(split));
			}
		}else{
			list.add(new RecommendEntity(adTypeValue));
		}
		return list;
	}

	/**
	 * Same parse-per-call behaviour as getJobList, but with HomeTaskEntity elements taken from
	 * taskListJson.
	 */
	public List<HomeTaskEntity> getTaskList() {
		if(TextUtils.isEmpty(taskListJson)){
			return new ArrayList<>();
		}
		Type listType = new TypeToken<List<HomeTaskEntity>>() {
		}.getType();
		List<HomeTaskEntity> ret = (List<HomeTaskEntity>) GsonUtils.fromJson(taskListJson, listType);
		return ret;
	}

	/**
	 * 是否显示头部内容，头部内容包括5个标签+编辑按钮
	 * 这里要先拿到人为选择的标签
	 * @return
	 */
	public boolean isShowTopContent() {
		// Calls getLabelList twice, so the split runs twice. It is true only for six or more
		// labels, for example "a,b,c,d,e,f".
		return getLabelList() != null && getLabelList().size() >= 6;
	}

	/**
	 * 是否显示标签
	 * 这里要先拿到人为选择的标签
	 * @return
	 */
	public boolean isShowInterestTag() {
		// True once adTypeValue yields at least one label.
		return getLabelList() != null && getLabelList().size() > 0;
	}

	/**
	 * 是否显示底部内容，兼职+任务
	 * @return
	 */
	public boolean isShowBottomContent() {
		// && binds tighter than ||, so this is true when either the job list or the task list is
		// non-empty. Each getter call reparses its JSON, which means up to four parses per call.
		return getJobList() != null && getJobList().size() > 0 || getTaskList() != null && getTaskList().size() > 0;
	}
}
