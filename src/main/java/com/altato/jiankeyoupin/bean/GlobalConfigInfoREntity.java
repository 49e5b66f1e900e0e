/*
 * Plain data holder for the global client configuration: unit prices, hotline and adviser
 * contacts, ad lists and switches, share and version info, and web addresses. Fields are public
 * and mutable and are set directly; most flags are ints using 0 and 1. Three nested classes group
 * city counts, web addresses and ad switches. Two helper methods turn the resume-contact flags
 * into booleans.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;
import java.util.List;

public class GlobalConfigInfoREntity extends BaseEntity implements Serializable {

    private static final long serialVersionUID = -17304591041903253L;

    /**
     * Non-static inner class, so each instance holds a reference to an enclosing
     * GlobalConfigInfoREntity and is serialized along with it; creating one needs an outer
     * instance.
     */
    public class CityRecruitJoNumPrice extends BaseEntity implements Serializable {

        private static final long serialVersionUID = 6440787787411338654L;

        //一级城市次数
        public int first_level;
        //二级城市次数
        public int second_level;
    }

    /**
     * A millisecond count needs a long: the int maximum of 2,147,483,647 ms covers only about 24.8
     * days.
     */
    public long current_time_millis;
    /**
     * 按招聘职位个数计费,每个职位的单价(元)
     */
    public double recruit_job_num_single_price;
    /**
     * 按粗选职位个数计费,每个职位的单价(元)
     */
    public double accurate_job_num_single_price;
    /**
     * 按粗选简历个数计费,每份简历的单价(元)
     */
    public double accurate_resume_num_single_price;
    /**
     * 一次性支付,限制最小的金额
     */
    public int alipay_sigle_withdraw_min_limit;
    public String consumer_hotline;
    /**
     * Null until assigned, so reading first_level or second_level through it without a check
     * throws NullPointerException.
     */
    public CityRecruitJoNumPrice city_recruit_job_num_price;
    public String alipay_withdraw_desc;
    public String alipay_withdraw_desc_v3;
    public String alipay_withdraw_desc_youpin_v1;
    /**
     * 顾问联系方式
     */
    public String adviser_telephone;
    /**
     * 顾问介绍地址
     */
    public String adviser_intro_url;
    /**
     * 借款日AD跳转H5
     */
    public String borrowday_advance_salary_url;
    /**
     * 是否需要弹出广告, 1:需要弹 0,不需要弹
     */
    public int is_need_pop;
    /**
     * 是否使用第三方开屏广告
     */
    public int is_use_third_party_open_screen_ad;
    /**
     * 弹窗广告集合
     */
    public List<AdvertisementEntity> start_front_ad_list;
    /*
     * 首页banner广告信息（s1）
     */
    public List<AdvertisementEntity> banner_ad_list;
    /**
     * 消息流第一条广告信息（s1）
     */
    public List<AdvertisementEntity> message_page_banner_ad_list;
    /*
     * 全局反馈列表数据
     */
    public List<FeedbackClassifyEntity> feedback_classify_list;
    /**
     * 是否限制职位申请次数 0:不限制 1：限制每天职位申请次数
     */
    public int apply_job_limit_enable;
    /**
     * 企业数字货币广告跳转h5地址
     */
    public String appEntDigAdStr;
    /**
     * 是否显示专业顾问一键呼
     */
    public int is_show_adviser;
    /**
     * 全局分享信息
     */
    public ShareReturn share_info;
    /**
     * 版本升级信息
     */
    public ClientVersionEntity version_info;
    /**
     * 新增服务分类字段
     */
    public List<ServiceTypeClassify> service_type_classify_list;
    /**
     * 服务-学生板块广告条
     */
    public List<AdvertisementEntity> service_type_stu_banner_ad_list;
    /**
     * 服务-服务团队入口
     */
    public List<ServiceTeamTypeEntity> service_team_entry_list;
    public String service_personal_url;
    /**
     * 所有wap地址
     */
    public WapUrlInfo wap_url_list;
    /**
     * 全局AD开关（虚拟广告）
     */
    public GlobalAdOnOff ad_on_off;
    /**
     * 接单常见问题wap地址
     */
    public String zhai_task_wap_index_url;

    /**
     * Its URL fields stay null until set, and creating it needs an enclosing instance.
     */
    public class WapUrlInfo extends BaseEntity implements Serializable{
        private static final long serialVersionUID = -5284097745604427656L;

        // Logo地址
        public String logo_url;
        public String post_service_personal_job_url;
        public String find_service_personal_stu_list_url;
        public String query_service_personal_job_list_url;
        public String jkjz_vip_center_url;
        public String xdt_demand_url;
        public String zhongbao_demand_url;
    }

    /**
     * Each switch defaults to 0, the off value, so a switch that is never set reads as off.
     */
    public class GlobalAdOnOff extends BaseEntity implements Serializable {
        private static final long serialVersionUID = 6253985952077484429L;

        /**
         * 职位列表是否打开第三方广告 0:未开启 1:开启
         */
        public int job_list_third_party_ad_open;
        /**
         * 职位申请成功页面是否打开第三方广告 0:未开启 1:开启
         */
        public int job_apply_success_third_party_ad_open;
        /**
         * 职位详情页是否打开第三方广告 0:未开启 1:开启
         */
        public int job_detail_third_party_ad_open;
    }

    public List<KeyValueEntity> ent_contact_resume_feedback_list;
    /**
     * Read by isHideGetResume, which hides the button only for 0.
     */
    public int ent_get_resume_contact_status;
    /**
     * Read by isCanEntResumeContactCommunicate, which accepts only the value 1.
     */
    public int ent_resume_contact_communicate;
    public int pingan_unit_price_ent;

    /**
     * 弹窗广告
     */
    public List<AdvertisementEntity> ent_pop_up_ad_list;

    /**
     * 头部广告列表
     */
    public List<AdvertisementEntity> ent_head_line_ad_list;

    /**
     * 提前工资入口 0：隐藏   1：显示
     */
    public int advance_salary_entry_enable;

    /**
     * 是否可以沟通简历
     */
    public boolean isCanEntResumeContactCommunicate() {
        // Exact match on 1: an unset field (0) and a value such as 2 both yield false.
        return ent_resume_contact_communicate == 1;
    }

    /**
     *   获取简历按钮是否需要隐藏
     * @return  true：需要隐藏   false：不需要隐藏
     */
    public boolean isHideGetResume() {

        // Because 0 is also the int default, a config that never sets this field hides the button;
        // 1 or any other value returns false.
        return  ent_get_resume_contact_status == 0;

    }

}
