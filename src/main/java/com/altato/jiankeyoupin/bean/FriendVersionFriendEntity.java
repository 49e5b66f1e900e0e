/*
 * Friend profile part: account id, avatar URL and nickname, each a plain string.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;

public class FriendVersionFriendEntity extends BaseEntity implements Serializable {

    private static final long serialVersionUID = 6692998343510893404L;
    public String accountId;
    public String headUrl;
    public String nickname;
}
