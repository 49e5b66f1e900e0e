/*
 * Serializable VIP model in a second form: company and contact name plus a list of VipCityInfo.
 * Each VipCityInfo splits its privilege counters into small objects (recruit, accurate job,
 * accurate resume, refresh, push, top, resume library), each with all, left and soon-expired
 * values. VipCityInfo also maps its vip_type code to display resources: a background drawable, a
 * level label and a text colour id. Each mapping is a switch with a default branch, so an unknown
 * code still yields a usable value.
 */
package com.altato.jiankeyoupin.bean;

import com.altato.jiankeyoupin.R;

import java.io.Serializable;
import java.util.List;

/**
 * 账户下的vip信息(v2)
 */
public class AccountVipInfoV2 extends BaseEntity implements Serializable {

	public String entprise_name;//企业名
	public String true_name;//联系人姓名

	//vip城市信息
	public List<VipCityInfo> city_vip_info;

	/**
	 * Empty constructor; the name fields stay null and city_vip_info stays null until filled.
	 */
	public AccountVipInfoV2()
	{


	}

	//城市Vip信息
	public class VipCityInfo extends BaseEntity implements Serializable {

		//当前城市vip信息
		public int vip_city_id;//城市id
		public String vip_city_name;//城市名字
		public long vip_dead_time;//会员过期时间
		public String vip_package_name;//会员套餐名字

		/**
		 * vip_type is the only input to getBackImg, getLevelName and getTextColor below.
		 */
		public int vip_type;//vip的类型
		public int recruit_job_num;//推广职位数
		public AccurateJobNum vip_accurate_job_num_obj;//精准职位信息
		public AccurateResumeNum vip_accurate_resume_num_obj;//精准简历信息
		public RecruitJobNum vip_recruit_job_num_obj;//推广职位信息
		public VipRefreshNum vip_refresh_num_obj;//刷新信息
		public VipPushNum vip_push_num_obj;//推送信息
		public VipTopNum vip_top_num_obj;//置顶信息
		public VipResumeNum vip_resume_num_obj;//简历库信息

		//权益信息
		public List<String> vip_identity_privilege_desc_arr;//权益信息
		public vipApplyJobNumObj vip_apply_job_num_obj;//可用投递信息

		/**
		 * Picks the card background from vip_type. Codes 1 to 4 each get their own drawable, and
		 * 0, 5 or any other value fall back to vip_bg_tongyong. Example: vip_type 3 returns
		 * R.drawable.vip_bg_huangjin.
		 */
		public int getBackImg() {

			switch (vip_type) {
				case 1:
					return R.drawable.vip_bg_zuan;
				case 2:
					return R.drawable.vip_bg_zhijian;
				case 3:
					return R.drawable.vip_bg_huangjin;
				case 4:
					return R.drawable.vip_bg_baiyin;
				default:
					return R.drawable.vip_bg_tongyong;
			}
		}

		/**
		 * Returns the level label. Codes 1 to 5 each have their own string and anything else gives
		 * the generic "会员". Code 5 has a label here but no case in getBackImg, so a type-5 card
		 * pairs this label with the generic background.
		 */
		public String getLevelName() {

			switch (vip_type) {
				case 1:
					return "钻石会员";
				case 2:
					return "铂金会员";
				case 3:
					return "黄金会员";
				case 4:
					return "白银会员";
				case 5:
					return "铂青铜会员金会员";
				default:
					return "会员";
			}
		}

		/**
		 * Returns a colour resource id, not a resolved colour, so the caller must still resolve
		 * it. Code 1 and unknown codes share jiankeyoupin_vip_renew, and code 5 maps to
		 * antiquewhite2.
		 */
		public int getTextColor() {
			switch (vip_type) {
				case 1:
					return R.color.jiankeyoupin_vip_renew;
				case 2:
					return R.color.jiankeyoupin_vip_renew_zhijian;
				case 3:
					return R.color.jiankeyoupin_vip_renew_huangjin;
				case 4:
					return R.color.jiankeyoupin_vip_renew_baiyin;
				case 5:
					return R.color.antiquewhite2;
				default:
					return R.color.jiankeyoupin_vip_renew;
			}
		}

	}
	//推广职位信息
	public class RecruitJobNum extends BaseEntity implements Serializable {
		/**
		 * Each counter group below repeats the same all / left / soon-expired triple for one
		 * privilege kind.
		 */
		public int all_recruit_job_num;
		public int left_recruit_job_num;
		public int soon_expired_recruit_job_num;

	}

	//精准职位信息
	public class AccurateJobNum extends BaseEntity implements Serializable {
		public int all_accurate_job_num;
		public int left_accurate_job_num;
		public int soon_expired_accurate_job_num;

	}



	//精准简历信息
	public class AccurateResumeNum extends BaseEntity implements Serializable {
		public int all_accurate_resume_num;
		public int left_accurate_resume_num;
		public int soon_expired_accurate_resume_num;


	}

	//刷新信息
	public class VipRefreshNum extends BaseEntity implements Serializable {
		public int all_refresh_num;
		public int left_can_refresh_num;//刷新
		public int soon_expired_refresh_num;//快过期的刷新数
	}


	//推送信息
	public class VipPushNum extends BaseEntity implements Serializable {

		public int all_push_num;
		public int left_can_push_num;
		public int soon_expired_push_num;
	}

	//置顶信息
	public class VipTopNum extends BaseEntity implements Serializable {

		public int all_top_num;
		public int soon_expired_top_num;
		public int left_can_top_num;//剩余可置顶
	}


	//简历库信息
	public class VipResumeNum extends BaseEntity implements Serializable {
		public int all_resume_num;
		public int left_resume_num;
		public int soon_expired_resume_num;
	}

	//可投递信息
	public class vipApplyJobNumObj extends BaseEntity implements Serializable {

		/**
		 * Kept separate from AccountVipInfo.vipApplyJobNumObj; the two classes have the same
		 * fields but are distinct types.
		 */
		public int all_apply_job_num;
		public int used_apply_job_num;
		public int left_apply_job_num;
		public long vip_order_id;//vip订单号
	}
}
