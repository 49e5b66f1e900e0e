package com.altato.jiankeyoupin.bean;

import java.io.Serializable;

public class ServicePersonaJobInfo extends BaseEntity implements Serializable {
    private static final long serialVersionUID = -2164805429318540439L;

    public String area_code;
    public String admin_code;
    public String working_place;// 工作地点
    public String service_title;// 服务类型标题
    public String service_desc;// 服务描述
    public int sex;// 性别限制
    public int city_id;
    public int address_area_id;
    public int service_type_classify_id;//分类接口中的id
    public String service_type_classify_name;//分类名称
    public int service_type;// 服务类型
    public int status;// 状态
    public int job_close_reason;// 关闭职位原因
    public int invite_num;// 已邀请/报名人数 本条随叫随到信息 已加入报名表人数
    public long create_time;// 开始时间

    public int platform_invite_accept_num;// 成功邀请数
    public int accept_apply_small_red_point;//接单小红点 理由:查看接单数字徽章:0:为没小红点,1:为有新接单小红点
    public int accept_invite_num;// 接受邀请数

    public int is_invite_this_stu;// 0未邀请 1被邀请中介单

    /**
     * Start and end dates are separate longs; nothing here checks that start precedes end.
     */
    public long working_time_start_date;// 计划工作开始时间
    public long working_time_end_date;// 计划工作结束时间
    /**
     * Nested objects start as null; check them before reading salary or period.
     */
    public Salary salary;// 薪资
    public WorkingTimePeriod working_time_period;// 计划工作时间
    /**
     * This id is a long; keep it long when passing it on for invites.
     */
    public long service_personal_job_id;// 当前职位的ID 用于 邀请
    //以下3个字段由前台处理
    public boolean isFirstHistory;//历史记录 第一条为设置显示
    public boolean isHistory;//判断展开关闭标识
    /**
     * Coordinates are packed into one String; parse it before use.
     */
    public String map_coordinates;//高德地图经纬度

}
