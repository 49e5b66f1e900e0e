/*
 * Pairs an arbitrary payload in obj with an ImageView in dragImgView; nothing here sets either
 * field.
 */
package com.altato.jiankeyoupin.bean;

import android.widget.ImageView;

import java.io.Serializable;

/// <summary>
/// 拖动子元素信息
/// </summary>
public class DragItemInfo extends BaseEntity implements Serializable {

    private static final long serialVersionUID = 3122356278581898930L;
    public Object obj;
    public ImageView dragImgView;

}
