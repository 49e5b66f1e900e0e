package com.ralvonia.utillibrary;

/** 同 StringUtils */
public class StrUtil extends StringUtils {
}
