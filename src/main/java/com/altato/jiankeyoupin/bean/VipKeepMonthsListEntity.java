/*
 * One duration option for a package: the months kept, integer prices before and after discount,
 * and an isSel selection flag.
 */
package com.altato.jiankeyoupin.bean;

import com.altato.jiankeyoupin.utils.AppUtils;

import java.io.Serializable;

/**
 * 每个套餐的每月价格表
 */
public class VipKeepMonthsListEntity extends BaseEntity implements Serializable {
    public int concessionalPrice; // 优惠后的价格
    public int originalPrice; // 优惠前的价格
    public int keepMonth; // 保存几个月
    
    public boolean isSel;

    /**
     * Returns the price run through AppUtils.formatPrice as a String, not the int field of the
     * same name.
     */
    public String getConcessionalPrice(){
        return AppUtils.formatPrice(concessionalPrice);
    }

    public String getOriginalPrice(){
        return AppUtils.formatPrice(originalPrice);
    }
}
