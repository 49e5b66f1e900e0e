/*
 * Pairs a job card with a top flag; isTop is true only when is_top is exactly 1.
 */
package com.albevan.nim.uikit.ralvonia.common.entity;

import com.albevan.nim.uikit.ralvonia.common.roomdb.bean.PostCardBean;

public class IMQuickCommunicationEntity {
    private int is_top;
    private PostCardBean job_card;

    public PostCardBean getJob_card() {
        return job_card;
    }

    public boolean isTop() {
        return is_top == 1;
    }
}
