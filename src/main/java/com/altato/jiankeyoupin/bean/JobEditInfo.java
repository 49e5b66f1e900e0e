/*
 * Pairs data_content with a data_md5 string that nothing here computes or checks.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;

public class JobEditInfo extends BaseEntity implements Serializable {

    private static final long serialVersionUID = 3766811410514792832L;
    public String data_md5;
    public String data_content;

}
