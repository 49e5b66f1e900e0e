/*
 * Quota figures for one VIP resource kind, named by the VipResourceType in enums: the total, the
 * remaining amount and the count of jobs not yet submitted.
 */
package com.altato.jiankeyoupin.bean;

import com.altato.jiankeyoupin.VipResourceType;

import java.io.Serializable;

public class VipTableEntity extends BaseEntity implements Serializable{
	public int totalNum;//总共的额度
	public int leftNum;//还剩下多少额度
	public int soonNum;//还有多少未提交的职位
	public VipResourceType enums;
}
