/*
 * Resume list with query params, plus a lookup that returns the first resume whose contact phone
 * exactly equals a given number, or null if none does.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;
import java.util.List;

public class ResumeByContactEntity extends BaseEntity implements Serializable {
    private static final long serialVersionUID = 5181549787267777859L;

    public QueryParamEntity query_param;
    public List<ResumeDetailEntity> resume_list;

    public ResumeDetailEntity findResumeByPhoneNumber(String string) {
        // Blank input or input shorter than 11 characters returns null without scanning; a null
        // argument throws on trim.
        if ("".equals(string.trim()) || string.length() < 11) {
            return null;
        } else {
            int size = resume_list.size();
            for (int i = 0; i < size; i++) {
                if (resume_list.get(i).contact.phone_num.equals(string)) {
                    return resume_list.get(i);
                }
            }
        }
        return null;
    }

}
