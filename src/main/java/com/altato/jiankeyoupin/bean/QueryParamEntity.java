/*
 * Paging values: page number, page size and a timestamp.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;

/**
* 简介   : 返回参数分页
*/
public class QueryParamEntity extends BaseEntity implements Serializable{

    private static final long serialVersionUID = 4214940024356035827L;

    public int page_num;//第N页
    public int page_size;
    /**
     * Boxed, so unlike the int fields it may be null, and unboxing null throws
     * NullPointerException.
     */
    public Long timestamp;
}
