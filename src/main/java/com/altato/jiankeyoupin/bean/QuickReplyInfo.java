/*
 * Holds two lists of quick-reply texts, one for the student side and one for the enterprise side.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;
import java.util.List;

public class QuickReplyInfo extends BaseEntity implements Serializable {
	private static final long serialVersionUID = 6516788776396840139L;
	public List<String> student_quick_reply;// 学生端快捷回复
	public List<String> ent_quick_reply;// 企业端快捷回复

}
