/*
 * Describes one selectable service team type entry, pairing an entry id, title and icon with a
 * service classification, plus a selection flag.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;

public class ServiceTeamTypeEntity extends BaseEntity implements Serializable {

    private static final long serialVersionUID = -6874584317532205872L;

    public String entry_icon;
    public long entry_id;
    public String entry_title;
    public int service_classify_id;
    public String service_classify_name;

    /**
     * The public field and the isSel()/setSel accessors below read and write the same value, so
     * either path gives the same state.
     */
    public boolean isSel;

    public boolean isSel() {
        return isSel;
    }

    public void setSel(boolean sel) {
        isSel = sel;
    }

}
