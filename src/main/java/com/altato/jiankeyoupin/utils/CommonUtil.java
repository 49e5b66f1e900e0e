package com.altato.jiankeyoupin.utils;

/** CommonUtils under its other name. */
public class CommonUtil extends CommonUtils {
}
