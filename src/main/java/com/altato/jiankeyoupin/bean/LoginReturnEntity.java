/*
 * Login result holding the account ID, an oauth_id where 0 means no third-party binding, a success
 * flag and an optional error text.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;

public class LoginReturnEntity extends BaseEntity implements Serializable {

    private static final long serialVersionUID = -7412353620438615887L;
    //	登录账号的ID
    public int id;
    //	授权ID（值为0表示你还没有绑定第三方登录，可以点击绑定后返回）
    public int oauth_id;
    //	true：是自动绑定ID，false：用户手动绑定ID
    public boolean isSucc;
    //	返回错误提示信息（只有在isSuccid的值为false，才会返回，有可能为空）
    public String error;

}
