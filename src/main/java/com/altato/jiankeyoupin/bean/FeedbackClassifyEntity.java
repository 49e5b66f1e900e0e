/*
 * One feedback category as an int id and a display name, with no behaviour beyond holding them.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;

/**
 * 意见反馈分类实体类
 */
public class FeedbackClassifyEntity extends BaseEntity implements Serializable {

    private static final long serialVersionUID = -2252029017669833736L;
    public int id;
    public String name;
}
