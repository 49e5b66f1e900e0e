/*
 * Hash string plus a list of IndustryEntity records, both null until set.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;
import java.util.List;

public class IndustryListEntity extends BaseEntity implements Serializable {
	public String md5_hash;
	public List<IndustryEntity> industry_info_list;
}
