/*
 * Serializable ad record. Callers can read the public id, image, detail link and id, type, name
 * and sdk_ad_type fields directly. The remaining fields are private and have no accessors in this
 * class.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;

public class AdvertisementEntity extends BaseEntity implements Serializable{

	private static final long serialVersionUID = 1179045251775705600L;

	public int ad_id;
	
	public String img_url;
	
	public String ad_detail_url;
	
	public int ad_detail_id;
	
	// 文字，大图，拼图，信息流
	public int ad_type;

	public String ad_name;
	
	public String sdk_ad_type;

	private int ad_site_id;
	
	private int ad_order_num;
	
	private int city_id;
	
	private int ad_status;
	
	private int create_time;
	
	private String ad_content;

}
