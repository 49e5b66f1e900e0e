package com.altato.jiankeyoupin;

/** One rolling tip of ImgScrollView: a name and its avatar. */
public class TipInfo {
    public String title;
    public String imageUrl;
}
