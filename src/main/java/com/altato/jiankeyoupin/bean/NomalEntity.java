/*
 * Plain name/value string pair. The only constructor takes the name first and then the value, so
 * there is no no-argument constructor.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;

public class NomalEntity extends BaseEntity implements Serializable {

    private static final long serialVersionUID = 3309543378471003485L;
    public String name;
    public String value;

    public NomalEntity(String name, String value) {
        this.name = name;
        this.value = value;
    }

}
