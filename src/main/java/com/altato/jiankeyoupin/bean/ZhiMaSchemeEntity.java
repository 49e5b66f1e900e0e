/*
 * Five public string values: appId, openurl, outAgreementNo, biz_no and onceToken.
 */
package com.altato.jiankeyoupin.bean;

public class ZhiMaSchemeEntity extends BaseEntity {

    public String appId;
    public String openurl;
    public String outAgreementNo;
    public String biz_no;
    public String onceToken;
}
