package com.altato.jiankeyoupin;

/** Tabs of the talent page; saved by code. */
public enum TalentTab2 {
    FindTalent(0),
    MyTalent(1);

    private final int code;

    TalentTab2(int code) {
        this.code = code;
    }

    /** Maps a code to its tab; an unknown code gives FindTalent. */
    public static TalentTab2 valueOf(Integer code) {
        for (TalentTab2 o : values()) {
            if (code != null && o.code == code) {
                return o;
            }
        }
        return FindTalent;
    }

    public int getCode() {
        return code;
    }
}
