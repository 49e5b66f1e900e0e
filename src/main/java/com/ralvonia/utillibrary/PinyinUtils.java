/*
 * Only the first non-blank character is examined; ASCII letters are upper-cased, other ASCII and
 * non-Han characters give "#", and Han characters are placed by Chinese collation.
 */
package com.ralvonia.utillibrary;

import android.icu.text.Collator;
import java.util.Locale;

/**
 * 姓名首字母：汉字取拼音首字母（按中文排序规则与各字母的第一个汉字比较），英文字母转大写，其余为 "#"。
 */
public class PinyinUtils {
    private static final String BOUNDARIES = "阿八嚓哒妸发旮哈讥咔垃呣拏噢妑七呥扨它穵夕丫帀";
    private static final String LETTERS = "ABCDEFGHJKLMNOPQRSTWXYZ";

    public static String getFirstLetter(String name) {
        if (name == null || name.trim().isEmpty())
            return "#";
        char c = name.trim().charAt(0);
        if (c < 128)
            return Character.isLetter(c) ? String.valueOf(Character.toUpperCase(c)) : "#";
        if (Character.UnicodeScript.of(c) != Character.UnicodeScript.HAN)
            return "#";
        Collator collator = Collator.getInstance(Locale.CHINA);
        String s = String.valueOf(c);
        // BOUNDARIES and LETTERS are paired by index; scanning from the end returns the letter of
        // the last boundary that c sorts at or after, and a character sorting before all of them
        // gives "#".
        for (int i = BOUNDARIES.length() - 1; i >= 0; i--) {
            if (collator.compare(s, String.valueOf(BOUNDARIES.charAt(i))) >= 0)
                return String.valueOf(LETTERS.charAt(i));
        }
        return "#";
    }
}
