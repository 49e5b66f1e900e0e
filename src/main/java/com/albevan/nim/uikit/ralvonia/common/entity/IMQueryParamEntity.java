/*
 * Paging parameters for a query: page number, page size, and a timestamp that stays null when
 * unset.
 */
package com.albevan.nim.uikit.ralvonia.common.entity;

import com.altato.jiankeyoupin.bean.BaseEntity;

import java.io.Serializable;

public class IMQueryParamEntity extends BaseEntity implements Serializable {
    public int page_num;
    public int page_size;
    public Long timestamp;
    private static final long serialVersionUID = 4214940024356035827L;
}
