/*
 * Has no members of its own; it only encloses messageBean.
 */
package com.albevan.nim.uikit.ralvonia.common.roomdb.bean;

import java.io.Serializable;

public class ExchangeContactInformationBean implements Serializable {
    /**
     * A read-only job id and exchange message. Static, so it needs no outer instance.
     */
    public static class messageBean implements Serializable {
        private long job_id;
        private String exchange_message;

        public long getJob_id() {
            return job_id;
        }

        public String getExchange_message() {
            return exchange_message;
        }
    }
}
