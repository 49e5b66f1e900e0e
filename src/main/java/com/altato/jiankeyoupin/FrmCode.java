package com.altato.jiankeyoupin;

/** Screen a dialog or page was opened from ("frmCode" extra). */
public enum FrmCode {
    None(-1),
    ON_FragmentStation(1),
    StationDistribute_StationStyle(2),
    StationDistribute_SalaryStyle(3),
    StationDistribute_pay_method(4);

    private final int code;

    FrmCode(int code) {
        this.code = code;
    }

    /** Maps a server code to its constant; an unknown code gives None. */
    public static FrmCode valueOf(int code) {
        for (FrmCode o : values()) {
            if (o.code == code) {
                return o;
            }
        }
        return None;
    }

    public int getCode() {
        return code;
    }
}
