package com.altato.jiankeyoupin.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One result holder for many calls. Unset fields keep Java defaults, so 0 or null can't be told
 * apart from absent.
 */
public class ReturnEntity extends BaseEntity implements Serializable {
	private static final long serialVersionUID = -4084997696450629564L;

	public String profile_url;// 头像URL
	public int sex;// 性别
	public String true_name;// 名称
	public String telephone;// 手机号
	public long enroll_form_order_id;// 人才报名表账单ID
	public long service_personal_order_id;// 随叫随到账单ID
	public ServiceTeamJobApplyListinfo.erviceTeamJobApplyinfo service_team_job_apply;// 获取随叫随到企业申请表实体/新增加的返回申请信息
	public int service_team_job_apply_id;// 返回申请随叫随到Id

	public long account_money_detail_list_id;// 成功充值金额和抽奖金额成功后返回他的id
	public ServicePersonaJobInfo service_personal_job;// 返回ID,新增修改随叫随到时候需要这个ID，返回的当前的实体类
	public int nearby_job_seeker_num;// 叫随叫随到岗位 附近求职人数
	public int is_bind_wechat_public;// 0：解除绑定 1：绑定
	public int is_can_call;// 判断企业是否可以电话沟通
	public long ent_contact_resume_log_id;// 根据简历列表，联系学生返回的
	/**
	 * Unset reads as 0, which is neither 1 nor 2.
	 */
	public int is_exists;// "1:存在2:不存在"
	public int left_can_call;// 本周剩余可以联系电话数

	public int resume_num_order_id;// 下单购买简历包返回Id
	public int job_vas_order_id;// 推荐岗位账单Id
	public long vip_order_id;// VIP账单
	public int vip_apply_job_num_order_id;// 人才推荐，购买申请岗位数所生成的关联ID
	public int isEmployNumEnough;// 判断购买是否超出
	public List<Long> insurance_date_list;// 保险日期
	public long insurance_record_id;// 购买保险生成ID

	public long recruit_job_num_order_id;// 团队招聘JobId

	public long bill_start_time;// 账单开始时间 返回的时间戳

	public String QrCodeUrl;// 二维码URL
	/**
	 * Codes are held as a String, so compare with "1" or "2", not as numbers.
	 */
	public String show_name_type;// 1 企业显示真实姓名 2 匿名显示方式
	public String desc;// 1 提示信息
	public String success_msg;//成功添加提示弹框
}
