/*
 * Returns the students for a commission query: query_param carries the query settings and stu_list
 * holds one JobCommissionEntity per application record. JobCommissionEntity is a non-static inner
 * class, so creating one needs an enclosing JobCommissionListEntity.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;
import java.util.List;

public class JobCommissionListEntity extends BaseEntity implements Serializable {
    private static final long serialVersionUID = 7497167279243826062L;
    //查询参数
    public QueryParamEntity query_param;
    //学生列表
    public List<JobCommissionEntity> stu_list;

    public class JobCommissionEntity extends BaseEntity implements Serializable {
        private static final long serialVersionUID = 5202270906542506519L;
        //报名流水ID
        public long item_id;
        //学生账号ID
        public long account_id;
        //学生头像地址
        public String user_profile_url;
        //真实姓名
        public String true_name;
        //申请职位来源：1、通过兼职详情申请，2、通过兼职服务列表申请
        public int apply_job_source;
        //性别：1、男，2、女，默认：1
        public int sex;
        //电话号码
        public String telphone;
        //佣金状态 -1-未给 3已给
        public int actual_amount;
        //创建时间
        public long create_time;
    }
}
