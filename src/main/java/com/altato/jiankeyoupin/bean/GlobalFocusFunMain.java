/*
 * Pairs a version number with the list of GlobalFocusFunDetail entries; the list stays null until
 * set.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;
import java.util.List;

public class GlobalFocusFunMain extends BaseEntity implements Serializable{
    private static final long serialVersionUID = 2385020096356655018L;

    public int globalVersion;   //接口版本号
    public List<GlobalFocusFunDetail> list;
}
