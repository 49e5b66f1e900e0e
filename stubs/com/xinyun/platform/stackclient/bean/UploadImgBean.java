// Small working replacement for the maker's upload reply bean: the uploaded image's URL, or the error.
package com.xinyun.platform.stackclient.bean;

public class UploadImgBean {
    private boolean succ;
    private String imgUrl;
    private String error;

    public boolean isSucc() {
        return succ;
    }

    public void setSucc(boolean succ) {
        this.succ = succ;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }
}
