package com.altato.jiankeyoupin;

/** Share action flag sent by the web page. */
public enum ShareActionType {
    None(0),
    SetShareInfo(1),
    ShowShareInfo(2),
    TeamYaoYueSucc(3),
    PersonalYaoYueSucc(4),
    OpenPlayVideo(5),
    pushAgain(6),
    ImgBrowse(7),
    PostPersonalServiceOrder(8),
    PayPersonalServiceCallFee(9),
    PostTeamServiceOrder(10),
    PostTeamServiceSucc(11),
    UploadAndClippingImage(12);

    private final int code;

    ShareActionType(int code) {
        this.code = code;
    }

    /** Maps a server code to its constant; null or an unknown code gives None. */
    public static ShareActionType valueOf(Integer code) {
        if (code == null) {
            return None;
        }
        for (ShareActionType o : values()) {
            if (o.code == code) {
                return o;
            }
        }
        return None;
    }

}
