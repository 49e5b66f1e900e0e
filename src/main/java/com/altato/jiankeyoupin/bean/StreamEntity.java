/*
 * One stream line: text content with an int icon and an int text color.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;

public class StreamEntity extends BaseEntity implements Serializable {
    private static final long serialVersionUID = 3184704267038500802L;

    public int icon;
    public String content;
    public int txtColor;


}
