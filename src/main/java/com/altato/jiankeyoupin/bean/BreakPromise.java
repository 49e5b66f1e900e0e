package com.altato.jiankeyoupin.bean;

import java.io.Serializable;

public class BreakPromise extends BaseEntity implements Serializable {
	
	private static final long serialVersionUID = -4789202330868343962L;
	
	// 企业名
	public String ent_name;
	
	// 投诉开始时间
	public Long complaint_time;
	
	// 学生读取状态 1为没读 2为读过
	public int stu_read_status;
	
	// 企业读取状态 1为没读 2为读过
	public int ent_read_status;
	
	// 学生 电话
	public String stu_telephone;
	
	// 企业 电话
	public String ent_telephone;
	
	// 企业头像
	public String user_profile_url;
	
	// 企业投诉内容
	public String complaint_content;
	
	// 企业回复内容
	public String complaint_reply_content;
	
	// 企业的平均信用分数
	public float evalu_byent_level_avg;
	
	// 兼职ID
	public int jobId;
	
	// 投诉状态:1待处理； 2回复中； 3已处理； 4暂无法回复；
	public int complaint_status;
	
	// 兼职地点ID
	public int job_city_id;
	
	public String city_name;
	
	// 兼职 图片url
	public String img_url;
	
	// 兼职sn
	public long apply_job_id;
	
	/**
	 * A primitive long, unlike the boxed complaint_time, so it reads 0 rather than null when
	 * absent.
	 */
	public long apply_job_time;
	
	// 兼职标题
	public String job_title;
	
	// 投诉ID
	public long complaint_id;
	
	// 兼职的职位区域ID
	public int job_address_area_id;
	
	// 兼职的职位区域名字
	public String job_address_are_name;
	
	// 兼职点击次数
	public int hot;
	
	// 在职者ID
	public long target_account_id;
    
    // 学生认证状态
    public int stu_verify_status;
    
    public String stu_name;
    
    /**
     * Paired with target_account_im_open_status below: this one is for the complaining account,
     * that one for the target.
     */
    public int complaint_account_im_open_status;
    
    public int target_account_im_open_status;
    
    // 发布投诉的ACCOUNTID
    public long complaint_account_id;

}
