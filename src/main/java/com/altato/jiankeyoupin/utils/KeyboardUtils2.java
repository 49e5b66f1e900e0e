package com.altato.jiankeyoupin.utils;

import com.ralvonia.utillibrary.KeyboardUtil;

/** 同 KeyboardUtil */
public class KeyboardUtils2 extends KeyboardUtil {
}
