/*
 * Read-only student profile: sex as an int code, age, education, work years and name as strings,
 * plus an authorization flag.
 */
package com.albevan.nim.uikit.ralvonia.common.entity;

public class IMStuEntity {
    private int sex;
    private String age;
    private String education;
    private String work_year;
    private String true_name;
    private int is_zhima_authorization;

    public int getSex() {
        return sex;
    }

    public String getAge() {
        return age;
    }

    public String getEducation() {
        return education;
    }

    public String getWork_year() {
        return work_year;
    }

    public String getTrue_name() {
        return true_name;
    }

    /**
     * True only when the stored code equals 1; any other value, including an unset 0, gives false.
     */
    public boolean isZhiMaAuthorization() {
        return is_zhima_authorization == 1;
    }
}
