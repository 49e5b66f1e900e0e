// Stand-in for the Qiyu customer-service SDK: a customer-service message.
package com.qiyukf.unicorn.api.msg;

public interface UnicornMessage {
    String getContent();

    long getTime();
}
