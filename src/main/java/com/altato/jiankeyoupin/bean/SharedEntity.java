/*
 * Holds the share content for one platform as eight strings that a caller fills, through the
 * setters or the public fields, before handing the object on. Because it is Serializable, it can
 * be put into an Intent extra or a Bundle whole. Every field stays null until it is set.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;

/** What is shared to one platform: texts, links and image. */
public class SharedEntity implements Serializable {
    public String title;
    public String titleUrl;
    public String text;
    public String url;
    public String imageUrl;
    public String comment;
    public String site;
    public String siteUrl;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleUrl(String titleUrl) {
        this.titleUrl = titleUrl;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setSite(String site) {
        this.site = site;
    }

    public void setSiteUrl(String siteUrl) {
        this.siteUrl = siteUrl;
    }
}
