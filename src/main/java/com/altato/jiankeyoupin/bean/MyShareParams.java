/*
 * Bundles a share-target platform string with the SharedEntity content to share.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;

public class MyShareParams extends BaseEntity implements Serializable {

    private static final long serialVersionUID = 6662977415783236934L;

    public String platform;

    public SharedEntity sharedEntity;

}
