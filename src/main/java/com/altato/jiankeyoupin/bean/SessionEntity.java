package com.altato.jiankeyoupin.bean;

/** Reply of shijianke_createSession: the session, its login challenge and the RSA public key. */
public class SessionEntity extends BaseEntity {
    public String sessionId;
    public String challenge;
    public String pub_key_exp;
    public String pub_key_modulus;
    public String userToken;

    public String getSessionId() {
        return sessionId;
    }

    public String getChallenge() {
        return challenge;
    }

    public String getPub_key_exp() {
        return pub_key_exp;
    }

    public String getPub_key_modulus() {
        return pub_key_modulus;
    }

    public String getUserToken() {
        return userToken;
    }
}
