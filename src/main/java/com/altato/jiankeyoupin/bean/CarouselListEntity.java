/*
 * Serializable headline list that pairs the CarouselEntity items with an md5_hash string sent
 * alongside them.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;
import java.util.List;

public class CarouselListEntity extends BaseEntity implements Serializable {

	private static final long serialVersionUID = -1059778148900510797L;

	public List<CarouselEntity> data_content;

	public String md5_hash;

}
