/*
 * Describes one app a share can go to: its package and class name, display name, type name and
 * icon bitmap.
 */
package com.altato.jiankeyoupin.bean;

import android.graphics.Bitmap;

import java.io.Serializable;

public class ShareComponent extends BaseEntity implements Serializable {

    private static final long serialVersionUID = -8786336185390179171L;
    public String clsname;
    public String packageName;
    public String appName;
    public Bitmap icon;
    public String typeName;
}
