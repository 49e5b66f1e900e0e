/*
 * Wraps a GlobalFocusFunMain payload together with two 0/1 flags that show whether the version or
 * the global version changed.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;

/**
 * 数据接口返回实体
 */
public class GlobalFocusFun extends BaseEntity implements Serializable{
    private static final long serialVersionUID = -215651863605607065L;

    public GlobalFocusFunMain globalFocusFun;
    public int versionResult;   // 0:版本未发生更新 1:版本发生更新
    public int globalVersionResult;   // 0:版本未发生更新 1:版本发生更新

}
