/*
 * Holds one page of service personnel results: query_param carries the paging query and
 * service_personal_stu_list the people. ServicePersonalEntity is a non-static inner class, so
 * creating one needs an enclosing ServicePersonalListEntity instance.
 */
package com.altato.jiankeyoupin.bean;

import com.altato.jiankeyoupin.StringPair;

import java.io.Serializable;
import java.util.List;

public class ServicePersonalListEntity extends BaseEntity implements Serializable {

    /**
     * ServiceTeamListEntity and SpreadOrderListEntity use the same value, which does no harm
     * because serialization matches it only against the same class.
     */
    private static final long serialVersionUID = 1335487811733690570L;

    public class ServicePersonalEntity extends BaseEntity implements Serializable {

        private static final long serialVersionUID = 3078732118857061798L;
        public List<String> work_photos_list;
        public int is_be_invited;
        public long stu_account_id;
        public String desc_after_true_name;
        public String true_name;
        public int sex;
        public int id_card_verify_status;
        public int invite_type;
        public List<StringPair> service_personal_info_list;
    }

    public QueryParamEntity query_param;
    public List<ServicePersonalEntity> service_personal_stu_list;

}
