/*
 * Three int order IDs, one per purchasable item: resume views, value-added service and job-posting
 * quota.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;

/**
 * 功能描述：创建订单
 */
public class OrderEntity extends BaseEntity implements Serializable {
    public int resume_num_order_id;//查看简历次数的订单ID
    public int job_vas_order_id;//	增值服务的订单ID
    public int recruit_job_num_order_id;//	可发布职位数的订单ID

}
