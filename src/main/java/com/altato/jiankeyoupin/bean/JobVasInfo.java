/*
 * Holds a job's last push description and time, top expiry time, last refresh time and a tip_id
 * string as plain fields.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;

/**
 * 兼职刷新相关的信息
 */
public class JobVasInfo extends BaseEntity implements Serializable {
    private static final long serialVersionUID = 391068625305422593L;
    //推送时间描述(兼职服务)
    public String last_push_desc;
    //上一次推送时间（兼职服务）
    public long last_push_time;
    //兼职置顶到期时间
    public long top_dead_time;
    //上次兼职刷新的时间
    public long last_refresh_time;
    public String tip_id;
}
