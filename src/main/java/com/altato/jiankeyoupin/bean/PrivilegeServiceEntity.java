/*
 * Three 0/1 switches, per the notes below: whether applied resumes are shown, and whether a job
 * may be closed or hidden.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;

/**
 * 功能描述：获取企业在简历列表页是否显示投递过的简历
 */
public class PrivilegeServiceEntity extends BaseEntity implements Serializable {
    private static final long serialVersionUID = 4049548276526561013L;

    /**
     * 投递过简历的操作(0:不显示,1:显示)
     */
    public int limit_condition;
    /*     * 关闭职位   (0:不可以,1:可以)      */
    public int close_job;
    /**
     * 隐藏职位(0:不可以,1:可以)
     */
    public int hide_job;

}
