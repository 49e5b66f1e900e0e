/*
 * A register task card: assign id, name, status code, picture list and jump URL; only the assign
 * id has a setter.
 */
package com.albevan.nim.uikit.ralvonia.common.roomdb.bean;

import java.io.Serializable;
import java.util.List;

public class RegisterTaskCardBean implements Serializable {
    private int task_assign_id;
    private String task_name;
    /**
     * The raw status code, which IMRegisterTaskStatusEnum.valueOf(int) turns into a state and
     * label.
     */
    private int assign_status;
    private List<String> taskPicList;
    private String task_jump_url;

    public int getTask_assign_id() {
        return task_assign_id;
    }

    public void setTask_assign_id(int task_assign_id) {
        this.task_assign_id = task_assign_id;
    }

    public String getTask_name() {
        return task_name;
    }

    public int getAssign_status() {
        return assign_status;
    }

    public List<String> getTaskPicList() {
        return taskPicList;
    }

    public String getTask_jump_url() {
        return task_jump_url;
    }
}
