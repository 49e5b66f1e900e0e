package com.altato.jiankeyoupin.bean;

import java.io.Serializable;

public class TopicDetailMainEntity extends BaseEntity implements Serializable {

    private static final long serialVersionUID = -7153787780893543580L;
    public int topic_id;// 话题ID

    public String topic_name;// 话题名称

    public String topic_desc;// 话题详细描述

    public String web_detail_url;// 话题H5页面

    public String icon_url;// 话题图标

    public String topic_desc_url;// 话题描述

    public int icon_status;// 话题状态 1-禁用 2-已启用

    /**
     * A String, not an int. Text order puts "10" before "9", so numeric ordering needs parsing.
     */
    public String sort_order;// 话题排序
}
