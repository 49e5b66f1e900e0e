/*
 * Pairs a job card with a flag saying whether it is exhibited.
 */
package com.albevan.nim.uikit.ralvonia.common.entity;

import com.albevan.nim.uikit.ralvonia.common.roomdb.bean.PostCardBean;

public class IMQuickApplyStatusEntity {
    private int is_exhibition;
    private PostCardBean job_information;

    public PostCardBean getJob_information() {
        return job_information;
    }

    /**
     * True only when is_exhibition is exactly 1; 0, 2 or any other value gives false.
     */
    public boolean isExhibition() {
        return is_exhibition == 1;
    }
}
