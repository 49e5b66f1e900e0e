package com.ralvonia.utillibrary;

/** 同 StringUtils */
public class StringUtil extends StringUtils {
}
