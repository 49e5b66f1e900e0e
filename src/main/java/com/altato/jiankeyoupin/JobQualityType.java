package com.altato.jiankeyoupin;

/** Quality tab of the published-jobs list. */
public enum JobQualityType {
    Total(0),
    Boutique(1),
    Common(2);

    private final int code;

    JobQualityType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

}
