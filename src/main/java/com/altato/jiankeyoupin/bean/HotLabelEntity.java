/*
 * Label record kept in private fields behind getters and setters. It extends no base class and is
 * not Serializable, so it cannot go through Java serialization.
 */
package com.altato.jiankeyoupin.bean;

public class HotLabelEntity {
	private String label_title;
	private int id;
	private String jump_url;
	private int label_id;

	public int getId() {
		return id;
	}

	public String getJump_url() {
		return jump_url;
	}

	public int getLabel_id() {
		return label_id;
	}

	public String getLabel_title() {
		return label_title;
	}

	public void setId(int id) {
		this.id = id;
	}

	/**
	 * Setters store values unchecked; getters return 0 or null for anything never set.
	 */
	public void setJump_url(String jumpurl) {
		jump_url = jumpurl;
	}

	public void setLabel_id(int labelid) {
		label_id = labelid;
	}

	public void setLabel_title(String labeltitle) {
		label_title = labeltitle;
	}

}
