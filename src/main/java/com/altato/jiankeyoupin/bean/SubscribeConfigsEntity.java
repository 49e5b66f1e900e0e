/*
 * Wraps the list of SubscribeConfigEntity settings with no paging query, unlike most list wrappers
 * in this package.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;
import java.util.List;

public class SubscribeConfigsEntity extends BaseEntity implements Serializable {

    private static final long serialVersionUID = 1266143444539931029L;

    public List<SubscribeConfigEntity> job_subscribe_config_list;


}
