// Stand-in for the UMeng share SDK: something to share, with its thumbnail.
package com.umeng.socialize.media;

public abstract class BaseMediaObject {
    // Nothing is ever shared, so the thumbnail is not kept.
    public void setThumb(UMImage thumb) {
    }
}
