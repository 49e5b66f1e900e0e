/*
 * One talent-pool entry, held as public fields: the person's account id, resume id, photo address
 * and name, an integer average rating and a pool status code.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;

public class TalentPoolItem extends BaseEntity implements Serializable {

    private static final long serialVersionUID = -2433392558040568153L;

    public long talent_pool_id;

    public long account_id;

    public long resume_id;

    public String profile_url;

    public String true_name;

    public int evalu_byent_level_avg;

    public int talent_pool_status;
}
