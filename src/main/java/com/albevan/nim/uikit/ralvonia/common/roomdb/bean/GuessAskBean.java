/*
 * Holds a list of question strings, readable through a getter and never set here.
 */
package com.albevan.nim.uikit.ralvonia.common.roomdb.bean;

import java.io.Serializable;
import java.util.List;

public class GuessAskBean implements Serializable {
    private List<String> askList;

    public List<String> getAskList() {
        return askList;
    }
}
