package com.ralvonia.utillibrary;

/** 同 ImageLoader */
public class ImageLoadUtils extends ImageLoader {
}
