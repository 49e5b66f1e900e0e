/*
 * Enterprise profile held as public fields: identity, contact, counters, verification and binding
 * statuses, welfare and red-dot flags. Most statuses are raw ints whose meaning is given only by
 * the field comments. id_alipay_verify_status has a helper, isAliPayVerifyStatus, that turns the
 * value 1 into true. account_vip_type is a nullable Integer, so a missing value stays distinct
 * from 0, while the int fields read 0 when never set.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;

/**
 * 企业信息
 *
 */
public class EnterpriseInfoV2 extends BaseEntity implements Serializable {

    private static final long serialVersionUID = -9081921028568003651L;
    /// ID
    public long enterprise_id;
    /// 企业名称
    public String enterprise_name;
    public int is_apply_service_team;

    /**
     * 企业简称
     */
    public String ent_short_name;
    public String accont_id;
    public String telphone;
    /**
     * city_id is a String while industry_id is an int; city_name is held separately, and nothing
     * here keeps it in step with city_id.
     */
    public String city_id;
    public String desc;
    public int collect_num;
    public int evalu_byent_count;
    public int complaint_bystu_count;
    public int complaint_for_entread_count;
    public int stu_fans_count;
    public int acct_amount;
    public int advance_amount;
    public int contact_stock;
    public int identity_mark;
    public int job_exam_vip;
    public String profile_url;
    public String city_name;
    public String show_name_type;

    public String business_licence_url;
    // 法定代表人名字
    public String true_name;
    public String id_card_no;
    public String register_no;// 工商注册号
    public String service_contact_name;
    public String service_contact_tel;
    /**
     * Integer rather than int: null means no value was given, distinct from 0. Unboxing it into an
     * int while it is null throws NullPointerException.
     */
    public Integer account_vip_type;
    // 是否绑定了微信商家小助手：0、（默认）未绑定   1、已绑定
    public int bind_wechat_public_num_status;
    // 是否绑定了微信：0、（默认）未绑定   1、已绑定
    public int bind_wechat_status;
    // 支付宝认证状态，1为已认证
    public int id_alipay_verify_status;
    // 行业名称
    public String industry_name;
    // 企业行业ID
    public int industry_id;
    // 兼职用工：代理、推广的服务类型名称
    public String service_name;
    // 兼职用工：代理、推广的服务类型描述
    public String service_desc;
    // 邮件
    public String email;
    // 已认证支付宝真实姓名
    public String alipay_user_true_name;
    // 已认证支付宝用户名
    public String alipay_user_name;

    public String company_address;

    // 此企业进行中招聘职位
    public int job_ing_count;
    // 此企业已投递需处理简历
    public int pending_resume_num;
    //发送适用入群：0、不适用 1、适用
    public int send_group_msg;

    // 服务团队：团队申请次数（审核成功）
    public int service_team_apply_count;
    // 服务团队：团队申请次数（审核中）
    public int service_team_apply_ordered_count;
    // 服务团队：团队体验次数
    public int service_team_experience_count;
    // 是否发送过报名表说明：0、没发送  1、发送过 （默认:0）
    public int is_send_enroll_form_desc_notice;
    // 学生关注状态：1、已关注 0、未关注
    public int student_focus_status;
    public String show_name_type_name;
    /**
     * 身份证认证状态：1、未认证，2、认证中，3、认证成功，4、认证失败
     */
    public int id_card_verify_status;
    /**
     * Separate from id_card_verify_status; no code here relates the two.
     */
    public int verifiy_status;
    // 是否接受新手福利: 0既不是老用户也不是新用户  1新用户 2老用户  默认0
    public int is_receive_new_welfare;
    /**
     * Never initialized here, so check it for null before reading its quantities.
     */
    public EntNewWelfare new_welfare;
    //1: 开启了下单绑定BD
    public int is_bd_bind_account;
    public int arranged_agent_vas_enable;
    /**
     * 企业职位完成录用率 小红点 1:展示
     */
    public int ent_job_complete_hire_small_red_point;
    /**
     * 学生投诉企业 小红点 1:展示
     */
    public int stu_complaint_ent_small_red_point;

    /**
     * 最后回复简历的时长
     */
    public String last_read_resume_time_desc;

    /**
     * 平均处理简历的时长
     */
    public String deal_resume_used_time_avg_desc;

    /**
     * 历史发布职位成功发布职位数量
     */
    public int history_publish_success_job_count;

    public String industry_desc;

    /**
     * Only the exact value 1 counts as verified. 0, the default of an unset field and any other
     * number return false; for example, a status of 2 gives false.
     */
    public boolean isAliPayVerifyStatus() {
        if (this.id_alipay_verify_status == 1) {
            return true;
        }
        return false;
    }

}
