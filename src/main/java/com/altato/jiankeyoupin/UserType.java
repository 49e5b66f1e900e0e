/*
 * Holds three user-type code strings as mutable public static fields.
 */
package com.altato.jiankeyoupin;

/**
 * 用户类型
 */
public class UserType {

    public static String typeOne = "1";

    public static String typeTwo = "2";

    public static String typeThree = "3";
}
