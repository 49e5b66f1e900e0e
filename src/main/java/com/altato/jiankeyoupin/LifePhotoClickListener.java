package com.altato.jiankeyoupin;

/** Tap on a life photo cell. */
public interface LifePhotoClickListener {
    void onPhotoClick(LifePhoto photo);
}
