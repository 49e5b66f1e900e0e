/*
 * Combines a FriendVersionFriendEntity carrying account id, avatar and nickname with a
 * FriendVersionPriInfoEntity carrying the remark name.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;

public class FriendVersionEntity extends BaseEntity implements Serializable {

    private static final long serialVersionUID = -8336725751788428685L;
    public FriendVersionFriendEntity friend;
    public FriendVersionPriInfoEntity priInfo;
}
