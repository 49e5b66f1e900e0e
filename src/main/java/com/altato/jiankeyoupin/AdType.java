package com.altato.jiankeyoupin;

/**
 * What an ad opens, keyed by the ad_type code the server sends. NO (and any unknown code) opens
 * nothing.
 */
public enum AdType {
    NO(0),
    ARTICLE(1),
    JOB(2),
    ARTICLE_BROWSER(3),
    TOPIC(4),
    OPNE_APP_PAGE(5),
    SDK_YQ(8),
    SDK_PANGOLIN(9);

    private int code;

    AdType(int code) {
        this.code = code;
    }

    public static AdType valueOf(int code) {
        for (AdType o : values()) {
            if (o.code == code) {
                return o;
            }
        }
        return NO;
    }

    public int getCode() {
        return code;
    }
}
