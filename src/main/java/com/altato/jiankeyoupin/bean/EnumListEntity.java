/*
 * Wraps one EnumEntity list named for resume education types; EnumResultEntity nests this class as
 * enumList.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;
import java.util.List;

public class EnumListEntity extends BaseEntity implements Serializable {

    private static final long serialVersionUID = -659304208668236745L;
    public List<EnumEntity> listResumeEducationTypeEnum;
}
