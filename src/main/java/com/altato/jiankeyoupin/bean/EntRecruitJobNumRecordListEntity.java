/*
 * Paged list of recruit job number records. Each record has an id, a begin_time and end_time, a
 * job count, a city id and a title.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;
import java.util.List;

public class EntRecruitJobNumRecordListEntity extends BaseEntity implements Serializable {
    private static final long serialVersionUID = -6433252919154853120L;
    public QueryParamEntity query_param;
    public List<EntRecruitJobNumRecordEntity> recruit_job_num_record_list;

    /**
     * Non-static inner class, so every record needs an enclosing list object and carries it along
     * when serialized.
     */
    public class EntRecruitJobNumRecordEntity extends BaseEntity implements Serializable {
        private static final long serialVersionUID = 2648945096777732288L;
        public long id;
        public long begin_time;
        public long end_time;
        public int recruit_job_num;
        public int recruit_city_id;
        public String record_title;
    }
}
