/*
 * Flat set of int quantities for a new-user welfare package plus an int isReceiveNewWelfare flag;
 * EnterpriseInfoV2 embeds one as new_welfare. Fields read 0 when never set.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;

public class EntNewWelfare extends BaseEntity implements Serializable {
    private static final long serialVersionUID = 1467529584403623089L;
    public int isReceiveNewWelfare;
    public int vasKeepTime;
    public int vasJobTop;
    public int vasJobPush;
    public int vasJobRefresh;
    public int vasJobResumeNum;//简历条数
    public int vasJobBoutiqueJobNum;//精品职位条数
    public int vasJobReciseResumeNum;//一键招聘条数
}
