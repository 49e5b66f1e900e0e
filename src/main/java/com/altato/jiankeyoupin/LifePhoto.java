package com.altato.jiankeyoupin;

/** LifePhotoEntity under the name LifePhotoItemLayout uses. */
public class LifePhoto extends LifePhotoEntity {
}
