/*
 * Groups service type values under an int key. Each ServiceTypeValue has an id, a name and its own
 * selection flag.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;
import java.util.List;

public class ServiceTypeClassify extends BaseEntity implements Serializable {

    private static final long serialVersionUID = -4125246336314134515L;

    public class ServiceTypeValue extends BaseEntity implements Serializable {
        private static final long serialVersionUID = -2446225067875369644L;

        public int id;
        public String name;

        /**
         * Selection state sits on each value, and nothing here limits it, so several values in one
         * group can be marked at once.
         */
        public boolean isSel;
    }

    public List<ServiceTypeValue> value;
    public int key;

}
