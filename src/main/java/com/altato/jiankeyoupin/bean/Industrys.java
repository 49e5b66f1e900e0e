/*
 * Hash string plus a list of Industry records with int ids, both null until set.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;
import java.util.List;

public class Industrys extends BaseEntity implements Serializable {

	private static final long serialVersionUID = 309650509008943795L;
	public String md5_hash;
	public List<Industry> industry_info_list;
}
