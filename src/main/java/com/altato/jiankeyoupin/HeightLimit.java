package com.altato.jiankeyoupin;

/** Height requirement of a job (height, in cm). */
public enum HeightLimit {
    Height_No_Limit(0, "不限"),
    ONE_HUNDRED_AND_SIXTY(160, "160cm以上"),
    ONE_HUNDRED_AND_SIXTY_FIVE(165, "165cm以上"),
    ONE_HUNDRED_AND_SIXTY_EIGHT(168, "168cm以上"),
    ONE_HUNDRED_AND_SEVENTY(170, "170cm以上"),
    ONE_HUNDRED_AND_SEVENTY_FIVE(175, "175cm以上"),
    ONE_HUNDRED_AND_EIGHTY(180, "180cm以上");

    private final int code;
    private final String desc;

    HeightLimit(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /** Maps a server code to its constant; an unknown code gives Height_No_Limit. */
    public static HeightLimit valueOf(int code) {
        for (HeightLimit o : values()) {
            if (o.code == code) {
                return o;
            }
        }
        return Height_No_Limit;
    }

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
