/*
 * Holds the list of third-party provider configurations in its single third_party_info field.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;
import java.util.List;

public class ThirdPartyInfoList extends BaseEntity implements Serializable {

    private static final long serialVersionUID = 3533109507978946557L;

    public List<ThirdPartyInfo> third_party_info;
}
