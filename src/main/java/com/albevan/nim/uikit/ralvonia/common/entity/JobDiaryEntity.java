/*
 * Records the source of a job action: main, sort, page, channel, ad, enterprise and job ids, plus
 * a list of recommendation ids. Ten fields have plain getters and setters; applySourceType,
 * showCondition and registrationMethod have none and are used only as public fields. Those
 * accessors add no checks, so callers can read and write either way with the same result.
 */
package com.albevan.nim.uikit.ralvonia.common.entity;

import com.altato.jiankeyoupin.bean.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class JobDiaryEntity extends BaseEntity implements Serializable {
    public int sourceMainId;
    public String sourceSortId;
    /**
     * Starts as an empty string so readers never see null unless it is set to null; the other
     * String fields start null.
     */
    public String applySourceType = "";
    public String sourcePageName;
    public int sourceCurPage;
    public String sourceJobId;
    public int sourceChannelId;
    /**
     * The only long id; the job id is a String and the remaining ids are int.
     */
    public long sourceEntId;
    public int sourceAdId;
    public int sourceAdSiteId;
    public List<Integer> sourceRecommendIdList;
    public String showCondition;
    public String registrationMethod = "";

    public int getSourceAdId() {
        return sourceAdId;
    }

    public int getSourceAdSiteId() {
        return sourceAdSiteId;
    }

    public int getSourceChannelId() {
        return sourceChannelId;
    }

    public int getSourceCurPage() {
        return sourceCurPage;
    }

    public long getSourceEntId() {
        return sourceEntId;
    }

    public String getSourceJobId() {
        return sourceJobId;
    }

    public int getSourceMainId() {
        return sourceMainId;
    }

    public String getSourcePageName() {
        return sourcePageName;
    }

    /**
     * Returns the stored list itself, so changes made by the caller show up in this entity.
     */
    public List<Integer> getSourceRecommendIdList() {
        return sourceRecommendIdList;
    }

    public String getSourceSortId() {
        return sourceSortId;
    }

    public void setSourceAdId(int sourceAdId) {
        this.sourceAdId = sourceAdId;
    }

    public void setSourceAdSiteId(int sourceAdSiteId) {
        this.sourceAdSiteId = sourceAdSiteId;
    }

    public void setSourceChannelId(int sourceChannelId) {
        this.sourceChannelId = sourceChannelId;
    }

    public void setSourceCurPage(int sourceCurPage) {
        this.sourceCurPage = sourceCurPage;
    }

    public void setSourceEntId(long sourceEntId) {
        this.sourceEntId = sourceEntId;
    }

    public void setSourceJobId(String sourceJobId) {
        this.sourceJobId = sourceJobId;
    }

    public void setSourceMainId(int sourceMainId) {
        this.sourceMainId = sourceMainId;
    }

    public void setSourcePageName(String sourcePageName) {
        this.sourcePageName = sourcePageName;
    }

    /**
     * Stores the caller's list without copying it.
     */
    public void setSourceRecommendIdList(List<Integer> sourceRecommendIdList) {
        this.sourceRecommendIdList = sourceRecommendIdList;
    }

    public void setSourceSortId(String sourceSortId) {
        this.sourceSortId = sourceSortId;
    }
}
