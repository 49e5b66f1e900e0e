/*
 * Describes one service team job with its classification, city, budget, work date range, counters
 * and status. The two boolean flags use camelCase names, unlike the snake_case fields around them.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;

public class ServiceTeamJobEntity extends BaseEntity implements Serializable {
    private static final long serialVersionUID = 6338223271946869904L;

    public boolean isFirstHistory;// 是否为第一条接单历史记录

    public boolean isHistory;// 是否为接单历史记录

    public long service_team_job_id;// (long)职位唯一标识

    public long create_time;// (long)职位创建时间

    public String service_classify_name;// (string)业务分类名称

    public int service_classify_id;// (int)系统业务分类id

    public String service_title;// (string)邀约标题

    public int order_count;// (int)邀约接单数量

    public int read_count;// (int)查看人数

    public int status;// (int)职位状态

    public int city_id;// (int)工作城市id

    public String city_name;// (string)工作城市名称

    /**
     * The budget is an int, so any fractional amount is dropped.
     */
    public int budget_amount;// (int)预算金额

    public long working_time_start_date;// (long)工作开始时间

    public int recruitment_num;// (int)招聘人数

    public long working_time_end_date;// (long)工作结束日期

    public int is_order_this_team;// (int)是否预约本服务团队

}
