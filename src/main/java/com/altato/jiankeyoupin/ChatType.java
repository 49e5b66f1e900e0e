package com.altato.jiankeyoupin;

/** Chat party type (MsgType, ToType, user type); RalvoNia and Ent match login types 2 and 3. */
public enum ChatType {
    None(0),
    Server(1),
    RalvoNia(2),
    Ent(3),
    RalvoNiaAndEnt(4),
    More(5),
    Group(6),
    FriendApply(7);

    private final int code;

    ChatType(int code) {
        this.code = code;
    }

    /** Maps a server code to its constant; an unknown code gives None. */
    public static ChatType valueOf(int code) {
        for (ChatType o : values()) {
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
