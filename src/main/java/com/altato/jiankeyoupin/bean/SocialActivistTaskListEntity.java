/*
 * Page of social activist tasks with totals: the overall received reward, activist status, a push
 * flag, a topic id, and a history count.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;
import java.util.List;

public class SocialActivistTaskListEntity extends BaseEntity implements Serializable {

    private static final long serialVersionUID = 920959315876394784L;
    public QueryParamEntity query_param;
    public int all_receive_reward;
    public int social_activist_status;
    public int is_receive_social_activist_push;
    public List<SocialActivistTaskEntity> task_list;

    /**
     * Kept as a separate field, so it need not match the size of task_list.
     */
    public int in_history_task_list_count; // History
    public int job_topic_id;
}
