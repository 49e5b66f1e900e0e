package com.altato.jiankeyoupin;

/**
 * Receives a LifePhotoEntity through a single onResult call.
 */
public interface ResultCallback {
    void onResult(LifePhotoEntity entity);
}
