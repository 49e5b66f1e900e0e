/*
 * Client version record with a download url, an int version, a string version_code and a
 * description; need_force_update equal to 1 means a forced update.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;

public class ClientVersionEntity extends BaseEntity implements Serializable {

    private static final long serialVersionUID = -4621052805571899742L;
    public String url;
    public int version;
    public String version_desc;
    public String version_code;
    // 是否是强制更新：1、强制更新，其它都为一般更新
    public int need_force_update;
}
