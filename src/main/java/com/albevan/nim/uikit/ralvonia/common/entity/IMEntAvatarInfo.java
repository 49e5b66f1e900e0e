/*
 * Pairs an int avatar value with an info string, both set only by the constructor, with no
 * setters.
 */
package com.albevan.nim.uikit.ralvonia.common.entity;

public class IMEntAvatarInfo {
    private int avatar;
    private String info;

    public int getAvatar() {
        return avatar;
    }

    public String getInfo() {
        return info;
    }

    public IMEntAvatarInfo(int avatar, String info) {
        this.avatar = avatar;
        this.info = info;
    }
}
