/*
 * Describes one job topic with an id, name, description text and URL, icon data and a web detail
 * link.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;

public class JobTopicEntity extends BaseEntity implements Serializable {
    private static final long serialVersionUID = -7323802497114706115L;
    public int icon_status;
    //0无图标; 1有图标
    public long topic_id;
    public String topic_name;
    public String topic_desc;
    public String topic_desc_url;
    //点击跳转专题详情的URL
    public String icon_url;
    public String web_detail_url;
}
