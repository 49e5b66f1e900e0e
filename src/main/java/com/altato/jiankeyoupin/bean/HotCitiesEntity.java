/*
 * Holds an int array of hot cities with a hash string; the array is null until set.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;

public class HotCitiesEntity extends BaseEntity implements Serializable {

	/**
	 * 返回所有的热点城市城市
	 */
	private static final long serialVersionUID = -8428688589888091471L;
	public int[] hot_cities;
	public String md5_hash;
}
