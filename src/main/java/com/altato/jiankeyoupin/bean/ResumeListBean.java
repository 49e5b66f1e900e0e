/*
 * Resume list page with remaining and total resume counts, plus a list that gives, for each expiry
 * time, how many resumes will soon expire.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;
import java.util.List;

public class ResumeListBean extends BaseEntity implements Serializable {

    public int left_resume_num;
    public QueryParamEntity query_param;
    public int resume_num;
    public int total_resume_count;
    public List<ResumeInfoV200> resume_list;//简历列表
    public List<SoonExpiredResumeNumBean> soon_expired_resume_num_arr;//即将到期简历信息

    /**
     * Non-static inner class, so Java ties each instance to an enclosing ResumeListBean.
     */
    public class SoonExpiredResumeNumBean extends BaseEntity implements Serializable {
        /**
         * soon_expired_time : 1433545954000
         * soon_expired_num : 3
         */

        public long soon_expired_time;
        public int soon_expired_num;
    }
}
