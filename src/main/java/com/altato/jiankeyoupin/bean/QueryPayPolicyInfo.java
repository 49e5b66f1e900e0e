/*
 * One insured worker row: resume info, apply_job_id, a total, the list of policies, the per-day
 * PliceDlgInfo dialog entries and a selection flag.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 功能描述：获取已参保人员信息列表
 */
public class QueryPayPolicyInfo extends BaseEntity implements Serializable {
    private static final long serialVersionUID = 3872564283825686531L;

    public ResumeInfoV200 resume_info;

    public long apply_job_id;
    public int insurance_total;
    public List<InsurancePolicyInfo> ping_an_insurance_policy_list;
    public List<PliceDlgInfo> payPliceStatusList;

    /**
     * Non-static inner class, so each instance needs, and keeps, a reference to an enclosing
     * QueryPayPolicyInfo.
     */
    public class InsurancePolicyInfo extends BaseEntity implements Serializable {
        private static final long serialVersionUID = -226911165208780607L;

        public long ping_an_insurance_policy_id; // 投保单ID
        public long ping_an_insurance_policy_time;
        public int buy_status; //  购买状态 0: 已经支付 1:取消状态
    }

    public boolean isSel;
}
