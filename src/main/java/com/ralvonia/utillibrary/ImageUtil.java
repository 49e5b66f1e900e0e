package com.ralvonia.utillibrary;

/** 同 ImageLoader */
public class ImageUtil extends ImageLoader {
}
