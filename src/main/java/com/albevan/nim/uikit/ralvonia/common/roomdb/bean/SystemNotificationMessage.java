/*
 * A system notice as IMDatabase stores it. Gson parses it from a command's system_notice object,
 * and the store keys it by id and filters it by account_login_type and user_id. alreadyRead is the
 * only field with a setter.
 */
package com.albevan.nim.uikit.ralvonia.common.roomdb.bean;

import java.io.Serializable;

public class SystemNotificationMessage implements Serializable {
    /**
     * The key in IMDatabase's map; a later notice with the same id replaces the stored one.
     */
    private long id;
    private int notic_type;
    private String message_title;
    private String message;
    private long time;
    private String open_url;
    private long job_id;
    private int jobListId;
    private String jobListTitle;
    /**
     * When non-null, the notice takes part in the featured unread count.
     */
    private CarefullyChosencsBean carefully_chosencs;
    /**
     * 0 counts as unread; any other value leaves the notice out of the unread count.
     */
    private int alreadyRead;
    private String account_login_type;
    private String user_id;

    public long getId() {
        return id;
    }

    public int getNotic_type() {
        return notic_type;
    }

    public String getMessage_title() {
        return message_title;
    }

    public String getMessage() {
        return message;
    }

    public long getTime() {
        return time;
    }

    public String getOpen_url() {
        return open_url;
    }

    public long getJob_id() {
        return job_id;
    }

    public int getJobListId() {
        return jobListId;
    }

    public String getJobListTitle() {
        return jobListTitle;
    }

    public CarefullyChosencsBean getCarefully_chosencs() {
        return carefully_chosencs;
    }

    public int getAlreadyRead() {
        return alreadyRead;
    }

    public void setAlreadyRead(int alreadyRead) {
        this.alreadyRead = alreadyRead;
    }

    public String getAccount_login_type() {
        return account_login_type;
    }

    public String getUser_id() {
        return user_id;
    }
}
