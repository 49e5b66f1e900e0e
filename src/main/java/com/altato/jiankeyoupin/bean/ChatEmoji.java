/*
 * Serializable emoji entry that pairs an image id with its face name and the string it stands for.
 * All three are held in private fields behind plain getters and setters, and nothing checks that
 * they stay consistent with each other.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;

public class ChatEmoji extends BaseEntity implements Serializable {

	private static final long serialVersionUID = 3951983774414973073L;
	private int id;// 图片ID
	private String faceName;// 图片相应的名称
	private String character;// 字符串

	public String getCharacter() {
		return character;
	}

	public String getFaceName() {
		return faceName;
	}

	public int getId() {
		return id;
	}

	public void setCharacter(String character) {
		this.character = character;
	}

	public void setFaceName(String faceName) {
		this.faceName = faceName;
	}

	public void setId(int id) {
		this.id = id;
	}

}
