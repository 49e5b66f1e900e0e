/*
 * Pairs an ImOperEnum operation with a Bitmap icon; both are public and null until assigned.
 */
package com.altato.jiankeyoupin.bean;

import android.graphics.Bitmap;

import com.altato.jiankeyoupin.ImOperEnum;

import java.io.Serializable;

public class ImOper extends BaseEntity implements Serializable
{
	private static final long serialVersionUID = 9067386035438339740L;
	public ImOperEnum imOperEnum;
	 public Bitmap icon;
}
