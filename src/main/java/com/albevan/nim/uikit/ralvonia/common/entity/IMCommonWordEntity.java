/*
 * Holds a list of quick-reply common words, each an id plus its text. CommonWordsBean wraps such
 * items per account and user type for IMDatabase.
 */
package com.albevan.nim.uikit.ralvonia.common.entity;

import java.io.Serializable;
import java.util.List;

public class IMCommonWordEntity implements Serializable {
    private List<AccountCommonWordsBean> quickReplyList;

    public List<AccountCommonWordsBean> getQuickReplyList() {
        return quickReplyList;
    }

    /**
     * Static and Serializable, so items can be serialized along with the outer list without an
     * outer instance.
     */
    public static class AccountCommonWordsBean implements Serializable {
        private int id;
        private String commonWords;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCommonWords() {
            return commonWords;
        }

        public void setCommonWords(String commonWords) {
            this.commonWords = commonWords;
        }
    }
}
