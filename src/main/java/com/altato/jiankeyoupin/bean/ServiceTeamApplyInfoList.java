/*
 * Wraps the list of service team applications. Each ServiceTeamApplyInfo carries an id, a
 * classification id, name and image, the owning account, the creation time, an experience count
 * and a status.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;
import java.util.List;

public class ServiceTeamApplyInfoList extends BaseEntity implements Serializable {
    private static final long serialVersionUID = -715344336135518919L;

    /**
     * Non-static inner class, so it keeps a reference to its enclosing list object, and Java
     * serialization writes that object along with it.
     */
    public class ServiceTeamApplyInfo extends BaseEntity implements Serializable {
        private static final long serialVersionUID = -4630005261677775807L;

        public long id;
        public int service_classify_id;
        public String service_classify_name;
        public long account_id;
        public long create_time;
        public String service_classify_img_url;
        public int experience_count;
        public int status;
    }

    public List<ServiceTeamApplyInfo> service_team_apply_list;
}
