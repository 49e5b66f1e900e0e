/*
 * Reports how many job posts an account can publish: totals and remaining counts for ordinary
 * billing, city and nationwide quotas, and nested recharge and VIP quota details. The counts are
 * independent ints, so nothing here checks that, for example, used 7 plus left 3 equals all 10.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;

/**
 * 发布兼职数量描述信息
 */
public class JobPostDetailNumInfo extends BaseEntity implements Serializable {
    private static final long serialVersionUID = -6780390206350949931L;
    //普通计费方式-总共发布数量
    public int all_recruit_job_num;
    //普通计费方式-剩余数量
    public int left_recruit_job_num;
    //普通计费方式-使用数量
    public int userd_recruit_job_num;
    //充值招聘职位信息
    public RechargeRecruiJobNumInfo recharge_recruit_job_num_info;
    //VIP 招聘职位信息
    public VipRecruitJobNumInfo vip_recruit_job_num_info;
    //当前精确到用户级别，最多只能发布的职位信息最多能发布的职位信息 （当为0时，不限制; 当大于0时，需要使用URL传递选项卡，1：兼职; 2：套餐）
    public int max_published_today;
    //仍然可用职位数量
    public int total_can_use_recruit_job_num;
    //省内可用数量
    public int city_can_use_recruit_job_num;
    //省外可用
    public int nation_can_use_recruit_job_num;
    //可增数量
    public int free_recruit_job_num;
    public int authenticated_publish_job_num;
    public int nation_total_recruit_job_num;
    public int city_total_recruit_job_num;

    //VIP 招聘职位信息
    public class VipRecruitJobNumInfo extends BaseEntity implements Serializable {
        private static final long serialVersionUID = -4926619429684542754L;
        //会员类型 0:无，1:普通vip;2:专属vip
        public Integer vip_type;
        //过期时间
        public long expired_time;
        //VIP 总发职位数
        public int all_vip_recruit_job_num;
    }

    //充值招聘职位信息
    public class RechargeRecruiJobNumInfo extends BaseEntity implements Serializable {
        private static final long serialVersionUID = -2390445397540065575L;
        //充值总发职数
        public int all_recharge_recruit_job_num;
        //即将过期的充值职数
        public int last_should_expired_num;
        //即将过期的充值职数的过期时间
        public long last_should_expired_time;
    }
}
