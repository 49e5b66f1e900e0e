/*
 * Response holding two FocusEntEntity lists, focusEnt and friendBlacks, of the same type, plus an
 * int result code.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;

/**
 * 新增关注人
 */
public class FocussEntEntity extends BaseEntity implements Serializable {

    private static final long serialVersionUID = 1626002810758128595L;
    public FocusEntEntity focusEnt;
    public FocusEntEntity friendBlacks;
    public int result;
}
