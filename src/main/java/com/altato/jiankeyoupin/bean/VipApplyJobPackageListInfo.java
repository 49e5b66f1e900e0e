/*
 * Holds the list of video-resume application packages.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;
import java.util.List;

public class VipApplyJobPackageListInfo extends BaseEntity implements Serializable{
    public List<VipApplyJobPackageInfo> vip_apply_job_package_list;
}
