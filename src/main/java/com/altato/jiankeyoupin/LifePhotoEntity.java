package com.altato.jiankeyoupin;

import java.io.Serializable;

/** One life photo of a resume; IsAddBtn marks the "add" cell, which shows resId instead. */
public class LifePhotoEntity implements Serializable {
    public long id;
    public String life_photo;
    public boolean IsAddBtn;
    public int resId;

    public LifePhotoEntity() {
    }

    public LifePhotoEntity(int resId, boolean isAddBtn) {
        this.resId = resId;
        this.IsAddBtn = isAddBtn;
    }
}
