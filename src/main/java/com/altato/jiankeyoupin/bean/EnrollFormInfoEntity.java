/*
 * Enrollment-form quota: remaining and used counts, a nullable Integer VIP type, and a list of
 * soon-expiring batches.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 报名卡 信息查询实体类
 */
public class EnrollFormInfoEntity extends BaseEntity implements Serializable {

    public int left_enroll_form_num;
    public int used_enroll_form_num;
    public Integer account_vip_type;
    public List<SoonExpiredEnrollFormInfo> soon_expired_enroll_form_arr;

    /**
     * Static nested class, so it can be created and serialized without an outer instance; each
     * entry is a count with an expiry time.
     */
    public static class SoonExpiredEnrollFormInfo implements Serializable {
        public int soon_expired_num;
        public long soon_expired_time;
    }
}
