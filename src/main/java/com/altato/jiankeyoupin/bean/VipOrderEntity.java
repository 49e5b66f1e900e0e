/*
 * Carries the number of a newly created VIP order, held as a string.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;

public class VipOrderEntity extends BaseEntity implements Serializable {

    public String vip_order_id;//本次创建的会员订单号
}
