// Stand-in for the NIM SDK: public profile of an account.
package com.netease.nimlib.sdk.uinfo.model;

public interface UserInfo {
    String getName();

    String getAvatar();
}
