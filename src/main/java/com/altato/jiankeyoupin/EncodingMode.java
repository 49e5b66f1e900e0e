package com.altato.jiankeyoupin;

/**
 * AUTO：自动计算（默认）
 * TEXT：字符串
 * BYTE：字节流
 * NUMERIC：纯数字
 */
public enum EncodingMode {
    /**
     * AUTO：自动计算（默认）
     */
    AUTO,
    /**
     * 字符串
     */
    TEXT,
    /**
     * 字节流
     */
    BYTE,
    /**
     * 纯数字
     */
    NUMERIC

}
