/*
 * Carries a result_type code and a list of job entries. Each entry holds an id, title, salary,
 * classify type, shelf mode and a selected flag.
 */
package com.albevan.nim.uikit.ralvonia.common.entity;

import java.util.List;

public class IMEntPushParttimeJobCardEntity {
    private int result_type;
    private List<JobListBean> job_list;

    public int getResult_type() {
        return result_type;
    }

    public List<JobListBean> getJob_list() {
        return job_list;
    }

    /**
     * Every field has a getter and a setter, so an entry can be built or edited in place.
     */
    public static class JobListBean {
        private long job_id;
        private String job_title;
        private String job_salary;
        private int job_classify_type;
        private int shelf_mode;
        /**
         * Defaults to false. getJob_list returns the stored list itself, so a setSelected call on
         * an entry is seen by every holder of that list.
         */
        private boolean selected;

        public long getJob_id() {
            return job_id;
        }

        public void setJob_id(long job_id) {
            this.job_id = job_id;
        }

        public String getJob_title() {
            return job_title;
        }

        public void setJob_title(String job_title) {
            this.job_title = job_title;
        }

        public String getJob_salary() {
            return job_salary;
        }

        public void setJob_salary(String job_salary) {
            this.job_salary = job_salary;
        }

        public int getJob_classify_type() {
            return job_classify_type;
        }

        public void setJob_classify_type(int job_classify_type) {
            this.job_classify_type = job_classify_type;
        }

        public int getShelf_mode() {
            return shelf_mode;
        }

        public void setShelf_mode(int shelf_mode) {
            this.shelf_mode = shelf_mode;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
