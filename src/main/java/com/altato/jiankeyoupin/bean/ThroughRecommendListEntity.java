/*
 * Recommendation quota and talent list for one recommendation round: how many may be recommended,
 * how many have been, the start time and a current-time value, each readable through a getter.
 */
package com.altato.jiankeyoupin.bean;

import java.util.List;

public class ThroughRecommendListEntity extends BaseEntity {

    public int getApply_num() {
        return apply_num;
    }

    public long getCreate_time() {
        return create_time;
    }

    public long getCurrent_time_millis() {
        return current_time_millis;
    }

    public int getRecommend_num() {
        return recommend_num;
    }

    public List<ResumeInfoV200> getTalent_list() {
        return talent_list;
    }

    public int recommend_num;//能推荐的个数
    public int apply_num;//已推荐的个数
    public long create_time;//推荐开始时间
    public long current_time_millis;//当前时间
    /**
     * talent_list and is_suppose are private and have getters but no setters, so nothing in this
     * class assigns them. They stay null and false unless set by field-level mapping.
     */
    private List<ResumeInfoV200> talent_list;

    private boolean is_suppose;

    public boolean isIs_suppose() {
        return is_suppose;
    }


}
