/*
 * Paged question-and-answer list: query_param plus EntAnswerEntity items, each with question and
 * answer text, asker name and profile URL, and two long timestamps.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;
import java.util.List;

public class EntAnswerListEntity extends BaseEntity implements Serializable {
    private static final long serialVersionUID = 5632652948442318931L;
    public QueryParamEntity query_param;
    public List<EntAnswerEntity> list;

    /**
     * Inner, non-static class: each instance keeps a reference to an enclosing
     * EntAnswerListEntity, so creating one needs an outer instance, and serializing it serializes
     * that outer object too.
     */
    public class EntAnswerEntity extends BaseEntity implements Serializable {
        private static final long serialVersionUID = -7685919079747261371L;
        public long qa_id;
        public String question;
        public String answer;
        public String question_user_true_name;
        public String question_user_profile_url;
        public long question_time;
        public long answer_time;


    }
}
