/*
 * Holds two int refresh counts, a normal limit and a gift limit, with no combined total computed
 * here.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;

/**
 * 因职位刷新,兼职刷新,标签刷新共用
 */
public class JobRefreshLeftCount extends BaseEntity implements Serializable {
    private static final long serialVersionUID = 5650818567022808803L;
    public  int busi_power_limit;//普通职位刷新次数，当 大于 0表示 普通套餐可用
    public  int busi_power_gift_limit;//普通套餐赠送次数

}
