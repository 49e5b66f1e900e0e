package com.altato.jiankeyoupin;

/** Display options handed to a BitmapTransformer. */
public class ImageOptions {
}
