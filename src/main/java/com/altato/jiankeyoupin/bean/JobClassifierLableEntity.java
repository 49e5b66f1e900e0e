/*
 * One classifier label with a name, a selection flag and an int label_add_price.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;

public class JobClassifierLableEntity extends BaseEntity implements Serializable {
    private static final long serialVersionUID = -7844772808663864161L;
    public String label_name;
    public boolean isSel;
    public int label_add_price;
}
