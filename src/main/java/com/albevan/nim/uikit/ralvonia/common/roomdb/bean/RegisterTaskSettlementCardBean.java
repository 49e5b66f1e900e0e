/*
 * Holds one tips string, read through its getter and not set here.
 */
package com.albevan.nim.uikit.ralvonia.common.roomdb.bean;

import java.io.Serializable;

public class RegisterTaskSettlementCardBean implements Serializable {
    private String tips;

    public String getTips() {
        return tips;
    }
}
