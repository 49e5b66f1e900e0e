/*
 * List of insurance record details together with a QueryParamEntity. Each inner entry holds status
 * flags, the insured person's name, sex and phone, and a list of dates.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;
import java.util.List;

public class InsuranceRecordDetailListInfo extends BaseEntity implements
        Serializable {

    private static final long serialVersionUID = 6084528062145050644L;

    /**
     * Non-static inner class, so each entry needs an enclosing list instance.
     */
    public class InsuranceRecordDetailInfo extends BaseEntity implements
            Serializable {
        private static final long serialVersionUID = 7975075736073808850L;
        public int insurance_status;
        public int insurance_close_status;
        public String insured_true_name;
        public int insured_sex;
        public String insured_telephone;
        /**
         * Boxed Long entries: unboxing a null one throws NullPointerException.
         */
        public List<Long> insurance_date_list;
    }

    public List<InsuranceRecordDetailInfo> insurance_record_detail_list;
    public QueryParamEntity query_param;
}
