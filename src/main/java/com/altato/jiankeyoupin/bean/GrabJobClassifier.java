/*
 * Holds a data_version number next to the list of GrabJobClassifierItem entries that goes with it.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;
import java.util.List;

/**
*  抢单数据
*/
public class GrabJobClassifier extends BaseEntity implements Serializable{
   private static final long serialVersionUID = -9079984088055860279L;

    public int data_version;
    public List<GrabJobClassifierItem> list;

}
