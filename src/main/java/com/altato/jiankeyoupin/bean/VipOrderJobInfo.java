/*
 * One job under a VIP order: its id, title, status, city name and the application quota used so
 * far.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;

public class VipOrderJobInfo extends BaseEntity implements Serializable {

	public int job_id;
	public String job_title;
	public int job_status;
	public int curr_used_apply_num;
	public String job_city_name;
	
}
