/*
 * Remaining-use counters for a membership's features, plus a label list, held as public fields.
 * Every int starts at 0, which the notes below read as the feature being absent.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 功能描述：查询会员商品剩余可以使用数量
 */
public class LeftResourcesNumEntity extends BaseEntity implements Serializable {
    private static final long serialVersionUID = -651233291017557773L;
    /**
     * leftAccurateResumeNum : 0 //	精准匹配剩余数（0：没有精准匹配功能）
     * leftTopNum : 0 //	置顶功能剩余数（0：没有置顶功能）
     * leftAccurateJobNum : 0 //	精准查看简历剩余数（0：没有精准查看简历功能）
     * leftRefreshNum : 0 //	刷新数量剩余数（0：没有刷新功能）
     * leftRecruitJobNum : 0 //	可发布职位数剩余数
     * leftResumeNum : 0 //	查看简历剩余数
     */

    public int leftAccurateResumeNum;
    public int leftTopNum;
    public int leftAccurateJobNum;
    public int leftRefreshNum;
    public int leftRecruitJobNum;
    public int leftResumeNum;

    public int leftPushNum;//	可以查看推送兼职的数量

    public int leftCanApplyNum;//	可以申请的兼职数量

    /**
     * Null until assigned, since no default list is created here.
     */
    public List<ServiceTypeClassify.ServiceTypeValue> jobPushLabelList;//列表
}
