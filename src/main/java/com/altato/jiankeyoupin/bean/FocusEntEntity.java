/*
 * Versioned list of FocusEntMainEntity records; FocussEntEntity uses this type for both focusEnt
 * and friendBlacks.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 关注的企业
 */
public class FocusEntEntity extends BaseEntity implements Serializable {

    private static final long serialVersionUID = 3701109472108163612L;
    public List<FocusEntMainEntity> list;
    public int version;
}
