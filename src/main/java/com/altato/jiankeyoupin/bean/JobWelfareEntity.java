/*
 * One welfare tag with a title, rank, id, two image URLs and a selection flag.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;

public class JobWelfareEntity extends BaseEntity implements Serializable {
    private static final long serialVersionUID = 6500978774305240639L;
    public String tag_title;
    public int tag_rank;//标签权重 1-无权重 2-加重 3-初中级人才 4-经验不限
    public String tag_id;
    public String tag_img_url;
    public String fullname_tag_img_url;
    public boolean isSel;

    public JobWelfareEntity() {
    }

    /**
     * Sets only title and id; tag_rank stays 0, the image URLs null and isSel false.
     */
    public JobWelfareEntity(String tag_title, String tag_id) {
        this.tag_title = tag_title;
        this.tag_id = tag_id;
    }

}
