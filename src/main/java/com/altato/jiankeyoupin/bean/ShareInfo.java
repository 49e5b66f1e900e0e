/*
 * Carries what a share needs: a title, text content, an image URL and a target URL.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;

public class ShareInfo extends BaseEntity implements Serializable {

    private static final long serialVersionUID = -7809780476046577404L;

    public String share_content;
    public String share_img_url;
    public String share_title;
    public String share_url;

}
