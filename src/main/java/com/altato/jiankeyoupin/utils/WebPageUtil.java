package com.altato.jiankeyoupin.utils;

/** WebPageUtils under its other name. */
public class WebPageUtil extends WebPageUtils {
}
