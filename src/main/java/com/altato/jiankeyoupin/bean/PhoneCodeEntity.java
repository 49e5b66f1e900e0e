package com.altato.jiankeyoupin.bean;

/** Reply of shijianke_getSmsAuthenticationCode: the code itself is only sent by SMS. */
public class PhoneCodeEntity extends BaseEntity {
}
