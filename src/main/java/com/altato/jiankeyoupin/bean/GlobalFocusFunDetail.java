/*
 * Holds one service contact entry: names, identifiers, avatar address, description and its menu
 * entries, all public and null until set.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 客服列表信息
 */
public class GlobalFocusFunDetail extends BaseEntity implements Serializable {
    private static final long serialVersionUID = 4695327240954065443L;

    public String remarkName;
    public String funName;
    public String uuid;
    public String accountId;
    public String headUrl;
    public String desc;
    public List<MenuJsonEntity> menuJson;
}
