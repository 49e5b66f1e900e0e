/*
 * Selectable row with a check flag, a title and an integer type, holding either a count or a
 * contact number depending on which constructor built it. All fields are public and also exposed
 * through getters and setters.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;

public class SelNumberEntity extends  BaseEntity implements Serializable {
    public boolean isCheck;
    public String title;
    public  int type;
    public  int numberCount;
    public String contactNumber;

    /**
     * Count form: contactNumber stays null.
     */
    public  SelNumberEntity(boolean ischeck, String title,int type,int numberCount){
        this.isCheck=ischeck;
        this.title=title;
        this.type=type;
        this.numberCount=numberCount;
    }

    /**
     * Number form: numberCount stays 0.
     */
    public  SelNumberEntity(boolean ischeck, String title,int type,String contactNumber){
        this.isCheck=ischeck;
        this.title=title;
        this.type=type;
        this.contactNumber=contactNumber;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public int getNumberCount() {
        return numberCount;
    }

    public void setNumberCount(int numberCount) {
        this.numberCount = numberCount;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isCheck() {
        return isCheck;
    }

    /**
     * Setter for isCheck; the getter isCheck() shares the field's name, which Java allows because
     * methods and fields use separate namespaces.
     */
    public void setCheck(boolean check) {
        isCheck = check;
    }
}
