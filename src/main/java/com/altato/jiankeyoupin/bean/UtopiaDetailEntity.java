/*
 * A message item with title, body, image and link addresses, a type code, a related content id, a
 * detail code and a publish time.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;

public class UtopiaDetailEntity extends BaseEntity implements Serializable {

    private static final long serialVersionUID = 697624074347519816L;

    public String title;//标题
    
    public String message;//内容
    
    public String imageUrl;//图片URL
    
    public String linkUrl;//链接URL
    
    public int type;//消息类型 1-公司公告 2-最新资讯 3-专属特权
    
    public int content_id;//项目或文章ID
    
    public long publish_time;//发布时间
    
    public int code;//内容明细code
    
    /**
     * Sets only title and message. Every other field keeps its default, such as 0 for type, which
     * is none of 1, 2 or 3.
     */
    public UtopiaDetailEntity(String title, String message){
        this.title = title;
        this.message = message;
    }
}
