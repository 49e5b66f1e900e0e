package com.altato.jiankeyoupin;

import android.graphics.Bitmap;

/**
 * 图像处理接口
 */
public interface BitmapProcessor {

    /**
     * 图像处理
     *
     * @param source
     *            原图
     * @return 处理后的图像
     */
    public Bitmap process(Bitmap source);

}
