/*
 * Serializable model of an account's active VIP state: a list of per-city VIP records plus eight
 * NationalGeneralVipInfo slots, one per nationwide privilege. Each NationalGeneralVipInfo carries
 * the left, all and soon-expired counters for every privilege kind, so a caller reads the counter
 * that matches the slot it took the object from. Per-city records hold an expiry time, a package
 * name, privilege description strings and an apply-count object.
 */
package com.altato.jiankeyoupin.bean;

import com.altato.jiankeyoupin.VipResourceType;

import java.io.Serializable;
import java.util.List;

/**
 * 账户下的有效vip信息
 */
public class AccountVipInfo extends BaseEntity implements Serializable {

	//vip城市信息
	public List<SingleCityVipInfo> city_vip_info;
	//vip全国信息
	public NationalGeneralVipInfo national_general_vip_top_privilege;//置顶
	public NationalGeneralVipInfo national_general_vip_refresh_privilege;//刷新
	public NationalGeneralVipInfo national_general_vip_accurate_job_num_privilege;//精准职位
	public NationalGeneralVipInfo national_general_vip_accurate_resume_num_privilege;//精准简历
	public NationalGeneralVipInfo national_general_vip_resume_num_privilege;//简历库
	public NationalGeneralVipInfo national_general_vip_push_privilege;//推送
	public NationalGeneralVipInfo national_general_vip_job_num_privilege;//推广职位
	public NationalGeneralVipInfo national_general_vip_enroll_form_privilege;//报名表

	/**
	 * Empty no-arg constructor; every field stays null or zero until it is filled from outside.
	 */
	public AccountVipInfo()
	{


	}
	//全国权益
	public class NationalGeneralVipInfo extends BaseEntity implements Serializable {

		/**
		 * The VipResourceType value tells which privilege this record stands for, since all eight
		 * slots share one class.
		 */
		public VipResourceType jobVasEnum;//权益值
		//剩余可用信息
		public int left_can_top_num;//剩余可置顶
		public int left_can_refresh_num;//剩余刷新
		public int left_can_vas_num;//剩余精准推
		public int left_can_push_num;//剩余可推送
		public int left_resume_num;//剩余简历
		public int left_accurate_resume_num;//剩余精准简历
		public int left_recruit_job_num;//剩余推广职位数
		public int left_accurate_job_num;//剩余精准职位
		//全部数目信息
		public int all_accurate_job_num;//精准职位
		public int all_push_num;
		/**
		 * all_num and soon_expired_num are generic counters beside the typed ones; nothing in this
		 * class ties them to the typed values.
		 */
		public int all_num; //总数量
		public int all_top_num;
		public int all_resume_num;
		public int all_refresh_num;
		public int all_recruit_job_num;
		public int all_accurate_resume_num;
		//报名表信息
		public String enroll_form_num_desc;
		//即将过期的数
		public int soon_expired_recruit_job_num;
		public int soon_expired_accurate_job_num;
		public int soon_expired_accurate_resume_num;
		public int soon_expired_refresh_num;
		public int soon_expired_push_num;
		public int soon_expired_resume_num;
		public int soon_expired_top_num;
		public int soon_expired_num;


	}

	//城市Vip信息
	public class SingleCityVipInfo extends BaseEntity implements Serializable {

		//当前城市vip信息
		public String vip_city_id;//城市id
		/**
		 * vip_city_id is a String here, while AccountVipInfoV2 uses an int for the same name.
		 */
		public String vip_city_name;//城市名字
		/**
		 * A long timestamp; this class sets neither its unit nor its epoch.
		 */
		public long vip_dead_time;//会员过期时间
		public String vip_package_name;//会员套餐名字
		public int recruit_job_num;//推广职位数

		//权益信息
		public List<String> vip_identity_privilege_desc_arr;//权益信息
		public vipApplyJobNumObj vip_apply_job_num_obj;//可用投递信息
	}

	/**
	 * Apply counts for one city VIP. used_apply_job_num and left_apply_job_num are sent as
	 * separate values, so nothing here makes them add up to all_apply_job_num.
	 */
	public class vipApplyJobNumObj extends BaseEntity implements Serializable {

		public int all_apply_job_num;
		public int used_apply_job_num;
		public int left_apply_job_num;
		public long vip_order_id;//vip订单号
	}

}
