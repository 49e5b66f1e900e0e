package com.altato.jiankeyoupin;

/** Age range filter of the talent search (age); 0 is unlimited. */
public enum AgeRange {
    AllAge(0, "不限"),
    Eighteen_2_Twenty_Four(1, "18-24岁"),
    Twenty_Five_2_Twenty_Nine(2, "25-29岁"),
    Thirty_2_Thirty_Nine(3, "30-39岁"),
    Forty_2_Forty_Nine(4, "40-49岁"),
    Fifty(5, "50岁以上");

    private final int code;
    private final String desc;

    AgeRange(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /** Maps a server code to its constant; an unknown code gives AllAge. */
    public static AgeRange valueOf(int code) {
        for (AgeRange o : values()) {
            if (o.code == code) {
                return o;
            }
        }
        return AllAge;
    }

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
