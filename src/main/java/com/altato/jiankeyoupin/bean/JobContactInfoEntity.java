/*
 * Holds a job's contact channel: contact_type picks the kind, the string fields carry the phone,
 * WeChat or QQ values, and three int stock counts sit beside them. Each field is public and also
 * has a plain getter and setter, so both access styles reach the same storage.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;

public class JobContactInfoEntity extends BaseEntity implements Serializable {
    //0-电话 1-微信 2-qq 3-qq群 4-微信公众号
    public int contact_type;
    //联系电话
    public String contact_phone_num;
    //微信号
    public String wechat_number;
    //qq号
    public String qq_number;
    //qq群号
    public String qq_group;
    //微信公众号
    public String wechat_public;
    //当前投放指标（最大值100），百分比显示，前缀加“投放指标:”
    public int wechat_stock_count;
    /**
     * The QQ and QQ-group stock counts are ints like wechat_stock_count, and no bound is enforced
     * on them here.
     */
    public int qq_stock_count;
    public int qq_group_stock_count;

    public String getContact_phone_num() {
        return contact_phone_num;
    }

    public int getContact_type() {
        return contact_type;
    }

    public String getQq_group() {
        return qq_group;
    }

    public int getQq_group_stock_count() {
        return qq_group_stock_count;
    }

    public String getQq_number() {
        return qq_number;
    }

    public int getQq_stock_count() {
        return qq_stock_count;
    }

    public String getWechat_number() {
        return wechat_number;
    }

    public String getWechat_public() {
        return wechat_public;
    }

    public int getWechat_stock_count() {
        return wechat_stock_count;
    }

    public void setContact_phone_num(String contact_phone_num) {
        this.contact_phone_num = contact_phone_num;
    }

    /**
     * Stores any int, including codes outside 0 to 4, and leaves the other contact fields
     * unchanged when the type changes.
     */
    public void setContact_type(int contact_type) {
        this.contact_type = contact_type;
    }

    public void setQq_group(String qq_group) {
        this.qq_group = qq_group;
    }

    public void setQq_group_stock_count(int qq_group_stock_count) {
        this.qq_group_stock_count = qq_group_stock_count;
    }

    public void setQq_number(String qq_number) {
        this.qq_number = qq_number;
    }

    public void setQq_stock_count(int qq_stock_count) {
        this.qq_stock_count = qq_stock_count;
    }



    public void setWechat_number(String wechat_number) {
        this.wechat_number = wechat_number;
    }

    public void setWechat_public(String wechat_public) {
        this.wechat_public = wechat_public;
    }

    /**
     * Assigns without checking, so a value above the 100 maximum or below 0 is kept as given.
     */
    public void setWechat_stock_count(int wechat_stock_count) {
        this.wechat_stock_count = wechat_stock_count;
    }


}
