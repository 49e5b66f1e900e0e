/*
 * Serializable headline item: its text, a link, and start and end times stored as longs.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;

public class CarouselEntity extends BaseEntity implements Serializable {

	private static final long serialVersionUID = -5272442448947314463L;

	public String headline_content;

	public long start_time;

	public long end_time;

	public String headline_url;

}
