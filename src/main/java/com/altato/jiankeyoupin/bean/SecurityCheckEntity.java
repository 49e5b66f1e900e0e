package com.altato.jiankeyoupin.bean;

import java.io.Serializable;

/**
 * 身份认证页面展示使用
 */
public class SecurityCheckEntity extends BaseEntity implements Serializable{
}
