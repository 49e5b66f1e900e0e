/*
 * Wraps one share_info string, unlike ShareInfo, which splits the title, content and URLs into
 * separate fields.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;

public class ShareShortMsgInfo extends BaseEntity implements Serializable {
    private static final long serialVersionUID = -2544653080638929626L;
    public String share_info;
}
