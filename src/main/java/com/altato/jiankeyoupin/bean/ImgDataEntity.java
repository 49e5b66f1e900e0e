/*
 * Image file path with a selection flag; each new instance starts unselected.
 */
package com.altato.jiankeyoupin.bean;

public class ImgDataEntity {
	public boolean isSel = false;// 是否选中
	 public String path;

	public ImgDataEntity(String path)
    {
        this.path = path;
        isSel = false;
    }
}
