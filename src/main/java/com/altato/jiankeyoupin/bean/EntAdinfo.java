/*
 * Enterprise ad holding an image URL and a web URL as plain strings.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;

// 企业广告

public class EntAdinfo extends BaseEntity implements Serializable {

    private static final long serialVersionUID = 9098838301230313281L;
    public String imgUrl;

    public String webUrl;
}
