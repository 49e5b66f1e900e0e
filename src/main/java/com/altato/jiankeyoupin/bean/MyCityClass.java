package com.altato.jiankeyoupin.bean;

import java.io.Serializable;

/** A city with its search keys: full spelling, initials (jianpin) and first letter. */
public class MyCityClass extends BaseEntity implements Serializable {
    public String name;
    public String spelling;
    public String jianpin;
    public String pinyin_first_letter;
}
