/*
 * Gives a name's index letter by forwarding to getFirstLetter.
 */
package com.ralvonia.utillibrary;

/** 同 PinyinUtils */
public class NameUtils extends PinyinUtils {

    public static String firstLetter(String name) {
        return getFirstLetter(name);
    }
}
