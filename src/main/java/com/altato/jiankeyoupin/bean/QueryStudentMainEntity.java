/*
 * One student entry in QueryStudentEntity.friends: account id, nickname, avatar URL, sex, resume
 * id, and the apply and friend flags.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;

public class QueryStudentMainEntity extends BaseEntity implements Serializable {
    private static final long serialVersionUID = 6306887313453867050L;
    public String accountId;
    public String nickName;
    public String headUrl;
    public boolean isApply;
    public boolean isFriend;
    public int resumeId;
    public int sex;

}
