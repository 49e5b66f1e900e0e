/*
 * Wraps a list of ResumePackageInfo resume bundles.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;
import java.util.List;

public class ResumesPackageListInfo extends BaseEntity implements Serializable {

    public List<ResumePackageInfo> account_resume_num_package_list;

}
