package com.altato.jiankeyoupin;

/** Tabs of the my-talent page; saved by code. */
public enum TalentTab {
    ContactTalent(0),
    CollectionTalent(1);

    private final int code;

    TalentTab(int code) {
        this.code = code;
    }

    /** Maps a code to its constant; an unknown code gives ContactTalent. */
    public static TalentTab valueOf(int code) {
        for (TalentTab o : values()) {
            if (o.code == code) {
                return o;
            }
        }
        return ContactTalent;
    }

    public int getCode() {
        return code;
    }

}
