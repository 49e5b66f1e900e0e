/*
 * Serializable ad-position record: id, display name, terminal, position type, name, creator,
 * status, creation time, ad style, width and height. It also holds the list of
 * AdvertisementsBeanListEntity ads placed in that position.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;
import java.util.List;

public class AdvertisementListEntity extends BaseEntity implements Serializable {

	private static final long serialVersionUID = 8214433470710288153L;

	public int id;

	public String appShowName;

	//端，目前有移动端（appTerminal = 1），PC端（appTerminal = 2），小程序端（appTerminal=3），
	public int belongPage;

	//广告位的类型,目前有靠左（positionType = 1），居中（positionType = 2）
	public int type;

	//广告位的名称
	public String positionName;

	//创建人
	public String createName;

	//状态，0 禁用，1 启用
	public int status;

	public long createTime;

	//广告类型【0普通广告、1代投广告】
	public int adStyle;

	/**
	 * No unit is given for width, while height's comment states dp.
	 */
	public int width;

	//广告位’高度（单位：dp）
	public int height;

	public List<AdvertisementsBeanListEntity> advertisementsBeanList;

}
