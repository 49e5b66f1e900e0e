/*
 * Holds a list of number strings, each wrapped in NumberStrEntity; the list is reachable both
 * through the public field and through its getter and setter.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;
import java.util.List;

public class NumberListEntity extends BaseEntity implements Serializable {


    private static final long serialVersionUID = 825037108113739942L;

    public List<NumberStrEntity> number_library_list;

    public List<NumberStrEntity> getNumber_library_list() {
        return number_library_list;
    }

    /**
     * Stores the given list reference itself, so later changes made by the caller show through
     * here.
     */
    public void setNumber_library_list(List<NumberStrEntity> number_library_list) {
        this.number_library_list = number_library_list;
    }

    public static class NumberStrEntity implements Serializable {

        public String numberStr;

        public String getNumberStr() {
            return numberStr;
        }

        public void setNumberStr(String numberStr) {
            this.numberStr = numberStr;
        }
    }
}
