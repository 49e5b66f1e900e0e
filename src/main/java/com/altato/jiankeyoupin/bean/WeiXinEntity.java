/*
 * Token fields from WeChat: access and refresh tokens, openid, and expires_in held as a long.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;

/**
 * 微信实体类
 */
public class WeiXinEntity extends BaseEntity implements Serializable {

    private static final long serialVersionUID = -7163863435020737698L;

    public String access_token;
    public long expires_in;
    public String refresh_token;
    public String openid;
}
