/*
 * A list of followed enterprise entries, plus a separate friend entry of the same type.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 功能描述：查询用户关注的企业列表
 */
public class QueryEnterpriseEntity extends BaseEntity implements Serializable {
    private static final long serialVersionUID = 7268678173490388279L;

    public List<QueryEnterpriseMainEntity> entInfo;
    public QueryEnterpriseMainEntity friend;
}
