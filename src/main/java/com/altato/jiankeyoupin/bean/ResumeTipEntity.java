/*
 * Popup permission flag and the message text for a resume tip.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;

public class ResumeTipEntity extends BaseEntity implements Serializable {

	public int popup;// 1允许弹框 2不允许弹框
	public String message;

}
