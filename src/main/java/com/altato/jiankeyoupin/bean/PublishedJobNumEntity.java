/*
 * Job-posting quota: today's maximum, an authentication status code, and two remaining-post
 * counts. The status decides which count applies: status 3 (unverified) or status 0 (verified).
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;

/**
 * 功能描述：获取企业已经认证增发布职位数及剩余的可发布职位数
 */
public class PublishedJobNumEntity extends BaseEntity implements Serializable {

    private static final long serialVersionUID = -8515527499248492986L;

    /**
     * E	  0:已认证，1:审核中,2:审核失败,3:未认证
     * 今天用户最大可以发布的职位数量
     * 未认证状态（认证状态==3）下最大可以免费发布的职位数
     * 已经认证（认证状态==0）状态下已经认证可发布的职位数
     */

    public int max_published_today;
    public int authenticated_status;
    public int not_authenticated_can_publish_num;
    public int authenticated_publish_job_num;
}
