package com.albevan.nim.uikit.ralvonia.common.entity;

public class IMRegisterTaskEntity {
    public String ent_account_id;
    public String task_name;
    private int assign_id;
    public int stu_assign_num;
    public int max_num;
    public int submit_task_num;

    public int getAssign_id() {
        return assign_id;
    }

    /** True when no task is assigned, so there is nothing to show. */
    public boolean notFinishedTask() {
        return assign_id == 0;
    }
}
