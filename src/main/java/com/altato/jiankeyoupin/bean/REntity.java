/*
 * Generic result wrapper that pairs a success flag and an error message with a typed payload, all
 * set once by the constructor.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;

public class REntity<T> extends BaseEntity implements Serializable {
	private static final long serialVersionUID = -17304591041903253L;
	public boolean isSucc;
	public String err;
	public T oData;

	public REntity(boolean succ, String errMsg, T oData) {
		this.isSucc = succ;
		this.err = errMsg;
		this.oData = oData;
	}
}
