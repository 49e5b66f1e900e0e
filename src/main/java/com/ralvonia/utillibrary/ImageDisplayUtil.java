package com.ralvonia.utillibrary;

/** 同 ImageLoader */
public class ImageDisplayUtil extends ImageLoader {
}
