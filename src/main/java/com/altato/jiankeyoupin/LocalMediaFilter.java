package com.altato.jiankeyoupin;

import com.luck.picture.lib.entity.LocalMedia;

/**
 * <p>
 * 过滤器接口
 * </p>
 */
public interface LocalMediaFilter {

    /**
     * 是否接收
     *
     * @param media 本地文件对象
     * @return true接收，false不接收
     */
    boolean accept(LocalMedia media);

}
