/*
 * One account's common-word list under a user type. IMDatabase's CommonWordsDao matches stored
 * entries on accountId plus userType.
 */
package com.albevan.nim.uikit.ralvonia.common.roomdb.bean;

import com.albevan.nim.uikit.ralvonia.common.entity.IMCommonWordEntity;
import java.util.List;

public class CommonWordsBean {
    private String accountId;
    private int userType;
    private List<IMCommonWordEntity.AccountCommonWordsBean> list;

    public String getAccountId() {
        return accountId;
    }

    public int getUserType() {
        return userType;
    }

    public List<IMCommonWordEntity.AccountCommonWordsBean> getList() {
        return list;
    }

    /**
     * The list reference is stored as given, not copied, so later changes to that list show
     * through getList.
     */
    public CommonWordsBean(String accountId, int userType, List<IMCommonWordEntity.AccountCommonWordsBean> list) {
        this.accountId = accountId;
        this.userType = userType;
        this.list = list;
    }
}
