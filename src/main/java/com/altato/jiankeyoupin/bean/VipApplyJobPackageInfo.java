/*
 * A video-resume application package: its id, price, per-job application quota, unit price and an
 * isSel selection flag.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;

public class VipApplyJobPackageInfo extends BaseEntity implements Serializable {

    public long id;//套餐ID(唯一)
    public int price;//套餐价格
    public boolean isSel;//选中状态
    public int apply_job_num;//单个职位视频简历应聘名额
    public int unit_price;//单价

}
