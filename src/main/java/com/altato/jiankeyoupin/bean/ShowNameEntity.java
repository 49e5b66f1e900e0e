package com.altato.jiankeyoupin.bean;

import java.io.Serializable;

/** One "show name" option of a company: the value sent to the server and its label. */
public class ShowNameEntity extends BaseEntity implements Serializable {
    public String value;
    public String label;

    public String getValue() {
        return value;
    }

    public String getLabel() {
        return label;
    }
}
