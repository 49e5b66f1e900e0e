package com.ralvonia.utillibrary;

/** 同 ImageLoader */
public class ImageUtils extends ImageLoader {
}
