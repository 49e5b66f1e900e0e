/*
 * Pairs a name with an int id; the only constructor takes both.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;

/**
 * 键值对的对象 , key String 类型
 */
public class KeyValueEntity extends BaseEntity implements Serializable {

	public String name;
	public int id;

	public KeyValueEntity(String name, int id) {
		this.name = name;
		this.id = id;
	}
}
