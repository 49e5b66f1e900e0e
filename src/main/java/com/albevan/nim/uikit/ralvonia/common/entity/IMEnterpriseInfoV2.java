/*
 * Holds one enterprise's profile, contact, verification state and assorted counters as public
 * fields. The only constructor takes isSearchMore, so every instance is built with that flag set
 * and all other fields start at null, zero or false.
 */
package com.albevan.nim.uikit.ralvonia.common.entity;

import com.altato.jiankeyoupin.bean.BaseEntity;

import java.io.Serializable;

public class IMEnterpriseInfoV2 extends BaseEntity implements Serializable {

    /**
     * A fixed UID keeps earlier serialized instances readable after compatible field changes.
     */
    private static final long serialVersionUID = -9081921028568003651L;
    public String account_id;
    public String desc;//备注
    public int ent_id;
    public String ent_name;
    public String ent_short_name;//企业的简短名称
    public int ent_job_complete_hire_small_red_point;
    public String true_name;//联系人
    public String alipay_user_name;
    public String alipay_user_true_name;
    public String city_name;
    public String city_id;
    public String deal_resume_used_time_avg_desc;//平均处理时长的简短描述
    public String industry_desc;
    public int industry_id;
    public String industry_name;
    /**
     * Boxed, so an unknown value stays null instead of reading as 0 like the int fields.
     */
    public Integer sex;
    public String profile_url;//头像地址
    public String telphone;
    public int complaint_bystu_count;//被投诉总数
    public int complaint_for_entread_count;//回复投诉总数
    public int evalu_byent_count;//企业评价总数
    public int service_team_apply_ordered_count;//接待人申请中总数
    public int service_team_experience_count;//接待人体验中总数
    public  int acct_amount;
    public  int advance_amount;
    public int history_publish_success_job_count;//历史发布成功过的职位数量
    public int job_ing_count;//正在招聘的职位数
    public long enterprise_id;//企业id
    public int verifiy_status;//认证审核状态
    public String business_licence_url;//营业执照图片
    public String id_card_no;//身份证号码
    /**
     * The only field the constructor sets.
     */
    public boolean isSearchMore;//是否能加载多条
    public String register_no;//公司注册号
    public long view_time;//浏览时间
    public String email;//企业邮箱
    public int identity_mark;//搜索标记
    public int is_bd_bind_account;
    public int is_apply_service_team;
    public String last_read_resume_time_desc;
    public int student_focus_status;
    public int id_card_verify_status;//身份证认证状态
    public int bind_wechat_status;//是否绑定微信
    public int bind_wechat_public_num_status;//是否绑定微信公众号
    public int stu_complaint_ent_small_red_point;
    public int service_team_apply_count;

    public int stu_fans_count;//学员粉丝数

    public IMEnterpriseInfoV2(boolean isSearchMore){
        this.isSearchMore = isSearchMore;
    }

}
