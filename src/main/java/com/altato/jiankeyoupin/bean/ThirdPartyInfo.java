/*
 * Configuration for one third-party login provider: its app id and key, the requested scope, the
 * callback address, and four endpoint addresses for getting a code, an access token, a refreshed
 * token and user info, plus a creation time as a long.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;

public class ThirdPartyInfo extends BaseEntity implements Serializable {

    private static final long serialVersionUID = 6118323055786962935L;

    public int id;//主键自增长
    
    public String appID;//第三方app_id
    
    public String appKey;//第三方app_key
    
    public String name;//第三方名称
    
    public String scope;//权限
    
    public String redirectURL;//回调地址
    
    public String getAccessTokenURL;//获取access_token的url
    
    public String refreshTokenURL;//获取refresh_token的url
    
    public String getCodeURL;//获取code的url
    
    public String getUserInfoURL;//获取用户基本信息的url
    
    public long createTime;//创建时间
}
