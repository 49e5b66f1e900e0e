/*
 * Carries one long ID for a life photo, which is 0 until assigned.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;

/**
 * 返回生活照ID
 */
public class LifePhotoReturn extends BaseEntity implements Serializable {

    private static final long serialVersionUID = 6779697372007458626L;
    /*
     * 生活照ID
     */
    public long life_photo_id;
}
