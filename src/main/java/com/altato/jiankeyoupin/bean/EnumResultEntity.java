/*
 * Outer wrapper, so the list is reached as enumList.listResumeEducationTypeEnum.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;

public class EnumResultEntity extends BaseEntity implements Serializable {

    private static final long serialVersionUID = -659304208668236745L;
    public EnumListEntity enumList;
}
