// Small working replacement for uCrop: the state of a cropped image (only the type is used here).
package com.yalantis.ucrop.model;

public class ImageState {
}
