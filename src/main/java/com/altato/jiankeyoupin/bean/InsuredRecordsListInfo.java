/*
 * List of insurance records, each with a long id, a long creation time and an insurance count,
 * plus the QueryParamEntity for the query.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;
import java.util.List;

public class InsuredRecordsListInfo extends BaseEntity implements Serializable {

    private static final long serialVersionUID = 7904360705031196032L;
    /**
     * Non-static inner class; instances need an enclosing InsuredRecordsListInfo and are
     * serialized with it.
     */
    public class InsuredRecordsInfo extends BaseEntity implements Serializable {
        private static final long serialVersionUID = -5755922105463937110L;
        public long insurance_record_id;
        public long create_time;
        public int insurance_count;
    }

    public List<InsuredRecordsInfo> insurance_record_list;
    public QueryParamEntity query_param;
}
