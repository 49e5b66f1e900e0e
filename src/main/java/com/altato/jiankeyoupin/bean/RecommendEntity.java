/*
 * Label entry for a recommendation list; its fields are set only through the constructors and read
 * through the getters.
 */
package com.altato.jiankeyoupin.bean;

public class RecommendEntity extends BaseEntity {

	public static final int MORE = -1;

	private String labelName;// 标签名
	private String labelId;// 标签ID
	private int tag;// 标记是什么类型

	public RecommendEntity() {
	}

	public String getLabelId() {
		return labelId;
	}

	public String getLabelName() {
		return labelName;
	}

	public int getTag() {
		return tag;
	}

	public RecommendEntity(String labelName, int tag) {
		super();
		this.labelName = labelName;
		this.tag = tag;
	}

	/**
	 * Leaves tag at 0 and labelId null, so an entry built this way never carries the MORE value.
	 */
	public RecommendEntity(String labelName) {
		super();
		this.labelName = labelName;
	}

}
