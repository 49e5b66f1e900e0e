/*
 * Holds a page of applications to service team jobs. Each erviceTeamJobApplyinfo links to its job
 * by service_team_job_id and by an embedded service_team_job. It also carries the basic info of
 * the party placing the order and the party receiving it, plus contact status, time and result
 * fields.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;
import java.util.List;

public class ServiceTeamJobApplyListinfo extends BaseEntity implements Serializable {

    /**
     * ServiceTeamJobApplyDetailinfo uses the same value, which has no effect because the value is
     * checked only per class.
     */
    private static final long serialVersionUID = 5596830506749320974L;

    public class erviceTeamJobApplyinfo extends BaseEntity implements Serializable {
        private static final long serialVersionUID = -6559102713945561466L;
        public long id;
        public long service_team_job_id;
        public ServiceTeamJobEntity service_team_job;
        public EnterpriseInfoV2 orderer_basic_info;
        public long be_order_account_id;
        public EnterpriseInfoV2 ordered_basic_info;
        public long create_time;
        public long service_apply_id;
        public int contact_status;
        public long contact_time;
        public int ordered_read_status;
        public int contact_result_type;
    }

    public List<erviceTeamJobApplyinfo> service_team_job_apply_list;
    public QueryParamEntity query_param;
}
