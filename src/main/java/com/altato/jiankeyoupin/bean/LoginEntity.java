package com.altato.jiankeyoupin.bean;

import java.io.Serializable;

/**
 * 功能描述：登录
 */
public class LoginEntity extends BaseEntity implements Serializable {
    private static final long serialVersionUID = 5326887028741272698L;
    /**
     * 登录成功返回
     * id : 	账号ID
     * profile_url : 	账号的头像地址
     * is_need_pop : 1 	1:没有登录过，0:登录过
     * true_name : 	用户的真实名字
     * dynamic_password :
     */

    public int id;
    public String profile_url;
    /**
     * is_need_pop is an int, not a boolean. Only 1 and 0 are documented above.
     */
    public int is_need_pop;
    public String true_name;
    public String dynamic_password;

}
