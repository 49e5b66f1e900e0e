/*
 * One step in a resume flow: a title, a description, an icon resource id, and flags for change,
 * clickability, green styling and the evaluate toggle.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;

/**
 * 简历步骤实体类
 */
public class WantedProcedureEntity extends BaseEntity implements Serializable {

    private static final long serialVersionUID = -7875432077668200100L;

    public String title;
    public String desc;
    public int icon;
    public boolean isChange;
    public boolean isCanclick;
    public boolean isGreen;
    public boolean isEvaluate;//这个用来处理雷达图和标签详解的切换

    /**
     * Each of the three constructors sets a different subset, and the fields it skips keep Java
     * defaults. This one leaves desc null and isCanclick, isGreen and isEvaluate false.
     */
    public WantedProcedureEntity(String title,int icon,boolean isChange ){
        this.title = title;
        this.icon = icon;
        this.isChange = isChange;
    }

    public WantedProcedureEntity(String title,String desc,int icon,boolean isEvaluate,boolean isCanclick ){
        this.title = title;
        this.desc = desc;
        this.icon = icon;
        this.isEvaluate = isEvaluate;
        this.isCanclick = isCanclick;
    }

    /**
     * Leaves icon at 0 and isChange, isCanclick and isEvaluate false.
     */
    public WantedProcedureEntity(String title,String desc,boolean isGreen){
        this.title = title;
        this.desc = desc;
        this.isGreen = isGreen;
    }
}
