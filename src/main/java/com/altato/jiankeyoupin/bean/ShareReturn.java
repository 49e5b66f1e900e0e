/*
 * Share response that pairs a structured ShareInfo with a plain sms_share_info string.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;

public class ShareReturn extends BaseEntity implements Serializable {

    private static final long serialVersionUID = -5326781383223340424L;

    public ShareInfo share_info;
    public String sms_share_info;
}
