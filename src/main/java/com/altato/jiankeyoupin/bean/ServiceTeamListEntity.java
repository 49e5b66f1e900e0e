/*
 * Holds a page of service teams. Each ServiceTeamEntity gives the enterprise name, classification
 * id and image, city, service name and profile image, experience and order counts, and a
 * service_apply_id.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;
import java.util.List;

public class ServiceTeamListEntity extends BaseEntity implements Serializable {

    private static final long serialVersionUID = 1335487811733690570L;

    /**
     * Non-static inner class, so an instance needs an enclosing ServiceTeamListEntity.
     */
    public class ServiceTeamEntity extends BaseEntity implements Serializable {

        private static final long serialVersionUID = -4426287712474561781L;
        public String ent_name;
        public String service_classify_img_url;
        public String city_name;
        public String service_name;
        public String service_profile_url;
        public int service_classify_id;
        public int experience_count;
        public long service_apply_id;
        public int ordered_count;
    }

    public QueryParamEntity query_param;
    public List<ServiceTeamEntity> service_team_list;

}
