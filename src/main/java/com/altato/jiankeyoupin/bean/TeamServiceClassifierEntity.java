/*
 * A single service category made of an integer id, a display name and an image address, all public
 * fields.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;

public class TeamServiceClassifierEntity extends BaseEntity implements Serializable {

    private static final long serialVersionUID = -2885158931415058798L;

    public int service_classify_id;// 分类ID

    public String service_classify_name;// 分类名称

    public String service_classify_img_url;// 分类图片
}
