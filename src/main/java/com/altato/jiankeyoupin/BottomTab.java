package com.altato.jiankeyoupin;

/**
 * Tabs of the main screen. The code is the "BottomClickEnum" extra and the ChangeTabEvent page
 * type: 0 applicants, 1 talent, 2 jobs, 4 messages.
 */
public enum BottomTab {
    Work(0),
    TalentPool(1),
    EntIndex(2),
    Me(3),
    Msg(4);

    private final int code;

    BottomTab(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
