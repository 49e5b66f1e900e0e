/*
 * Holds a page of spread orders. Each SpreadOrderEntity carries a contact phone number and name, a
 * product name, spread content, ids, a creation time and an order type.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;
import java.util.List;

public class SpreadOrderListEntity extends BaseEntity implements Serializable {

    private static final long serialVersionUID = 1335487811733690570L;


    public class SpreadOrderEntity extends BaseEntity implements Serializable {
        private static final long serialVersionUID = 336403557872795675L;

        public String phonenumber;
        public String name;
        public String productName;
        /**
         * The name spreadAontent is used as it stands; renaming it changes the field name that
         * serialization records.
         */
        public String spreadAontent;
        public long spreadId;
        public long createTime;
        public int orderType;
        public long id;
    }

    public QueryParamEntity query_param;
    public List<SpreadOrderEntity> spread_order_list;

}
