/*
 * Serializable list of AdvertisementEntity ads plus the int is_use_third_party_ad flag.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;
import java.util.List;

public class AdvertisementsEntity extends BaseEntity implements Serializable{

	private static final long serialVersionUID = 5219415039826265985L;
	
	public List<AdvertisementEntity> advertisement_list;
	
	public int is_use_third_party_ad;

}
