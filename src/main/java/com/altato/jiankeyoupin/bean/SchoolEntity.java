/*
 * One school entry with its name, school id, city id and area code.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;

public class SchoolEntity extends BaseEntity implements Serializable {
	private static final long serialVersionUID = -218062837830736838L;

	public String school_name;
	public int school_id;
	public int city_id;
	public int area_code;

}
