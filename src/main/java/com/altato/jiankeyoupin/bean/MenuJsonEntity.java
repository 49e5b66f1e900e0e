/*
 * Pairs a menu name with a URL string; both are null until assigned.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;

/**
 * 功能描述：首页
 */
public class MenuJsonEntity extends BaseEntity implements Serializable {

    private static final long serialVersionUID = 4695327240954065443L;
    //图表名字
    public String menu_name;
    //   地址
    public String url;

}
