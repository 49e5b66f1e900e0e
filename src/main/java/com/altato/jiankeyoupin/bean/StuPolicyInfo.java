/*
 * Describes one student's insurance policy entry: account, name, avatar URL, sex, insurance time,
 * policy status, close type and the enterprise unit price.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;

public class StuPolicyInfo extends BaseEntity implements Serializable {

    private static final long serialVersionUID = 2106383923507840898L;
    public long account_id;
    public String true_name;
    public String user_profile_url;
    public int sex;
    public long insurance_time;
    public int insurance_policy_status;
    public int insurance_policy_close_type;
    public int insurance_ent_unit_price;

}
