package com.altato.jiankeyoupin;

/**
 * A piece of a parsed pattern: literal text or a keyword.
 */
public class Token {
    public static final int LITERAL = 0;
    public static final int KEYWORD = 1;

    public final int type;
    public final String value;

    public Token(int type, String value) {
        this.type = type;
        this.value = value;
    }

    @Override
    public String toString() {
        return (type == KEYWORD ? "%" : "") + value;
    }
}
