/*
 * Industry record with an int id, description, name and an int order value.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;

public class Industry extends BaseEntity implements Serializable {
	private static final long serialVersionUID = -7727428595344681627L;
	public int industry_id;
	public String industry_desc;
	public String industry_name;
	public int industry_order;
}
