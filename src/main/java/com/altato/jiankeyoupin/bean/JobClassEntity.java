/*
 * Holds an id, classifier id, title and status in private fields exposed only through getters, and
 * no setter or constructor here assigns them.
 */
package com.altato.jiankeyoupin.bean;

/**
 * 七日内参与过兼职的基实体
 */
public class JobClassEntity extends BaseEntity {

    private int id;
    private int jobClassifId;
    private String jobTitle;
    private int status;

    public int getId() {
        return id;
    }

    public int getJobClassifId() {
        return jobClassifId;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public int getStatus() {
        return status;
    }
}
