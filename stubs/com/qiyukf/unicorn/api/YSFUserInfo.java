// Stand-in for the Qiyu customer-service SDK: the user handed to the service.
package com.qiyukf.unicorn.api;

public class YSFUserInfo {
    public String userId;
    public String authToken;
    public String data;
}
